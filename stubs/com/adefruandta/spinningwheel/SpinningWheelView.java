// Stand-in for the spinning wheel library, which no registry here serves. It draws its items as
// coloured slices under a pointer at the top, and rotate turns it by a random, slowing amount.
package com.adefruandta.spinningwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class SpinningWheelView extends View {

    public interface OnRotationListener<T> {

        void onRotation();

        void onStopRotation(T item);
    }

    private static final int[] COLORS = {Color.rgb(229, 57, 53), Color.rgb(30, 136, 229),
            Color.rgb(67, 160, 71), Color.rgb(251, 140, 0)};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private String[] items = new String[0];
    private OnRotationListener<String> listener;
    private float angle;
    private boolean rotating;

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(int arrayRes) {
        items = getResources().getStringArray(arrayRes);
        invalidate();
    }

    public void setOnRotationListener(OnRotationListener<String> listener) {
        this.listener = listener;
    }

    /** Turns for duration ms, a step each interval ms: a random first step up to maxAngle, shrinking to 0. */
    public void rotate(float maxAngle, final long duration, final long interval) {
        if (rotating || items.length == 0) {
            return;
        }
        rotating = true;
        final float speed = maxAngle * (0.5f + random.nextFloat() / 2);
        final long start = SystemClock.uptimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                if (elapsed >= duration) {
                    rotating = false;
                    if (listener != null) {
                        listener.onStopRotation(items[itemUnderPointer()]);
                    }
                    return;
                }
                angle = (angle + speed * (duration - elapsed) / duration) % 360;
                invalidate();
                if (listener != null) {
                    listener.onRotation();
                }
                handler.postDelayed(this, interval);
            }
        });
    }

    /** The pointer is at 270 degrees (the top); slice i starts at angle + i * sweep. */
    private int itemUnderPointer() {
        float sweep = 360f / items.length;
        return (int) ((((270 - angle) % 360 + 360) % 360) / sweep) % items.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2 - size / 20;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / Math.max(items.length, 1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 8);
        for (int i = 0; i < items.length; i++) {
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, angle + i * sweep, sweep, true, paint);
            double middle = Math.toRadians(angle + (i + 0.5) * sweep);
            paint.setColor(Color.WHITE);
            canvas.drawText(items[i], cx + (float) Math.cos(middle) * radius * 0.6f,
                    cy + (float) Math.sin(middle) * radius * 0.6f, paint);
        }
        Path pointer = new Path();
        pointer.moveTo(cx - size / 30, cy - radius - size / 25);
        pointer.lineTo(cx + size / 30, cy - radius - size / 25);
        pointer.lineTo(cx, cy - radius + size / 25);
        pointer.close();
        paint.setColor(Color.BLACK);
        canvas.drawPath(pointer, paint);
    }
}
