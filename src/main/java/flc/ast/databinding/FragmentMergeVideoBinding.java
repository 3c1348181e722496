package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the back image view and the recycler passed in; both fields are set once and never
 * null-checked.
 */
public abstract class FragmentMergeVideoBinding extends ViewDataBinding {

    public final ImageView backIv;

    public final StkRecycleView recyclerMergeVideo;

    public FragmentMergeVideoBinding(DataBindingComponent component, View root, ImageView backIv, StkRecycleView recyclerMergeVideo) {
        super((Object) component, root, 0);
        this.backIv = backIv;
        this.recyclerMergeVideo = recyclerMergeVideo;
    }
}
