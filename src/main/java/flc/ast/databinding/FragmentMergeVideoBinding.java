package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the no-data image view and the recycler passed in; both fields are set once and never
 * null-checked.
 */
public abstract class FragmentMergeVideoBinding extends ViewDataBinding {

    public final ImageView ivNoData;

    public final StkRecycleView recyclerView;

    public FragmentMergeVideoBinding(DataBindingComponent component, View root, ImageView ivNoData, StkRecycleView recyclerMergeVideo) {
        super(component, root, 0);
        this.ivNoData = ivNoData;
        this.recyclerView = recyclerMergeVideo;
    }
}
