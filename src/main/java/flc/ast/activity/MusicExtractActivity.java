/*
 * Offers two actions: one requests image and video permission through PermissionDescCallback, the
 * other requests audio permission through PermissionResultCallback carrying ENTER_LOCAL_FOLDER.
 * When a result with that code returns OK, the chosen uri is turned into a file path. A CacheKey
 * for that file is then added to the JSON list stored under "videoExtract" in SharedPreferences,
 * and a success dialog is shown.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMusicExtractBinding;

import java.util.ArrayList;
import java.util.List;

import app.model.CacheKey;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MusicExtractActivity extends BaseAc<ActivityMusicExtractBinding> {

    /**
     * Request code handed to the permission callback and matched in onActivityResult; 0x141 is
     * 321.
     */
    private final int ENTER_LOCAL_FOLDER = 0x141;
    private Dialog mDialogSaveSuccess;

    @Override
    public int onCreate() {
        return R.layout.activity_music_extract;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);
        mDataBinding.ivExtractVideo.setOnClickListener(this);
        mDataBinding.ivImportAudio.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new ClickListenerAdapter(this, 6));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The uri is resolved to a file path before the request code is checked.
            Uri uri = data.getData();
            if (uri != null) {
                String path = UriUtils.uri2File(uri).getAbsolutePath();
                if (requestCode == ENTER_LOCAL_FOLDER) {
                    // The whole stored list is read, extended by one entry and written back.
                    List<CacheKey> cacheKeyList = GsonUtils.fromJson(SPUtils.getInstance("").getString("videoExtract"),
                            new TypeToken<List<CacheKey>>() {
                            }.getType());
                    // A missing key gives no list, so a new one is started.
                    if (cacheKeyList == null) {
                        cacheKeyList = new ArrayList<>();
                    }
                    // Uses the four-argument CacheKey: name, mm:ss duration, time of the add and
                    // path.
                    cacheKeyList.add(new CacheKey(FileUtils.getFileName(path),
                            TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(path).getDuration(), "mm:ss"),
                            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"), path));
                    SPUtils.getInstance("").put("videoExtract", GsonUtils.toJson(cacheKeyList));
                    showDialogMade();
                }
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The first case asks for image and video access, with a description taken from string
            // resources.
            case 2131362280:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(2131820599))
                        .callback(new PermissionDescCallback(this))
                        .request();
                break;
            // The second case asks for audio access, and its callback gets ENTER_LOCAL_FOLDER.
            case 2131362294:
                selectAudio(ENTER_LOCAL_FOLDER);
                break;
        }
    }

    private void selectAudio(int requestCode) {
        // The permission request shows the inline description text.
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                .reqPermissionDesc("\u672c\u5730\u5bfc\u5165\u97f3\u9891\u529f\u80fd\u9700\u8981\u8bbf\u95ee\u97f3\u9891\u5b58\u50a8\u6743\u9650\uff0c\u7528\u4e8e\u83b7\u53d6\u672c\u5730\u97f3\u9891\u6587\u4ef6\u8fdb\u884c\u5bfc\u5165\uff0c\u662f\u5426\u7533\u8bf7\u6743\u9650\uff1f")
                .callback(new PermissionResultCallback(this, requestCode))
                .request();
    }

    private void showDialogMade() {
        mDialogSaveSuccess = new Dialog(mContext, 2131886329);
        View view = LayoutInflater.from(mContext).inflate(2131558500, null);
        mDialogSaveSuccess.setContentView(view);

        Window window = mDialogSaveSuccess.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // Width is 40% of the screen width, the same sizing as the mixing screen's success dialog.
        p.width = (int) (d.widthPixels * 0.4);
        window.setAttributes(p);
        mDialogSaveSuccess.show();
    }
}
