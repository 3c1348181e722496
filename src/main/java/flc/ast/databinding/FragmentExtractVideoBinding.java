package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Back icon and list references, set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentExtractVideoBinding extends ViewDataBinding {
    public final ImageView backIcon;

    public final StkRecycleView recyclerView;

    public FragmentExtractVideoBinding(DataBindingComponent bindingComponent, View root, ImageView backIcon,
            StkRecycleView recyclerView) {
        // The Object cast picks that ViewDataBinding overload; 0 means no observed local fields.
        super((Object) bindingComponent, root, 0);
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
    }
}
