/** Stand-in for the picselect library (not served): one picked media file (path and duration in ms). */
package com.valtaza.picselect.entity;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String path;
    private final long duration;

    public SelectMediaEntity(String path, long durationMs) {
        this.path = path;
        this.duration = durationMs;
    }

    public String getPath() {
        return path;
    }

    /** Duration in milliseconds. */
    public long getDuration() {
        return duration;
    }
}
