/*
 * Abstract binding that keeps three image views and a layout as final fields, assigned once from
 * views the caller has already found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMusicExtractBinding extends ViewDataBinding {
    public final ImageView ivExtractVideo;

    public final ImageView ivBack;

    public final ImageView ivImportAudio;

    public final StkRelativeLayout layout;

    public ActivityMusicExtractBinding(DataBindingComponent bindingComponent, View root, ImageView ivExtractVideo,
            ImageView ivBack, ImageView ivImportAudio, StkRelativeLayout layout) {
        // 0 means no local fields are observed.
        super(bindingComponent, root, 0);
        // The three ImageView parameters share one type, so a caller who swaps their order still
        // compiles but wires the wrong views.
        this.ivExtractVideo = ivExtractVideo;
        this.ivBack = ivBack;
        this.ivImportAudio = ivImportAudio;
        this.layout = layout;
    }
}
