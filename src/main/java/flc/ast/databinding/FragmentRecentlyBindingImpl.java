/*
 * Concrete binding that passes a relative layout, a tab layout and a view pager to
 * FragmentRecentlyBinding and tracks pending work with one flag. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reads it, and executeBindings clears it; no view values
 * are set in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentRecentlyBindingImpl extends FragmentRecentlyBinding {

    /**
     * Four distinct keys mapped to slots 1 through 4. One key also appears in
     * FragmentMusicBindingImpl's table at slot 6, as each class keeps its own table.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363314, 1);
        sViewsWithIds.put(2131362283, 2);
        sViewsWithIds.put(2131363636, 3);
        sViewsWithIds.put(2131363190, 4);
    }

    public FragmentRecentlyBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout relativeLayout,
            TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, relativeLayout, tabLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
