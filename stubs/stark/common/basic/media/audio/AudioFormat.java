/** Stand-in for the stark SDK (not served): output audio formats, with their file suffix. */
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3("mp3");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    /** File suffix without the dot, e.g. "mp3". */
    public String getSuffix() {
        return suffix;
    }
}
