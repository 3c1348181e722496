package listener;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import app.model.CacheKey;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import f.k.d.k.AudioEditCallback;

import flc.ast.activity.AudioClipsActivity;
import flc.ast.activity.AudioMergeActivity;
import flc.ast.activity.ChooseVideoActivity;
import flc.ast.activity.MixingMadeActivity;

import media.MediaUtil;

import VideoHandle.OnEditorListener;

/**
 * Editor callbacks of the screens that write audio. kind says which screen secondary is: 12 clips,
 * 13 merge, 15 (and any other) mixing, all with the output path in primary; 14 is the video
 * picker's extraction, with its tag in primary.
 */
public final class AudioMixEditorListener implements OnEditorListener, AudioEditCallback {
    public final int kind;
    public Object primary;
    public Object secondary;

    public AudioMixEditorListener(Object activity, Object obj, int kind) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = activity;
    }

    @Override
    public void onProgress(int i) {
        Object[] objArr = new Object[1];
        // Formats the percentage as, for example, "42%".
        objArr[0] = new StringBuilder(11).append(i).append("%").toString();
        ChooseVideoActivity chooseVideoActivity = (ChooseVideoActivity) this.secondary;
        chooseVideoActivity.showDialog(chooseVideoActivity.getString(2131821245, objArr));
    }

    @Override
    public void onProgress(float f) {
        switch (this.kind) {
            case 12:
                return;
            default:
        }
    }

    /**
     * Looper.prepare throws if the calling thread already has a Looper, so this must run on a
     * thread without one. Looper.loop then blocks that thread until the looper quits.
     */
    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 12:
                ((AudioClipsActivity) this.secondary).dismissDialog();
                AudioClipsActivity audioClipsActivity = (AudioClipsActivity) this.secondary;
                AudioClipsActivity.accessSaveClipsAudio(audioClipsActivity, (String) this.primary);
                Looper.prepare();
                AudioClipsActivity.accessShowDialogSuccess((AudioClipsActivity) this.secondary);
                Looper.loop();
                break;
            case 13:
                ((AudioMergeActivity) this.secondary).dismissDialog();
                AudioMergeActivity audioMergeActivity = (AudioMergeActivity) this.secondary;
                AudioMergeActivity.callSaveMergeData(audioMergeActivity, (String) this.primary);
                Looper.prepare();
                AudioMergeActivity.callShowDialogSuccess((AudioMergeActivity) this.secondary);
                Looper.loop();
                break;
            default:
                ((MixingMadeActivity) this.secondary).dismissDialog();
                MixingMadeActivity mixingMadeActivity = (MixingMadeActivity) this.secondary;
                MixingMadeActivity.saveMixingDataHelper(mixingMadeActivity, (String) this.primary);
                Looper.prepare();
                MixingMadeActivity.showSuccessDialogHelper((MixingMadeActivity) this.secondary);
                Looper.loop();
                break;
        }
    }

    /**
     * primary names the operation. Each tag either stores the result, opens a follow-up screen
     * with request code 230 or 240, or hands the path back with result code -1 (RESULT_OK) and
     * closes the screen. An unknown tag only dismisses the dialog.
     */
    @Override
    public void onSuccess(String str) {
        ((ChooseVideoActivity) this.secondary).dismissDialog();
        if (((String) this.primary).equals("videoExtract")) {
            ChooseVideoActivity.saveResult((ChooseVideoActivity) this.secondary, str, (String) this.primary);
            ChooseVideoActivity.onExtractFinished((ChooseVideoActivity) this.secondary);
            return;
        }
        if (((String) this.primary).equals("audioMixing")) {
            ChooseVideoActivity.getSelectedList((ChooseVideoActivity) this.secondary).clear();
            ChooseVideoActivity.getSelectedList((ChooseVideoActivity) this.secondary).add(new CacheKey(FileUtils.getFileName(str), TimeUtils.millis2String(MediaUtil.getDuration(str), "mm:ss"), TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"), str, 0));
            MixingMadeActivity.mMixingList = ChooseVideoActivity.getSelectedList((ChooseVideoActivity) this.secondary);
            ((ChooseVideoActivity) this.secondary).startActivityForResult(new Intent(((ChooseVideoActivity) this.secondary).mContext, (Class<?>) MixingMadeActivity.class), 230);
            return;
        }
        if (((String) this.primary).equals("audioMixingAgain")) {
            Intent intent = new Intent();
            intent.putExtra("audioMixing", str);
            ((ChooseVideoActivity) this.secondary).setResult(-1, intent);
            ((ChooseVideoActivity) this.secondary).onBackPressed();
            return;
        }
        if (((String) this.primary).equals("audioMerge")) {
            ChooseVideoActivity.getSelectedList((ChooseVideoActivity) this.secondary).clear();
            ChooseVideoActivity.getSelectedList((ChooseVideoActivity) this.secondary).add(new CacheKey(FileUtils.getFileName(str), TimeUtils.millis2String(MediaUtil.getDuration(str), "mm:ss"), TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"), str, 0));
            AudioMergeActivity.mMergeList = ChooseVideoActivity.getSelectedList((ChooseVideoActivity) this.secondary);
            ((ChooseVideoActivity) this.secondary).startActivityForResult(new Intent(((ChooseVideoActivity) this.secondary).mContext, (Class<?>) AudioMergeActivity.class), 240);
            return;
        }
        if (((String) this.primary).equals("audioMergeAgain")) {
            Intent intent2 = new Intent();
            intent2.putExtra("audioMerge", str);
            ((ChooseVideoActivity) this.secondary).setResult(-1, intent2);
            ((ChooseVideoActivity) this.secondary).onBackPressed();
        }
    }

    @Override
    public void onFailure() {
        switch (this.kind) {
            case 12:
                ((AudioClipsActivity) this.secondary).dismissDialog();
                ToastUtils.showShort(((AudioClipsActivity) this.secondary).getString(2131820751));
                FileUtils.delete((String) this.primary);
                break;
            case 13:
                ((AudioMergeActivity) this.secondary).dismissDialog();
                ToastUtils.showShort(((AudioMergeActivity) this.secondary).getString(2131820751));
                FileUtils.delete((String) this.primary);
                break;
            case 14:
                ((ChooseVideoActivity) this.secondary).dismissDialog();
                ToastUtils.showShort(TextUtils.isEmpty(null) ? ((ChooseVideoActivity) this.secondary).getString(2131821237) : null);
                break;
            default:
                ((MixingMadeActivity) this.secondary).dismissDialog();
                ToastUtils.showShort(((MixingMadeActivity) this.secondary).getString(2131820751));
                FileUtils.delete((String) this.primary);
                break;
        }
    }

    @Override
    public void onFailure(String reason) {
        onFailure();
    }
}
