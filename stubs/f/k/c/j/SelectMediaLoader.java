/** Stand-in for the maker's media-select module (not served, in the package the app calls): loads the device's videos from MediaStore. */
package f.k.c.j;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import f.k.c.h.a.MediaType;

public class SelectMediaLoader {

    /** Videos on external storage, newest first; empty list when nothing can be read. */
    public static List<SelectMediaEntity> loadMedia(Context context, MediaType type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        if (context == null) {
            return list;
        }
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        String order = MediaStore.Video.Media.DATE_ADDED + " DESC";
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, order)) {
            if (cursor == null) {
                return list;
            }
            int dataCol = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int durCol = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
            while (cursor.moveToNext()) {
                String path = dataCol >= 0 ? cursor.getString(dataCol) : null;
                if (path == null || path.isEmpty()) {
                    continue;
                }
                long duration = durCol >= 0 ? cursor.getLong(durCol) : 0L;
                list.add(new SelectMediaEntity(path, duration));
            }
        }
        return list;
    }
}
