/*
 * Abstract binding for an item with three text views, stored in final fields that the constructor
 * assigns once and never checks for null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductStyleBinding extends ViewDataBinding {

    public final TextView tvProductDuration;

    public final TextView tvProductName;

    public final TextView tvProductTime;

    public ItemProductStyleBinding(DataBindingComponent component, View root, TextView tvProductDuration, TextView tvProductName, TextView tvProductTime) {
        // Zero observable-field slots are requested from ViewDataBinding.
        super(component, root, 0);
        this.tvProductDuration = tvProductDuration;
        this.tvProductName = tvProductName;
        this.tvProductTime = tvProductTime;
    }
}
