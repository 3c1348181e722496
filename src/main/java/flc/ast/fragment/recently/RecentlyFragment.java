/*
 * Hosts four pages of recent results in a tab strip and pager, with the cut, extract, hybrid and
 * merge titles matched by position to the clips, extract, mixing and merge fragments. initView
 * creates the fragments and both lists; initData then fills the titles, attaches the pager
 * adapter, which reaches the pages through getFragmentList, and gives each tab a custom view. When
 * this fragment becomes visible again, each page reloads its data.
 */
package flc.ast.fragment.recently;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.databinding.FragmentRecentlyBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class RecentlyFragment extends BaseNoModelFragment<FragmentRecentlyBinding> {
    private List<String> mTitleList;
    /**
     * Page order must match the title order in getTitleData, since tab i shows title i above page
     * i.
     */
    private List<Fragment> fragmentList;
    private ClipsVideoFragment mClipsVideoFragment;
    private ExtractVideoFragment mExtractVideoFragment;
    private MergeVideoFragment mMergeVideoFragment;
    private MixingVideoFragment mMixingVideoFragment;

    // Gives the pager adapter access to the page fragments
    public static List<Fragment> getFragmentList(RecentlyFragment fragment) {
        return fragment.fragmentList;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_recently;
    }

    /**
     * Builds a fresh tab view labelled with the title at the same index, so getTitleData must have
     * run first.
     */
    private View getTabView(int index) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_shot_tab, null);
        TextView tvTabText = inflate.findViewById(R.id.tab_tv_text);
        tvTabText.setText(mTitleList.get(index));
        return inflate;
    }

    private void getTitleData() {
        mTitleList.clear();
        mTitleList.add(getString(R.string.video_cut));
        mTitleList.add(getString(R.string.video_extract));
        mTitleList.add(getString(R.string.video_hybrid));
        mTitleList.add(getString(R.string.video_merge));
    }

    /**
     * Reads fragmentList and mTitleList, so it relies on initView having created them.
     */
    @Override
    public void initData() {
        getTitleData();
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        RecentPagerAdapter videoPagerAdapter = new RecentPagerAdapter(this, getChildFragmentManager());

        // Setting the limit to the page count (four) keeps every page alive instead of destroying
        // off-screen ones.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(videoPagerAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Only the first tab is styled as selected here, at 16sp in white; later switches are
        // handled by TabSelectListener, which is handed this fragment.
        TextView textView = mDataBinding.tabLayout.getTabAt(0).getCustomView()
            .findViewById(R.id.tab_tv_text);
        textView.setTextSize(16f);
        textView.setSelected(true);
        textView.setTextColor(Color.parseColor("#ffffffff"));
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabSelectListener(this));

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.relativeLayout);
        fragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();
        mClipsVideoFragment = new ClipsVideoFragment();
        mExtractVideoFragment = new ExtractVideoFragment();
        mMixingVideoFragment = new MixingVideoFragment();
        mMergeVideoFragment = new MergeVideoFragment();
        fragmentList.add(mClipsVideoFragment);
        fragmentList.add(mExtractVideoFragment);
        fragmentList.add(mMixingVideoFragment);
        fragmentList.add(mMergeVideoFragment);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Calling initData on each page when this fragment is shown again rereads the stored
        // lists, so entries saved or changed elsewhere appear without recreating the pages.
        if (!hidden) {
            mClipsVideoFragment.initData();
            mExtractVideoFragment.initData();
            mMixingVideoFragment.initData();
            mMergeVideoFragment.initData();
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
