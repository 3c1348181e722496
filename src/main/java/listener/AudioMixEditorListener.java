/*
 * Turns editor progress, success and failure reports from two callback interfaces into steps on
 * the screen held in activity. In onSuccess() and onFailure(), kind decides which screen class
 * activity is cast to. onProgress(int) and onSuccess(String) always cast activity to
 * ChooseVideoActivity, and onSuccess(String) branches on the tag instead of on kind. Success
 * dismisses the dialog, saves the result through the screen's static helpers, then shows success
 * or opens the next screen. Failure dismisses the dialog, toasts, and deletes the partial file
 * where pathOrTag is a path. Every branch casts without a check, so the caller must pair kind with
 * the right screen.
 */
package listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
 * Editor callbacks of the screens that write audio. kind says which screen activity is: 12 clips,
 * 13 merge, 15 (and any other) mixing, all with the output path in pathOrTag; 14 is the video
 * picker's extraction, with its tag in pathOrTag.
 */
public final class AudioMixEditorListener implements OnEditorListener, AudioEditCallback {
    /**
     * Final, so the branch taken is fixed when the listener is built; pathOrTag and activity stay
     * public and can be reassigned.
     */
    public final int kind;
    public Object pathOrTag;
    public Object activity;

    public AudioMixEditorListener(Object activity, Object pathOrTag, int kind) {
        this.kind = kind;
        this.pathOrTag = pathOrTag;
        this.activity = activity;
    }

    @Override
    public void onProgress(int percent) {
        // Only the picker gets integer progress here, whatever kind says. showDialog is called
        // again with new text on each update.
        ChooseVideoActivity chooseVideoActivity = (ChooseVideoActivity) this.activity;
        // Formats the percentage as, for example, "42%".
        chooseVideoActivity.showDialog(chooseVideoActivity.getString(2131821245, percent + "%"));
    }

