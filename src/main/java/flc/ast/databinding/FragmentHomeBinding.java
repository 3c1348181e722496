/*
 * Binds the Home tab's views as final fields. It is concrete, so the mapper builds it directly,
 * and it passes 0 observed fields to the base.
 */
package flc.ast.databinding;

import android.view.View;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The Home tab: the tool buttons, the audio list, its empty view and the tip text. It binds no variables.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Bound from R.id.rlContainer in the mapper.
     */
    public final StkRelativeLayout container;
    public final TextView tvExtract;
    public final TextView tvChooseVideo;
    public final TextView tvMixing;
    public final TextView tvMerge;
    public final TextView tvMusicExtract;
    /**
     * Bound from R.id.rvAudio.
     */
    public final StkRecycleView rvAudio;
    public final TextView tvEmpty;
    /**
     * Bound from R.id.tvHint.
     */
    public final TextView tvTip;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout container, TextView tvExtract, TextView tvChooseVideo, TextView tvMixing, TextView tvMerge, TextView tvMusicExtract, StkRecycleView rvAudio, TextView tvEmpty, TextView tvTip) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.tvExtract = tvExtract;
        this.tvChooseVideo = tvChooseVideo;
        this.tvMixing = tvMixing;
        this.tvMerge = tvMerge;
        this.tvMusicExtract = tvMusicExtract;
        this.rvAudio = rvAudio;
        this.tvEmpty = tvEmpty;
        this.tvTip = tvTip;
    }
}
