package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What the tests share: starting the app, running the main looper, making media with ffmpeg. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The served SPUtils keeps its preferences across tests: each test starts with no records. */
    public static void clearRecords() {
        com.blankj.utilcode.util.SPUtils.getInstance("").clear();
    }

    public static HomeActivity launch() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text of the latest toast (utilcodex shows its text in its own view). */
    public static String latestToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        if (view == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs ffmpeg with the given arguments; fails the test if it fails. */
    public static void ffmpeg(String... args) {
        String[] cmd = new String[args.length + 4];
        cmd[0] = "ffmpeg";
        cmd[1] = "-loglevel";
        cmd[2] = "error";
        cmd[3] = "-y";
        System.arraycopy(args, 0, cmd, 4, args.length);
        run(cmd);
    }

    /** A tone of the given length in seconds, as mp3. */
    public static File tone(File dir, String name, double seconds) {
        File out = new File(dir, name);
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-c:a", "libmp3lame", out.getPath());
        return out;
    }

    /** A short video with an audio track. */
    public static File video(File dir, String name, double seconds) {
        File out = new File(dir, name);
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds, "-f", "lavfi", "-i",
                "sine=frequency=660:duration=" + seconds, "-shortest", "-c:v", "mpeg4", "-c:a", "aac", out.getPath());
        return out;
    }

    /** Silence of the given length in seconds, as mp3. */
    public static File silence(File dir, String name, double seconds) {
        File out = new File(dir, name);
        ffmpeg("-f", "lavfi", "-i", "anullsrc=r=44100:cl=mono", "-t", "" + seconds, "-c:a", "libmp3lame", out.getPath());
        return out;
    }

    /** The mean volume in dB of a stretch of a media file. */
    public static double meanVolume(String path, double start, double seconds) {
        String out = run("ffmpeg", "-hide_banner", "-ss", "" + start, "-t", "" + seconds, "-i", path, "-af", "volumedetect",
                "-f", "null", "-");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("mean_volume: (-?[0-9.]+) dB").matcher(out);
        if (!m.find()) throw new AssertionError(out);
        return Double.parseDouble(m.group(1));
    }

    /** The length of a media file in seconds, as ffprobe reads it. */
    public static double duration(String path) {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of",
                "default=noprint_wrappers=1:nokey=1", path).trim());
    }

    private static String run(String... cmd) {
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
                throw new AssertionError(String.join(" ", cmd) + " failed: " + out);
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
