/*
 * Tracks the app's activities and whether it is in the foreground, using lifecycle callbacks that
 * init registers on the Application. Activities that are created, started or resumed move to the
 * end of a linked list, so the last entry is the most recent, and destroyed ones are removed. A
 * start counter that ignores configuration-change restarts tells foreground from background and
 * notifies status listeners on each switch. The query and finish helpers read a filtered copy that
 * leaves out finishing and destroyed activities, so before init they find nothing.
 */
package com.ai.guard.taltelor.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ai.guard.taltelor.modules.HomeActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the app's activity stack (oldest first) and its foreground state, from the lifecycle
 * callbacks that init registers.
 */
public final class Utils {
    private static Application sApp;
    /**
     * Ordered from oldest to newest by last create, start or resume; the last entry is the top,
     * and an entry leaves only in onActivityDestroyed.
     */
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static final List<OnAppStatusChangedListener> STATUS_LISTENERS = new ArrayList<>();
    /**
     * Started activities, not counting restarts caused by a configuration change; above zero means
     * the app is in the foreground.
     */
    private static int sStartedCount = 0;
    /**
     * Set when an activity stops for a configuration change, so the restart that follows is not
     * counted as a new start; the next onActivityStarted clears it.
     */
    private static boolean sChangingConfig = false;

    private Utils() {
    }

    public interface OnAppStatusChangedListener extends com.belvovia.common.utils.Utils.OnAppStatusChangedListener {
        void onForeground();

        void onBackground();
    }

    public static void init(Application app) {
        // A second call returns here, so the callbacks are registered once and the first
        // Application is kept.
        if (sApp != null) {
            return;
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                setTop(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Example: on rotation, onActivityStopped sees isChangingConfigurations, sets the
                // flag and keeps the count at 1; the recreated activity's start clears the flag
                // without counting, so no listener is called.
                if (!sChangingConfig) {
                    sStartedCount++;
                    if (sStartedCount == 1) {
                        // The loop runs over a copy, so a listener may add or remove listeners
                        // during its callback.
                        for (OnAppStatusChangedListener l : new ArrayList<>(STATUS_LISTENERS)) {
                            l.onForeground();
                        }
                    }
                } else {
                    sChangingConfig = false;
                }
                setTop(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                setTop(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (activity.isChangingConfigurations()) {
                    sChangingConfig = true;
                    return;
                }
                sStartedCount--;
                // A stop with no counted start would take the count to -1; it is reset to 0 and
                // onBackground is still sent.
                if (sStartedCount <= 0) {
                    sStartedCount = 0;
                    for (OnAppStatusChangedListener l : new ArrayList<>(STATUS_LISTENERS)) {
                        l.onBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Finishing activities stay listed until they are destroyed; getActivityList
                // filters them out meanwhile.
                ACTIVITIES.remove(activity);
            }
        });
    }

    private static void setTop(Activity activity) {
        // An activity already on top is left alone; otherwise it is taken from its old place, if
        // any, and appended, so each activity appears once.
        if (ACTIVITIES.isEmpty() || ACTIVITIES.getLast() != activity) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }
    }

    public static Application getApp() {
        return sApp;
    }

    static boolean isForeground() {
        return sStartedCount > 0;
    }

    static void addOnAppStatusChangedListener(OnAppStatusChangedListener listener) {
        // A listener already in the list is not added again, so it is called once per switch.
        if (!STATUS_LISTENERS.contains(listener)) {
            STATUS_LISTENERS.add(listener);
        }
    }

    static void removeOnAppStatusChangedListener(OnAppStatusChangedListener listener) {
        STATUS_LISTENERS.remove(listener);
    }

    /** The activities alive now, oldest first. */
    public static List<Activity> getActivityList() {
        // A new list on each call; finishing activities while looping over it leaves the tracked
        // list's iteration untouched.
        List<Activity> list = new ArrayList<>();
        for (Activity a : ACTIVITIES) {
            if (!a.isFinishing() && !a.isDestroyed()) {
                list.add(a);
            }
        }
        return list;
    }

    public static Activity getTopActivity() {
        List<Activity> list = getActivityList();
        // Null when no live activity is tracked.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * The top activity that is not shown as a dialog (a translucent, floating activity such as a
     * notification prompt).
     */
    public static Activity getTopActivityExceptActivityDialog() {
        List<Activity> list = getActivityList();
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity a = list.get(i);
            // Scanning from the top, an activity is skipped if its simple class name ends in
            // "Dialog" or its window floats.
            if (!a.getClass().getSimpleName().endsWith("Dialog")
                    && !a.getWindow().isFloating()) {
                return a;
            }
        }
        return null;
    }

    /** The top activity that is an instance of none of the given classes. */
    public static Activity getTopActivityExcluding(Class<?>... excluded) {
        List<Activity> list = getActivityList();
        // The labelled continue skips any activity that is an instance of an excluded class,
        // subclasses included; with no classes given, the top activity is returned.
        outer:
        for (int i = list.size() - 1; i >= 0; i--) {
            for (Class<?> c : excluded) {
                if (c.isInstance(list.get(i))) {
                    continue outer;
                }
            }
            return list.get(i);
        }
        return null;
    }

    public static boolean containsActivity(Class<? extends Activity> clz) {
        return getActivity(clz) != null;
    }

    public static Activity getActivity(Class<? extends Activity> clz) {
        for (Activity a : getActivityList()) {
            // Exact class match, so subclasses do not count; the oldest live instance is returned.
            if (a.getClass() == clz) {
                return a;
            }
        }
        return null;
    }

    public static void finishActivity(Class<? extends Activity> clz, boolean isLoadAnim) {
        for (Activity a : getActivityList()) {
            if (a.getClass() == clz) {
                a.finish();
                // Called right after finish; passing zero for both animations removes the closing
                // transition.
                if (!isLoadAnim) {
                    a.overridePendingTransition(0, 0);
                }
            }
        }
    }

    /** Finishes every activity but those of the given class. */
    public static void finishActivityExcept(Class<? extends Activity> clz) {
        for (Activity a : getActivityList()) {
            if (a.getClass() != clz) {
                a.finish();
            }
        }
    }

    /** Finishes every activity but the top one. */
    public static void finishActivityExpectTop() {
        List<Activity> list = getActivityList();
        // The loop stops before the last index, so with zero or one activities nothing is
        // finished.
        for (int i = 0; i < list.size() - 1; i++) {
            list.get(i).finish();
        }
    }

    /** Opens Home as the only screen and closes the given activity. */
    public static void singleMainActivity(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK clears the task before Home starts, so Home is its
        // only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Recreates Home (after a language change) and closes the screens above it. */
    public static void recreateMainActivity() {
        Activity home = getActivity(HomeActivity.class);
        // With no live Home, nothing is finished or recreated.
        if (home == null) {
            return;
        }
        for (Activity a : getActivityList()) {
            if (a != home) {
                a.finish();
            }
        }
        home.recreate();
    }
}
