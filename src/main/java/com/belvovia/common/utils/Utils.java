/*
 * Keeps the Application and registers lifecycle callbacks on it that track activities and
 * foreground state. Created, started or resumed activities move to the end of a list and destroyed
 * ones leave it, so the last live entry is the top activity. A count of started activities drives
 * foreground and background, and listeners hear only the switch between them. Until init or the
 * first getApp runs, the list stays empty.
 */
package com.belvovia.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the Application and follows its activities: the live ones in start order, the top one,
 * and whether the app is in the foreground.
 */
public final class Utils {

    /** Told when the app comes to the foreground or goes to the background. */
    public interface OnAppStatusChangedListener {
        void onForeground();

        void onBackground();
    }

    public interface AppStatusChangedListener extends OnAppStatusChangedListener {
    }

    public abstract static class AppStatusListener implements OnAppStatusChangedListener {
    }

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;
    /**
     * Always touched under its own lock, since readers may call from any thread.
     */
    private static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();
    /**
     * Copy-on-write lets a listener add or remove listeners while being notified, without a
     * concurrent modification error.
     */
    private static final List<OnAppStatusChangedListener> STATUS_LISTENERS = new CopyOnWriteArrayList<>();
    private static int startedCount;
    private static boolean background = true;

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new ActivityLifecycleAdapter() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            setTop(activity);
            // With two started activities the count is 2; only the first start after being in the
            // background notifies onForeground.
            startedCount++;
            if (background) {
                background = false;
                for (OnAppStatusChangedListener l : STATUS_LISTENERS) {
                    l.onForeground();
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTop(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The count drops before the configuration check, so a rotation (stop then start of
            // the same activity) nets to zero and sends no background/foreground pair.
            startedCount--;
            if (activity.isChangingConfigurations()) {
                return;
            }
            if (startedCount <= 0) {
                // The reset to 0 keeps a stop without a matching start, such as one for an
                // activity started before registration, from driving the count negative.
                startedCount = 0;
                background = true;
                for (OnAppStatusChangedListener l : STATUS_LISTENERS) {
                    l.onBackground();
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (ACTIVITY_LIST) {
                ACTIVITY_LIST.remove(activity);
            }
        }
    };

    private Utils() {
    }

    public static void init(Application app) {
        // Passing the same Application again does nothing, so the callbacks are never registered
        // twice on it.
        if (app == null || sApp == app) {
            return;
        }
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /** The Application given to init, or the process's own when init has not run yet. */
    public static Application getApp() {
        if (sApp != null) {
            return sApp;
        }
        try {
            // Reflection on ActivityThread.currentApplication finds the process's Application, and
            // the init call then registers the callbacks, so activities alive before that appear
            // only after their next start or resume.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                init((Application) app);
                return sApp;
            }
        } catch (ReflectiveOperationException ignored) {
            // no ActivityThread: not in an app process
        }
        throw new NullPointerException("Utils.init has not been called");
    }

    public static void addOnAppStatusChangedListener(OnAppStatusChangedListener listener) {
        if (listener != null && !STATUS_LISTENERS.contains(listener)) {
            STATUS_LISTENERS.add(listener);
        }
    }

    public static void removeOnAppStatusChangedListener(OnAppStatusChangedListener listener) {
        STATUS_LISTENERS.remove(listener);
    }

    private static void setTop(Activity activity) {
        synchronized (ACTIVITY_LIST) {
            // An activity already last is left in place; otherwise it is taken out and put last,
            // so each appears once.
            if (!activity.equals(ACTIVITY_LIST.peekLast())) {
                ACTIVITY_LIST.remove(activity);
                ACTIVITY_LIST.addLast(activity);
            }
        }
    }

    /** The live activities, the top one last. */
    public static LinkedList<Activity> getActivityList() {
        synchronized (ACTIVITY_LIST) {
            LinkedList<Activity> list = new LinkedList<>();
            for (Activity activity : ACTIVITY_LIST) {
                // Finishing and destroyed entries are left out of the returned copy but stay in
                // the list until onActivityDestroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    list.add(activity);
                }
            }
            return list;
        }
    }

    /** The activity on top, or null when none is alive. */
    public static Activity getTopActivity() {
        LinkedList<Activity> list = getActivityList();
        return list.isEmpty() ? null : list.getLast();
    }

    /** The top activity that is a full screen, passing over activities shown as dialogs. */
    public static Activity getTopActivityExceptActivityDialog() {
        List<Activity> list = new ArrayList<>(getActivityList());
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            // Any activity whose simple class name contains "Dialog" is passed over.
            if (!activity.getClass().getSimpleName().contains("Dialog")) {
                return activity;
            }
        }
        return null;
    }

    /** The top activity, else the Application. */
    public static Context getTopActivityOrAppNew() {
        Activity top = getTopActivity();
        return top != null ? top : getApp();
    }
}
