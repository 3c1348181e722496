/** Stand-in for the stark SDK (not served): one audio file from the media store. */
package stark.common.basic.media.bean;

public class AudioBean {
    private final String name;
    private final String path;
    private final long duration;

    public AudioBean(String name, String path, long duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /** Duration in milliseconds. */
    public long getDuration() {
        return duration;
    }
}
