/*
 * Abstract binding with no view fields; the component, root and field count pass straight to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoStyleBinding extends ViewDataBinding {

    public ItemVideoStyleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
