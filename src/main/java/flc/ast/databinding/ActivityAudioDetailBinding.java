/*
 * Abstract binding that holds a video player and a relative layout as final fields, set once by
 * the constructor from views the caller has already found.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAudioDetailBinding extends ViewDataBinding {
    public final StandardGSYVideoPlayer videoPlayer;

    public final StkRelativeLayout layout;

    public ActivityAudioDetailBinding(DataBindingComponent bindingComponent, View root,
            StandardGSYVideoPlayer videoPlayer, StkRelativeLayout layout) {
        // 0 means no observed local fields.
        super(bindingComponent, root, 0);
        // The Impl subclass passes both views straight through, so these references are exactly
        // the ones it was given.
        this.videoPlayer = videoPlayer;
        this.layout = layout;
    }
}
