/*
 * Binds CacheKey rows into the mixing list item, putting name, path and mimeType into three text
 * views and mirroring checked as the selected state of ivMixing.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemMixingStyleBinding;

import app.model.CacheKey;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AudioMixingAdapter extends BaseDBRVAdapter<CacheKey, ItemMixingStyleBinding> {
    public AudioMixingAdapter() {
        super(R.layout.item_mixing_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemMixingStyleBinding> holder, CacheKey item) {
        super.convert(holder, item);
        ItemMixingStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvMixing.setText(item.name);
        dataBinding.tvMixingDura.setText(item.path);
        dataBinding.tvMixingTime.setText(item.mimeType);
        // Selected is set in both branches so a recycled holder never keeps the previous row's
        // checked look.
        if (item.checked) {
            dataBinding.ivMixing.setSelected(true);
        } else {
            dataBinding.ivMixing.setSelected(false);
        }
    }
}
