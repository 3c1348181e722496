package g.a.c;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.fiym.yyyjj.R;

/**
 * The clips to join, by path; the delete button shows while showDelete is set.
 */
public class AudioAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public boolean showDelete;

    public AudioAdapter() {
        super(R.layout.item_audio);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String path) {
        holder.setText(R.id.tvName, FileUtils.getFileName(path));
        holder.setGone(R.id.ivDelete, !showDelete);
    }
}
