/*
 * Concrete binding that passes ten already-found views plus the root to its parent and keeps one
 * dirty flag instead of binding data. setVariable accepts every id without keeping it,
 * onFieldChange never asks for a rebind, and executeBindings only resets the flag. invalidateAll
 * raises the flag and calls requestRebind; hasPendingBindings stays true until the resulting pass
 * reaches executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioClipsBindingImpl extends ActivityAudioClipsBinding  {

    // view ids of the layout and their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twelve ids each get a distinct index from 1 to 12; the static block fills the map once
        // at class load, and all instances share it.
        sViewsWithIds.put(2131363189, 1);
        sViewsWithIds.put(2131362282, 2);
        sViewsWithIds.put(2131363421, 3);
        sViewsWithIds.put(2131363190, 4);
        sViewsWithIds.put(2131362304, 5);
        sViewsWithIds.put(2131362305, 6);
        sViewsWithIds.put(2131362283, 7);
        sViewsWithIds.put(2131363404, 8);
        sViewsWithIds.put(2131363445, 9);
        sViewsWithIds.put(2131363416, 10);
        sViewsWithIds.put(2131363377, 11);
        sViewsWithIds.put(2131363447, 12);
    }

    public ActivityAudioClipsBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivPlay,
            ImageView ivPlayAnim, ImageView ivBottomPlayAnim, StkRelativeLayout event1Container, StkAudioTrackView trackView,
            TextView tvAudioName, TextView tvPlayTime, TextView tvTotalTime, TextView tvEndTime,
            StkTextView ivAudioSave) {
        super(bindingComponent, root, ivPlay, ivPlayAnim, ivBottomPlayAnim, event1Container, trackView, tvAudioName, tvPlayTime,
                tvTotalTime, tvEndTime, ivAudioSave);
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
            // The write happens under the instance lock, as in invalidateAll, because Java does
            // not guarantee that a plain long write is atomic or visible to another thread.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after invalidateAll the flag is 1, so this returns true; after
            // executeBindings it is 0 and this returns false.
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
