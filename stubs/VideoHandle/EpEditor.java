/** Stand-in for the maker's editor module (not served): joins or mixes audio files into an mp3 with Debian's ffmpeg program. */
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EpEditor {
    private static final Logger LOG = Logger.getLogger("EpEditor");

    /** Joins the inputs one after another (list order) into an mp3 at outPath, on a new worker thread. */
    public static void audioConcat(List<? extends EpMedia> medias, String outPath, OnEditorListener listener) {
        start(new ArrayList<EpMedia>(medias == null ? List.of() : medias), outPath, listener, false);
    }

    /** Mixes all inputs together (as long as the longest) into an mp3 at outPath, on a new worker thread. */
    public static void audioMix(List<? extends EpMedia> medias, String outPath, OnEditorListener listener) {
        start(new ArrayList<EpMedia>(medias == null ? List.of() : medias), outPath, listener, true);
    }

    private static void start(List<EpMedia> medias, String outPath, OnEditorListener listener, boolean mix) {
        // A plain thread without a Looper: listeners may call Looper.prepare()/loop() on it.
        Thread worker = new Thread(() -> {
            boolean ok;
            try {
                ok = run(medias, outPath, listener, mix);
            } catch (Exception e) {
                LOG.log(Level.WARNING, "audio job failed", e);
                ok = false;
            }
            if (listener != null) {
                if (ok) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }, mix ? "EpEditor-mix" : "EpEditor-concat");
        worker.setDaemon(true);
        worker.start();
    }

    // Runs ffmpeg; true when it exited 0 and wrote a non-empty file.
    private static boolean run(List<EpMedia> medias, String outPath, OnEditorListener listener, boolean mix)
            throws Exception {
        if (medias.isEmpty() || outPath == null || outPath.isEmpty()) {
            return false;
        }
        for (EpMedia m : medias) {
            if (m == null || m.getPath() == null || !new File(m.getPath()).isFile()) {
                LOG.warning("missing input: " + (m == null ? null : m.getPath()));
                return false;
            }
        }
        File out = new File(outPath);
        File parent = out.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        out.delete();

        // Expected length of the result, for the progress fraction.
        double total = 0;
        for (EpMedia m : medias) {
            double len = inputLength(m);
            total = mix ? Math.max(total, len) : total + len;
        }

        List<String> cmd = buildCommand(medias, out.getAbsolutePath(), mix);
        int code = runFfmpeg(cmd, total, listener);
        if (code != 0) {
            LOG.warning("ffmpeg exited with " + code);
            return false;
        }
        if (listener != null) {
            safeProgress(listener, 1f);
        }
        return out.isFile() && out.length() > 0;
    }

    private static List<String> buildCommand(List<EpMedia> medias, String outPath, boolean mix) {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        cmd.add("-hide_banner");
        cmd.add("-nostdin");
        cmd.add("-loglevel");
        cmd.add("error");
        for (EpMedia m : medias) {
            if (m.getClipStart() > 0f) {
                cmd.add("-ss");
                cmd.add(secs(m.getClipStart()));
            }
            if (m.getClipDuration() > 0f) {
                cmd.add("-t");
                cmd.add(secs(m.getClipDuration()));
            }
            cmd.add("-i");
            cmd.add(m.getPath());
        }
        // Bring every input to one common format, then join or mix.
        StringBuilder graph = new StringBuilder();
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < medias.size(); i++) {
            graph.append('[').append(i).append(":a:0]")
                    .append("aresample=44100,aformat=sample_fmts=fltp:channel_layouts=stereo")
                    .append("[a").append(i).append("];");
            labels.append("[a").append(i).append(']');
        }
        graph.append(labels);
        if (mix) {
            graph.append("amix=inputs=").append(medias.size()).append(":duration=longest:dropout_transition=0");
        } else {
            graph.append("concat=n=").append(medias.size()).append(":v=0:a=1");
        }
        graph.append("[out]");
        cmd.add("-filter_complex");
        cmd.add(graph.toString());
        cmd.add("-map");
        cmd.add("[out]");
        cmd.add("-c:a");
        cmd.add("libmp3lame");
        cmd.add("-b:a");
        cmd.add("192k");
        cmd.add("-progress");
        cmd.add("pipe:1");
        cmd.add("-nostats");
        cmd.add(outPath);
        return cmd;
    }

    // Seconds this input contributes, from its clip range or ffprobe.
    private static double inputLength(EpMedia m) {
        double start = m.getClipStart();
        double clip = m.getClipDuration();
        double full = probeDuration(m.getPath());
        if (full <= 0) {
            return clip > 0 ? clip : 0;
        }
        double rest = Math.max(0, full - start);
        return clip > 0 ? Math.min(clip, rest) : rest;
    }

    // Duration in seconds reported by ffprobe, or 0.
    private static double probeDuration(String path) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", path).redirectErrorStream(true).start();
            String text;
            try (BufferedReader r = new BufferedReader(
                    new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = r.readLine()) != null) {
                    sb.append(line).append('\n');
                }
                text = sb.toString();
            }
            p.waitFor();
            for (String line : text.split("\n")) {
                try {
                    return Double.parseDouble(line.trim());
                } catch (NumberFormatException ignored) {
                    // not a number line
                }
            }
        } catch (Exception e) {
            LOG.log(Level.FINE, "ffprobe failed for " + path, e);
        }
        return 0;
    }

    // Runs ffmpeg, turning its -progress output into onProgress fractions; returns the exit code.
    private static int runFfmpeg(List<String> cmd, double totalSeconds, OnEditorListener listener) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder errors = new StringBuilder();
        float last = -1f;
        try (BufferedReader r = new BufferedReader(
                new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                long us = -1;
                if (line.startsWith("out_time_us=")) {
                    us = parseLong(line.substring("out_time_us=".length()));
                } else if (line.startsWith("out_time_ms=")) {
                    // ffmpeg writes microseconds here as well
                    us = parseLong(line.substring("out_time_ms=".length()));
                } else if (!line.matches("[a-z0-9_]+=\\S*")) {
                    // not a -progress key=value line: keep as error text
                    if (errors.length() < 4000) {
                        errors.append(line).append('\n');
                    }
                }
                if (us >= 0 && totalSeconds > 0 && listener != null) {
                    float f = (float) Math.min(1.0, Math.max(0.0, us / 1_000_000.0 / totalSeconds));
                    if (f != last) {
                        last = f;
                        safeProgress(listener, f);
                    }
                }
            }
        }
        int code = p.waitFor();
        if (code != 0 && errors.length() > 0) {
            LOG.warning("ffmpeg: " + errors.toString().trim());
        }
        return code;
    }

    private static void safeProgress(OnEditorListener listener, float f) {
        try {
            listener.onProgress(f);
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "onProgress threw", e);
        }
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String secs(float s) {
        return String.format(java.util.Locale.US, "%.3f", s);
    }
}
