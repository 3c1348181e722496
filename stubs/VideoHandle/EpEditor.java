/** Stand-in for the maker's editor module (not served): joins or mixes audio files into an mp3 with Debian's ffmpeg program. */
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

public class EpEditor {
    private static final Logger LOG = Logger.getLogger("EpEditor");

    /** Joins the inputs one after another (list order) into an mp3 at outPath, on a new worker thread. */
    public static void audioConcat(List<? extends EpMedia> medias, String outPath, OnEditorListener listener) {
        start(new ArrayList<>(medias), outPath, listener, false);
    }

    /** Mixes all inputs together (as long as the longest) into an mp3 at outPath, on a new worker thread. */
    public static void audioMix(List<? extends EpMedia> medias, String outPath, OnEditorListener listener) {
        start(new ArrayList<>(medias), outPath, listener, true);
    }

    private static void start(List<EpMedia> medias, String outPath, OnEditorListener listener, boolean mix) {
        // A plain thread without a Looper: listeners may call Looper.prepare()/loop() on it.
        Thread worker = new Thread(() -> {
            boolean ok;
            try {
                ok = run(medias, outPath, listener, mix);
            } catch (Exception e) {
                LOG.warning("audio job failed: " + e);
                ok = false;
            }
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }, mix ? "EpEditor-mix" : "EpEditor-concat");
        worker.setDaemon(true);
        worker.start();
    }

    // Runs ffmpeg; true when it exited 0 and wrote a non-empty file.
    private static boolean run(List<EpMedia> medias, String outPath, OnEditorListener listener, boolean mix)
            throws IOException, InterruptedException {
        if (medias.isEmpty()) {
            return false;
        }
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-nostdin", "-loglevel", "error"));
        StringBuilder graph = new StringBuilder();
        StringBuilder labels = new StringBuilder();
        double total = 0;
        for (int i = 0; i < medias.size(); i++) {
            EpMedia m = medias.get(i);
            if (!new File(m.getPath()).isFile()) {
                LOG.warning("missing input: " + m.getPath());
                return false;
            }
            double length = Math.max(0, probeDuration(m.getPath()) - m.getClipStart());
            if (m.getClipStart() > 0f) {
                cmd.addAll(List.of("-ss", seconds(m.getClipStart())));
            }
            if (m.getClipDuration() > 0f) {
                cmd.addAll(List.of("-t", seconds(m.getClipDuration())));
                length = Math.min(length, m.getClipDuration());
            }
            total = mix ? Math.max(total, length) : total + length;
            cmd.addAll(List.of("-i", m.getPath()));
            // every input in one common format, then joined or mixed
            graph.append('[').append(i).append(":a:0]aresample=44100,aformat=sample_fmts=fltp:channel_layouts=stereo[a")
                    .append(i).append("];");
            labels.append("[a").append(i).append(']');
        }
        graph.append(labels).append(mix ? "amix=inputs=" + medias.size() + ":duration=longest:dropout_transition=0"
                : "concat=n=" + medias.size() + ":v=0:a=1").append("[out]");
        File out = new File(outPath);
        out.getAbsoluteFile().getParentFile().mkdirs();
        cmd.addAll(List.of("-filter_complex", graph.toString(), "-map", "[out]", "-c:a", "libmp3lame", "-b:a", "192k",
                "-progress", "pipe:1", "-nostats", out.getAbsolutePath()));

        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line;
            while ((line = r.readLine()) != null) {
                // -progress reports the written length in microseconds
                if (line.matches("out_time_us=\\d+") && total > 0) {
                    double done = Long.parseLong(line.substring(12)) / 1e6 / total;
                    listener.onProgress((float) Math.min(1.0, done));
                } else if (!line.contains("=")) {
                    LOG.warning("ffmpeg: " + line);
                }
            }
        }
        return p.waitFor() == 0 && out.length() > 0;
    }

    // Duration in seconds reported by ffprobe, or 0.
    private static double probeDuration(String path) throws IOException, InterruptedException {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", path).redirectErrorStream(true).start();
        String text = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String seconds(float s) {
        return String.format(Locale.US, "%.3f", s);
    }
}
