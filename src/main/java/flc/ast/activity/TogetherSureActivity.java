package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;

import g.a.d.SoundBean;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.utils.WorkPathUtil;

/**
 * Combines the audio of the "path" extra with the chosen ambient sound (the "bean" extra) into one
 * mp3, then plays it and saves it like the keep-as-is screen.
 */
public class TogetherSureActivity extends ConversionActivity {

    @Override
    public void initView() {
        super.initView();
        SoundBean sound = (SoundBean) getIntent().getSerializableExtra("bean");
        File soundFile = new File(getCacheDir(), "sound_" + sound.sound + ".mp3");
        FileIOUtils.writeFileFromIS(soundFile, getResources().openRawResource(sound.sound));
        ArrayList<EpAudio> inputs = new ArrayList<>();
        inputs.add(new EpAudio(audioPath));
        inputs.add(new EpAudio(soundFile.getPath()));
        String output = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + ".mp3");
        showDialog("处理中0%");
        EpEditor.audioMix(inputs, output, new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                runOnUiThread(() -> {
                    // from now on the combined file is the one played and saved
                    audioPath = output;
                    audioPlayer.play(output);
                });
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort("处理失败");
            }

            @Override
            public void onProgress(float progress) {
                showDialog("处理中" + ((int) (100 * progress)) + "%");
            }
        });
    }
}
