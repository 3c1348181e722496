/*
 * Drives the audio player screen under Robolectric. Each test points the screen's static preview
 * path at a file and builds the activity. It then checks the player's title, fullscreen and back
 * buttons, or the error toast shown when the file does not exist.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.activity.AudioDetailActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * The static path is assigned before setup() runs the activity's create, start and resume, so
     * the screen sees it from the start. idle() then drains the main looper so that posted work,
     * such as toasts, has happened before the caller checks.
     */
    private static AudioDetailActivity open(File file) {
        AudioDetailActivity.videoPreviewUrl = file.getPath();
        AudioDetailActivity activity = Robolectric.buildActivity(AudioDetailActivity.class).setup().get();
        TestSupport.idle();
        return activity;
    }

    @Test
    public void playsTheFileWithItsTitleAndButtons() {
        File song = TestSupport.tone(dir.getRoot(), "song.mp3", 1);
        ClipTest.knowLength(song, 1000);
        // Forgets earlier toasts, so the null check below means opening this file raised none.
        ShadowToast.reset();
        AudioDetailActivity activity = open(song);
        StandardGSYVideoPlayer player = AudioDetailActivity.getVideoPlayer(activity);
        assertEquals("song.mp3", player.getTitleTextView().getText().toString());
        assertNull(TestSupport.latestToast());

        // Fullscreen must request landscape, and back must finish the activity.
        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        player.getBackButton().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingFileToastsTheError() {
        // The file is never created, so only its path exists and the player must report the
        // failure as a toast.
        open(new File(dir.getRoot(), "gone.mp3"));
        assertEquals("播放出错了", TestSupport.latestToast());
    }
}
