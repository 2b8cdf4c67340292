package com.ai.addxvideo.addxvideoplay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Pair;

/**
 * Base of the pan-tilt rockers. A subclass draws itself, tracks the finger and calls
 * startRocking/stopRocking; while rocking, the direction (getCurrentVectorValues filtered by
 * processVectorValues, each axis in -1..1) goes to the listener every callbackInterval ms.
 */
public abstract class BaseRockerView extends View {

    /** RockerView's listener under this name: one listener serves both rockers. */
    public interface PositionChangeListener extends RockerView.OnPositionChangeListener {
    }

    /** Whether the camera may turn now; subclasses draw the disabled state when false. */
    protected boolean mCanRotateNow = true;
    protected float mResultVectorX;
    protected float mResultVectorY;

    private PositionChangeListener positionChangeListener;
    private long callbackInterval = 200;
    private boolean rocking;

    private final Runnable positionUpdater = new Runnable() {
        @Override
        public void run() {
            if (!rocking || positionChangeListener == null || !mCanRotateNow) {
                return;
            }
            Pair<Float, Float> vector = processVectorValues(getCurrentVectorValues());
            float x = vector.getFirst() == null ? 0f : vector.getFirst();
            float y = vector.getSecond() == null ? 0f : vector.getSecond();
            positionChangeListener.onRockerPositionChange(x, y);
            postDelayed(this, callbackInterval);
        }
    };

    public BaseRockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The direction of the finger now, each axis in -1..1. */
    public abstract Pair<Float, Float> getCurrentVectorValues();

    /** Filters a direction before it is reported (dead zone, locked axis). */
    public abstract Pair<Float, Float> processVectorValues(Pair<Float, Float> rawValues);

    protected void startRocking() {
        rocking = true;
        if (positionChangeListener != null) {
            positionChangeListener.onRockerStartTouch(mCanRotateNow);
        }
        removeCallbacks(positionUpdater);
        post(positionUpdater);
    }

    protected void stopRocking() {
        if (!rocking) {
            return;
        }
        rocking = false;
        removeCallbacks(positionUpdater);
        if (positionChangeListener != null) {
            positionChangeListener.onRockerEndTouch();
        }
    }

    public void setCanRotate(boolean canRotate) {
        mCanRotateNow = canRotate;
        if (canRotate && rocking) {
            removeCallbacks(positionUpdater);
            post(positionUpdater);
        }
        invalidate();
    }

    public void setCallbackInterval(long callbackInterval) {
        this.callbackInterval = callbackInterval;
    }

    public void setOnPositionChangeListener(PositionChangeListener listener) {
        positionChangeListener = listener;
    }

    public PositionChangeListener getOnPositionChangeListener() {
        return positionChangeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        rocking = false;
        removeCallbacks(positionUpdater);
    }
}
