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
public class g_2 extends ViewDataBinding {
    public final StkRelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final SeekBar e;
    public final TextView f;
    public final TextView g;
    public final WaveProgressView h;

    public g_2(DataBindingComponent bindingComponent, View root, StkRelativeLayout a, ImageView b, ImageView c, ImageView d, SeekBar e, TextView f, TextView g, WaveProgressView h) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
