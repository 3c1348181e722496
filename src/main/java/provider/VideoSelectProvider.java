/*
 * Renders a video row of a multi-type picker list: Glide loads a frame of the file at the entry's
 * path into the thumbnail, and the length is shown as minutes and seconds.
 */
package provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;

/**
 * A video row of the picker: its first frame and its length.
 */
public class VideoSelectProvider extends BaseItemProvider<SelectMediaEntity> {

    @Override
    public int getItemViewType() {
        // Type 1 links this provider to the rows that the owning adapter reports as item type 1.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_style;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil inflates the layout and builds its binding. Only the root is kept, so
        // the holder works through view ids.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(), parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.ivVideo));
        // Milliseconds become mm:ss with no hour field, so 125000 shows as 02:05.
        holder.setText(R.id.tvTime, TimeUtils.millis2String(item.getDuration(), "mm:ss"));
    }
}
