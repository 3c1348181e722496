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
public class c_2 extends ViewDataBinding {
    public final StkRelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final StkAudioTrackView e;
    public final TextView f;

    public c_2(DataBindingComponent bindingComponent, View root, StkRelativeLayout a, ImageView b, ImageView c, ImageView d, StkAudioTrackView e, TextView f) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
