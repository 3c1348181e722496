/*
 * Binds AudioBean rows into the music list item, showing the name, the duration as mm:ss and the
 * file's last-modified time as a full date.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemMusicStyleBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.bean.AudioBean;

public class ChooseAudioAdapter extends BaseDBRVAdapter<AudioBean, ItemMusicStyleBinding> {
    public ChooseAudioAdapter() {
        super(R.layout.item_music_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemMusicStyleBinding> holder, AudioBean item) {
        super.convert(holder, item);
        ItemMusicStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvMusicName.setText(item.getName());
        // millis2String treats the duration as an instant in the default time zone and keeps only
        // minutes and seconds; with a whole-hour zone offset, 185000 ms shows 03:05.
        String duration = TimeUtils.millis2String(item.getDuration(), "mm:ss");
        dataBinding.tvMusicDura.setText(duration);
        File file = FileUtils.getFileByPath(item.getPath());
        // When no File comes back, -1 ms is formatted instead.
        String time = TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy.MM.dd HH:mm:ss");
        dataBinding.tvMusicTime.setText(time);
    }
}
