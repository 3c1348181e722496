/*
 * Gives the join screen typed references to its views. The constructor stores each one in a final
 * field, so code uses them directly and never finds them by id.
 */
package g.a.e;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import stark.common.basic.view.WaveProgressView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The join screen: player controls, the clip list and the add and sure buttons.
 */
public class ActivityAudioAddBinding extends ViewDataBinding {
    public final StkRelativeLayout event1Container;
    public final ImageView ivBack;
    public final ImageView ivAdd;
    public final ImageView ivSure;
    public final ImageView ivPlay;
    public final TextView tvName;
    public final StkRecycleView rvAudio;
    public final WaveProgressView waveView;
    public final SeekBar seekBar;
    public final TextView tvTime;

    /**
     * Arguments fill fields by position, in declaration order. Four are ImageViews and two are
     * TextViews, so passing two of the same type in the wrong order would compile and wire the
     * wrong buttons or labels.
     */
    public ActivityAudioAddBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container, ImageView ivBack, ImageView ivAdd, ImageView ivSure, ImageView ivPlay, TextView tvName, StkRecycleView rvAudio, WaveProgressView waveView, SeekBar seekBar, TextView tvTime) {
        // 0 observable fields are watched, so none of these views updates itself from bound data;
        // code must set them.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.ivAdd = ivAdd;
        this.ivSure = ivSure;
        this.ivPlay = ivPlay;
        this.tvName = tvName;
        this.rvAudio = rvAudio;
        this.waveView = waveView;
        this.seekBar = seekBar;
        this.tvTime = tvTime;
    }
}
