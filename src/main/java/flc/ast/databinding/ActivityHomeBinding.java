/*
 * Binds the launcher screen's container and tabs. Unlike the abstract bindings here it is a
 * concrete class, so the mapper builds it directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The launcher screen: the page container and the three tabs. It binds no variables.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    /**
     * HomeActivity adds each page into this container.
     */
    public final FrameLayout flContainer;
    /**
     * HomeActivity puts these three tabs in its mTabs array in this order, at indexes 0 to 2.
     */
    public final TextView tvHome;
    public final TextView tvRecently;
    public final TextView tvMusic;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, FrameLayout flContainer, TextView tvHome, TextView tvRecently, TextView tvMusic) {
        super(bindingComponent, root, 0);
        this.flContainer = flContainer;
        this.tvHome = tvHome;
        this.tvRecently = tvRecently;
        this.tvMusic = tvMusic;
    }
}
