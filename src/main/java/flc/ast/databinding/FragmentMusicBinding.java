/*
 * Keeps typed references to the music tab's views, so code reaches them without looking them up by
 * id. The class is abstract, so instances come only from a subclass that passes the views to this
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import stark.common.basic.view.container.StkRelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the music tab: wallpaper, the two pickers, the pause toggle, container and wallpaper name.
 */
public abstract class FragmentMusicBinding extends ViewDataBinding {
    public final ImageView flWallpaper;

    public final ImageView tvChooseMusic;

    public final ImageView llBackground;

    public final ImageView ivPauseMusic;

    public final StkRelativeLayout container;

    public final TextView tvWallpaperName;

    /**
     * Views are matched to fields by position. Four of them share the ImageView type, so swapping
     * two of them would still compile and bind the wrong views.
     */
    public FragmentMusicBinding(DataBindingComponent bindingComponent, View root, ImageView flWallpaper, ImageView tvChooseMusic, ImageView llBackground, ImageView ivPauseMusic, StkRelativeLayout container, TextView tvWallpaperName) {
        // The 0 passed up is the count of observable fields this binding watches; with none, views
        // change only when code sets them.
        super(bindingComponent, root, 0);
        this.flWallpaper = flWallpaper;
        this.tvChooseMusic = tvChooseMusic;
        this.llBackground = llBackground;
        this.ivPauseMusic = ivPauseMusic;
        this.container = container;
        this.tvWallpaperName = tvWallpaperName;
    }
}
