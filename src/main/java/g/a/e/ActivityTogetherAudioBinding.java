/*
 * Gives the ambient sound picker typed references to its views, each stored once in a final field
 * for direct use.
 */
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
public class ActivityTogetherAudioBinding extends ViewDataBinding {
    public final StkRelativeLayout event1Container;
    public final ImageView ivBack;
    public final StkRecycleView rvSound;
    public final TextView tvSure;

    /**
     * Arguments fill fields by position and in declaration order. The grid is a StkRecycleView and
     * sure is a TextView.
     */
    public ActivityTogetherAudioBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container, ImageView ivBack, StkRecycleView rvSound, TextView tvSure) {
        // No observable fields are watched, so views change only through code.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.rvSound = rvSound;
        this.tvSure = tvSure;
    }
}
