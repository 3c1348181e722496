/*
 * Keeps the merge screen's views as final fields, assigned in parameter order.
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
 * Views of the merge screen: back and add icons, the container, the list, the merge button and its hint.
 */
public abstract class ActivityAudioMergeBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public final ImageView ivAdd;

    /**
     * Set from the view with R.id.rlContainer in the mapper.
     */
    public final StkRelativeLayout topLayout;

    /**
     * Set from the view with R.id.rvMixing.
     */
    public final StkRecycleView recyclerView;

    public final TextView tvMerge;

    /**
     * Set from the view with R.id.tvHint.
     */
    public final TextView hintView;

    public ActivityAudioMergeBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivAdd, StkRelativeLayout topLayout, StkRecycleView recyclerView, TextView tvMerge, TextView hintView) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivAdd = ivAdd;
        this.topLayout = topLayout;
        this.recyclerView = recyclerView;
        this.tvMerge = tvMerge;
        this.hintView = hintView;
    }
}
