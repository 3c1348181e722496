/*
 * Drives the home screen's audio list against rows registered in DeviceMedia. With the audio
 * permission granted, it expects two of four registered files to be listed with a.mp3 first, each
 * row showing a name, an mm:ss duration and a 19-character time, and a tap to open the clip
 * screen. Re-showing the tab must reload without duplicates. With no rows the empty view shows.
 * With the permission denied, the hint shows, the list hides and the system is asked for the
 * permission.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.AudioClipsActivity;
import flc.ast.fragment.HomeFragment;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void setUp() {
        // Each test starts with a freshly registered, empty media store, so rows from the other
        // test don't leak in.
        DeviceMedia.install();
    }

    private static RecyclerView list(HomeActivity activity) {
        return activity.findViewById(R.id.rvAudio);
    }

    @Test
    public void listsMp3FilesAndOpensTheClipScreen() throws Exception {
        // The permission is granted before launch, so the screen may read media as soon as it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        File a = dir.newFile("a.mp3");
        // 75000 ms is 75 s, which the row must show as 01:15.
        DeviceMedia.addAudio(a, 75000);
        DeviceMedia.addAudio(dir.newFile("b.MP3"), 5000);
        DeviceMedia.addAudio(dir.newFile("c.wav"), 5000);
        DeviceMedia.addAudio(dir.newFile("d.Mp3"), 5000);
        HomeActivity activity = TestSupport.launch();
        // The list fills after launch rather than during it, so the test polls the adapter instead
        // of asserting at once.
        TestSupport.waitFor(() -> list(activity).getAdapter().getItemCount() == 2);
        TestSupport.idle();
        View row = list(activity).getLayoutManager().findViewByPosition(0);
        assertEquals("a.mp3", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("01:15", ((TextView) row.findViewById(R.id.tvDuration)).getText().toString());
        // Only the length of the time text is fixed by the test, not its value.
        assertEquals(19, ((TextView) row.findViewById(R.id.tvTime)).getText().length());

        // the tab shows again: the list reloads, without duplicates
        activity.findViewById(R.id.tvMusic).performClick();
        activity.findViewById(R.id.tvHome).performClick();
        // The pause gives the reload time to begin, so the poll measures the count after reloading
        // rather than the one left from the first load.
        Thread.sleep(300);
        TestSupport.waitFor(() -> list(activity).getAdapter().getItemCount() == 2);

        // The row captured before the tab switch is tapped. The chosen file is checked through the
        // static AudioClipsActivity.sAudioPath.
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioClipsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(a.getPath(), AudioClipsActivity.sAudioPath);
    }

    @Test
    public void showsTheEmptyViewWhenNoneAndTheTipWhenRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        HomeActivity activity = TestSupport.launch();
        TestSupport.waitFor(() -> activity.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);

        // Denying after the first launch affects only the second activity, which starts without
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        HomeActivity refused = TestSupport.launch();
        TextView tip = refused.findViewById(R.id.tvHint);
        TestSupport.waitFor(() -> tip.getVisibility() == View.VISIBLE);
        assertEquals("获取权限失败\n请在手机设置里打开相关权限", tip.getText().toString());
        assertEquals(View.GONE, list(refused).getVisibility());
        // the system was asked for the permission
        assertNotNull(shadowOf(refused).getLastRequestedPermission());
    }
}
