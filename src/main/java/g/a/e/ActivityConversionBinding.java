/*
 * Gives the keep-as-is screen typed references to its views, each stored once in a final field for
 * direct use.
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
 * The keep-as-is screen: player controls and the sure button.
 */
public class ActivityConversionBinding extends ViewDataBinding {
    public final StkRelativeLayout event1Container;
    public final ImageView ivBack;
    public final TextView tvSure;
    public final ImageView ivPlay;
    public final SeekBar seekBar;
    public final WaveProgressView waveView;
    public final TextView tvTime;

    /**
     * Arguments are matched by position. Here the sure button is a TextView, tvSure, unlike the
     * ImageView sure buttons of the other screens, so code reaching for an ivSure will not find
     * one.
     */
    public ActivityConversionBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container, ImageView ivBack, TextView tvSure, ImageView ivPlay, SeekBar seekBar, WaveProgressView waveView, TextView tvTime) {
        // No observable fields are watched; views change only when code sets them.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.tvSure = tvSure;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.waveView = waveView;
        this.tvTime = tvTime;
    }
}
