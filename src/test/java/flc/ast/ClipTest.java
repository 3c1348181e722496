/*
 * Robolectric tests of the clip screen. Each makes a short tone file and registers its length with
 * the shadow player and metadata reader. It then opens AudioClipsActivity through its static
 * inputs, drives the track view with synthetic touches, and presses save. Results are awaited by
 * polling the records stored under audioClips, since saving need not be done when the click
 * returns. One test checks that two ranges of one song become two files of the expected lengths;
 * the other that saving with no range chosen only toasts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.model.CacheKey;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import flc.ast.activity.AudioClipsActivity;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ClipTest {
    /**
     * Each test gets a fresh folder for its tone files, deleted afterwards.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void setUp() {
        // Each test starts with no saved records, which the size and null checks below rely on.
        TestSupport.clearRecords();
    }

    /** The device's part: the player and the metadata reader know this file's length. */
    static void knowLength(File file, int ms) {
        // Shadow players and retrievers decode nothing, so the length must be registered.
        // MediaInfo takes the duration and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(ms, 0));
        // The retriever reports the duration as a string under METADATA_KEY_DURATION, e.g. "4000".
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "" + ms);
    }

    private static AudioClipsActivity open(File file) {
        // These are the statics a list tap sets, assigned before the activity is built.
        AudioClipsActivity.sRecentlyMade = false;
        AudioClipsActivity.sAudioPath = file.getPath();
        // setup() takes the activity through create, start, postCreate, resume and visible.
        AudioClipsActivity activity = Robolectric.buildActivity(AudioClipsActivity.class).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static void drag(StkAudioTrackView view, float fromX, float toX) {
        // All three events share one down time, as one gesture needs; event times 50 ms apart keep
        // the move and the up in order.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void savesTheDraggedRange() {
        // A 4-second tone, and knowLength then reports 4000 ms to match.
        File song = TestSupport.tone(dir.getRoot(), "song.mp3", 4);
        knowLength(song, 4000);
        AudioClipsActivity activity = open(song);
        StkAudioTrackView track = activity.findViewById(R.id.trackView);
        assertEquals(4000, track.getDuration());

        // the play button pauses and resumes
        activity.findViewById(R.id.ivPlay).performClick();
        // The player is already playing after open, so the first click pauses it and the second
        // resumes it.
        assertFalse(AudioClipsActivity.getAudioPlayer(activity).isPlaying());
        activity.findViewById(R.id.ivPlay).performClick();
        assertTrue(AudioClipsActivity.getAudioPlayer(activity).isPlaying());

        // The target x is 1500/4000 of the width, so dragging the left edge from 0 moves the start
        // to about 1500 ms, within the 20 ms allowed for pixel rounding.
        drag(track, 0, track.getWidth() * 1500f / 4000f);
        assertEquals(1500, track.getStartTime(), 20);
        // The end handle is untouched, so the range is 1500 to 4000 ms.
        assertEquals(4000, track.getEndTime());
        activity.findViewById(R.id.ivAudioSave).performClick();
        TestSupport.waitFor(() -> VideoToAudioTest.records("audioClips") != null);
        List<CacheKey> saved = VideoToAudioTest.records("audioClips");
        assertEquals(1, saved.size());
        // The name must be digits, an underscore, the source name without its extension, then @.
        assertTrue(saved.get(0).name.matches("\\d+_song@.*"));
        // 4000 minus 1500 ms is 2.5 s, checked to within 0.1 s.
        assertEquals(2.5, TestSupport.duration(saved.get(0).uri), 0.1);

        // a second range of the same song is a second file
        drag(track, track.getWidth(), track.getWidth() * 3000f / 4000f);
        activity.findViewById(R.id.ivAudioSave).performClick();
        TestSupport.waitFor(() -> VideoToAudioTest.records("audioClips").size() == 2);
        saved = VideoToAudioTest.records("audioClips");
        // The first file still lasts 2.5 s, so the second save did not overwrite it.
        assertEquals(2.5, TestSupport.duration(saved.get(0).uri), 0.1);
        assertEquals(1.5, TestSupport.duration(saved.get(1).uri), 0.1);
    }

    @Test
    public void anUntouchedRangeToasts() {
        File song = TestSupport.tone(dir.getRoot(), "song.mp3", 2);
        knowLength(song, 2000);
        AudioClipsActivity activity = open(song);
        activity.findViewById(R.id.ivAudioSave).performClick();
        // With no drag, save stops at this toast and writes nothing, so no audioClips records
        // exist and records returns null, not an empty list.
        assertEquals("请先拖动选择剪辑范围", TestSupport.latestToast());
        assertNull(VideoToAudioTest.records("audioClips"));
    }
}
