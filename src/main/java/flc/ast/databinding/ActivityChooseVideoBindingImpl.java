/*
 * Concrete binding that passes a back icon, a layout, a recycler list and two text views to its
 * parent and binds no data. setVariable accepts any id and drops it, and onFieldChange always
 * declines. The remaining methods manage a single dirty flag that invalidateAll raises and
 * executeBindings lowers.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityChooseVideoBindingImpl extends ActivityChooseVideoBinding  {

    // view ids of the layout and their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six ids map to indexes 1 to 6; the static block runs once per class load.
        sViewsWithIds.put(2131363189, 1);
        sViewsWithIds.put(2131362282, 2);
        sViewsWithIds.put(2131363417, 3);
        sViewsWithIds.put(2131363194, 4);
        sViewsWithIds.put(2131363203, 5);
        sViewsWithIds.put(2131363428, 6);
    }

    public ActivityChooseVideoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backIcon,
            StkRelativeLayout layout, StkRecycleView recyclerView, TextView tvChooseTitle, TextView tvEmpty) {
        super(bindingComponent, root, backIcon, layout, recyclerView, tvChooseTitle, tvEmpty);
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
            // Clearing the flag is the whole bind step because this class has no variables to
            // evaluate; the lock keeps the long write atomic.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
