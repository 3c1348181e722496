/*
 * Base activity for these screens: applies the transparent status bar on creation and offers two
 * shared helpers. One is a back-confirmation dialog. The other is saveAudio, which copies a
 * finished file into /history, sets HistoryFragment's static vv_Refresh flag and closes the
 * activity. Subclasses call showDialog() from their back buttons and saveAudio once output is
 * ready.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.fragment.HistoryFragment;

import gzqf.fiym.yyyjj.R;

import java.io.File;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StatusBarUtils;

public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this);
    }

    /**
     * Hands the screen's ad container to the stat proxy, as the other screens do inline.
     */
    public void getStartEvent1(View container) {
        EventStatProxy.getInstance().statEvent1(this, (ViewGroup) container);
    }

    public void showDialog() {
        // Built fresh on each call. Cancel only dismisses, while confirm calls onBackPressed and
        // then dismisses.
        Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        inflate.findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.ivSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 80% of the screen width, e.g. 1080 px gives 864 px.
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);
        dialog.show();
    }

    //保存到最近记录中
    public void saveAudio(String path) {
        // The target keeps the source's file name under /history, so two sources with the same
        // name map to the same target.
        String targetPath = FileUtil.generateFilePathByName("/history", FileUtils.getFileName(path));
        File sourceFile = FileUtils.getFileByPath(path);
        File targetFile = FileUtils.getFileByPath(targetPath);

        if (sourceFile != null) {
            if (sourceFile.isDirectory()) {
                FileUtils.copy(sourceFile, targetFile, null);
            } else {
                FileUtils.copy(sourceFile, targetFile, null);
            }
        }
        // The toast, the flag and finish() run whether or not a copy took place.
        ToastUtils.showShort("保存到最近记录成功");
        HistoryFragment.vv_Refresh = true;
        finish();
    }
}
