package g.a.e;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The ambient sound picker: container, back button, the sound grid and the sure button.
 */
public class m_2 extends ViewDataBinding {
    public final StkRelativeLayout a;
    public final ImageView b;
    public final StkRecycleView c;
    public final TextView d;

    public m_2(DataBindingComponent bindingComponent, View root, StkRelativeLayout a, ImageView b, StkRecycleView c, TextView d) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
