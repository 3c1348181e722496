/*
 * Binds CacheKey rows into the product list item by copying name, path and mimeType into its three
 * text views; unlike the mixing list, it shows no checked state.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemProductStyleBinding;

import app.model.CacheKey;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class RecentlyAdapter extends BaseDBRVAdapter<CacheKey, ItemProductStyleBinding> {
    public RecentlyAdapter() {
        super(R.layout.item_product_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemProductStyleBinding> holder, CacheKey item) {
        super.convert(holder, item);
        ItemProductStyleBinding dataBinding = holder.getDataBinding();
        // Every text is set on each bind, so a recycled holder never shows a previous row's text.
        dataBinding.tvProductName.setText(item.name);
        dataBinding.tvProductDuration.setText(item.path);
        dataBinding.tvProductTime.setText(item.mimeType);
    }
}
