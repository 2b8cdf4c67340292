/*
 * Wraps InputMethodManager to focus a view and force the keyboard up, or to hide it from a view's
 * window. It also estimates the keyboard height from the decor view's visible frame.
 * registerSoftInputChangedListener puts a global-layout listener on the activity's content view;
 * after each layout pass it recomputes the height and calls the listener only when the height
 * differs from the last value. The layout listener is stored per activity in a weak map, so
 * unregisterSoftInputChangedListener can find and detach it. fixSoftInputLeaks clears, by
 * reflection, input-method fields whose view sits in the activity's window.
 */
package com.belvovia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows and hides the soft keyboard and tells a listener its height when it changes.
 */
public final class KeyboardUtils {

    /** Told the keyboard height in pixels (0 when hidden) each time it changes. */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    private KeyboardUtils() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * The view is made focusable and given focus before the request, since the input method serves
     * the focused view; SHOW_FORCED asks for the keyboard even without an explicit user request.
     */
    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) {
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Falls back to the decor view when nothing has focus, so there is still a window token to
     * hide from.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        View content = activity.findViewById(android.R.id.content);
        // Kept in a one-element array so the lambda can update it; it starts at the current
        // height, so the first layout pass does not report an unchanged value.
        int[] last = {heightOf(activity)};
        // The layout listener holds the activity only weakly; once the activity is collected, the
        // callback returns without doing anything.
        WeakReference<Activity> ref = new WeakReference<>(activity);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            Activity current = ref.get();
            if (current == null) {
                return;
            }
            int height = heightOf(current);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Registering twice for one activity attaches a second layout listener, but the map keeps
        // only the newer one, so unregister detaches just that one.
        LISTENERS.put(activity, layoutListener);
    }

    public static void unregisterSoftInputChangedListener(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        // Nothing is detached when no listener was registered for this activity.
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = LISTENERS.remove(activity);
        if (layoutListener != null) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Keyed weakly by activity, so the map itself does not keep an activity alive; the values are
     * the layout listeners to detach later.
     */
    private static final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new WeakHashMap<>();

    /**
     * The height is the root view height minus the bottom of the visible window frame, minus the
     * stable bottom inset, clamped at 0. Example: with a root of 2400, a visible bottom of 1500
     * and an inset of 120, the height is 780. With no keyboard, a visible bottom of 2280 gives 0.
     */
    private static int heightOf(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        WindowInsets insets = decor.getRootWindowInsets();
        int navigation = insets == null ? 0 : insets.getStableInsetBottom();
        return Math.max(0, decor.getRootView().getHeight() - visible.bottom - navigation);
    }

    /** Drops the input method's references to the activity's views, so it can be collected. */
    public static void fixSoftInputLeaks(Activity activity) {
        InputMethodManager manager = imm(activity);
        for (String name : new String[]{"mLastSrvView", "mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object view = field.get(manager);
                // Only fields whose view belongs to this activity's window are cleared; views of
                // other windows are left as they are.
                if (view instanceof View && ((View) view).getRootView() == activity.getWindow().getDecorView().getRootView()) {
                    field.set(manager, null);
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // field absent on this Android version
            }
        }
    }
}
