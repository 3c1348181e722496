package flc.ast.activity;

import android.view.View;

import stark.common.basic.media.audio.IAudioPlayer;

/**
 * Click handler of a screen's control, by kind: 0 toggles the clip screen's player; 5 (mixing
 * screen) and 6 (music extract screen) are their back buttons.
 */
public class ClickListenerAdapter implements View.OnClickListener {
    private final BaseAc<?> activity;
    private final int kind;

    public ClickListenerAdapter(BaseAc<?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            IAudioPlayer player = AudioClipsActivity.getAudioPlayer((AudioClipsActivity) activity);
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.resume();
            }
        } else {
            activity.onBackPressed();
        }
    }
}
