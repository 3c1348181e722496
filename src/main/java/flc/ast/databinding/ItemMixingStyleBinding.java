/*
 * Abstract binding for an item row with one image and three text views, all final fields assigned
 * once by the constructor in the order received.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMixingStyleBinding extends ViewDataBinding {

    public final ImageView ivMixing;

    public final TextView tvMixing;

    public final TextView tvMixingDura;

    public final TextView tvMixingTime;

    public ItemMixingStyleBinding(DataBindingComponent component, View root, ImageView ivMixing, TextView tvMixing, TextView tvMixingDura, TextView tvMixingTime) {
        // Zero observable-field slots, so no observable changes are tracked for this row.
        super(component, root, 0);
        this.ivMixing = ivMixing;
        this.tvMixing = tvMixing;
        this.tvMixingDura = tvMixingDura;
        this.tvMixingTime = tvMixingTime;
    }
}
