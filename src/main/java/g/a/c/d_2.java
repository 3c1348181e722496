package g.a.c;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.a.d.a;

import gzqf.fiym.yyyjj.R;

/**
 * The ambient sounds: icon, name, and the mark on the selected one.
 */
public class d_2 extends BaseQuickAdapter<a, BaseViewHolder> {
    public d_2() {
        super(R.layout.item_theme_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, a item) {
        holder.setImageResource(R.id.ivImage, item.a);
        holder.setText(R.id.tvName, item.b);
        holder.setGone(R.id.ivSelected, !item.d);
    }
}
