package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding with a back image view and a recycler; the 0 passed up means no observable fields are
 * tracked.
 */
public abstract class FragmentMixingVideoBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final StkRecycleView recyclerView;

    public FragmentMixingVideoBinding(DataBindingComponent component, View root, ImageView backIv, StkRecycleView recyclerMixingVideo) {
        super((Object) component, root, 0);
        this.imageView = backIv;
        this.recyclerView = recyclerMixingVideo;
    }
}
