package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/** Stand-in for the video player library (a renderer, not rebuilt): plays the url through MediaPlayer, with title, back and fullscreen views. */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TextView titleTextView;
    private ImageView backButton;
    private ImageView fullscreenButton;

    private String url;
    private boolean cacheWithPlay;
    private boolean isTouchWiget;
    private volatile VideoAllCallBack callBack;
    private MediaPlayer mediaPlayer;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private int dp(float v) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                getResources().getDisplayMetrics()));
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int icon = dp(36);
        int margin = dp(8);

        backButton = new ImageView(context);
        backButton.setImageDrawable(new ColorDrawable(Color.WHITE));
        backButton.setClickable(true);
        LayoutParams backLp = new LayoutParams(icon, icon, Gravity.TOP | Gravity.START);
        backLp.setMargins(margin, margin, margin, margin);
        addView(backButton, backLp);

        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, icon, Gravity.TOP | Gravity.START);
        titleLp.setMargins(icon + 2 * margin, margin, margin, margin);
        addView(titleTextView, titleLp);

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        fullscreenButton.setClickable(true);
        LayoutParams fullLp = new LayoutParams(icon, icon, Gravity.BOTTOM | Gravity.END);
        fullLp.setMargins(margin, margin, margin, margin);
        addView(fullscreenButton, fullLp);
    }

    /** Stores the url and shows the title; true when a url was given. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // The cacheWithPlay flag is stored but never read, so this stub always streams the url
        // directly, while the library's player can cache it as it plays.
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        titleTextView.setText(title);
        return url != null;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * The flag is stored but never read, so this stub has no swipe gestures; in the library it
     * switches swipe control of volume, brightness and position.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack cb) {
        this.callBack = cb;
    }

    /** Starts playing the url; every callback is posted to the main looper and reads the callback then. */
    public void startPlayLogic() {
        // Unlike the library's player, this stub sends no onStartPrepared and no click or
        // fullscreen events, only onPrepared, onAutoComplete and onPlayError.
        releasePlayer();
        final String playUrl = url;
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        try {
            mp.setDataSource(playUrl);
        } catch (Exception e) {
            releasePlayer();
            postPlayError(playUrl);
            return;
        }
        mp.setOnPreparedListener(p -> {
            if (mediaPlayer != p) {
                return;
            }
            p.start();
            mainHandler.post(() -> {
                VideoAllCallBack cb = callBack;
                if (cb != null) {
                    cb.onPrepared(playUrl);
                }
            });
        });
        mp.setOnCompletionListener(p -> mainHandler.post(() -> {
            VideoAllCallBack cb = callBack;
            if (cb != null) {
                cb.onAutoComplete(playUrl);
            }
        }));
        mp.setOnErrorListener((p, what, extra) -> {
            postPlayError(playUrl);
            return true;
        });
        try {
            mp.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            postPlayError(playUrl);
        }
    }

    /** Stops playing and frees the player. */
    public void release() {
        releasePlayer();
    }

    private void postPlayError(final String playUrl) {
        mainHandler.post(() -> {
            VideoAllCallBack cb = callBack;
            if (cb != null) {
                cb.onPlayError(playUrl);
            }
        });
    }

    private void releasePlayer() {
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        if (mp != null) {
            try {
                mp.release();
            } catch (Exception ignored) {
                // already released or in a bad state
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }
}
