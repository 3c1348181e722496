package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for databinding-runtime's DataBindingUtil. Bindings come from the app's
 * DataBinderMapperImpl (as the databinding build would generate it); BRVAH 3.0.14 calls
 * bind(View) and getBinding(View) on roots that were inflated here.
 */
public final class DataBindingUtil {
    private static final int TAG_KEY = 0x7e0f0001; // a key outside the app's 0x7f package
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    static void attach(View root, ViewDataBinding binding) {
        root.setTag(TAG_KEY, binding);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        Object o = view == null ? null : view.getTag(TAG_KEY);
        return o instanceof ViewDataBinding ? (T) o : null;
    }

    /** The binding made when the root was inflated here; null for a root of no known layout. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return getBinding(root);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) root = parent.getChildAt(parent.getChildCount() - 1);
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) sMapper.getDataBinder(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }
}
