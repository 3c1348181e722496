/** Stand-in for the stark SDK editor (not served, obfuscated name as the app calls it): extracts audio from a video with Debian's ffmpeg program. */
package f.k.d.k.e;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import f.k.d.k.AudioEditCallback;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.WorkPathUtil;

public class AudioEditorImpl {
    private static final Logger LOG = Logger.getLogger("AudioEditorImpl");

    /**
     * Takes the audio track out of videoPath into the work folder's audio dir, on a worker thread.
     * Callbacks are posted to the main thread.
     */
    public void extractAudio(String videoPath, AudioFormat format, AudioEditCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        AudioFormat fmt = format == null ? AudioFormat.MP3 : format;
        Thread worker = new Thread(() -> {
            String outPath = null;
            String error;
            try {
                outPath = WorkPathUtil.generateAudioFilePathByName(
                        baseName(videoPath) + "_" + System.currentTimeMillis() + "." + fmt.getSuffix());
                final int[] lastPercent = {-1};
                error = extract(videoPath, outPath, codecOf(fmt), percent -> {
                    if (percent != lastPercent[0] && callback != null) {
                        lastPercent[0] = percent;
                        post(main, () -> callback.onProgress(percent));
                    }
                });
            } catch (Exception e) {
                LOG.log(Level.WARNING, "extract failed", e);
                error = "extract failed: " + e;
            }
            final String result = outPath;
            final String reason = error;
            if (callback == null) {
                return;
            }
            if (reason == null) {
                post(main, () -> callback.onSuccess(result));
            } else {
                post(main, () -> callback.onFailure(reason));
            }
        }, "AudioEditor-extract");
        worker.setDaemon(true);
        worker.start();
    }

    private static void post(Handler main, Runnable r) {
        main.post(r);
    }

    private static String codecOf(AudioFormat format) {
        switch (format) {
            case MP3:
            default:
                return "libmp3lame";
        }
    }

    // File name without folder and extension.
    private static String baseName(String path) {
        String name = path == null ? "audio" : new File(path).getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return name.isEmpty() ? "audio" : name;
    }

    // Runs ffmpeg; returns null on success or the reason of the failure.
    private static String extract(String videoPath, String outPath, String codec, IntConsumer progress) throws Exception {
        if (videoPath == null || !new File(videoPath).isFile() || !new File(videoPath).canRead()) {
            return "video not found or unreadable: " + videoPath;
        }
        String streams = readAll(new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a",
                "-show_entries", "stream=index", "-of", "csv=p=0", videoPath));
        if (!streams.lines().anyMatch(l -> l.trim().matches("\\d+"))) {
            return "no audio track in " + videoPath;
        }
        double total = 0;
        String dur = readAll(new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", videoPath));
        for (String l : dur.split("\n")) {
            try {
                total = Double.parseDouble(l.trim());
                break;
            } catch (NumberFormatException ignored) {
                // unknown length: no intermediate progress
            }
        }

        File out = new File(outPath);
        File parent = out.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        out.delete();

        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-hide_banner", "-nostdin",
                "-loglevel", "error", "-i", videoPath, "-vn", "-sn", "-dn", "-map", "0:a:0",
                "-c:a", codec, "-q:a", "2", "-progress", "pipe:1", "-nostats", out.getAbsolutePath()));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder errors = new StringBuilder();
        try (BufferedReader r = new BufferedReader(
                new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                String value = null;
                if (line.startsWith("out_time_us=")) {
                    value = line.substring("out_time_us=".length());
                } else if (line.startsWith("out_time_ms=")) {
                    // ffmpeg writes microseconds here as well
                    value = line.substring("out_time_ms=".length());
                } else if (!line.matches("[a-z0-9_]+=\\S*")) {
                    // not a -progress key=value line: keep as error text
                    if (errors.length() < 4000) {
                        errors.append(line).append('\n');
                    }
                }
                if (value != null && total > 0) {
                    try {
                        long us = Long.parseLong(value.trim());
                        int pct = (int) Math.min(99, Math.max(0, us / 10_000.0 / total));
                        progress.accept(pct);
                    } catch (NumberFormatException ignored) {
                        // "N/A" at the start
                    }
                }
            }
        }
        int code = p.waitFor();
        if (code != 0) {
            return "ffmpeg exited with " + code + (errors.length() > 0 ? ": " + errors.toString().trim() : "");
        }
        if (!out.isFile() || out.length() == 0) {
            return "no output written";
        }
        progress.accept(100);
        return null;
    }

    // Runs a short command and returns all its output.
    private static String readAll(ProcessBuilder pb) throws Exception {
        Process p = pb.redirectErrorStream(true).start();
        StringBuilder sb = new StringBuilder();
        try (BufferedReader r = new BufferedReader(
                new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        p.waitFor();
        return sb.toString();
    }
}
