/*
 * Abstract binding holding a relative layout, a tab layout and a view pager in final fields
 * assigned once by the constructor, with no null checks.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentRecentlyBinding extends ViewDataBinding {

    public final StkRelativeLayout relativeLayout;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public FragmentRecentlyBinding(DataBindingComponent component, View root, StkRelativeLayout relativeLayout, TabLayout tabLayout, ViewPager viewPager) {
        // Requests zero observable-field slots, so no field-change listeners exist for this
        // binding.
        super(component, root, 0);
        this.relativeLayout = relativeLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
