/*
 * Tests the mixing and merging screens, which read their rows from the static lists
 * MixingMadeActivity.mMixingList and AudioMergeActivity.mMergeList; these are set before each
 * activity is built. Each test makes short audio files with TestSupport, registers their lengths
 * through ClipTest.knowLength, and checks the play mark on the rows. It then starts the job and
 * waits for the saved record under the key "audioMixing" or "audioMerge". The output is measured
 * with TestSupport.duration and meanVolume. An empty list must toast, and missing input files must
 * fail without leaving a record.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CacheKey;

import flc.ast.activity.AudioMergeActivity;
import flc.ast.activity.MixingMadeActivity;
import flc.ast.adapter.AudioMixingAdapter;
import flc.ast.util.RecycItemTouchHelperCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MixMergeTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void setUp() {
        // Records from earlier tests are cleared, so a non-null records(...) can only come from
        // this test's job.
        TestSupport.clearRecords();
    }

    private static List<CacheKey> rows(File... files) {
        List<CacheKey> list = new ArrayList<>();
        // Only the name and path vary per file; the duration text, time string and trailing 0 are
        // the same for every row.
        for (File f : files) list.add(new CacheKey(f.getName(), "00:02", "2026.12.17 10:00:00", f.getPath(), 0));
        return list;
    }

    private static View rowIcon(RecyclerView list, int position) {
        // Works only on a laid-out row: findViewByPosition returns null for a position with no
        // view, so callers idle first.
        return list.getLayoutManager().findViewByPosition(position).findViewById(R.id.ivItemMixingSet);
    }

    /** A tap on a row's icon plays it and marks that row alone; a second tap clears the mark. */
    private static void checkPlayingMark(RecyclerView list, AudioMixingAdapter adapter) {
        // Row 1 is tapped first, so the check shows that marking one row leaves row 0 unmarked. A
        // later tap on row 0 must then move the mark off row 1.
        rowIcon(list, 1).performClick();
        TestSupport.idle();
        // checked on the item and isSelected on the icon are both checked, so the model and the
        // drawn state must agree.
        assertTrue(adapter.getItem(1).checked);
        assertFalse(adapter.getItem(0).checked);
        assertTrue(rowIcon(list, 1).isSelected());
        rowIcon(list, 1).performClick();
        TestSupport.idle();
        assertFalse(adapter.getItem(1).checked);
        rowIcon(list, 0).performClick();
        TestSupport.idle();
        assertTrue(adapter.getItem(0).checked);
        assertFalse(adapter.getItem(1).checked);
    }

    @Test
    public void mixesEveryRowIntoOneFileAsLongAsTheLongest() {
        // With lengths of 2 s and 3 s, a mix as long as the longest gives 3 s, while joining them
        // would give 5 s, so the duration tells the two apart.
        File a = TestSupport.tone(dir.getRoot(), "a.mp3", 2);
        File b = TestSupport.tone(dir.getRoot(), "b.mp3", 3);
        ClipTest.knowLength(a, 2000);
        ClipTest.knowLength(b, 3000);
        // The list is set before the activity is built, so the rows are there when it starts.
        MixingMadeActivity.mMixingList = rows(a, b);
        MixingMadeActivity activity = Robolectric.buildActivity(MixingMadeActivity.class).setup().get();
        TestSupport.idle();
        RecyclerView list = activity.findViewById(R.id.rvMixing);
        checkPlayingMark(list, (AudioMixingAdapter) list.getAdapter());

        activity.findViewById(R.id.tvStart).performClick();
        // The mix finishes after the click returns, so the test polls until a record exists.
        TestSupport.waitFor(() -> VideoToAudioTest.records("audioMixing") != null);
        List<CacheKey> saved = VideoToAudioTest.records("audioMixing");
        assertEquals(1, saved.size());
        // A tolerance of 0.15 s allows for small length drift in re-encoded audio.
        assertEquals(3.0, TestSupport.duration(saved.get(0).uri), 0.15);

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mergesTheRowsInTheirDraggedOrder() {
        // Tone comes before silence here. After the drag the order is silence then tone, so the
        // merged file must be quiet at first and loud after 3 s.
        File tone = TestSupport.tone(dir.getRoot(), "tone.mp3", 2);
        File quiet = TestSupport.silence(dir.getRoot(), "quiet.mp3", 3);
        ClipTest.knowLength(tone, 2000);
        ClipTest.knowLength(quiet, 3000);
        AudioMergeActivity.mMergeList = rows(tone, quiet);
        AudioMergeActivity activity = Robolectric.buildActivity(AudioMergeActivity.class).setup().get();
        TestSupport.idle();
        RecyclerView list = activity.findViewById(R.id.rvMixing);
        AudioMixingAdapter adapter = (AudioMixingAdapter) list.getAdapter();
        checkPlayingMark(list, adapter);
        // the drag helper moves the second row above the first
        new RecycItemTouchHelperCallback(adapter).onMove(list, list.findViewHolderForAdapterPosition(1),
                list.findViewHolderForAdapterPosition(0));
        // The adapter's first item is now quiet.mp3, so onMove reorders the data itself, not only
        // the rows on screen.
        assertEquals("quiet.mp3", adapter.getItem(0).name);

        activity.findViewById(R.id.tvMerge).performClick();
        TestSupport.waitFor(() -> VideoToAudioTest.records("audioMerge") != null);
        String out = VideoToAudioTest.records("audioMerge").get(0).uri;
        // 3 s of silence plus 2 s of tone gives 5 s.
        assertEquals(5.0, TestSupport.duration(out), 0.15);
        // The window starting at 0.5 s lies in the silence and must be below -80 dB. The one
        // starting at 3.5 s lies in the tone and must be above -40 dB. In the undragged order the
        // results would swap.
        assertTrue(TestSupport.meanVolume(out, 0.5, 2) < -80);
        assertTrue(TestSupport.meanVolume(out, 3.5, 1) > -40);
    }

    @Test
    public void anEmptyListToastsAndAMissingInputFails() {
        // An empty list must be refused with a toast before any work starts.
        MixingMadeActivity.mMixingList = new ArrayList<>();
        MixingMadeActivity mixing = Robolectric.buildActivity(MixingMadeActivity.class).setup().get();
        mixing.findViewById(R.id.tvStart).performClick();
        assertEquals("请先添加要混音的音频", TestSupport.latestToast());

        AudioMergeActivity.mMergeList = new ArrayList<>();
        AudioMergeActivity empty = Robolectric.buildActivity(AudioMergeActivity.class).setup().get();
        empty.findViewById(R.id.tvMerge).performClick();
        assertEquals("请先添加要合并的音频", TestSupport.latestToast());

        // These paths name files that were never created. The rows still load, but the merge must
        // report failure by toast and save no record.
        AudioMergeActivity.mMergeList = rows(new File(dir.getRoot(), "gone.mp3"), new File(dir.getRoot(), "gone2.mp3"));
        AudioMergeActivity merge = Robolectric.buildActivity(AudioMergeActivity.class).setup().get();
        TestSupport.idle();
        merge.findViewById(R.id.tvMerge).performClick();
        TestSupport.waitFor(() -> "处理失败".equals(TestSupport.latestToast()));
        assertNull(VideoToAudioTest.records("audioMerge"));
    }
}
