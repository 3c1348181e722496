/*
 * Concrete binding for a six-view layout that forwards its views to FragmentMusicBinding and keeps
 * a single dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reports whether it is set, and executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentMusicBindingImpl extends FragmentMusicBinding {

    /**
     * Six distinct keys mapped to slots 1 through 6, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362293, 1);
        sViewsWithIds.put(2131362299, 2);
        sViewsWithIds.put(2131362312, 3);
        sViewsWithIds.put(2131363448, 4);
        sViewsWithIds.put(2131362300, 5);
        sViewsWithIds.put(2131363190, 6);
    }

    /**
     * Views are forwarded positionally in this order: four ImageViews, then a StkRelativeLayout,
     * then a TextView. Reordering the arguments changes which base field gets which view.
     */
    public FragmentMusicBindingImpl(DataBindingComponent bindingComponent, View root, ImageView flWallpaper, ImageView tvChooseMusic,
            ImageView llBackground, ImageView ivPauseMusic, StkRelativeLayout container, TextView tvWallpaperName) {
        super(bindingComponent, root, flWallpaper, tvChooseMusic, llBackground, ivPauseMusic, container, tvWallpaperName);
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
