/*
 * Turns a zone's vertex string into eight drawable points, checks them for unusable coordinates
 * and picks a colour pair by zone index. The ZoneBean overload of the check parses first, so a
 * zone that fails to parse is reported as bad.
 */
package com.ai.addxsettings.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ai.addx.model.ZoneBean;
import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.view.ZoneView;

public class ZoneUtils {

    /**
     * Returns true at the first point whose x or y is NaN, infinite or negative. There is no upper
     * bound check, and a zone with no points counts as good.
     */
    public static boolean checkZoneIsBad(@NonNull ZoneView.ZoneItem zoneItem) {
        for (ZoneView.ZonePoint zonePoint : zoneItem.getZonePoints()) {
            if (Float.isNaN(zonePoint.getX()) || Float.isNaN(zonePoint.getY())
                    || Float.isInfinite(zonePoint.getX()) || Float.isInfinite(zonePoint.getY())
                    || zonePoint.getX() < 0 || zonePoint.getY() < 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkZoneIsBad(@NonNull ZoneBean zoneBean) {
        ZoneView.ZoneItem item = parseZone(zoneBean);
        if (item == null) {
            return true;
        }
        return checkZoneIsBad(item);
    }

    public static ZoneView.ZoneItem parseZone(ZoneBean zoneBean) {
        String points = zoneBean.getVertices();
        try {
            // A null vertex string throws inside the try and ends in the null return. Trailing
            // empty fields are dropped by split, so a trailing comma still leaves 16 tokens.
            String pointsArray[] = points.split(",");
            // Exactly 16 numbers are required. With 8, for example, the branch is skipped and null
            // is returned.
            if (pointsArray.length == 16) {
                ZoneView.ZoneItem item = new ZoneView.ZoneItem();
                item.setZoneId(zoneBean.getId());
                item.setZoneName(zoneBean.getZoneName());
                ZoneView.ZonePoint[] zonePoints = new ZoneView.ZonePoint[8];
                float[] pointFS = new float[16];
                for (int i = 0; i < pointsArray.length; i++) {
                    // A non-numeric token throws NumberFormatException, which is caught below, so
                    // the method returns null.
                    pointFS[i] = Float.parseFloat(pointsArray[i]);
                }

                // Values are paired in order: point 0 is (v0, v1), point 7 is (v14, v15).
                for (int i = 0; i < 8; i++) {
                    ZoneView.ZonePoint zonePoint = new ZoneView.ZonePoint();
                    zonePoint.x = pointFS[i * 2];
                    zonePoint.y = pointFS[i * 2 + 1];
                    zonePoints[i] = zonePoint;
                }
                item.setZonePoints(zonePoints);
                return item;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Index 1 selects the second colour pair and 2 the third. Any other index, including 0 and
     * negatives, keeps the first pair. A null item returns before any colour lookup.
     */
    public static void setZoneColor(Context context, ZoneView.ZoneItem item, int index) {
        if (item == null) return;

        int borderColor = ContextCompat.getColor(context, R.color.zone_border_color_1);
        int fillColor = ContextCompat.getColor(context, R.color.zone_fill_color_1);
        if (index == 1) {
            borderColor = ContextCompat.getColor(context, R.color.zone_border_color_2);
            fillColor = ContextCompat.getColor(context, R.color.zone_fill_color_2);
        } else if (index == 2) {
            borderColor = ContextCompat.getColor(context, R.color.zone_border_color_3);
            fillColor = ContextCompat.getColor(context, R.color.zone_fill_color_3);
        }

        item.setZoneBorderColor(borderColor);
        item.setZoneFillColor(fillColor);
    }
}
