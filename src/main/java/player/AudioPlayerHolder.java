package player;

import android.media.MediaPlayer;

/**
 * The one sound-effect player of the music tab, shared by whoever reads it.
 */
public final class AudioPlayerHolder {
    public static MediaPlayer mediaPlayer;
}
