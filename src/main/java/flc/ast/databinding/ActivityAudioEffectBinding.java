/*
 * Abstract binding that exposes a back icon, a relative layout and a recycler list as final
 * fields, assigned once in the constructor and handed in by ActivityAudioEffectBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAudioEffectBinding extends ViewDataBinding {
    public final ImageView backIcon;

    public final StkRelativeLayout layout;

    public final StkRecycleView recyclerView;

    public ActivityAudioEffectBinding(DataBindingComponent bindingComponent, View root, ImageView backIcon,
            StkRelativeLayout layout, StkRecycleView recyclerView) {
        // 0 local fields means nothing is observed.
        super(bindingComponent, root, 0);
        // Each field is final and written exactly once here, so the order of these assignments
        // does not matter.
        this.backIcon = backIcon;
        this.layout = layout;
        this.recyclerView = recyclerView;
    }
}
