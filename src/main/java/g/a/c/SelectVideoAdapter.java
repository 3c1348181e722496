/*
 * Binds each picked media entry to an item_video_style row: Glide loads a frame of the file at its
 * path into the thumbnail, and the length is shown as minutes and seconds.
 */
package g.a.c;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import gzqf.fiym.yyyjj.R;

/**
 * The videos to pick from: first frame and length.
 */
public class SelectVideoAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
    public SelectVideoAdapter() {
        super(R.layout.item_video_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.ivVideo));
        // The length in milliseconds is formatted as mm:ss with no hour field, so 65000 shows as
        // 01:05.
        holder.setText(R.id.tvTime, TimeUtils.millis2String(item.getDuration(), "mm:ss"));
    }
}
