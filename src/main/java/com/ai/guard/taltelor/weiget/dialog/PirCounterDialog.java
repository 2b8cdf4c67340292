/*
 * Shows a full-width, non-modal window pinned to the top of the screen that displays a count of
 * further events and closes itself after a delay. handlerIntent reads the count and a vertical
 * offset from an Intent, moves the window by that offset and calls updateUi, which needs the views
 * found in initView. RxBus events received after initListener can shift the window, animate it
 * back to the top, or dismiss it. A steep upward swipe also dismisses it, and a single tap jumps
 * to the main screen. dismiss is guarded by a flag so its cleanup runs once.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvovia.common.ui.BaseDialog;
import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.utils.ButtonBackgroundFactory;
import com.ai.guard.taltelor.utils.JumpUtils;
import com.ai.guard.taltelor.utils.Utils;
import com.blankj.rxbus.RxBus;

public class PirCounterDialog extends BaseDialog implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    public static final int DEFAULT_FLAG = 0;
    private static final String TAG = "PirCounterDialog";
    /**
     * Posted on rootLayout by updateUi and removed in dismiss, so the pending auto-close does not
     * outlive the dialog.
     */
    private DismissRunnable dismissRunnable = new DismissRunnable(this, 1);
    private TextView msgCountView;
    private int msgCount;
    private LinearLayout rootLayout;
    private GestureDetector gestureDetector;
    /**
     * Vertical window offset in pixels taken from the launching Intent. It stays 0 until
     * handlerIntent runs, and applyWindowStyle copies it into the layout y.
     */
    private int dialogHeight;
    /**
     * Set by the first dismiss call, so repeated calls from timers, events and gestures do
     * nothing.
     */
    private boolean dismissed = false;

    public PirCounterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected final void applyWindowStyle() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setBackground(ButtonBackgroundFactory.getRectGraientDrawble(Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, DensityUtils.dp2px(8.0F)));
        decorView.setPaddingRelative(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.horizontalMargin = 0F;
        lp.verticalMargin = 0F;
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = dialogHeight;
        window.setStatusBarColor(Color.WHITE);
        window.setNavigationBarColor(Color.WHITE);
        window.setAttributes(lp);

        // Not focusable and not touch-modal: touches outside the window go to whatever is behind
        // it, while outside touches are still reported to this window.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        );
        // The screen behind the banner is not dimmed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setCanceledOnTouchOutside(false);
    }

    private void setWindowY(int y) {
        try {
            Window window = getWindow();
            if (window != null) {
                final WindowManager.LayoutParams attributes = window.getAttributes();
                // Adds a fixed 5dp gap below the given offset; for y = 120 px the window sits at
                // 120 px plus 5dp from the top.
                attributes.y = y + DensityUtils.dp2px(5.0F);
                window.setAttributes(attributes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Second and later calls return at once, so the callback removal and the RxBus unregister
        // run one time.
        if (dismissed) return;
        dismissed = true;
        // Cancels the pending auto-dismiss; rootLayout must already have been set by initView.
        rootLayout.removeCallbacks(dismissRunnable);
        RxBus.getDefault().unregister(this);
        try {
            super.dismiss();
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
    }

    @Override
    public boolean isFullDialog() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pir_counter;
    }

    public void handlerIntent(Intent intent) {
        // A missing count defaults to 1, and a missing height defaults to DEFAULT_FLAG (0), which
        // leaves only the 5dp gap.
        int count = intent.getIntExtra("extra_msg_count", 1);
        msgCount = count;
        dialogHeight = intent.getIntExtra("extra_pir_dialog_height", DEFAULT_FLAG);
        setWindowY(dialogHeight);
        updateUi();
    }

    @Override
    public void initListener() {
        // The listener removes itself in onGlobalLayout, so it fires for the first layout pass
        // only.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);

        RxBus.getDefault().subscribe(this, "EVENT_PIR_DIALOG_GLOBAL_LAYOUT", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer height) {
                updateWindowY(PirCounterDialog.this, height);
            }
        });

        RxBus.getDefault().subscribe(this, "EVENT_DRAWER_HEIGHT_CHANGED", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer delta) {
                // A null delta is ignored so that unboxing it in the addition cannot throw.
                if (delta == null) return;
                Window window = getWindow();
                if (window == null) return;
                try {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // Shifts relative to the current position: y = 200 with delta -50 becomes 150.
                    lp.y += delta;
                    getWindow().setAttributes(lp);
                } catch (Exception e) {
                    LogUtils.d(TAG, e);
                }
            }
        });

        RxBus.getDefault().subscribe(this, "EVENT_WINDOW_DISMISS", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object o) {
                LogUtils.d(TAG, "EVENT_WINDOW_DISMISS");
                Window window = getWindow();
                if (window == null) {
                    return;
                }
                // Animates the window from its current y to 0 over 200 ms, with each frame handed
                // to WindowPositionUpdater; the dialog itself stays shown.
                int srcY = window.getAttributes().y;
                int targetY = 0;
                ValueAnimator valueAnimator = ValueAnimator.ofInt(srcY, targetY);
                valueAnimator.setDuration(200).addUpdateListener(new WindowPositionUpdater(PirCounterDialog.this));
                valueAnimator.start();
            }
        });
        RxBus.getDefault().subscribe(this, "EVENT_DISMISS_ACTIVITY_DIALOG", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object o) {
                LogUtils.d(TAG, "EVENT_DISMISS_ACTIVITY_DIALOG");
                dismiss();
            }
        });
        RxBus.getDefault().subscribe(this, "EVENT_DISMISS_BYCALLCOME", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object o) {
                LogUtils.d(TAG, "EVENT_DISMISS_BYCALLCOME");
                dismiss();
            }
        });
    }

    /**
     * Forwards to setWindowY, so heights from events get the same 5dp gap.
     */
    static void updateWindowY(PirCounterDialog pirCounterDialog, int height) {
        pirCounterDialog.setWindowY(height);
    }

    @Override
    public void initView() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous position minus the current one, so a positive value
                // means the finger moved up.
                if (distanceY > 0) {
                    double angle = Math.toRadians(60.0);
                    // Dismisses only when the move is steeper than 60 degrees from horizontal,
                    // that is |dy/dx| > tan 60° ≈ 1.73. For example, dy 10 and dx 4 give 2.5 and
                    // close the dialog, while dy 10 and dx 10 give 1 and do not. A dx of 0 yields
                    // Infinity and closes it.
                    if (Math.tan(angle) < Math.abs(distanceY * 1.0f / distanceX)) {
                        dismiss();
                    }
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap hands off to the main screen without dismissing the
                // dialog here.
                JumpUtils.toMainWithoutRecreate(11111002);
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
        rootLayout = findViewById(R.id.ll_root);
        msgCountView = findViewById(R.id.tv_msg_count);
    }

    @Override
    public void onBackPressed() {
        // Posts the event this dialog itself subscribes to, so it dismisses itself along with any
        // other subscriber. The back press is then handed to the top activity other than the
        // dialog.
        RxBus.getDefault().post(new Object(), "EVENT_DISMISS_ACTIVITY_DIALOG");
        Activity topActivityExceptActivityDialog = Utils.getTopActivityExceptActivityDialog();
        topActivityExceptActivityDialog.onBackPressed();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch the dialog itself receives goes through the gesture detector, which decides
        // between dismissal and navigation.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    public void onGlobalLayout() {
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void updateUi() {
        // The delay comes from the pir_auto_dismiss_time integer resource and is read as
        // milliseconds, as postDelayed expects.
        rootLayout.postDelayed(dismissRunnable, getContext().getResources().getInteger(R.integer.pir_auto_dismiss_time));
        // The count is passed as a string into the more_event format string.
        msgCountView.setText(getContext().getString(R.string.more_event, String.valueOf(msgCount)));
    }

}
