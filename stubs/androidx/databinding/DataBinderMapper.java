package androidx.databinding;

import android.view.View;

/** Stand-in for databinding-runtime's mapper type: the app's generated mapper extends it. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
