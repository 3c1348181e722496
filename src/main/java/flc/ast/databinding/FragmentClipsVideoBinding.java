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
public abstract class FragmentClipsVideoBinding extends ViewDataBinding {
    public final ImageView backIcon;

    public final StkRecycleView recyclerView;

    public FragmentClipsVideoBinding(DataBindingComponent bindingComponent, View root, ImageView backIcon,
            StkRecycleView recyclerView) {
        // The Object cast selects that ViewDataBinding overload; 0 local fields are observed.
        super((Object) bindingComponent, root, 0);
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
    }
}
