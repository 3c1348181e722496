package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no view fields; the field count is passed through unchanged.
 */
public abstract class ItemVideoStyleBinding extends ViewDataBinding {

    public ItemVideoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
