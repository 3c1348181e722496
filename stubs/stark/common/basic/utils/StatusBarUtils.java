package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** Stand-in for the maker's base SDK status bar helper (not served). */
public class StatusBarUtils {
    private final Activity mActivity;

    private StatusBarUtils(Activity activity) {
        mActivity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    /** A transparent status bar. */
    public void init() {
        mActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** Lets the content run under the status bar. */
    public static void setStatusBarTranslate(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
