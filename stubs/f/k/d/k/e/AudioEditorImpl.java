/** Stand-in for the maker's editor module (not served, obfuscated name as the app calls it): takes the audio out of a video, by Debian's ffmpeg program (through the VideoHandle stand-in). */
package f.k.d.k.e;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;

import f.k.d.k.AudioEditCallback;

import java.util.Collections;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.WorkPathUtil;

import VideoHandle.EpEditor;
import VideoHandle.EpMedia;
import VideoHandle.OnEditorListener;

public class AudioEditorImpl {

    /** Writes the video's audio track to the work folder's audio dir; callbacks come on the main thread. */
    public void extractAudio(String videoPath, AudioFormat format, AudioEditCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        String outPath = WorkPathUtil.generateAudioFilePathByName(FileUtils.getFileNameNoExtension(videoPath) + "_"
                + System.currentTimeMillis() + "." + format.getSuffix());
        EpEditor.audioConcat(Collections.singletonList(new EpMedia(videoPath)), outPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                main.post(() -> callback.onSuccess(outPath));
            }

            @Override
            public void onFailure() {
                main.post(() -> callback.onFailure("no audio could be read from " + videoPath));
            }

            @Override
            public void onProgress(float progress) {
                main.post(() -> callback.onProgress((int) (progress * 100)));
            }
        });
    }
}
