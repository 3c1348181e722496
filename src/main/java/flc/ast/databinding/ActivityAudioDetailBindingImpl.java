/*
 * Concrete binding for a video player and one layout that forwards both views to
 * ActivityAudioDetailBinding and binds no data. Its only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioDetailBindingImpl extends ActivityAudioDetailBinding  {

    // view ids of the layout and their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two ids map to indexes 1 and 2; the map is static and shared by every instance.
        sViewsWithIds.put(2131363185, 1);
        sViewsWithIds.put(2131362148, 2);
    }

    public ActivityAudioDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            StandardGSYVideoPlayer videoPlayer, StkRelativeLayout layout) {
        super(bindingComponent, root, videoPlayer, layout);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning true reports the variable as handled even though nothing is stored, so any id
        // is accepted.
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
