package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Stand-in for the video player library's orientation helper: toggles the activity between landscape and portrait. */
public class OrientationUtils {

    private final Activity activity;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    /** Switches to landscape (fullscreen) when in portrait, otherwise back to portrait. */
    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        int current = activity.getRequestedOrientation();
        boolean landscape = current == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || current == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || current == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || current == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** This stand-in turns the screen only on a click and listens to no sensor, so nothing is left to stop. */
    public void releaseListener() {
    }
}
