/*
 * Lets the user mark a time range on the track view while the file plays, then exports that range
 * as its own audio file. The player's first time update supplies the duration to trackView and to
 * end and pauses playback; every update then moves the track's play head and pauses once the time
 * passes end. On ivSure the track's start and end times, in milliseconds, become seconds for an
 * EpAudio clip. EpEditor.audioConcat writes that clip to a file named after the current time, and
 * its callbacks drive the progress dialog, a failure toast or saveAudio.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;
import VideoHandle.OnEditorListener;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.blankj.utilcode.util.FileUtils;

import g.a.e.ActivityAudioCutBinding;

import gzqf.fiym.yyyjj.R;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Plays the audio given in the "path" extra and writes the range chosen on trackView to a new mp3,
 * which is then passed to saveAudio. Clicking ivBack pauses playback before showDialog.
 */
public class CutAudioActivity extends BaseAc<ActivityAudioCutBinding> {

    /**
     * Created in initView; the click handlers and onDestroy use it without a null check, so they
     * rely on initView having run.
     */
    public IAudioPlayer audioPlayer;
    public String audioPath;
    /**
     * Makes sure the duration is applied to trackView and end only once, on the first time update.
     */
    public boolean isInitTrackViewDuration = false;
    public long start = 0;
    /**
     * Holds the total time from the first player update and is the limit past which playback
     * pauses; the track view's end handle never changes it.
     */
    public long end = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_cut;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        audioPath = getIntent().getStringExtra("path");
        mDataBinding.ivBack.setOnClickListener(view -> {
            audioPlayer.pause();
            showDialog();
        });

        mDataBinding.ivSure.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvName.setText(FileUtils.getFileName(audioPath));
        audioPlayer = new AudioPlayerImpl();
        audioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                mDataBinding.ivPlay.setImageResource(isPlaying ? R.drawable.aazanting : R.drawable.aabofang);
            }

            @Override
            public void onUpdatePlayTime(int curTime, int totalTime) {
                // The first update only reports the duration; playback is paused until the user starts it
                if (!isInitTrackViewDuration) {
                    isInitTrackViewDuration = true;
                    mDataBinding.trackView.setDuration(totalTime);
                    audioPlayer.pause();
                    end = totalTime;
                }
                // Runs on every update, the first included, so the play head follows the player
                // even while the range is being edited.
                mDataBinding.trackView.setPlayTime(curTime);
                // The first-update block above has already run by this point, so end equals
                // totalTime here rather than its initial 0.
                if(curTime>end){
                    audioPlayer.pause();
                }
                Log.e("", "onUpdatePlayTime: " + curTime + "enenenenene" + end);
            }
        });

        // The listener is attached before play starts, so the first time update, which does the
        // one-time setup, is not missed.
        audioPlayer.play(audioPath);
        mDataBinding.trackView.setListener(new StkAudioTrackView.IListener() {
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlay:
                if (audioPlayer.isPlaying()) {
                    audioPlayer.pause();
                } else {
                    audioPlayer.resume();
                }
                break;
            case R.id.ivSure:
                if (audioPlayer.isPlaying()) {
                    audioPlayer.pause();
                }

                // A range still covering the whole track, with start 0 and end equal to the
                // duration, is refused with a toast and nothing is written.
                if (mDataBinding.trackView.getStartTime() == 0 &&
                        mDataBinding.trackView.getEndTime() == mDataBinding.trackView.getDuration()) {
                    ToastUtils.showShort("请先设置裁剪范围");
                    return;
                }

                EpMedia media = new EpAudio(audioPath);
                // For a start at 1500 ms and an end at 4000 ms, this gives start 1.5 s and dur 2.5
                // s; an end before the start would make dur negative, so it is clamped to 0.
                float start = mDataBinding.trackView.getStartTime() / 1000.f;
                float dur = mDataBinding.trackView.getEndTime() / 1000.f - start;
                media.clip(start, dur < 0 ? 0 : dur);
                // The output name is the current time in milliseconds plus ".mp3", placed in the
                // audio work folder.
                final String outputPath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + ".mp3");
                ArrayList<EpMedia> epMedias = new ArrayList<>();
                epMedias.add(media);
                // A one-item list goes through audioConcat, so the only thing written is the
                // clipped media.
                EpEditor.audioConcat(epMedias, outputPath,
                        new OnEditorListener() {
                            @Override
                            public void onSuccess() {
                                dismissDialog();
                                saveAudio(outputPath);
                            }

                            @Override
                            public void onFailure() {
                                dismissDialog();
                                ToastUtils.showShort("处理失败");
                            }

                            @Override
                            public void onProgress(float progress) {
                                // The cast truncates, so a progress of 0.427 shows as 42%; each
                                // progress update calls showDialog again with the new text.
                                showDialog("处理中" + ((int) (100 * progress)) + "%");
                            }
                        });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback ends and the player is freed when the screen is gone.
        audioPlayer.pause();
        audioPlayer.stop();
    }
}
