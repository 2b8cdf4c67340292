package com.belvovia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

/**
 * Activity helpers: resolve intents, find the activity behind a context, immersive full screen.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Whether some installed activity can handle the intent. */
    public static boolean canStartActivity(Context context, Intent intent) {
        return context != null && intent != null && intent.resolveActivity(context.getPackageManager()) != null;
    }

    /** Starts the intent; from a context that is no activity it starts in a new task. */
    public static void startActivity(Context context, Intent intent) {
        if (scanForActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The activity a (possibly wrapped) context belongs to, or null. */
    public static Activity scanForActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A player for a raw sound resource; null when it can't be created. */
    public static MediaPlayer buildMediaPlayer(Context context, int rawResId) {
        return MediaPlayer.create(context, rawResId);
    }

    /** Hides the navigation and status bars; they come back on a swipe (immersive sticky). */
    public static void hideNavKey(View view) {
        if (view != null) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public static void hideNavKey(Context context) {
        Activity activity = scanForActivity(context);
        if (activity != null) {
            hideNavKey(activity.getWindow().getDecorView());
        }
    }
}
