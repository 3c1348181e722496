/*
 * Previews the audio file from the "path" extra with a seek bar, a time label and a wave
 * animation, and on ivSure passes the same path, unedited, to saveAudio. The player pauses on its
 * first time update, once the seek bar's maximum is set, so nothing plays until ivPlay resumes it.
 * ivPlay switches the player and the wave together. Releasing the seek bar seeks, resumes and
 * starts the wave. Back shows a dialog without pausing, and onDestroy pauses and stops the player.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;

import g.a.e.ActivityGetAudioBinding;

import gzqf.fiym.yyyjj.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public class GetAudioActivity extends BaseAc<ActivityGetAudioBinding> {

    public IAudioPlayer audioPlayer;
    public String audioPath;

    @Override
    public int onCreate() {
        return R.layout.activity_get_audio;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        audioPath = getIntent().getStringExtra("path");
        mDataBinding.ivBack.setOnClickListener(view -> showDialog());

        mDataBinding.ivSure.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvName.setText(FileUtils.getFileName(audioPath));
        audioPlayer = new AudioPlayerImpl();
        audioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if(isPlaying){
                    mDataBinding.ivPlay.setImageResource(R.drawable.aazanting);
                }else{
                    mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                    // waveView.stop() runs whenever playback stops, and waveView.start() whenever it
                    // resumes, so the wave stays in step with the play state.
                    mDataBinding.waveView.stop();
                }
            }

            @Override
            public void onUpdatePlayTime(int curTime, int totalTime) {
                // Once the duration is known, set up the seek bar and wait for the user to start playback
                if(mDataBinding.seekBar.getMax()!=totalTime){
                    // The test compares against the current maximum rather than a flag, so the
                    // setup and pause would run again whenever a different totalTime arrives.
                    mDataBinding.seekBar.setMax(totalTime);
                    audioPlayer.pause();
                }
                mDataBinding.tvTime.setText(TimeUtil.getMmss(curTime)+"/"+TimeUtil.getMmss(totalTime));
                // Progress uses the same units as the player's times, so the value read back in
                // onStopTrackingTouch can go straight to seekTo.
                mDataBinding.seekBar.setProgress(curTime);
            }
        });

        audioPlayer.play(audioPath);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Playback follows only the final position when the finger lifts;
                // onProgressChanged does nothing, so dragging alone never seeks.
                if(audioPlayer!=null){
                    // Seeking before resume makes playback continue from the dragged point rather
                    // than from the old position.
                    audioPlayer.seekTo(seekBar.getProgress());
                    audioPlayer.resume();
                    mDataBinding.waveView.start();
                }
            }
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
                    mDataBinding.waveView.stop();
                } else {
                    audioPlayer.resume();
                    mDataBinding.waveView.start();
                }
                break;
            case R.id.ivSure:
                // Playback is paused before the file is handed on; the path given to saveAudio is
                // the original input file.
                audioPlayer.pause();
                saveAudio(audioPath);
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
