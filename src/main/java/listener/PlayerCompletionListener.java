package listener;

import android.media.MediaPlayer;

/**
 * Starts the sound effect again when it ends, so it keeps looping.
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.start();
    }
}
