package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's base SDK permission helper (not served): maps its permission names to
 * Android's, calls back at once when they are held, else asks the system from the top activity
 * (whose onRequestPermissionsResult hands the answer back here).
 */
public class StkPermissionHelper {
    private static final int REQUEST_CODE = 0x5a7;
    private static ACallback sPending;

    public static Builder permission(String... names) {
        return new Builder(names);
    }

    /** Android's permissions for one of this SDK's names, on this device's SDK level. */
    private static List<String> toAndroid(String name) {
        List<String> list = new ArrayList<>();
        boolean media = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        if ("stark.permission.ACCESS_AUDIO".equals(name)) {
            list.add(media ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(name)) {
            if (media) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            list.add(name);
        }
        return list;
    }

    /** Whether every Android permission behind the given names is held. */
    public static boolean isGranted(String... names) {
        for (String name : names) {
            for (String p : toAndroid(name)) {
                if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || sPending == null) return;
        ACallback callback = sPending;
        sPending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        if (grantResults.length > 0) callback.onGranted();
        else callback.onDenied();
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }

    public static class Builder {
        private final String[] mNames;
        private String mDesc;
        private ACallback mCallback;

        Builder(String[] names) {
            mNames = names;
        }

        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            ACallback callback = mCallback != null ? mCallback : new ACallback() {
            };
            if (isGranted(mNames)) {
                callback.onGranted();
                return;
            }
            Activity activity = ActivityUtils.getTopActivity();
            if (activity == null) {
                callback.onDenied();
                return;
            }
            List<String> permissions = new ArrayList<>();
            for (String name : mNames) permissions.addAll(toAndroid(name));
            if (!TextUtils.isEmpty(mDesc)) ToastUtils.showLong(mDesc);
            sPending = callback;
            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
