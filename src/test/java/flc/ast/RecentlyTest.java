/*
 * Checks the recent-works pages of the home activity; each of the four pages lists the records
 * stored as JSON under one preferences key. setUp writes two records per key, each backed by a
 * real empty file in the temporary folder. Each test opens a page through the Recently tab and the
 * view pager. It then reads rows, drives each row's action sheet, and reads the stored JSON back
 * after renaming or deleting.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CacheKey;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsFileProvider;

import flc.ast.activity.AudioClipsActivity;
import flc.ast.activity.AudioDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecentlyTest {
    private static final String[] KEYS = {"audioClips", "videoExtract", "audioMixing", "audioMerge"};
    /**
     * Must stay in KEYS order: index n is both the key and the list id of pager page n, and
     * openPage returns LISTS[page].
     */
    private static final int[] LISTS = {R.id.rvClips, R.id.rvExtract, R.id.rvMixing, R.id.rvMerge};
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Preferences persist across tests in one process, so records left by another test are
        // cleared before these are written.
        TestSupport.clearRecords();
        for (String key : KEYS) {
            List<CacheKey> list = new ArrayList<>();
            // The -old record is stored first with the earlier timestamp, so a newest-first list
            // must show -new on top. dir.newFile creates a real file so that delete can be checked
            // to remove it.
            list.add(new CacheKey(key + "-old.mp3", "00:02", "2026.12.01 10:00:00", dir.newFile(key + "-old.mp3").getPath()));
            list.add(new CacheKey(key + "-new.mp3", "00:03", "2026.12.15 10:00:00", dir.newFile(key + "-new.mp3").getPath()));
            SPUtils.getInstance("").put(key, GsonUtils.toJson(list));
        }
    }

    /**
     * The Recently tab is clicked first so the fragment holding the pager is shown, and the pager
     * jumps without animation. Each idle() lets posted layout and loading finish before the list
     * is read.
     */
    private static RecyclerView openPage(HomeActivity activity, int page) {
        activity.findViewById(R.id.tvRecently).performClick();
        TestSupport.idle();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(page, false);
        TestSupport.idle();
        return activity.findViewById(LISTS[page]);
    }

    /**
     * findViewByPosition gives null for rows not laid out, so this is only used for rows at the
     * top.
     */
    private static TextView rowName(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position).findViewById(R.id.tvName);
    }

    /** Opens the row's action sheet and taps one of its entries. */
    private static void action(RecyclerView list, int position, int entry) {
        // The entry is looked up in the latest dialog, so no other dialog may open between the two
        // clicks.
        list.getLayoutManager().findViewByPosition(position).findViewById(R.id.ivChoice).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        TestSupport.idle();
    }

    @Test
    public void listsEachKindNewestFirstAndReloadsWhenShownAgain() {
        HomeActivity activity = TestSupport.launch();
        for (int page = 0; page < 4; page++) {
            RecyclerView list = openPage(activity, page);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(KEYS[page] + "-new.mp3", rowName(list, 0).getText().toString());
        }
        // A third record with a later timestamp is written behind the activity's back. Going to
        // Home and back must reload the list, giving 3 rows with latest.mp3 on top.
        List<CacheKey> clips = VideoToAudioTest.records("audioClips");
        clips.add(new CacheKey("latest.mp3", "00:01", "2026.12.16 10:00:00", "/x/latest.mp3"));
        SPUtils.getInstance("").put("audioClips", GsonUtils.toJson(clips));
        activity.findViewById(R.id.tvHome).performClick();
        RecyclerView list = openPage(activity, 0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("latest.mp3", rowName(list, 0).getText().toString());
        // the chosen tab looks selected, the others plain
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabRecently);
        // Selecting tab 2 in code must mark its custom view selected and leave tab 0's plain.
        tabs.getTabAt(2).select();
        assertTrue(tabs.getTabAt(2).getCustomView().isSelected());
        assertFalse(tabs.getTabAt(0).getCustomView().isSelected());
    }

    @Test
    public void manyEntriesOfTheSameSecondsLoadOnEveryPage() {
        for (String key : KEYS) {
            List<CacheKey> list = new ArrayList<>();
            // i % 3 gives seconds 0, 1, 2 repeating, so 11 of the 33 records share each second.
            // Second 2 is newest, held by i = 2, 5, … 32, and the expected top row is key +
            // "2.mp3". So equal timestamps must keep their stored order.
            for (int i = 0; i < 33; i++) {
                list.add(new CacheKey(key + i + ".mp3", "00:01", "2026.12.16 10:00:0" + i % 3, "/x/" + i + ".mp3"));
            }
            SPUtils.getInstance("").put(key, GsonUtils.toJson(list));
        }
        HomeActivity activity = TestSupport.launch();
        for (int page = 0; page < 4; page++) {
            RecyclerView list = openPage(activity, page);
            // All 33 records must reach the adapter, not only a first screenful.
            assertEquals(33, list.getAdapter().getItemCount());
            assertEquals(KEYS[page] + "2.mp3", rowName(list, 0).getText().toString());
        }
        // a record read back twice is one key
        assertEquals(1, new HashSet<>(Arrays.asList(VideoToAudioTest.records("audioClips").get(0),
                VideoToAudioTest.records("audioClips").get(0))).size());
    }

    @Test
    public void renameRefusesEmptyAndTakenNames() {
        HomeActivity activity = TestSupport.launch();
        // Pages 0 and 3 use rename dialogs whose confirm buttons have different ids, picked just
        // below.
        for (int page : new int[]{0, 3}) {
            RecyclerView list = openPage(activity, page);
            int ok = page == 0 ? R.id.ok : R.id.tvEditOk;
            action(list, 0, R.id.tvEditMadeRename);
            Dialog rename = ShadowDialog.getLatestDialog();
            EditText name = rename.findViewById(R.id.etNewName);
            // With the field empty, confirming must give the empty-name toast.
            rename.findViewById(ok).performClick();
            assertEquals("请先输入文件名称", TestSupport.latestToast());
            // Typing the other record's full name must be refused as taken, with the dialog left
            // open.
            name.setText(KEYS[page] + "-old.mp3");
            rename.findViewById(ok).performClick();
            assertEquals("已经有该文件了，请换一个名称", TestSupport.latestToast());
            assertTrue(rename.isShowing());
            // A bare name gets .mp3 added. The stored list is then expected in shown order: the
            // renamed top row at index 0 and -old at index 1, the reverse of how setUp stored
            // them.
            name.setText("renamed");
            rename.findViewById(ok).performClick();
            assertFalse(rename.isShowing());
            assertEquals("renamed.mp3", VideoToAudioTest.records(KEYS[page]).get(0).name);
            assertEquals(KEYS[page] + "-old.mp3", VideoToAudioTest.records(KEYS[page]).get(1).name);
        }
    }

    @Test
    public void deleteRemovesRecordAndFileAndEditOpensTheClipScreen() {
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        HomeActivity activity = TestSupport.launch();
        // Pages 1 and 2 have delete dialogs whose confirm ids differ, picked on the confirm click
        // below.
        for (int page : new int[]{1, 2}) {
            RecyclerView list = openPage(activity, page);
            // Index 1 in setUp order is the -new record, the row shown on top, so this is the file
            // that deleting row 0 must remove.
            File file = new File(VideoToAudioTest.records(KEYS[page]).get(1).uri);
            action(list, 0, R.id.tvEditMadeDelete);
            ShadowDialog.getLatestDialog().findViewById(page == 1 ? R.id.ensure : R.id.tvOk).performClick();
            // One record and one row must remain, and the file must be gone from disk.
            assertEquals(1, VideoToAudioTest.records(KEYS[page]).size());
            assertFalse(file.exists());
            assertEquals(1, list.getAdapter().getItemCount());
            // Lets the list finish updating so row 0 is the remaining -old record before the next
            // sheet opens.
            TestSupport.idle();

            // Edit must start AudioClipsActivity with its static sRecentlyMade set and sAudioName
            // holding the remaining record's name.
            action(list, 0, R.id.tvEditMadeEdit);
            Intent edit = shadowOf(activity).getNextStartedActivity();
            assertEquals(AudioClipsActivity.class.getName(), edit.getComponent().getClassName());
            assertTrue(AudioClipsActivity.sRecentlyMade);
            assertEquals(KEYS[page] + "-old.mp3", AudioClipsActivity.sAudioName);

            // Tapping the row itself must start the player with the record's path in the static
            // videoPreviewUrl that PlayerTest also sets.
            list.getLayoutManager().findViewByPosition(0).performClick();
            Intent play = shadowOf(activity).getNextStartedActivity();
            assertEquals(AudioDetailActivity.class.getName(), play.getComponent().getClassName());
            assertEquals(VideoToAudioTest.records(KEYS[page]).get(0).uri, AudioDetailActivity.videoPreviewUrl);
        }
    }
}
