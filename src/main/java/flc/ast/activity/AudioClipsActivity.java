/*
 * Lets the user trim one audio file and save the selected part as a new file. initView reads the
 * static sAudioPath, sAudioName and sRecentlyMade, which must be set before the screen opens. It
 * then starts an IAudioPlayer on the file and wires the play button, the save button and the track
 * view. The player's callbacks drive the play animations, the time labels and the track view's
 * duration and position. Saving clips the track view's range with EpEditor and passes the result
 * to an AudioMixEditorListener; the static accessors at the end give such a listener class the
 * private player, record step and dialog.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;
import VideoHandle.OnEditorListener;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.model.CacheKey;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioClipsBinding;

import java.util.ArrayList;
import java.util.List;

import listener.AudioMixEditorListener;
import media.MediaUtil;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.WorkPathUtil;

public class AudioClipsActivity extends BaseAc<ActivityAudioClipsBinding> implements IAudioPlayer.IListener {

    /**
     * Read by initView and executeCrop, so it must hold the source path before the screen is
     * created; if no file exists there, the screen gets no player.
     */
    public static String sAudioPath;
    public static String sAudioName;
    /**
     * When true, the title shows sAudioName; otherwise it shows the file name taken from
     * sAudioPath.
     */
    public static boolean sRecentlyMade;
    private IAudioPlayer mAudioPlayer;
    protected ImageView mIvPlayAnim;
    protected ImageView mIvBottomPlayAnim;
    private AnimationDrawable mPlayAnim;
    private AnimationDrawable mPlayBottomAnim;
    private Dialog mDialogSaveSuccess;
    /**
     * Set by the first onUpdatePlayTime, so the track view's duration and the total label are
     * taken from the player only once.
     */
    private boolean isInitTrackViewDuration = false;
    /**
     * Scratch list rebuilt on each save from the stored JSON plus the new entry, then written back
     * whole.
     */
    private List<CacheKey> recentBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_clips;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        recentBeans = new ArrayList<>();
        // If no file exists at sAudioPath, setup ends here and mAudioPlayer stays null. The
        // lifecycle methods below check for null for this reason.
        if (!FileUtils.isFileExists(sAudioPath)) {
            return;
        }
        mDataBinding.ivPlay.setOnClickListener(new ClickListenerAdapter(this, 0));
        mAudioPlayer = createAudioPlayer();
        mAudioPlayer.setListener(this);
        if (autoPlay()) {
            mAudioPlayer.play(sAudioPath);
        }
        if (sRecentlyMade) {
            mDataBinding.tvAudioName.setText(sAudioName);
        } else {
            mDataBinding.tvAudioName.setText(FileUtils.getFileName(sAudioPath));
        }
        mIvPlayAnim = getPlayAnimView();
        mIvBottomPlayAnim = mDataBinding.ivBottomPlayAnim;
        // Both backgrounds must be AnimationDrawable for either to be kept; otherwise both
        // animation fields stay null and onPlayChange does nothing.
        if (mIvPlayAnim != null && mIvBottomPlayAnim != null) {
            Drawable drawable = mIvPlayAnim.getBackground();
            Drawable drawableB = mIvBottomPlayAnim.getBackground();

            if (drawable != null && drawable instanceof AnimationDrawable && drawableB != null && drawableB instanceof AnimationDrawable) {
                mPlayAnim = (AnimationDrawable) drawable;
                mPlayBottomAnim = (AnimationDrawable) drawableB;
            }
        }
        mDataBinding.tvPlayTime.setText("00:00");
        // This first total comes from MediaUtil; onUpdatePlayTime later replaces it with the
        // duration the player reports.
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(sAudioPath), "mm:ss"));
        mDataBinding.tvEndTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(sAudioPath), "mm:ss"));
        mDataBinding.ivAudioSave.setOnClickListener(this);
        mDataBinding.trackView.setListener(new LongClickListenerAdapter(this, 0));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAudioSave) {
            executeCrop();
        }
    }

    /**
     * 开始剪辑
     */
    private void executeCrop() {
        // A range that covers the whole file, start 0 and end equal to the duration, counts as no
        // selection, so only a tip is shown.
        if (mDataBinding.trackView.getStartTime() == 0 && mDataBinding.trackView.getEndTime() == mDataBinding.trackView.getDuration()) {
            ToastUtils.showShort(R.string.tip_select_range);
            return;
        }
        EpMedia epMedia = new EpAudio(sAudioPath);
        // Track times are milliseconds while clip takes seconds: a start of 1500 and an end of
        // 4000 give start 1.5 and duration 2.5. An end before the start is clamped to a zero
        // duration.
        float start = mDataBinding.trackView.getStartTime() / 1000f;
        float duration = mDataBinding.trackView.getEndTime() / 1000f - start;
        duration = duration < 0 ? 0 : duration;
        epMedia.clip(start, duration);

        String name = FileUtils.getFileNameNoExtension(sAudioPath);
        String type = FileUtils.getFileExtension(sAudioPath);
        // The output name joins the source's name with "@" and the clips title, after a
        // millisecond prefix so that each clip of the same source gets its own file.
        String outPutFilePath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + "_" + name + "@" + getString(R.string.title_audio_clips) + "." + type);
        showDialog(getString(R.string.tip_audio_process));
        // audioConcat is given a one-item list, so it writes only the clipped audio to the output
        // path; the listener from createEditorListener receives the result.
        ArrayList<EpMedia> epMedias = new ArrayList<>();
        epMedias.add(epMedia);
        EpEditor.audioConcat(epMedias, outPutFilePath, createEditorListener(outPutFilePath));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    /**
     * Overridable hook; returning false leaves the file loaded but not playing after initView.
     */
    public boolean autoPlay() {
        return true;
    }

    @NonNull
    public IAudioPlayer createAudioPlayer() {
        return new AudioPlayerImpl();
    }

    /**
     * Overridable hook for the top animation view; returning null means neither animation is used.
     */
    public ImageView getPlayAnimView() {
        return mDataBinding.ivPlayAnim;
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            if (mPlayAnim != null) mPlayAnim.start();
            if (mPlayBottomAnim != null) mPlayBottomAnim.start();
        } else {
            if (mPlayAnim != null) mPlayAnim.stop();
            if (mPlayBottomAnim != null) mPlayBottomAnim.stop();
        }
    }

    @Override
    public void onUpdatePlayTime(int curTime, int duration) {
        if (!isInitTrackViewDuration) {
            isInitTrackViewDuration = true;
            mDataBinding.trackView.setDuration(duration);
            mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(duration, "mm:ss"));
        }
        // Called with the current position in milliseconds; the track view and the mm:ss label
        // follow it on every update.
        mDataBinding.trackView.setPlayTime(curTime);
        mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(curTime, "mm:ss"));
    }


    private void saveClipsAudio(String outPutFilePath) {
        // Clearing first drops entries left from an earlier save on this screen. The list is then
        // refilled from the JSON stored under "audioClips", where an absent or empty list adds
        // nothing. The new entry is appended and the whole list is stored again, so each save
        // grows it by one.
        recentBeans.clear();
        String recent = SPUtils.getInstance("").getString("audioClips");
        List<CacheKey> caches = GsonUtils.fromJson(recent, new TypeToken<List<CacheKey>>() {
        }.getType());
        if (caches != null && caches.size() != 0) {
            recentBeans.addAll(caches);
        }
        //输出文件的时长
        String duration = TimeUtils.millis2String(MediaUtil.getDuration(outPutFilePath), "mm:ss");
        // The entry holds the output file name, its length as mm:ss, the save time and the full
        // path.
        recentBeans.add(new CacheKey(FileUtils.getFileName(outPutFilePath), duration, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"), outPutFilePath));
        SPUtils.getInstance("").put("audioClips", GsonUtils.toJson(recentBeans));
    }

    private void showDialogSuccess() {
        // A new dialog is built on each call and kept in mDialogSaveSuccess.
        mDialogSaveSuccess = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_save_success, null);

        mDialogSaveSuccess.setContentView(inflate);
        Window window = mDialogSaveSuccess.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = this.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams params = window.getAttributes(); // 获取对话框当前的参数值
        // On a screen 1080 pixels wide, the dialog is 432 pixels wide.
        params.width = (int) (d.widthPixels * 0.4);  // 宽度设置为屏幕的0.4
        window.setAttributes(params);
        mDialogSaveSuccess.show();
    }

    public OnEditorListener createEditorListener(String outPutFilePath) {
        // Public, so a subclass can supply another listener for the same output path.
        return new AudioMixEditorListener(this, outPutFilePath, 12);
    }

    // 供监听器类访问私有成员
    public static IAudioPlayer getAudioPlayer(AudioClipsActivity activity) {
        return activity.mAudioPlayer;
    }

    /**
     * Gives an outside class, such as the editor listener, the private step that records the
     * output in the saved list.
     */
    public static void accessSaveClipsAudio(AudioClipsActivity activity, String outPutFilePath) {
        activity.saveClipsAudio(outPutFilePath);
    }

    /**
     * Gives an outside class the private success dialog.
     */
    public static void accessShowDialogSuccess(AudioClipsActivity activity) {
        activity.showDialogSuccess();
    }

}
