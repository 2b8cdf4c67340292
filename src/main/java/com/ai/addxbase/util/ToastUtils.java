/*
 * Shows short toasts with the app's own layouts. Each call posts its work to the SDK application
 * handler, which inflates R.layout.toast or R.layout.icontoast, sets the text into the view with
 * id message and shows a new Toast, so callers need not be on that handler's thread. The int
 * overloads turn a string resource id into text through GlobalSwap before delegating.
 */
package com.ai.addxbase.util;

import com.ai.addxbase.BaseSdk;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.R;

public final class ToastUtils {
    private ToastUtils() {
    }
    public static void showShort(@StringRes final int resId) {
        showShort(GlobalSwap.INSTANCE.resConfig(resId).config());
    }

    public static void showShort(final String toastTxt) {

        // The text is captured now, but the view is built later on the handler's thread, so the
        // toast appears only after that thread runs the posted task.
        BaseSdk.getInstance().getmApplicationHandler().post(() -> {
            Toast toast = new Toast (BaseSdk.getInstance().getmContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            View toastView = View.inflate(BaseSdk.getInstance().getmContext(), R.layout.toast, null);
            TextView textView = (TextView) toastView.findViewById(R.id.message);
            textView.setText(toastTxt);
            toast.setView(toastView);
            toast.show();

        });
    }

    public static void showIconShort(@StringRes final int resId) {
        showIconShort(GlobalSwap.INSTANCE.resConfig(resId).config());
    }

    public static void showIconShort(final String toastTxt) {
        LogUtils.d("TAG","showIconShort---:" + toastTxt);
        BaseSdk.getInstance().getmApplicationHandler().post(() -> {
            Toast toast = new Toast (BaseSdk.getInstance().getmContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            // Unlike showShort, the icon toast is centered on the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
            View toastView = View.inflate(BaseSdk.getInstance().getmContext(), R.layout.icontoast, null);
            TextView textView = (TextView) toastView.findViewById(R.id.message);
            textView.setText(toastTxt);
            toast.setView(toastView);
            toast.show();

        });
    }
}
