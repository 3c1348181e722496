package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * With the video permission, the music extract screen opens the video picker to extract audio.
 */
public class PermissionDescCallback extends StkPermissionHelper.ACallback {
    private final MusicExtractActivity activity;

    public PermissionDescCallback(MusicExtractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        ChooseVideoActivity.enterType = ChooseVideoActivity.ENTER_EXTRACT;
        activity.startActivity(ChooseVideoActivity.class);
    }
}
