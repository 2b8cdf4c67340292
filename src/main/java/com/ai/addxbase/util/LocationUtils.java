package com.ai.addxbase.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.core.app.NotificationManagerCompat;

import com.ai.addx.model.DeviceBean;
import com.belvovia.common.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Phone-side checks and helpers: location and notification switches, the app's icon and package,
 * a main-thread handler, and a device's battery level.
 */
public final class LocationUtils {

    /** Runs posted work on the main thread. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** The same main-thread handler, for callers that post results back to listeners. */
    public static final Handler listenerLock = handler;

    private LocationUtils() {
    }

    /** Whether the phone's location service is on (GPS or network). */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return manager.isLocationEnabled();
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    /** The launcher icon as a Base64 PNG, or null when it can't be drawn. */
    public static String getAppIconBase64(Context context) {
        try {
            Drawable icon = context.getPackageManager().getApplicationIcon(context.getPackageName());
            Bitmap bitmap;
            if (icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null) {
                bitmap = ((BitmapDrawable) icon).getBitmap();
            } else {
                int w = Math.max(1, icon.getIntrinsicWidth());
                int h = Math.max(1, icon.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                icon.setBounds(0, 0, w, h);
                icon.draw(canvas);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** The device's battery level 0..100, or -1 when it reports none. */
    public static int calculateBatteryLevel(DeviceBean device) {
        Integer level = device == null ? null : device.batteryLevel;
        if (level == null || level < 0) return -1;
        return Math.min(level, 100);
    }

    /** A new instance of the class with each field set from the map entry of the same name. */
    public static Object mapToBeanByField(Map<String, ?> map, Class<?> clazz) throws Exception {
        Object bean = clazz.getDeclaredConstructor().newInstance();
        if (map == null) return bean;
        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || !map.containsKey(field.getName())) continue;
            Object value = map.get(field.getName());
            field.setAccessible(true);
            Class<?> type = field.getType();
            if (value instanceof Number) {
                Number n = (Number) value;
                if (type == int.class || type == Integer.class) value = n.intValue();
                else if (type == long.class || type == Long.class) value = n.longValue();
                else if (type == double.class || type == Double.class) value = n.doubleValue();
                else if (type == float.class || type == Float.class) value = n.floatValue();
            }
            if (value != null || !type.isPrimitive()) field.set(bean, value);
        }
        return bean;
    }
}
