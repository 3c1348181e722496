/*
 * Keeps the two views of its layout for subclasses such as FragmentClipsVideoBindingImpl, which
 * passes them through unchanged; nothing here observes data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * No-data image and list references, set once in the constructor.
 */
public abstract class FragmentClipsVideoBinding extends ViewDataBinding {
    public final ImageView ivNoData;

    public final StkRecycleView recyclerView;

    public FragmentClipsVideoBinding(DataBindingComponent bindingComponent, View root, ImageView ivNoData,
            StkRecycleView recyclerView) {
        // 0 local fields are observed.
        super(bindingComponent, root, 0);
        // ivNoData comes before recyclerView in the parameters, and the Impl passes them in that
        // same order.
        this.ivNoData = ivNoData;
        this.recyclerView = recyclerView;
    }
}
