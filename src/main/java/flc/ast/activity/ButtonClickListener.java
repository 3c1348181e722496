/*
 * Any kind other than 0 goes back, not only 1. Kind 0 needs the activity's orientationUtils to be
 * set before the first click.
 */
package flc.ast.activity;

import android.view.View;

/**
 * The player screen's buttons: kind 0 fullscreen (turns the screen), kind 1 back.
 */
public class ButtonClickListener implements View.OnClickListener {
    private final AudioDetailActivity activity;
    private final int kind;

    public ButtonClickListener(AudioDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.orientationUtils.resolveByClick();
        } else {
            activity.onBackPressed();
        }
    }
}
