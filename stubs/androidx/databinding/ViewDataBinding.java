package androidx.databinding;

import android.view.View;

/**
 * Stand-in for databinding-runtime's ViewDataBinding (not served). The app's hand-written bindings
 * extend it; BRVAH reads getRoot().
 */
public abstract class ViewDataBinding {
    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        if (root != null) DataBindingUtil.attach(root, this);
    }

    public View getRoot() {
        return mRoot;
    }

    // A binding without variables or observed fields keeps these as they are.
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    /** Runs the pending bindings at once (the runtime would wait for the next frame). */
    protected void requestRebind() {
        executeBindings();
    }
}
