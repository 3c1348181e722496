/*
 * Gives the video picker typed references to its container, back button and grid, each kept in a
 * final field.
 */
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
public class ActivitySelectVideoBinding extends ViewDataBinding {
    public final StkRelativeLayout event1Container;
    public final ImageView ivBack;
    public final StkRecycleView rvVideo;

    /**
     * Views fill fields by position, and the 0 means no observable fields are watched.
     */
    public ActivitySelectVideoBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container, ImageView ivBack, StkRecycleView rvVideo) {
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.rvVideo = rvVideo;
    }
}
