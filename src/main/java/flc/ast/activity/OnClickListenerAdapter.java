/*
 * Ends a picker screen by kind. Kind 1 stops and releases the effect preview player, then returns
 * the sound and index of the effect at AudioEffectActivity.mEffectPos. Kind 3 returns the
 * wallpaper, index and label of the theme at ChooseThemeActivity.sThemePos. Both set RESULT_OK
 * before finishing, so the caller reads these extras in its result callback; every other kind just
 * goes back.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import app.model.SortableItem;
import app.model.SortableItemCopy;

/**
 * Back buttons, by kind: 1 ends the effect preview and returns the picked effect, 3 returns the
 * picked theme, 2 (merge screen) just leaves.
 */
public class OnClickListenerAdapter implements View.OnClickListener {
    private final BaseAc<?> activity;
    private final int kind;

    public OnClickListenerAdapter(BaseAc<?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            AudioEffectActivity effectActivity = (AudioEffectActivity) activity;
            MediaPlayer player = AudioEffectActivity.getMediaPlayer(effectActivity);
            // Release follows stop, and a released player cannot play again, so this has to be the
            // screen's last use of it.
            player.stop();
            player.release();
            // The picked index is read from a static field, so it reflects the last pick made on
            // any instance of that screen.
            SortableItem item = AudioEffectActivity.getEffectAdapter(effectActivity).getItem(AudioEffectActivity.mEffectPos);
            Intent data = new Intent();
            data.putExtra("wallPaperMusic", item.sound);
            data.putExtra("wallPaperMusicPos", AudioEffectActivity.mEffectPos);
            activity.setResult(BaseAc.RESULT_OK, data);
            activity.finish();
        } else if (kind == 3) {
            SortableItemCopy item = ChooseThemeActivity.getThemeAdapter((ChooseThemeActivity) activity)
                    .getItem(ChooseThemeActivity.sThemePos);
            Intent data = new Intent();
            data.putExtra("wallpaper", item.wallpaper);
            data.putExtra("wallPaperPos", ChooseThemeActivity.sThemePos);
            data.putExtra("wallPaperName", item.label);
            activity.setResult(BaseAc.RESULT_OK, data);
            activity.finish();
        } else {
            // Any kind other than 1 and 3 ends up here, not only 2.
            activity.onBackPressed();
        }
    }
}
