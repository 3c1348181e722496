/** Stand-in for the stark SDK (not served): output paths inside the app's work folder. */
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class WorkPathUtil {

    /** Absolute path "<work dir>/audio/<name>"; the folder is created. */
    public static String generateAudioFilePathByName(String name) {
        File dir = new File(workDir(), "audio");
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
