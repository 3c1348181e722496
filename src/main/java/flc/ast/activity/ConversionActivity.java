/*
 * Previews one audio file passed in the "path" extra and, on tvSure, saves that same file into
 * history through BaseAc.saveAudio, which also closes the screen. The activity is itself the
 * player listener. onPlayChange swaps the play icon and stops the wave, and onUpdatePlayTime sizes
 * the seek bar and writes the time text. ivPlay and the seek bar drive pause, resume and seekTo.
 * The player is created in initView and released in onDestroy.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.SeekBar;

import g.a.e.ActivityConversionBinding;

import gzqf.fiym.yyyjj.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public class ConversionActivity extends BaseAc<ActivityConversionBinding> implements IAudioPlayer.IListener {

    public IAudioPlayer audioPlayer;
    public String audioPath;

    @Override
    public int onCreate() {
        return R.layout.activity_conversion;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(
            view -> {
                audioPlayer.pause();
                showDialog();
            });
        audioPath = getIntent().getStringExtra("path");
        mDataBinding.tvSure.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        audioPlayer = new AudioPlayerImpl();
        // The listener is attached before play is called.
        audioPlayer.setListener(this);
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
                //更改进度
                if (audioPlayer != null) {
                    // Seeks to where the thumb was released and resumes, restarting the wave that
                    // onPlayChange stops.
                    audioPlayer.seekTo(seekBar.getProgress());
                    audioPlayer.resume();
                    mDataBinding.waveView.start();
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlay:
                if (audioPlayer.isPlaying()) {
                    audioPlayer.pause();
                } else {
                    // The wave is restarted on resume because onPlayChange only stops it.
                    audioPlayer.resume();
                    mDataBinding.waveView.start();
                }
                break;
            case R.id.tvSure:
                // Saves the unchanged input path; no transform runs on this screen.
                saveAudio(audioPath);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses and then stops the player so playback ends with the screen.
        audioPlayer.pause();
        audioPlayer.stop();
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            mDataBinding.ivPlay.setImageResource(R.drawable.aazanting);
        } else {
            mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
            mDataBinding.waveView.stop();
        }
    }

    @Override
    public void onUpdatePlayTime(int curPlayTime, int maxPlayTime) {
        // A changed length means a new source, so the bar is resized and playback paused after the
        // first update until ivPlay is pressed.
        if (mDataBinding.seekBar.getMax() != maxPlayTime) {
            mDataBinding.seekBar.setMax(maxPlayTime);
            audioPlayer.pause();
        }
        mDataBinding.tvTime.setText(TimeUtil.getMmss(curPlayTime) + "/" + TimeUtil.getMmss(maxPlayTime));
        mDataBinding.seekBar.setProgress(curPlayTime);
    }
}
