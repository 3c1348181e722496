/*
 * Binds each SoundBean to an item_theme_style cell. A change to a bean's selected flag shows only
 * after its row is rebound.
 */
package g.a.c;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.a.d.SoundBean;

import gzqf.fiym.yyyjj.R;

/**
 * The ambient sounds: icon, name, and the mark on the selected one.
 */
public class SoundAdapter extends BaseQuickAdapter<SoundBean, BaseViewHolder> {
    public SoundAdapter() {
        super(R.layout.item_theme_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SoundBean item) {
        holder.setImageResource(R.id.ivImage, item.icon);
        holder.setText(R.id.tvName, item.name);
        // Gone leaves no space behind, so a cell that is not selected shows no mark at all.
        holder.setGone(R.id.ivSelected, !item.selected);
    }
}
