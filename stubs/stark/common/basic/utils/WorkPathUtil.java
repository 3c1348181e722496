/** Stand-in for the stark SDK (not served): output paths inside the app's work folder. */
package stark.common.basic.utils;

public class WorkPathUtil {

    /** Absolute path "<work dir>/audio/<name>"; the folder is created. */
    public static String generateAudioFilePathByName(String name) {
        return FileUtil.generateFilePathByName("/audio", name);
    }
}
