/*
 * Abstract binding for an item with two images, a label and a WaveProgressView, each stored in a
 * final field set once by the constructor and never replaced.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.WaveProgressView;

public abstract class ItemEffectStyleBinding extends ViewDataBinding {

    public final ImageView ivEffect;

    public final ImageView ivLock;

    public final TextView tvEffect;

    public final WaveProgressView waveProgressView;

    public ItemEffectStyleBinding(DataBindingComponent component, View root, ImageView ivEffect, ImageView ivLock, TextView tvEffect, WaveProgressView waveProgressView) {
        // Zero observable-field slots are requested, so nothing here triggers field-change
        // callbacks.
        super(component, root, 0);
        this.ivEffect = ivEffect;
        this.ivLock = ivLock;
        this.tvEffect = tvEffect;
        this.waveProgressView = waveProgressView;
    }
}
