/** Stand-in for the stark SDK (not served): a simple audio player interface. */
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    void setListener(IListener listener);

    void play(String path);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    void seekTo(int ms);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        void onUpdatePlayTime(int curTime, int duration);
    }
}
