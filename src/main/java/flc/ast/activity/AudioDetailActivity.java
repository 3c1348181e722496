/*
 * Plays the file at the static videoPreviewUrl in a StandardGSYVideoPlayer that starts as soon as
 * initView runs. videoPreviewUrl must be set before the screen opens. An OrientationUtils helper
 * is tied to the player, and the fullscreen and back buttons get ButtonClickListener instances
 * with indexes 0 and 1. getVideoPlayer gives outside classes the private player. Of the
 * VideoAllCallBack methods, only onPlayError acts; onDestroy releases both the player and the
 * helper.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.activity.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioDetailBinding;

public class AudioDetailActivity extends BaseAc<ActivityAudioDetailBinding> implements VideoAllCallBack {

    /**
     * Read once in initView as both the source and the title, so changing it later does not affect
     * a screen that is already open.
     */
    public static String videoPreviewUrl;
    /**
     * Created in initView around the player and released in onDestroy.
     */
    OrientationUtils orientationUtils;
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);

        videoPlayer = mDataBinding.videoPlayer;
        // The title shown in the player is FileUtils.getFileName of the same path.
        videoPlayer.setUp(videoPreviewUrl, true, FileUtils.getFileName(videoPreviewUrl));
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new ButtonClickListener(this, 0));
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);

        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new ButtonClickListener(this, 1));
        videoPlayer.startPlayLogic();
        // Registers this activity for the player's events.
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback and the orientation helper end with the screen.
        videoPlayer.release();
        orientationUtils.releaseListener();
    }

    /**
     * Static accessor for classes that are handed this activity but cannot read its private player
     * field.
     */
    public static StandardGSYVideoPlayer getVideoPlayer(AudioDetailActivity activity) {
        return activity.videoPlayer;
    }

    /**
     * Empty callback: the screen takes no action on this player event, and the same holds for
     * every other empty override below.
     */
    @Override
    public void onStartPrepared(String s, Object... objects) {
    }

    @Override
    public void onPrepared(String s, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String s, Object... objects) {

    }

    @Override
    public void onClickStartError(String s, Object... objects) {

    }

    @Override
    public void onClickStop(String s, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String s, Object... objects) {

    }

    @Override
    public void onClickResume(String s, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String s, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String s, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String s, Object... objects) {

    }

    @Override
    public void onAutoComplete(String s, Object... objects) {

    }

    @Override
    public void onComplete(String s, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String s, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String s, Object... objects) {

    }

    /**
     * The only callback that responds: any playback error shows a short toast, and the screen
     * stays open.
     */
    @Override
    public void onPlayError(String s, Object... objects) {
        ToastUtils.showShort(R.string.tip_audio_video_error);
    }

    @Override
    public void onClickStartThumb(String s, Object... objects) {

    }

    @Override
    public void onClickBlank(String s, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String s, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String s, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String s, Object... objects) {

    }
}
