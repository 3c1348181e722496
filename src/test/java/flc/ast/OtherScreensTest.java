/*
 * Runs the app's single-file editing screens: adding and joining clips, cutting a range, keeping a
 * copy, combining with a chosen sound, and the leave dialog. Each screen is opened with the input
 * file's path as the "path" extra. Results are checked on disk, in the folder
 * FileUtil.generateFilePathByName gives for "/history", with length and loudness measured by
 * TestSupport. DeviceMedia supplies the video rows the add picker lists.
 * HistoryFragment.vv_Refresh is reset before each test, and the keep test requires it to turn true
 * after saving.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import flc.ast.activity.AddAudioActivity;
import flc.ast.activity.ConversionActivity;
import flc.ast.activity.CutAudioActivity;
import flc.ast.activity.GetAudioActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.TogetherAudioActivity;
import flc.ast.activity.TogetherSureActivity;
import flc.ast.fragment.HistoryFragment;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void setUp() {
        // Video read permission is granted up front so the video picker can list the registered
        // rows.
        DeviceMedia.install();
        HistoryFragment.vv_Refresh = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
    }

    private static <T extends Activity> T open(Class<T> type, File file) {
        // Each screen here receives its input file as the "path" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("path", file.getPath());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    /** The copy that saveAudio keeps in the history folder, once the screen has finished. */
    private static File saved(Activity activity, String name) {
        // Saving completes after the click, so the helper waits until the screen finishes before
        // checking the refresh flag.
        TestSupport.waitFor(activity::isFinishing);
        assertTrue(HistoryFragment.vv_Refresh);
        return new File(FileUtil.generateFilePathByName("/history", name));
    }

    private static File onlySaved(Activity activity) {
        TestSupport.waitFor(activity::isFinishing);
        // The folder is found as the parent of a path built from an arbitrary name. Exactly one
        // file must be in it, so a screen that saves twice or not at all fails.
        File[] files = new File(FileUtil.generateFilePathByName("/history", "x")).getParentFile().listFiles();
        assertEquals(1, files.length);
        return files[0];
    }

    @Test
    public void joinsTheAddedClipFirst() {
        // A 2 s silent clip is the screen's own file. The video added later carries the audible
        // part.
        File quiet = TestSupport.silence(dir.getRoot(), "quiet.mp3", 2);
        DeviceMedia.addVideo(TestSupport.video(dir.getRoot(), "short.mp4", 1), 1000);
        // Of the 1 s and 3 s videos only v.mp4 should be offered, so row 0 is the 3 s one.
        DeviceMedia.addVideo(TestSupport.video(dir.getRoot(), "v.mp4", 3), 3000);
        AddAudioActivity activity = open(AddAudioActivity.class, quiet);

        activity.findViewById(R.id.ivSure).performClick();
        // With one clip the join is refused with a toast.
        assertEquals("请先添加两个音频", TestSupport.latestToast());

        activity.findViewById(R.id.ivAdd).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        SelectVideoActivity picker = Robolectric.buildActivity(SelectVideoActivity.class, started.intent).setup().get();
        TestSupport.idle();
        RecyclerView videos = picker.findViewById(R.id.rvVideo);
        assertEquals(1, videos.getAdapter().getItemCount()); // only videos over 2 s
        videos.getLayoutManager().findViewByPosition(0).performClick();
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The video's audio joins the list only after the result arrives, so the test polls until
        // two paths are held.
        TestSupport.waitFor(() -> activity.audioPathList.size() == 2);

        activity.findViewById(R.id.ivSure).performClick();
        File out = onlySaved(activity);
        // The 3 s from the video plus the 2 s clip give 5 s. A loud window at 0.5 s and a silent
        // one at 3.5 s put the video's audio first.
        assertEquals(5.0, TestSupport.duration(out.getPath()), 0.2);
        assertTrue(TestSupport.meanVolume(out.getPath(), 0.5, 2) > -40);
        assertTrue(TestSupport.meanVolume(out.getPath(), 3.5, 1) < -80);
    }

    @Test
    public void refusesASixthClip() throws Exception {
        AddAudioActivity activity = open(AddAudioActivity.class, dir.newFile("a.mp3"));
        // The opening file plus four more makes five, so the next add must be refused with the
        // toast below.
        for (int i = 0; i < 4; i++) activity.audioPathList.add(dir.newFile(i + ".mp3").getPath());
        activity.findViewById(R.id.ivAdd).performClick();
        assertEquals("最多拼接5段音频", TestSupport.latestToast());
    }

    @Test
    public void cutsTheDraggedRange() {
        File song = TestSupport.tone(dir.getRoot(), "song.mp3", 4);
        ClipTest.knowLength(song, 4000);
        CutAudioActivity activity = open(CutAudioActivity.class, song);
        // Before any drag there is no range, so saving is refused.
        activity.findViewById(R.id.ivSure).performClick();
        assertEquals("请先设置裁剪范围", TestSupport.latestToast());

        StkAudioTrackView track = activity.findViewById(R.id.trackView);
        // The first drag runs from the left edge to a quarter of the width, the second from the
        // right edge to three quarters. On the 4 s track that keeps 1 s to 3 s, so the saved clip
        // must be 2 s.
        float w = track.getWidth();
        long t = SystemClock.uptimeMillis();
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w / 4, 10, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w, 10, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w * 3 / 4, 10, 0));
        activity.findViewById(R.id.ivSure).performClick();
        assertEquals(2.0, TestSupport.duration(onlySaved(activity).getPath()), 0.15);
    }

    @Test
    public void keepAsIsCopiesTheFileIntoHistory() {
        File song = TestSupport.tone(dir.getRoot(), "keep.mp3", 1);
        ConversionActivity conversion = open(ConversionActivity.class, song);
        // Saving without changes must copy the file under its own name and show the toast below.
        conversion.findViewById(R.id.tvSure).performClick();
        assertTrue(saved(conversion, "keep.mp3").isFile());
        assertEquals("保存到最近记录成功", TestSupport.latestToast());

        File other = TestSupport.tone(dir.getRoot(), "get.mp3", 1);
        GetAudioActivity get = open(GetAudioActivity.class, other);
        get.findViewById(R.id.ivSure).performClick();
        // An equal byte length shows the file was copied, not re-encoded.
        assertEquals(other.length(), saved(get, "get.mp3").length());
    }

    @Test
    public void combinesWithTheChosenSound() {
        File song = TestSupport.tone(dir.getRoot(), "song.mp3", 3);
        TogetherAudioActivity choose = open(TogetherAudioActivity.class, song);
        RecyclerView sounds = choose.findViewById(R.id.rvSound);
        // Row 2 of the sound list must hand raw aa_b2 to the next screen through the "bean" extra.
        sounds.getLayoutManager().findViewByPosition(2).performClick();
        TestSupport.idle();
        choose.findViewById(R.id.tvSure).performClick();
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(TogetherSureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.raw.aa_b2, ((g.a.d.SoundBean) next.getSerializableExtra("bean")).sound);

        TogetherSureActivity sure = Robolectric.buildActivity(TogetherSureActivity.class, next).setup().get();
        // The confirm screen first makes its own combined file. Polling until audioPath differs
        // from the input path waits for that.
        TestSupport.waitFor(() -> !song.getPath().equals(sure.audioPath));
        sure.findViewById(R.id.tvSure).performClick();
        // Combining a 3 s song with the sound must still give a 3 s file.
        assertEquals(3.0, TestSupport.duration(onlySaved(sure).getPath()), 0.15);
    }

    @Test
    public void theLeaveDialogsSureGoesBack() throws Exception {
        GetAudioActivity activity = open(GetAudioActivity.class, dir.newFile("a.mp3"));
        // Back opens a dialog instead of leaving: its cancel keeps the screen, and its sure button
        // finishes it.
        activity.findViewById(R.id.ivBack).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivCancel).performClick();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.ivBack).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivSure).performClick();
        assertTrue(activity.isFinishing());
    }
}
