package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Three image views and a container, fixed once the constructor runs.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMusicExtractBinding extends ViewDataBinding {
    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final StkRelativeLayout layout;

    public ActivityMusicExtractBinding(DataBindingComponent bindingComponent, View root, ImageView imageOne,
            ImageView imageTwo, ImageView imageThree, StkRelativeLayout layout) {
        // The Object cast picks that ViewDataBinding overload; 0 means no local fields are
        // observed.
        super((Object) bindingComponent, root, 0);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.layout = layout;
    }
}
