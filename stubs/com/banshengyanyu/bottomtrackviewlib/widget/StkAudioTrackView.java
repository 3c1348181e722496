package com.banshengyanyu.bottomtrackviewlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the bottom track view library's audio track: a draggable [start, end] range over a duration, plus a play line. */
public class StkAudioTrackView extends View {

    /** Notified while the user drags a handle. */
    public interface IListener {
        default void onStartTimeChanged(long startTime) {
        }

        default void onEndTimeChanged(long endTime) {
        }
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private long duration;
    private long startTime;
    private long endTime;
    private long playTime;
    private IListener listener;

    // which handle is being dragged: 0 none, 1 start, 2 end
    private int dragging;

    public StkAudioTrackView(Context context) {
        this(context, null);
    }

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        rangePaint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
        handlePaint.setColor(Color.WHITE);
        playPaint.setColor(Color.RED);
        playPaint.setStrokeWidth(3f);
    }

    public void setDuration(long ms) {
        duration = Math.max(0, ms);
        startTime = 0;
        endTime = duration;
        playTime = Math.min(playTime, duration);
        invalidate();
    }

    public long getDuration() {
        return duration;
    }

    public void setPlayTime(long ms) {
        playTime = Math.max(0, Math.min(ms, duration));
        invalidate();
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setListener(IListener l) {
        listener = l;
    }

    private float timeToX(long t) {
        if (duration <= 0) {
            return 0f;
        }
        return (float) ((double) t * getWidth() / duration);
    }

    private long xToTime(float x) {
        int w = getWidth();
        if (w <= 0 || duration <= 0) {
            return 0;
        }
        float cx = Math.max(0f, Math.min(x, w));
        return Math.round((double) cx * duration / w);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float barTop = h * 0.3f;
        float barBottom = h * 0.7f;
        canvas.drawRect(0, barTop, w, barBottom, trackPaint);
        float sx = timeToX(startTime);
        float ex = timeToX(endTime);
        canvas.drawRect(sx, barTop, ex, barBottom, rangePaint);
        float hw = Math.max(4f, h * 0.05f);
        canvas.drawRect(sx - hw / 2, 0, sx + hw / 2, h, handlePaint);
        canvas.drawRect(ex - hw / 2, 0, ex + hw / 2, h, handlePaint);
        float px = timeToX(playTime);
        canvas.drawLine(px, 0, px, h, playPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0 || getWidth() <= 0) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float ds = Math.abs(x - timeToX(startTime));
                float de = Math.abs(x - timeToX(endTime));
                // on a tie pick the side the touch lies on
                if (ds < de || (ds == de && x < timeToX(startTime))) {
                    dragging = 1;
                } else {
                    dragging = 2;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                moveHandle(x);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    dragging = 0;
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveHandle(float x) {
        long t = xToTime(x);
        if (dragging == 1) {
            long v = Math.min(t, endTime);
            if (v != startTime) {
                startTime = v;
                invalidate();
                if (listener != null) {
                    listener.onStartTimeChanged(startTime);
                }
            }
        } else if (dragging == 2) {
            long v = Math.max(t, startTime);
            v = Math.min(v, duration);
            if (v != endTime) {
                endTime = v;
                invalidate();
                if (listener != null) {
                    listener.onEndTimeChanged(endTime);
                }
            }
        }
    }
}
