/*
 * Keeps the mixing screen's views as final fields, assigned once in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the mixing screen: back and add icons, the container, the list, the start button and its tip.
 */
public abstract class ActivityMixingMadeBinding extends ViewDataBinding {
    public final ImageView ivBack;

    /**
     * Bound from R.id.ivAddMixing in the mapper.
     */
    public final ImageView ivAdd;

    /**
     * Bound from R.id.rlContent.
     */
    public final StkRelativeLayout container;

    public final StkRecycleView rvMixing;

    public final TextView tvStart;

    /**
     * Bound from R.id.tvHint.
     */
    public final TextView tvTip;

    public ActivityMixingMadeBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivAdd, StkRelativeLayout container, StkRecycleView rvMixing, TextView tvStart, TextView tvTip) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivAdd = ivAdd;
        this.container = container;
        this.rvMixing = rvMixing;
        this.tvStart = tvStart;
        this.tvTip = tvTip;
    }
}