    @Override
    public void onProgress(float progress) {
        // Float progress is ignored for every kind: case 12 returns, and any other kind falls to
        // the end of the method.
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
                ((AudioClipsActivity) this.activity).dismissDialog();
                // Saving comes before Looper.prepare, whose loop then blocks, so the result is
                // stored before this thread is held up.
                AudioClipsActivity.accessSaveClipsAudio((AudioClipsActivity) this.activity, (String) this.pathOrTag);
                // Code that makes a Handler on a thread needs that thread's Looper, and prepare
                // supplies one before the success step.
                Looper.prepare();
                AudioClipsActivity.accessShowDialogSuccess((AudioClipsActivity) this.activity);
                Looper.loop();
                break;
            // Kind 13 repeats the same sequence of dismiss, save, then success, using the merge
            // screen's helpers.
            case 13:
                ((AudioMergeActivity) this.activity).dismissDialog();
                AudioMergeActivity.callSaveMergeData((AudioMergeActivity) this.activity, (String) this.pathOrTag);
                Looper.prepare();
                AudioMergeActivity.callShowDialogSuccess((AudioMergeActivity) this.activity);
                Looper.loop();
                break;
            // Any kind other than 12 or 13 lands here and is treated as the mixing screen.
            default:
                ((MixingMadeActivity) this.activity).dismissDialog();
                MixingMadeActivity.saveMixingDataHelper((MixingMadeActivity) this.activity, (String) this.pathOrTag);
                Looper.prepare();
                MixingMadeActivity.showSuccessDialogHelper((MixingMadeActivity) this.activity);
                Looper.loop();
                break;
        }
    }

    /**
     * pathOrTag names the operation. Each tag either stores the result, opens a follow-up screen
     * with request code 230 or 240, or hands the path back with RESULT_OK and closes the screen.
     * An unknown tag only dismisses the dialog.
     */
    @Override
    public void onSuccess(String outPath) {
        ((ChooseVideoActivity) this.activity).dismissDialog();
        // pathOrTag must be a non-null String, since it is cast and dereferenced before any tag
        // matches.
        if (((String) this.pathOrTag).equals("videoExtract")) {
            // The output path is saved together with the tag itself, then the screen finishes its
            // extraction flow.
            ChooseVideoActivity.saveResult((ChooseVideoActivity) this.activity, outPath, (String) this.pathOrTag);
            ChooseVideoActivity.onExtractFinished((ChooseVideoActivity) this.activity);
            return;
        }
        if (((String) this.pathOrTag).equals("audioMixing")) {
            // The selection is cleared and refilled with one record, so the next screen gets
            // exactly the new file.
            ChooseVideoActivity.getSelectedList((ChooseVideoActivity) this.activity).clear();
            // The record holds the file name, the length as mm:ss (95000 ms gives 01:35), the
            // current time as yyyy.MM.dd HH:mm:ss, the path, and 0.
            ChooseVideoActivity.getSelectedList((ChooseVideoActivity) this.activity).add(new CacheKey(FileUtils.getFileName(outPath), TimeUtils.millis2String(MediaUtil.getDuration(outPath), "mm:ss"), TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"), outPath, 0));
            // The list reaches the mixing screen through a static field set before the start,
            // since the Intent carries no extras.
            MixingMadeActivity.mMixingList = ChooseVideoActivity.getSelectedList((ChooseVideoActivity) this.activity);
            ((ChooseVideoActivity) this.activity).startActivityForResult(new Intent(((ChooseVideoActivity) this.activity).mContext, MixingMadeActivity.class), 230);
            return;
        }
        // The Again tags return the path under the same key as the first-time tag, as a RESULT_OK
        // result for the screen that started this one, then close it through onBackPressed.
        if (((String) this.pathOrTag).equals("audioMixingAgain")) {
            Intent intent = new Intent();
            intent.putExtra("audioMixing", outPath);
            ((ChooseVideoActivity) this.activity).setResult(Activity.RESULT_OK, intent);
            ((ChooseVideoActivity) this.activity).onBackPressed();
            return;
        }
        // Merge mirrors the mixing branch, with AudioMergeActivity's static list and request code
        // 240.
        if (((String) this.pathOrTag).equals("audioMerge")) {
            ChooseVideoActivity.getSelectedList((ChooseVideoActivity) this.activity).clear();
            ChooseVideoActivity.getSelectedList((ChooseVideoActivity) this.activity).add(new CacheKey(FileUtils.getFileName(outPath), TimeUtils.millis2String(MediaUtil.getDuration(outPath), "mm:ss"), TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"), outPath, 0));
            AudioMergeActivity.mMergeList = ChooseVideoActivity.getSelectedList((ChooseVideoActivity) this.activity);
            ((ChooseVideoActivity) this.activity).startActivityForResult(new Intent(((ChooseVideoActivity) this.activity).mContext, AudioMergeActivity.class), 240);
            return;
        }
        if (((String) this.pathOrTag).equals("audioMergeAgain")) {
            Intent intent = new Intent();
            intent.putExtra("audioMerge", outPath);
            ((ChooseVideoActivity) this.activity).setResult(Activity.RESULT_OK, intent);
            ((ChooseVideoActivity) this.activity).onBackPressed();
        }
    }

    @Override
    public void onFailure() {
        // For the path kinds, the partial output at pathOrTag is deleted. Kind 14 holds a tag, so
        // nothing is deleted for it.
        switch (this.kind) {
            case 12:
                ((AudioClipsActivity) this.activity).dismissDialog();
                ToastUtils.showShort(((AudioClipsActivity) this.activity).getString(2131820751));
                FileUtils.delete((String) this.pathOrTag);
                break;
            case 13:
                ((AudioMergeActivity) this.activity).dismissDialog();
                ToastUtils.showShort(((AudioMergeActivity) this.activity).getString(2131820751));
                FileUtils.delete((String) this.pathOrTag);
                break;
            // Kind 14 toasts its own message resource, not the shared one of the other kinds.
            case 14:
                ((ChooseVideoActivity) this.activity).dismissDialog();
                ToastUtils.showShort(((ChooseVideoActivity) this.activity).getString(2131821237));
                break;
            default:
                ((MixingMadeActivity) this.activity).dismissDialog();
                ToastUtils.showShort(((MixingMadeActivity) this.activity).getString(2131820751));
                FileUtils.delete((String) this.pathOrTag);
                break;
        }
    }

    @Override
    public void onFailure(String reason) {
        // The reason text is dropped, and both failure callbacks end in the same kind-based
        // handling.
        onFailure();
    }
}
