/*
 * Abstract binding for an item with two images and one text view, held in final fields set once by
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThemeStyleBinding extends ViewDataBinding {

    public final ImageView iv;

    public final ImageView ivLock;

    public final TextView tv;

    public ItemThemeStyleBinding(DataBindingComponent component, View root, ImageView iv, ImageView ivLock, TextView tv) {
        // Zero observable-field slots, so no field changes are tracked.
        super(component, root, 0);
        this.iv = iv;
        this.ivLock = ivLock;
        this.tv = tv;
    }
}
