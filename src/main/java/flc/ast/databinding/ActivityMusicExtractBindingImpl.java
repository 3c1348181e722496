/*
 * Concrete binding that forwards three image views and a layout to ActivityMusicExtractBinding in
 * the same order and binds no data. Its only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMusicExtractBindingImpl extends ActivityMusicExtractBinding  {

    // view ids of the layout and their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five ids map to indexes 1 to 5 in a static map filled once at class load.
        sViewsWithIds.put(2131362313, 1);
        sViewsWithIds.put(2131363194, 2);
        sViewsWithIds.put(2131362280, 3);
        sViewsWithIds.put(2131362294, 4);
        sViewsWithIds.put(2131362282, 5);
    }

    public ActivityMusicExtractBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivExtractVideo,
            ImageView ivBack, ImageView ivImportAudio, StkRelativeLayout layout) {
        super(bindingComponent, root, ivExtractVideo, ivBack, ivImportAudio, layout);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: a fresh invalidateAll leaves 1, so this returns true; once the rebind pass
            // has run executeBindings the flag is 0 and this returns false.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public long mDirtyFlags;
}
