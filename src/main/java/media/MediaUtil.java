package media;

/**
 * Media facts of a file.
 */
public final class MediaUtil {
    /** Duration in milliseconds; 0 when it can't be read. */
    public static long getDuration(String path) {
        return stark.common.basic.utils.MediaUtil.getMediaMetadataInfo(path).getDuration();
    }
}
