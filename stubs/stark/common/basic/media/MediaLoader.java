/** Stand-in for the stark SDK (not served): reads the device's audio files from MediaStore (call it off the main thread). */
package stark.common.basic.media;

import android.database.Cursor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    /** Synchronous query; meant to be called from a background thread. */
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        String[] projection = {
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION
        };
        String order = MediaStore.Audio.Media.DATE_ADDED + " DESC";
        try (Cursor cursor = Utils.getApp().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, order)) {
            if (cursor == null) {
                return list;
            }
            int nameCol = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
            int dataCol = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
            int durCol = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
            while (cursor.moveToNext()) {
                String path = dataCol >= 0 ? cursor.getString(dataCol) : null;
                if (path == null || path.isEmpty()) {
                    continue;
                }
                String name = nameCol >= 0 ? cursor.getString(nameCol) : null;
                if (name == null) {
                    // Fall back to the file name.
                    name = path.substring(path.lastIndexOf('/') + 1);
                }
                long duration = durCol >= 0 ? cursor.getLong(durCol) : 0L;
                list.add(new AudioBean(name, path, duration));
            }
        }
        return list;
    }
}
