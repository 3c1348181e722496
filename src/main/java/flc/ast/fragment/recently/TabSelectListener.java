/*
 * Restyles labels as the selection moves: the tab gaining selection gets larger white text and the
 * tab losing it gets smaller, dimmed text. Reselecting a tab changes nothing.
 */
package flc.ast.fragment.recently;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * Gives the chosen tab the selected look that initData gives tab 0 (16sp, white) and the others a
 * plain one.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {
    private final RecentlyFragment fragment;

    public TabSelectListener(RecentlyFragment fragment) {
        this.fragment = fragment;
    }

    private static void setLook(TabLayout.Tab tab, boolean selected) {
        // Tabs without a custom view are left as they are. Any custom view must contain
        // tab_tv_text, or the lines below meet a null.
        if (tab.getCustomView() == null) {
            return;
        }
        TextView textView = tab.getCustomView().findViewById(R.id.tab_tv_text);
        textView.setTextSize(selected ? 16f : 14f);
        textView.setSelected(selected);
        // The alpha byte b3 is 179 of 255, about 70%, so unselected labels are a faded white.
        textView.setTextColor(Color.parseColor(selected ? "#ffffffff" : "#b3ffffff"));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setLook(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setLook(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
