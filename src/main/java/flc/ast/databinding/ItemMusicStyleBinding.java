/*
 * Abstract binding for an item with three text views, each held in a final field set once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMusicStyleBinding extends ViewDataBinding {

    public final TextView tvMusicDura;

    public final TextView tvMusicName;

    public final TextView tvMusicTime;

    public ItemMusicStyleBinding(DataBindingComponent component, View root, TextView tvMusicDura, TextView tvMusicName, TextView tvMusicTime) {
        // Passes zero observable-field slots to ViewDataBinding, so no field-change tracking is
        // set up.
        super(component, root, 0);
        this.tvMusicDura = tvMusicDura;
        this.tvMusicName = tvMusicName;
        this.tvMusicTime = tvMusicTime;
    }
}
