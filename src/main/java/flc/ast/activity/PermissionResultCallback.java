package flc.ast.activity;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * With the audio permission, opens the system's audio picker; its answer comes back under
 * requestCode.
 */
public class PermissionResultCallback extends StkPermissionHelper.ACallback {
    private final MusicExtractActivity activity;
    private final int requestCode;

    public PermissionResultCallback(MusicExtractActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }
}
