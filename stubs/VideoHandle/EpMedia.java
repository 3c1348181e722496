/** Stand-in for the maker's editor module (not served): one media input for EpEditor, with an optional clip range. */
package VideoHandle;

public class EpMedia {
    private final String path;
    // Clip range in seconds; a negative duration means "up to the end".
    private float clipStart = 0f;
    private float clipDuration = -1f;

    public EpMedia(String path) {
        this.path = path;
    }

    /** Keeps only [startSeconds, startSeconds + durationSeconds) of this input. */
    public EpMedia clip(float startSeconds, float durationSeconds) {
        this.clipStart = Math.max(0f, startSeconds);
        this.clipDuration = durationSeconds > 0f ? durationSeconds : -1f;
        return this;
    }

    public String getPath() {
        return path;
    }

    float getClipStart() {
        return clipStart;
    }

    /** Clip length in seconds, or a negative value when not limited. */
    float getClipDuration() {
        return clipDuration;
    }
}
