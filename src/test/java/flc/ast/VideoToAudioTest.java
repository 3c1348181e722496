/*
 * Runs the flows that pick a video and turn its sound into audio, with real media made by ffmpeg
 * in the temporary folder. setUp installs DeviceMedia, clears stored records and grants the media
 * read permissions. Each test reaches ChooseVideoActivity through a started intent, taps a video
 * with pickFirst, and waits with waitFor for the background job to post back. The static
 * ChooseVideoActivity.enterType decides what a pick leads to. Results are read from preferences
 * through records.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CacheKey;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.AudioMergeActivity;
import flc.ast.activity.ChooseVideoActivity;
import flc.ast.activity.MixingMadeActivity;
import flc.ast.activity.MusicExtractActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoToAudioTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void setUp() {
        DeviceMedia.install();
        TestSupport.clearRecords();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Parses the JSON list stored under key; the tests treat null as nothing having been recorded.
     */
    static List<CacheKey> records(String key) {
        return GsonUtils.fromJson(SPUtils.getInstance("").getString(key), new TypeToken<List<CacheKey>>() {
        }.getType());
    }

    /** Opens the picker as the given start intent says and taps its first video. */
    private ChooseVideoActivity pickFirst(Intent start) {
        // The picker is built with the very intent that was started, so any extras in it reach the
        // picker.
        assertEquals(ChooseVideoActivity.class.getName(), start.getComponent().getClassName());
        ChooseVideoActivity picker = Robolectric.buildActivity(ChooseVideoActivity.class, start).setup().get();
        TestSupport.idle();
        RecyclerView list = picker.findViewById(R.id.rvVideo);
        // Only row 0 is clicked, so the test's video must be listed first.
        list.getLayoutManager().findViewByPosition(0).performClick();
        return picker;
    }

    @Test
    public void extractsTheAudioOfAPickedVideoFromHome() {
        File video = TestSupport.video(dir.getRoot(), "v.mp4", 3);
        DeviceMedia.addVideo(video, 3000);
        HomeActivity home = TestSupport.launch();
        home.findViewById(R.id.tvExtract).performClick();
        pickFirst(shadowOf(home).getNextStartedActivity());
        // Extraction finishes off the main thread. waitFor keeps draining the main looper until a
        // record appears, or fails after 30 seconds.
        TestSupport.waitFor(() -> records("videoExtract") != null);
        List<CacheKey> saved = records("videoExtract");
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).uri.endsWith(".mp3"));
        // The mp3 must last as long as the 3-second video, within 0.3 seconds as ffprobe reads it,
        // and a dialog must be left showing after the save.
        assertEquals(3.0, TestSupport.duration(saved.get(0).uri), 0.3);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedExtractionToasts() {
        // The video is listed but never created, so extraction from this second entry button must
        // toast the failure and store nothing.
        DeviceMedia.addVideo(new File(dir.getRoot(), "gone.mp4"), 3000);
        HomeActivity home = TestSupport.launch();
        home.findViewById(R.id.tvChooseVideo).performClick();
        pickFirst(shadowOf(home).getNextStartedActivity());
        TestSupport.waitFor(() -> "提取音频失败".equals(TestSupport.latestToast()));
        assertNull(records("videoExtract"));
    }

    @Test
    public void eachTagLeadsWhereItSays() {
        DeviceMedia.addVideo(TestSupport.video(dir.getRoot(), "v.mp4", 2), 2000);
        HomeActivity home = TestSupport.launch();
        // without the video permission mixing asks for it and opens nothing
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        home.findViewById(R.id.tvMixing).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_VIDEO));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        home.findViewById(R.id.tvMixing).performClick();
        ChooseVideoActivity picker = pickFirst(shadowOf(home).getNextStartedActivity());
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still receives it. The mixing screen is started by the picker, not by home.
        TestSupport.waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        assertEquals(MixingMadeActivity.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, MixingMadeActivity.mMixingList.size());

        home.findViewById(R.id.tvMerge).performClick();
        ChooseVideoActivity mergePicker = pickFirst(shadowOf(home).getNextStartedActivity());
        // Same as mixing: the merge screen is started by the picker, with one entry in the static
        // mMergeList.
        TestSupport.waitFor(() -> shadowOf(mergePicker).peekNextStartedActivity() != null);
        assertEquals(AudioMergeActivity.class.getName(),
                shadowOf(mergePicker).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, AudioMergeActivity.mMergeList.size());

        // the mixing screen's add: the picked audio comes back as its result
        ChooseVideoActivity.enterType = ChooseVideoActivity.ENTER_MIXING_AGAIN;
        ChooseVideoActivity again = pickFirst(new Intent(RuntimeEnvironment.getApplication(), ChooseVideoActivity.class));
        TestSupport.waitFor(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        // The returned path must name an existing file, so the audio was written before the picker
        // finished.
        assertTrue(new File(shadowOf(again).getResultIntent().getStringExtra("audioMixing")).isFile());
        ChooseVideoActivity.enterType = ChooseVideoActivity.ENTER_MERGE_AGAIN;
        ChooseVideoActivity mergeAgain = pickFirst(new Intent(RuntimeEnvironment.getApplication(), ChooseVideoActivity.class));
        TestSupport.waitFor(mergeAgain::isFinishing);
        assertNotNull(shadowOf(mergeAgain).getResultIntent().getStringExtra("audioMerge"));
    }

    @Test
    public void musicExtractRecordsAPickedAudioAndOpensTheVideoPicker() throws Exception {
        File audio = TestSupport.tone(dir.getRoot(), "song.mp3", 1);
        ActivityController<MusicExtractActivity> controller = Robolectric.buildActivity(MusicExtractActivity.class).setup();
        MusicExtractActivity activity = controller.get();

        // The extract-video button must set enterType to ENTER_EXTRACT before starting the picker.
        activity.findViewById(R.id.ivExtractVideo).performClick();
        assertEquals(ChooseVideoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ChooseVideoActivity.ENTER_EXTRACT, ChooseVideoActivity.enterType);

        activity.findViewById(R.id.ivImportAudio).performClick();
        // The import button starts a GET_CONTENT request for a result; receiveResult feeds replies
        // back as if a chooser had answered.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // the picker comes back with nothing picked: nothing is recorded
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent());
        assertNull(records("videoExtract"));
        // With a file URI, the audio is recorded under videoExtract by its file name and a dialog
        // is shown.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));
        assertEquals("song.mp3", records("videoExtract").get(0).name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Back must finish the screen.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
