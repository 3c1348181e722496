/** Stand-in for the stark SDK (not served): plays one audio file with android.media.MediaPlayer (use on the main thread). */
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AudioPlayerImpl implements IAudioPlayer {
    private static final String TAG = "AudioPlayerImpl";
    private static final long UPDATE_INTERVAL_MS = 200;

    private IListener listener;
    private MediaPlayer player;
    private boolean prepared;
    private boolean playing;
    private boolean startWhenPrepared;
    private Handler handler;

    // Reports the play time while playing, every UPDATE_INTERVAL_MS.
    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            reportTime();
            handler().postDelayed(this, UPDATE_INTERVAL_MS);
        }
    };

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public void play(String path) {
        releasePlayer(true);
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnCompletionListener(m -> {
            if (m != player) {
                return;
            }
            boolean wasPlaying = playing;
            playing = false;
            stopUpdates();
            if (wasPlaying) {
                reportTime();
            }
            notifyPlay(false);
        });
        mp.setOnErrorListener((m, what, extra) -> {
            if (m == player) {
                Log.w(TAG, "player error " + what + "/" + extra);
                releasePlayer(true);
            }
            return true;
        });
        // The start is reported once the file is prepared, after play() has returned; a pause
        // before then keeps it from starting, a resume lets it start again.
        startWhenPrepared = true;
        mp.setOnPreparedListener(m -> {
            if (m != player) {
                return;
            }
            prepared = true;
            if (startWhenPrepared) {
                startPlaying();
            }
        });
        try {
            mp.setDataSource(path);
            mp.prepareAsync();
        } catch (Exception e) {
            // Bad or missing source: nothing plays.
            Log.e(TAG, "cannot play " + path, e);
            releasePlayer(false);
        }
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (player == null || !playing) {
            return;
        }
        try {
            player.pause();
        } catch (Exception e) {
            Log.w(TAG, "pause failed", e);
        }
        playing = false;
        stopUpdates();
        notifyPlay(false);
    }

    @Override
    public void resume() {
        startWhenPrepared = true;
        if (player == null || !prepared || playing) {
            return;
        }
        startPlaying();
    }

    private void startPlaying() {
        try {
            player.start();
        } catch (Exception e) {
            Log.w(TAG, "start failed", e);
            return;
        }
        playing = true;
        notifyPlay(true);
        startUpdates();
    }

    @Override
    public void stop() {
        releasePlayer(true);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(int ms) {
        if (player == null || !prepared) {
            return;
        }
        try {
            player.seekTo(Math.max(0, ms));
        } catch (Exception e) {
            Log.w(TAG, "seek failed", e);
            return;
        }
        if (listener != null) {
            int duration = safeDuration();
            int pos = duration > 0 ? Math.min(Math.max(0, ms), duration) : Math.max(0, ms);
            listener.onUpdatePlayTime(pos, duration);
        }
    }

    // Stops and frees the player; tells the listener when it was playing.
    private void releasePlayer(boolean notify) {
        boolean wasPlaying = playing;
        playing = false;
        prepared = false;
        stopUpdates();
        MediaPlayer mp = player;
        player = null;
        if (mp != null) {
            try {
                if (wasPlaying) {
                    mp.stop();
                }
            } catch (Exception e) {
                Log.w(TAG, "stop failed", e);
            }
            try {
                mp.release();
            } catch (Exception e) {
                Log.w(TAG, "release failed", e);
            }
        }
        if (notify && wasPlaying) {
            notifyPlay(false);
        }
    }

    private void notifyPlay(boolean isPlaying) {
        if (listener != null) {
            listener.onPlayChange(isPlaying);
        }
    }

    private void reportTime() {
        if (listener == null || player == null || !prepared) {
            return;
        }
        int pos;
        try {
            pos = player.getCurrentPosition();
        } catch (Exception e) {
            return;
        }
        listener.onUpdatePlayTime(pos, safeDuration());
    }

    private int safeDuration() {
        try {
            return player == null ? 0 : Math.max(0, player.getDuration());
        } catch (Exception e) {
            return 0;
        }
    }

    private void startUpdates() {
        stopUpdates();
        updater.run();
    }

    private void stopUpdates() {
        if (handler != null) {
            handler.removeCallbacks(updater);
        }
    }

    private Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
