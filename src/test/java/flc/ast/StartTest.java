/*
 * Checks the home activity's bottom tabs. The activity opens on the home fragment with its tab
 * selected, and each tab click shows its fragment and hides the one shown before. The same home
 * instance is shown again at the end, so fragments are kept rather than recreated.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.recently.RecentlyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void opensOnHomeAndSwitchesTabs() {
        HomeActivity activity = TestSupport.launch();
        Fragment home = TestSupport.page(activity, HomeFragment.class);
        assertTrue(home.isVisible());
        assertTrue(activity.findViewById(R.id.tvHome).isSelected());

        // idle() after each click runs the fragment transaction, which is committed on the main
        // looper.
        activity.findViewById(R.id.tvRecently).performClick();
        TestSupport.idle();
        Fragment recently = TestSupport.page(activity, RecentlyFragment.class);
        assertTrue(recently.isVisible());
        assertTrue(home.isHidden());
        // The Recently page must hold four tabs, one per kind of record.
        assertEquals(4, ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tabRecently)).getTabCount());

        activity.findViewById(R.id.tvMusic).performClick();
        TestSupport.idle();
        assertTrue(TestSupport.page(activity, MusicFragment.class).isVisible());
        assertTrue(recently.isHidden());

        // Checks the home object found at the start, so hiding must not have replaced it.
        activity.findViewById(R.id.tvHome).performClick();
        TestSupport.idle();
        assertFalse(home.isHidden());
        assertTrue(activity.findViewById(R.id.tvHome).isSelected());
    }
}
