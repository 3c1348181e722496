package g.a.e;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The video picker: container, back button and the video grid.
 */
public class k_2 extends ViewDataBinding {
    public final StkRelativeLayout a;
    public final ImageView b;
    public final StkRecycleView c;

    public k_2(DataBindingComponent bindingComponent, View root, StkRelativeLayout a, ImageView b, StkRecycleView c) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
