/*
 * Shows a list of zones over a video without editing them. setZones copies the given list into the
 * view's own list and asks for a redraw. onDraw builds each zone's outline with the static outline
 * helper, scaling the fractional points by the current width and height, then fills and strokes it
 * in that zone's colours. CustomerAiView uses the same helper, so both views draw the same shape
 * for the same points. ZonePoint and ZoneItem only hold data.
 */
package com.ai.addxvideo.addxvideoplay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a camera's activity zones over its video: each zone is a closed outline through its
 * points, whose coordinates are fractions (0..1) of the view's width and height. Unless its
 * height is set, the view is as high as a 16:9 video of its width.
 */
public class ZoneView extends View {

    /** One point of a zone outline, as fractions of the video's width (x) and height (y). */
    public static class ZonePoint {
        /**
         * set does not clamp, so a value outside 0..1 draws outside the view; CustomerAiView
         * clamps before it calls set.
         */
        public float x;
        public float y;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void set(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /** An activity zone: its id (-1000 while not saved yet), name, outline and colours. */
    public static class ZoneItem {
        private int zoneId = -1000;
        private String zoneName;
        /**
         * May be null, in which case outline leaves the path empty and the zone draws nothing.
         */
        private ZonePoint[] zonePoints;
        private int zoneBorderColor;
        private int zoneFillColor;

        public int getZoneId() {
            return zoneId;
        }

        public void setZoneId(int zoneId) {
            this.zoneId = zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public ZonePoint[] getZonePoints() {
            return zonePoints;
        }

        public void setZonePoints(ZonePoint[] zonePoints) {
            this.zonePoints = zonePoints;
        }

        public int getZoneBorderColor() {
            return zoneBorderColor;
        }

        public void setZoneBorderColor(int zoneBorderColor) {
            this.zoneBorderColor = zoneBorderColor;
        }

        public int getZoneFillColor() {
            return zoneFillColor;
        }

        public void setZoneFillColor(int zoneFillColor) {
            this.zoneFillColor = zoneFillColor;
        }
    }

    /**
     * The view keeps its own list, so later changes to the caller's list are not seen. The
     * ZoneItem objects themselves are shared, so changes to their points show at the next redraw.
     */
    private final List<ZoneItem> zones = new ArrayList<>();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ZoneView(Context context) {
        this(context, null);
    }

    public ZoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    public void setZones(List<ZoneItem> items) {
        // The list is cleared first, so passing null or an empty list removes every zone.
        zones.clear();
        if (items != null) {
            zones.addAll(items);
        }
        invalidate();
    }

    public List<ZoneItem> getZones() {
        // This returns the internal list itself, so adding or removing through it changes what the
        // next redraw shows.
        return zones;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // An EXACTLY height is kept as given. Otherwise the height is 9/16 of the width, capped by
        // an AT_MOST limit: width 1080 gives 9720 / 16 = 607 after integer truncation.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : resolveSize(width * 9 / 16, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** The outline of [points] in view coordinates. */
    static void outline(Path path, ZonePoint[] points, int width, int height) {
        // The reset stops the previous zone's shape from carrying over; a null or empty array
        // leaves an empty path, and drawing it draws nothing.
        path.reset();
        if (points == null || points.length == 0) {
            return;
        }
        path.moveTo(points[0].x * width, points[0].y * height);
        for (int i = 1; i < points.length; i++) {
            path.lineTo(points[i].x * width, points[i].y * height);
        }
        // Closing joins the last point back to the first, so three points make a triangle without
        // repeating the first one.
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ZoneItem zone : zones) {
            // One Path object is reused for each zone in turn, and later zones are painted over
            // earlier ones.
            outline(path, zone.getZonePoints(), getWidth(), getHeight());
            fillPaint.setColor(zone.getZoneFillColor());
            borderPaint.setColor(zone.getZoneBorderColor());
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, borderPaint);
        }
    }
}
