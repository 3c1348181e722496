/*
 * Holds the clip screen's views as final fields, each set once from the constructor argument in
 * the same position. The mapper's ids decide what each field really holds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the clip screen: play controls, the track view and the time labels.
 */
public abstract class ActivityAudioClipsBinding extends ViewDataBinding {
    public final ImageView ivPlay;

    public final ImageView ivPlayAnim;

    public final ImageView ivBottomPlayAnim;

    public final StkRelativeLayout event1Container;

    public final StkAudioTrackView trackView;

    public final TextView tvAudioName;

    public final TextView tvPlayTime;

    /**
     * Filled with the view whose id is R.id.tvTime, by the mapper's argument order.
     */
    public final TextView tvTotalTime;

    public final TextView tvEndTime;

    public final StkTextView ivAudioSave;

    public ActivityAudioClipsBinding(DataBindingComponent bindingComponent, View root, ImageView ivPlay, ImageView ivPlayAnim, ImageView ivBottomPlayAnim, StkRelativeLayout event1Container, StkAudioTrackView trackView, TextView tvAudioName, TextView tvPlayTime, TextView tvTotalTime, TextView tvEndTime, StkTextView ivAudioSave) {
        // The 0 tells the databinding base there are no observed fields, so no variable listeners
        // are set up.
        super(bindingComponent, root, 0);
        this.ivPlay = ivPlay;
        this.ivPlayAnim = ivPlayAnim;
        this.ivBottomPlayAnim = ivBottomPlayAnim;
        this.event1Container = event1Container;
        this.trackView = trackView;
        this.tvAudioName = tvAudioName;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
        this.tvEndTime = tvEndTime;
        this.ivAudioSave = ivAudioSave;
    }
}
