/*
 * Keeps the video picker's views as final fields, assigned once in parameter order.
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
 * Views of the video picker: back icon, container, list, title and empty text.
 */
public abstract class ActivityChooseVideoBinding extends ViewDataBinding {
    /**
     * Bound from R.id.ivBack, the id that ChooseVideoActivity's click check compares against.
     */
    public final ImageView backIcon;

    /**
     * Bound from R.id.rlContent; ChooseVideoActivity passes it to getStartEvent1.
     */
    public final StkRelativeLayout layout;

    /**
     * Bound from R.id.rvVideo; it shows the ChooseVideoAdapter.
     */
    public final StkRecycleView recyclerView;

    public final TextView tvChooseTitle;

    /**
     * Made visible when no video is found.
     */
    public final TextView tvEmpty;

    public ActivityChooseVideoBinding(DataBindingComponent bindingComponent, View root, ImageView backIcon, StkRelativeLayout layout, StkRecycleView recyclerView, TextView tvChooseTitle, TextView tvEmpty) {
        super(bindingComponent, root, 0);
        this.backIcon = backIcon;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.tvChooseTitle = tvChooseTitle;
        this.tvEmpty = tvEmpty;
    }
}
