/*
 * Gives the get-audio screen typed references to its views. The constructor stores each in a final
 * field, so code uses them without finding them by id.
 */
package g.a.e;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import stark.common.basic.view.WaveProgressView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The get-audio screen: container, back, play and sure buttons, seek bar, time, file name and wave.
 */
public class ActivityGetAudioBinding extends ViewDataBinding {
    public final StkRelativeLayout event1Container;
    public final ImageView ivBack;
    public final ImageView ivPlay;
    public final ImageView ivSure;
    public final SeekBar seekBar;
    public final TextView tvTime;
    public final TextView tvName;
    public final WaveProgressView waveView;

    /**
     * Views fill fields by position. Three ImageViews and two TextViews share types, so tvTime and
     * tvName, or the three buttons, could be swapped without a compile error.
     */
    public ActivityGetAudioBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container, ImageView ivBack, ImageView ivPlay, ImageView ivSure, SeekBar seekBar, TextView tvTime, TextView tvName, WaveProgressView waveView) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivSure = ivSure;
        this.seekBar = seekBar;
        this.tvTime = tvTime;
        this.tvName = tvName;
        this.waveView = waveView;
    }
}
