/*
 * Lets the user drag the points of one zone outline over the video. onTouchEvent turns each touch
 * into fractions of the view's size and writes them straight into the ZonePoint objects of the
 * zone passed to setZone. ACTION_DOWN picks the nearest point within touchRadius, each ACTION_MOVE
 * moves that point, and any other action releases it. onDraw builds the outline through
 * ZoneView.outline, fills and strokes it, and marks each point with a dot. setZone clears the
 * changed flag and the first move sets it, so isChanged only covers moves made since the last
 * setZone.
 */
package com.ai.addxvideo.addxvideoplay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Edits one activity zone over the video: each point of the zone's outline can be dragged; the
 * zone object given to setZone is changed in place, and isChanged tells whether a point moved.
 */
public class CustomerAiView extends View {

    private ZoneView.ZoneItem zone;
    private boolean changed;
    /**
     * Index into the zone's point array of the point being dragged, or -1 when none is;
     * ACTION_DOWN sets it and every action other than DOWN or MOVE clears it.
     */
    private int dragIndex = -1;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Hit radius in pixels, 24 dp: at density 3 this is 72 px. Each point's dot is drawn at a
     * third of it, 8 dp.
     */
    private final float touchRadius;

    public CustomerAiView(Context context) {
        this(context, null);
    }

    public CustomerAiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    public void setZone(ZoneView.ZoneItem zone) {
        this.zone = zone;
        // A new zone starts out unchanged, so isChanged only reports moves made after this call.
        this.changed = false;
        invalidate();
    }

    public ZoneView.ZoneItem getZone() {
        return zone;
    }

    public boolean isChanged() {
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no points there is nothing to hit, and before layout the fractions below would
        // divide by a zero size; returning false lets the touch pass on.
        if (zone == null || zone.getZonePoints() == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        ZoneView.ZonePoint[] points = zone.getZonePoints();
        // Clamping pins a point dragged past an edge to that edge: x = -30 gives 0, and x = 1.2 ×
        // width gives 1.
        float fx = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        float fy = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragIndex = -1;
                // best starts at the radius squared, so only points within touchRadius qualify;
                // each closer point lowers it, so the nearest one wins. Because the test is <=, a
                // tie goes to the later index.
                float best = touchRadius * touchRadius;
                for (int i = 0; i < points.length; i++) {
                    float dx = points[i].x * getWidth() - event.getX();
                    float dy = points[i].y * getHeight() - event.getY();
                    if (dx * dx + dy * dy <= best) {
                        best = dx * dx + dy * dy;
                        dragIndex = i;
                    }
                }
                // Returning false when no point is near means this view gets no further events for
                // the gesture.
                return dragIndex >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragIndex >= 0) {
                    // This writes into the shared ZonePoint, so the caller's ZoneItem sees the new
                    // position directly.
                    points[dragIndex].set(fx, fy);
                    changed = true;
                    invalidate();
                }
                return true;
            default:
                dragIndex = -1;
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (zone == null || zone.getZonePoints() == null) {
            return;
        }
        // Rebuilds the reused path in view pixels from the fractional points on every draw.
        ZoneView.outline(path, zone.getZonePoints(), getWidth(), getHeight());
        fillPaint.setColor(zone.getZoneFillColor());
        borderPaint.setColor(zone.getZoneBorderColor());
        pointPaint.setColor(zone.getZoneBorderColor());
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, borderPaint);
        for (ZoneView.ZonePoint p : zone.getZonePoints()) {
            // Each dot is centred on its point in pixels, e.g. x = 0.5 in a 1000 px wide view
            // draws at 500.
            canvas.drawCircle(p.x * getWidth(), p.y * getHeight(), touchRadius / 3, pointPaint);
        }
    }
}
