/*
 * Hosts three pages in flContainer and keeps exactly one tab highlighted as the user switches.
 * initView builds the tab and page arrays, and initData shows page 0. Every tab click goes through
 * selectTab, which records the shown page in mCurrent.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.recently.RecentlyFragment;

/**
 * The launcher screen: Home, Recently and Music pages under three tabs. A page is added when its
 * tab is first chosen; after that pages are switched by show/hide, so each sees onHiddenChanged.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Indexed in step with mTabs: 0 is Home, 1 Recently, 2 Music.
     */
    private Fragment[] mFragments;
    private TextView[] mTabs;
    /**
     * -1 means nothing is shown yet, so the first selectTab has no page to hide.
     */
    private int mCurrent = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvHome, mDataBinding.tvRecently, mDataBinding.tvMusic};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        // selectTab reads both arrays, so initView has to have run before initData calls
        // selectTab(0).
        mFragments = new Fragment[]{new HomeFragment(), new RecentlyFragment(), new MusicFragment()};
    }

    @Override
    public void initData() {
        selectTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        // There is no break: the tabs are distinct views, so at most one index matches, and a
        // click from any other view changes nothing.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        // Re-tapping the current tab returns early, so no transaction is built.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        Fragment fragment = mFragments[index];
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.flContainer, fragment);
        }
        // commitNow applies the add at once, so a later selectTab finds isAdded true and shows the
        // page instead of adding it a second time.
        transaction.commitNow();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
        mCurrent = index;
    }
}
