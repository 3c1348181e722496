/*
 * Builds a list of up to five audio clips, lets the user preview any of them, and joins them into
 * one MP3 that is saved into history. The list starts with the path from the "path" extra. ivAdd
 * opens SelectVideoActivity for a result, and the returned media is run through
 * EditorProvider.audioEditor.extractAudio as MP3. The extracted file is then put at the front of
 * audioPathList. ivSure passes every path to EpEditor.audioConcat, and on success BaseAc.saveAudio
 * copies the output and finishes the screen. One AudioPlayerImpl drives the play icon, seek bar,
 * time text and waveView, and is paused and stopped in onDestroy.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import f.k.d.EditorProvider;
import f.k.d.k.AudioEditCallback;

import g.a.c.AudioAdapter;
import g.a.e.ActivityAudioAddBinding;

import gzqf.fiym.yyyjj.R;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AddAudioActivity extends BaseAc<ActivityAudioAddBinding> {

    public String audioPath;
    public AudioAdapter audioAdapter = new AudioAdapter();
    /**
     * Backing list for the adapter and for the concat order. Extracted clips are inserted at index
     * 0, so the newest added clip comes first.
     */
    public ArrayList<String> audioPathList = new ArrayList<>();
    public IAudioPlayer audioPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_add;
    }

    @Override
    public void initData() {
        audioAdapter.setList(audioPathList);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        audioPath = getIntent().getStringExtra("path");
        audioPathList.add(audioPath);
        // Pauses playback before showing BaseAc's confirm dialog, whose confirm button calls
        // onBackPressed.
        mDataBinding.ivBack.setOnClickListener(view -> {
            audioPlayer.pause();
            showDialog();
        });
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivSure.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);

        mDataBinding.tvName.setText(FileUtils.getFileName(audioPath));
        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvAudio.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(this);
        audioAdapter.addChildClickViewIds(R.id.ivDelete);
        audioAdapter.setOnItemChildClickListener(this);

        audioPlayer = new AudioPlayerImpl();
        // Playback is started before the listener is attached on the next line.
        audioPlayer.play(audioPath);
        audioPlayer.setListener(new IAudioPlayer.IListener() {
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
                // A changed length means a new clip, so the bar is resized and playback paused. A
                // freshly loaded clip therefore stops after its first time update until play is
                // pressed.
                if (mDataBinding.seekBar.getMax() != maxPlayTime) {
                    mDataBinding.seekBar.setMax(maxPlayTime);
                    audioPlayer.pause();
                }
                mDataBinding.tvTime.setText(TimeUtil.getMmss(curPlayTime) + "/" + TimeUtil.getMmss(maxPlayTime));
                mDataBinding.seekBar.setProgress(curPlayTime);
            }
        });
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
                    // On release, seeks to the dragged position and resumes, restarting the wave
                    // animation that onPlayChange stops.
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
            case R.id.ivAdd:
                audioPlayer.pause();
                // With five paths, a toast announces the five-clip limit instead of opening the
                // picker. Request code 100 is matched in onActivityResult.
                if (audioPathList.size() != 5) {
                    startActivityForResult(new Intent(mContext, SelectVideoActivity.class), 100);
                } else {
                    ToastUtils.showShort("最多拼接5段音频");
                }
                break;
            case R.id.ivPlay:
                if (audioPlayer.isPlaying()) {
                    audioPlayer.pause();
                } else {
                    audioPlayer.resume();
                    // The wave is restarted here because onPlayChange only ever stops it.
                    mDataBinding.waveView.start();
                }
                break;
            case R.id.ivSure:
                // A single clip has nothing to join with, so a toast asks for two clips first.
                if (audioPathList.size() == 1) {
                    ToastUtils.showShort("请先添加两个音频");
                    return;
                }
                ArrayList<EpAudio> audioArrayList = new ArrayList<>();
                for (String s : audioPathList) {
                    audioArrayList.add(new EpAudio(s));
                }
                // The output is named from the current epoch milliseconds plus .mp3, with the full
                // path built by WorkPathUtil from that name.
                String output = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + ".mp3");
                EpEditor.audioConcat(audioArrayList, output, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        dismissDialog();
                        //保存到最近记录中
                        saveAudio(output);
                    }

                    @Override
                    public void onFailure() {
                        dismissDialog();
                        ToastUtils.showShort("处理失败");
                    }

                    @Override
                    public void onProgress(float progress) {
                        // Concat progress arrives as a fraction and is scaled, so 0.42 becomes 42
                        // percent. The dialog text is reshown on each callback.
                        showDialog("处理中" + ((int) (100 * progress)) + "%");
                    }
                });
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both row clicks and ivDelete child clicks arrive here, because the adapter's item and
        // child listeners are both this activity. The view id tells them apart.
        switch (view.getId()) {
            case R.id.ivDelete:
                // Removes the clicked row's path and rebinds. setView hides the delete buttons
                // again once only one path remains.
                audioPathList.remove(position);
                setView();
                break;
            default:
                // Plays the tapped clip and shows its file name, without changing the list.
                String path = audioPathList.get(position);
                audioPlayer.play(path);
                mDataBinding.tvName.setText(FileUtils.getFileName(path));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only when the picker returned RESULT_OK for request 100.
        if (resultCode == RESULT_OK && requestCode == 100) {
            getAudio((SelectMediaEntity) data.getSerializableExtra("model"));
        }
    }

    //提取音频
    private void getAudio(SelectMediaEntity entity) {
        EditorProvider.audioEditor.extractAudio(entity.getPath(), AudioFormat.MP3, new AudioEditCallback() {
            @Override
            public void onSuccess(String audioPath) {
                dismissDialog();
                audioPathList.add(0, audioPath);
                setView();
            }

            @Override
            public void onFailure(String reason) {
                dismissDialog();
                ToastUtils.showShort("处理中失败");
            }

            @Override
            public void onProgress(int progress) {
                // Extraction progress is already an int and is shown as is, unlike the concat
                // progress, which is scaled.
                showDialog("处理中" + progress + "%");
            }
        });
    }

    private void setView() {
        audioAdapter.setList(audioPathList);
        // Delete buttons are shown only when at least two paths exist, so one clip can't be
        // deleted while it is alone.
        audioAdapter.showDelete = audioPathList.size() > 1;
        audioAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses and then stops the shared player so playback ends with the screen.
        audioPlayer.pause();
        audioPlayer.stop();
    }
}
