/*
 * Binds SortableItemCopy rows into the theme list item. Glide loads item.preview into the image,
 * item.label fills the text, and the lock icon shows only when item.selected is true.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemThemeStyleBinding;

import app.model.SortableItemCopy;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AudioThemeAdapter extends BaseDBRVAdapter<SortableItemCopy, ItemThemeStyleBinding> {
    public AudioThemeAdapter() {
        super(R.layout.item_theme_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemThemeStyleBinding> holder, SortableItemCopy item) {
        super.convert(holder, item);
        ItemThemeStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.iv.getContext()).load(item.preview).into(dataBinding.iv);
        // Unlike the effect list, a selected theme shows the lock; both branches set visibility so
        // a recycled holder starts from a known state.
        if (item.selected) {
            dataBinding.ivLock.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivLock.setVisibility(View.GONE);
        }
        dataBinding.tv.setText(item.label);
    }
}
