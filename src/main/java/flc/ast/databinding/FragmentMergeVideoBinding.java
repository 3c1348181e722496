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

    public final ImageView imageView;

    public final StkRecycleView recyclerView;

    public FragmentMergeVideoBinding(DataBindingComponent component, View root, ImageView backIv, StkRecycleView recyclerMergeVideo) {
        super((Object) component, root, 0);
        this.imageView = backIv;
        this.recyclerView = recyclerMergeVideo;
    }
}
