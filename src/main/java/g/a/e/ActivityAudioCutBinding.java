/*
 * Gives the cut screen typed references to its views. Each is stored once in a final field and
 * used directly, with no lookup by id.
 */
package g.a.e;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The cut screen: container, back, play and sure buttons, the track view and the file name.
 */
public class ActivityAudioCutBinding extends ViewDataBinding {
    public final StkRelativeLayout event1Container;
    public final ImageView ivBack;
    public final ImageView ivPlay;
    public final ImageView ivSure;
    public final StkAudioTrackView trackView;
    public final TextView tvName;

    /**
     * Views are assigned by position, and the three ImageViews share a type, so back, play and
     * sure must be passed in this exact order.
     */
    public ActivityAudioCutBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container, ImageView ivBack, ImageView ivPlay, ImageView ivSure, StkAudioTrackView trackView, TextView tvName) {
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivSure = ivSure;
        this.trackView = trackView;
        this.tvName = tvName;
    }
}
