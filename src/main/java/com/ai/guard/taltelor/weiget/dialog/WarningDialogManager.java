/*
 * Shows one warning alert at a time on the top activity. showWarningDialog finds that activity and
 * skips the warning when the notification handler blocks it. It runs show on the main thread,
 * posting there when called from another thread. The lazily created singleton holds the current
 * dialog: show replaces any earlier one, and both dismiss and the OK button clear the singleton.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.notification.NotificationHandler;
import com.ai.guard.taltelor.utils.Utils;

public final class WarningDialogManager {
    private AlertDialog dialog;
    private static volatile WarningDialogManager instance;

    private WarningDialogManager() {
    }

    public static WarningDialogManager getInstance() {
        // Double-checked locking; the volatile field keeps other threads from seeing a half-built
        // instance.
        if (instance == null) {
            synchronized (WarningDialogManager.class) {
                if (instance == null)
                    instance = new WarningDialogManager();
            }
        }
        return instance;
    }

    public static void showWarningDialog(String title, String message) {
        ContextWrapper context = Utils.getTopActivity();
        // When no activity is on top, the application context cannot host a dialog, so the warning is dropped.
        if (!(context instanceof Activity)) return;
        if (NotificationHandler.shouldBlockBindNotify((Activity) context))
            return;
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            getInstance().show(context, title, message);
        } else {
            final Context target = context;
            new Handler(Looper.getMainLooper()).post(() -> getInstance().show(target, title, message));
        }
    }

    static void clearInstance() {
        instance = null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            instance = null;
        }
    }

    public void show(Context context, String title, String msg) {
        // Closes the previous alert so two alerts from this instance do not stack.
        if (dialog != null)
            dialog.dismiss();
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setPositiveButton(R.string.got_it, new OkListener()).create();
        dialog.show();
        // The button exists only after show(), so its color is set last.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.theme_color));
    }

}
