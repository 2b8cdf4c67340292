/*
 * Scales and pans every child through its pivot, scale and translation properties, without laying
 * it out again. Pinch gestures go to a ScaleGestureDetector whose callbacks multiply the current
 * zoom, clamp it through applyZoom and report it to the listener. One-finger moves while zoomed
 * shift the children's translation, bounded by half the extra scaled width and height.
 * onInterceptTouchEvent takes a gesture from the children only when zoom is enabled and there are
 * two pointers, or when the content is zoomed and a move arrives. centerSmoothZoomTo and
 * resetZoomWithoutAnim change the zoom from code around the centre without telling the listener.
 */
package com.ai.addxvideo.addxvideoplay.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container that zooms its content with two fingers (1x to MAX_ZOOM), around the pinch point or,
 * with the centre strategy, around its centre; a zoomed picture can be dragged with one finger.
 * The listener hears when a zoom starts, goes on and ends.
 */
public class ZoomView extends FrameLayout {
    public static final float MAX_ZOOM = 4f;
    private static final long ANIM_TIME = 250L;

    /** Zoom events: the zoom factor and the point it is centred on. */
    public interface IoUtils {
        void onZoomStarted(float zoom, float x, float y);

        void onZooming(float zoom, float x, float y);

        void onZoomEnded(float zoom, float x, float y);
    }

    /**
     * Kept equal to zoom > 1 by applyZoom.
     */
    public boolean zoomed;
    /**
     * False by default; while false, touches get FrameLayout's default handling and the detector
     * is never fed.
     */
    private boolean zoomEnable;
    private boolean centerZoom;
    /**
     * applyZoom keeps this within 1 to MAX_ZOOM.
     */
    private float zoom = 1f;
    /**
     * lastX and lastY hold the previous pointer position, so each MOVE pans by the step since the
     * previous event.
     */
    private float lastX;
    private float lastY;
    private IoUtils listener;
    private final ScaleGestureDetector scaleDetector;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (listener != null) {
                    listener.onZoomStarted(zoom, focusX(detector), focusY(detector));
                }
                // Returning false makes the detector ignore the rest of the gesture, so neither
                // onScale nor onScaleEnd follows.
                return zoomEnable;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the ratio since the previous event, so the factors compound:
                // 1.0 × 1.1 × 1.1 = 1.21. At 1x, pinching inward stays at 1 because of the clamp.
                applyZoom(zoom * detector.getScaleFactor(), focusX(detector), focusY(detector));
                if (listener != null) {
                    listener.onZooming(zoom, focusX(detector), focusY(detector));
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (listener != null) {
                    listener.onZoomEnded(zoom, focusX(detector), focusY(detector));
                }
            }
        });
    }

    private float focusX(ScaleGestureDetector detector) {
        // With the centre strategy the pivot ignores the fingers: a width of 1080 gives 540.
        return centerZoom ? getWidth() / 2f : detector.getFocusX();
    }

    private float focusY(ScaleGestureDetector detector) {
        return centerZoom ? getHeight() / 2f : detector.getFocusY();
    }

    public void setZoomEnable(boolean enable) {
        zoomEnable = enable;
    }

    public void useCenterZoomStrategy() {
        centerZoom = true;
    }

    public void setListener(IoUtils listener) {
        this.listener = listener;
    }

    public float getZoom() {
        return zoom;
    }

    private void applyZoom(float newZoom, float px, float py) {
        // Clamps the zoom: 5.2 becomes 4 and 0.8 becomes 1.
        zoom = Math.max(1f, Math.min(MAX_ZOOM, newZoom));
        zoomed = zoom > 1f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setPivotX(px);
            child.setPivotY(py);
            child.setScaleX(zoom);
            child.setScaleY(zoom);
            // Back at 1x any pan is dropped so the content lines up again; while still zoomed, the
            // current translation is kept.
            if (!zoomed) {
                child.setTranslationX(0f);
                child.setTranslationY(0f);
            }
        }
    }

    /** Animates the zoom to [target] around the centre. */
    public void centerSmoothZoomTo(float target) {
        // Starts from the current zoom, and applyZoom clamps each step, so a target of 6 stops at
        // 4 while the animation still runs for the full ANIM_TIME.
        ValueAnimator animator = ValueAnimator.ofFloat(zoom, target);
        animator.setDuration(ANIM_TIME);
        animator.addUpdateListener(a -> applyZoom((Float) a.getAnimatedValue(), getWidth() / 2f, getHeight() / 2f));
        animator.start();
    }

    public void resetZoomWithoutAnim() {
        // This also clears any pan, because zoomed becomes false.
        applyZoom(1f, getWidth() / 2f, getHeight() / 2f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Recording the position here means the first MOVE after interception pans from the right
        // starting point.
        lastX = ev.getX();
        lastY = ev.getY();
        // With one pointer and no zoom the children keep the gesture; a second finger, or a drag
        // while zoomed, is taken from them.
        return zoomEnable && (ev.getPointerCount() > 1 || (zoomed && ev.getActionMasked() == MotionEvent.ACTION_MOVE));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnable) {
            return super.onTouchEvent(event);
        }
        // The detector is fed every event, including single-pointer ones, so it can tell when a
        // pinch starts and ends.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The single-pointer test keeps a pinch from panning as well.
                if (zoomed && event.getPointerCount() == 1) {
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    // At zoom 2 in a 1000 px wide view, maxX is 500, so translationX stays between
                    // -500 and 500.
                    float maxX = getWidth() * (zoom - 1f) / 2f;
                    float maxY = getHeight() * (zoom - 1f) / 2f;
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        child.setTranslationX(Math.max(-maxX, Math.min(maxX, child.getTranslationX() + dx)));
                        child.setTranslationY(Math.max(-maxY, Math.min(maxY, child.getTranslationY() + dy)));
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
