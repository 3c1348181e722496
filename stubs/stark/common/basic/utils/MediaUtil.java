/** Stand-in for the stark SDK (not served): reads media metadata with MediaMetadataRetriever. */
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;
import android.util.Log;

public class MediaUtil {
    private static final String TAG = "MediaUtil";

    /** Metadata of the file at path; duration is 0 when it cannot be read. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        long duration = 0L;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null) {
                duration = Long.parseLong(value.trim());
            }
        } catch (Exception e) {
            Log.w(TAG, "cannot read metadata of " + path + ": " + e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to do
            }
        }
        return new MediaMetadataInfo(duration);
    }

    public static class MediaMetadataInfo {
        private final long duration;

        public MediaMetadataInfo(long duration) {
            this.duration = duration;
        }

        /** Duration in milliseconds. */
        public long getDuration() {
            return duration;
        }
    }
}
