package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/**
 * Kind 0 follows the clip screen's track view: a new range start moves the player there. Kind 2
 * is the mixing list's row long press, left to the drag helper that reorders the rows.
 */
public class LongClickListenerAdapter implements StkAudioTrackView.IListener, OnItemLongClickListener {
    private final BaseAc<?> activity;
    private final int kind;

    public LongClickListenerAdapter(BaseAc<?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStartTimeChanged(long startTime) {
        if (kind == 0) {
            AudioClipsActivity.getAudioPlayer((AudioClipsActivity) activity).seekTo((int) startTime);
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        return false;
    }
}
