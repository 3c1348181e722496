package stark.common.basic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** Stand-in for the stark SDK's wave progress view: a sine wave filled up to a percentage level. */
public class WaveProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();

    // current fill level in percent (0..100)
    private float level;
    // wave phase in radians (0..2*PI)
    private float phase;

    private ValueAnimator levelAnimator;
    private ValueAnimator waveAnimator;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        wavePaint.setColor(Color.rgb(0x3F, 0x8C, 0xFF));
        wavePaint.setStyle(Paint.Style.FILL);
    }

    /** Animates the level from 0 to progress (percent) over durationMs. */
    public void setProgressNum(float progress, int durationMs) {
        float target = Math.max(0f, Math.min(100f, progress));
        if (levelAnimator != null) {
            levelAnimator.cancel();
        }
        levelAnimator = ValueAnimator.ofFloat(0f, target);
        levelAnimator.setDuration(Math.max(0, durationMs));
        levelAnimator.addUpdateListener(a -> {
            level = (float) a.getAnimatedValue();
            invalidate();
        });
        levelAnimator.start();
    }

    /** Starts the endlessly repeating wave motion. */
    public void start() {
        if (waveAnimator != null && waveAnimator.isRunning()) {
            return;
        }
        waveAnimator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        waveAnimator.setDuration(1500);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setRepeatMode(ValueAnimator.RESTART);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        waveAnimator.start();
    }

    /** Stops the wave motion. */
    public void stop() {
        if (waveAnimator != null) {
            waveAnimator.cancel();
            waveAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
        if (levelAnimator != null) {
            levelAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        canvas.drawRect(0, 0, w, h, backPaint);
        if (level <= 0f) {
            return;
        }
        float surface = h * (1f - level / 100f);
        float amplitude = Math.min(h * 0.05f, h * level / 100f);
        wavePath.reset();
        wavePath.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            float y = surface + amplitude * (float) Math.sin(2 * Math.PI * x / w + phase);
            wavePath.lineTo(x, y);
        }
        wavePath.lineTo(w, surface + amplitude * (float) Math.sin(2 * Math.PI + phase));
        wavePath.lineTo(w, h);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }
}
