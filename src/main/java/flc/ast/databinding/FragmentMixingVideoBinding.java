package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding with a no-data image view and a recycler; the 0 passed up means no observable fields are
 * tracked.
 */
public abstract class FragmentMixingVideoBinding extends ViewDataBinding {

    public final ImageView ivNoData;

    public final StkRecycleView recyclerView;

    public FragmentMixingVideoBinding(DataBindingComponent component, View root, ImageView ivNoData, StkRecycleView recyclerMixingVideo) {
        super(component, root, 0);
        this.ivNoData = ivNoData;
        this.recyclerView = recyclerMixingVideo;
    }
}
