/*
 * Binds SortableItem rows into the effect-style list item. Glide loads item.icon into the image
 * and item.label fills the text, while item.selected chooses between showing the wave progress
 * view and showing the lock icon.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemEffectStyleBinding;

import app.model.SortableItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AudioEffectAdapter extends BaseDBRVAdapter<SortableItem, ItemEffectStyleBinding> {
    public AudioEffectAdapter() {
        super(R.layout.item_effect_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemEffectStyleBinding> holder, SortableItem item) {
        super.convert(holder, item);
        ItemEffectStyleBinding dataBinding = holder.getDataBinding();
        // Glide delivers the image after convert returns, tying the request to the image view's
        // context.
        Glide.with(dataBinding.ivEffect.getContext()).load(item.icon).into(dataBinding.ivEffect);
        dataBinding.tvEffect.setText(item.label);
        // Both branches set both visibilities because a recycled holder keeps the previous row's
        // state; only the selected branch calls setProgressNum.
        if (item.selected) {
            dataBinding.waveProgressView.setVisibility(View.VISIBLE);
            dataBinding.ivLock.setVisibility(View.GONE);
            dataBinding.waveProgressView.setProgressNum(30.0F, 3000);
        } else {
            dataBinding.waveProgressView.setVisibility(View.GONE);
            dataBinding.ivLock.setVisibility(View.VISIBLE);
        }
    }
}
