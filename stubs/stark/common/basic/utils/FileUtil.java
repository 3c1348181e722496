/** Stand-in for the stark SDK (not served): file paths inside the app's work folder. */
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    /** Absolute path "<work dir><dirName>/<name>" (dirName like "/history"); the folder is created. */
    public static String generateFilePathByName(String dirName, String name) {
        File dir = new File(workDir().getAbsolutePath() + dirName);
        dir.mkdirs();
        return new File(dir, name).getAbsolutePath();
    }

    // External files dir of the app, or the internal one when there is none.
    private static File workDir() {
        Context app = Utils.getApp();
        File dir = app.getExternalFilesDir(null);
        if (dir == null) {
            dir = app.getFilesDir();
        }
        return dir;
    }
}
