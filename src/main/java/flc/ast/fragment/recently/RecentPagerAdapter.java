/*
 * Feeds the Recently tab's pager from RecentlyFragment's list, reading it on every call so that
 * the page count and the pages always match that list.
 */
package flc.ast.fragment.recently;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The Recently tab's four pages, in RecentlyFragment's order.
 */
public class RecentPagerAdapter extends FragmentPagerAdapter {
    private final RecentlyFragment fragment;

    public RecentPagerAdapter(RecentlyFragment fragment, FragmentManager manager) {
        // Only the page on screen is resumed; the others stay started, so work tied to onResume
        // runs when a page becomes current.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return RecentlyFragment.getFragmentList(fragment).get(position);
    }

    @Override
    public int getCount() {
        return RecentlyFragment.getFragmentList(fragment).size();
    }
}
