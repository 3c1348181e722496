/*
 * Abstract binding that keeps a back icon, two relative layouts and a recycler list as final
 * fields, assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityChooseThemeBinding extends ViewDataBinding {
    public final ImageView backIcon;

    public final StkRelativeLayout titleLayout;

    public final StkRelativeLayout contentLayout;

    public final StkRecycleView recyclerView;

    public ActivityChooseThemeBinding(DataBindingComponent bindingComponent, View root, ImageView backIcon,
            StkRelativeLayout titleLayout, StkRelativeLayout contentLayout, StkRecycleView recyclerView) {
        // 0 local fields means this binding observes nothing.
        super(bindingComponent, root, 0);
        this.backIcon = backIcon;
        // titleLayout and contentLayout share a type, so callers must pass them in that order; a
        // swap still compiles but wires the wrong views.
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
}
