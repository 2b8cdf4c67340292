/*
 * Shows a push-notification alert as a full-width, non-modal window pinned to the top of the
 * screen, filled from a NotifyBean carried in an intent bundle. handlerIntent pulls the bean out
 * and calls updateUi, which splits the text into title and subtitle, formats the time, loads a
 * thumbnail and restarts an auto-dismiss timer on the root layout. Touches on the detail area and
 * on the do-not-disturb button go to GestureDetectors built in initListener: a tap runs the
 * matching action, and a steep upward swipe dismisses. RxBus joins the dialog to its host: it
 * closes on two dismiss events, posts its height after the first layout, and announces its own
 * dismissal.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.a4x.a4xlibrary.ui.MaterialColorFunction;
import com.belvovia.common.ui.BaseDialog;
import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.SharedPrefs;
import com.belvovia.common.utils.StringUtils;
import com.ai.addxbase.util.DateUtils;
import com.ai.guard.taltelor.GiveAmarkHelper;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.mine.account.TrackHelper;
import com.ai.guard.taltelor.notification.ActionsHelper;
import com.ai.guard.taltelor.notification.ImageDownloadTarget;
import com.ai.guard.taltelor.notification.NotifyBean;
import com.ai.guard.taltelor.notification.NotificationHandler;
import com.ai.guard.taltelor.utils.ButtonBackgroundFactory;
import com.ai.guard.taltelor.utils.Utils;
import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Optional;

public class PirDialog extends BaseDialog implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Height that getCurrentHeight reports when there is no window; the static block at the end
     * sets it to 0.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Set on the first tap handled by handlePirClick and never reset, so a dialog instance runs
     * its notification action at most once.
     */
    boolean handled = false;
    /**
     * Posted on rootLayout by updateUi and removed in dismiss; each updateUi call restarts the
     * countdown instead of adding a second task.
     */
    private final DismissRunnable autoDismissTask = new DismissRunnable(this, 2);
    private TextView titleView;
    private TextView subtitleView;
    private TextView cameraNameView;
    private TextView timeView;
    private ImageView thumbView;
    private ViewGroup drawerLayout;
    private RelativeLayout fastNoDisturbButton;
    private ViewGroup pirInfoLayout;
    private ViewGroup detailGroup;
    private LinearLayout rootLayout;
    private NotifyBean notifyBean;
    /**
     * Both detectors are assigned in initListener; the static touch entry points above read them.
     */
    private GestureDetector clickGestureDetector;
    private GestureDetector notDisturbGestureDetector;

    public PirDialog(@NonNull Activity activity) {
        super(activity);
    }

    // Entry points used by the click and touch listener classes of this package.
    public static void onFastNoDisturbButtonClick(PirDialog dialog) {
        dialog.onFastNoDisturbClick();
    }

    /**
     * The return value is the detector's verdict, so the detail group's touch listener keeps
     * receiving the gesture only while the detector consumes it.
     */
    public static boolean onDetailTouch(PirDialog dialog, MotionEvent event) {
        return dialog.clickGestureDetector.onTouchEvent(event);
    }

    public static boolean onFastNoDisturbTouch(PirDialog dialog, MotionEvent event) {
        return dialog.notDisturbGestureDetector.onTouchEvent(event);
    }

    public int getCurrentHeight() {
        // Maps the window through the function object and casts the result to Integer; with no
        // window it falls back to DEFAULT_VALUE, which is 0.
        return (Integer) Optional.ofNullable(getWindow()).map(new MaterialColorFunction(3)).orElse(DEFAULT_VALUE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pir;
    }

    /**
     * When the preference is true the confirmation is skipped: the value 900 goes out on
     * EVENT_SET_NOT_DISTURB, and the dismiss event follows, which this dialog also receives and
     * closes on. Otherwise the confirmation dialog is shown, and its right button is handled by
     * PirDialogNotDisturbListener.
     */
    private void onFastNoDisturbClick() {
        if (SharedPrefs.getInstance(getContext()).getBoolean("key_not_show_fast_close_not_distrub", false)) {
            RxBus.getDefault().post(Integer.valueOf(900), "EVENT_SET_NOT_DISTURB");
            RxBus.getDefault().post(new Object(), "EVENT_DISMISS_ACTIVITY_DIALOG");
        } else {
            GiveAmarkHelper.INSTANCE.hideDialog();
            NotDisturb15MinDialog dialog = new NotDisturb15MinDialog(PirDialog.this.getContext());
            dialog.setOnRightClickListener(new PirDialogNotDisturbListener(this));
            dialog.show();
        }
    }

    @Override
    public boolean isFullDialog() {
        return true;
    }

    /**
     * A null intent or a missing bundle leaves notifyBean and the views unchanged; updateUi runs
     * only when a bundle is present.
     */
    public void handlerIntent(final Intent intent) {
        if (intent != null) {
            final Bundle bundle = intent.getBundleExtra("EXTRA_BUNDLE");
            if (bundle != null) {
                this.notifyBean = bundle.getParcelable("KEY_NOTIFY_BEAN");
                updateUi();
            }
        }
    }

    public void updateUi() {
        // updateUi reads views found in initView, so initView must have run before a bean arrives.
        final int timeout = getContext().getResources().getInteger(R.integer.pir_auto_dismiss_time);
        // Removing before posting keeps exactly one pending dismiss, timed from the latest update.
        this.rootLayout.removeCallbacks(this.autoDismissTask);
        this.rootLayout.postDelayed(this.autoDismissTask, timeout);
        final String content = this.notifyBean.getContent();
        if (!StringUtils.isEmpty(content)) {
            LogUtils.d("PirDialog", this.notifyBean.getContent());
            // The text splits at the first "(": for "Motion detected (Porch)" the title is "Motion
            // detected " and the subtitle "(Porch)", with the bracket kept in the subtitle.
            if (content.contains("(")) {
                try {
                    final String title = content.substring(0, content.indexOf("("));
                    final String subTitle = content.substring(title.length(), content.length());
                    this.titleView.setText((CharSequence)title);
                    this.subtitleView.setText((CharSequence)subTitle);
                    this.subtitleView.setVisibility(View.VISIBLE);
                }
                catch (Exception e) {
                    this.titleView.setText((CharSequence)content);
                }
            }
            else {
                this.titleView.setText((CharSequence)content);
            }
        }
        // Empty content leaves the title text unchanged and is reported instead as a tracking
        // event keyed by the message's type, id, timestamp and tenant.
        if (TextUtils.isEmpty((CharSequence)this.notifyBean.getContent())) {
            final HashMap<String, Object> params = new HashMap();
            params.put("msg_type", this.notifyBean.getMsgType());
            params.put("msg_id", this.notifyBean.getMsgId());
            params.put("timestamp", this.notifyBean.getTimestamp());
            params.put("tenant_id", this.notifyBean.getTenantId());
            TrackHelper.INSTANCE.trackCustom("android_push_content_empty_event", (HashMap)params);
        }
        this.cameraNameView.setText((CharSequence)this.notifyBean.getTitle());
        // The bean's timestamp is in seconds and is scaled to milliseconds, so 90 becomes 90000;
        // the clock style follows the device's 24-hour setting.
        final String timeFormat = DateUtils.formatHourMinuteSecondFriendly(this.notifyBean.getTimestamp() * 1000L, DateUtils.is24HourFormat(this.getContext()), null);
        this.timeView.setText((CharSequence)timeFormat);
        String coverImageUrl = this.notifyBean.getLibrary().getImageUrl();
        LogUtils.i("PirDialog", this.notifyBean.getLibrary().getImageUrl() + "@");
        // The placeholder goes in first, so a missing URL, a slow load or a failed load never
        // leaves an earlier notification's thumbnail showing.
        this.thumbView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.mipmap.pir));
        if (coverImageUrl != null && !coverImageUrl.isEmpty()) {
            // On success the bitmap replaces the placeholder; on failure the target only logs, so
            // the placeholder stays.
            Glide.with(this.getContext()).asBitmap().load(coverImageUrl).into(new ImageDownloadTarget(this.notifyBean) {
                @Override
                public void onLoadFailed(@Nullable final Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    LogUtils.e("PirDialog", "------->fail----->threadname:" + Thread.currentThread().getName());
                }

                @Override
                public void onResourceReady(final Bitmap resource) {
                    PirDialog.this.thumbView.setImageBitmap(resource);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called: the posted dismiss event closes this dialog through its own
        // subscription, and the back press is passed on to the top activity that is not the
        // activity dialog.
        RxBus.getDefault().post(new Object(), "EVENT_DISMISS_ACTIVITY_DIALOG");
        Utils.getTopActivityExceptActivityDialog().onBackPressed();
    }

    @Override
    public void dismiss() {
        // Cancels the pending auto-dismiss and drops the RxBus subscriptions before announcing
        // EVENT_WINDOW_DISMISS; an exception from the base dismiss is logged, not thrown.
        this.rootLayout.removeCallbacks(this.autoDismissTask);
        RxBus.getDefault().unregister(this);
        RxBus.getDefault().post(new Object(), "EVENT_WINDOW_DISMISS");
        this.drawerLayout.setOnTouchListener(null);
        try {
            super.dismiss();
        } catch (Exception e) {
            LogUtils.e("PirDialog", e);
        }
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself on its first callback, so the height is posted only once for
        // each registration in initListener.
        this.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
        RxBus.getDefault().post(getCurrentHeight(), "EVENT_PIR_DIALOG_GLOBAL_LAYOUT");
    }

    @Override
    public void initView() {
        this.titleView = this.findViewById(R.id.tv_title);
        this.subtitleView = this.findViewById(R.id.tv_pir_subtitle);
        this.cameraNameView = this.findViewById(R.id.tv_camera_name);
        this.timeView = this.findViewById(R.id.tv_pir_time);
        this.thumbView = this.findViewById(R.id.iv_thumb);
        this.drawerLayout = this.findViewById(R.id.ll_drawer_layout);
        this.fastNoDisturbButton = this.findViewById(R.id.rl_fast_no_disturb_btn);
        this.pirInfoLayout = this.findViewById(R.id.rl_pir_info);
        this.detailGroup = this.findViewById(R.id.fl_detail_group);
        this.rootLayout = this.findViewById(R.id.ll_root);
        // The same button also gets a touch listener in initListener, which feeds its gestures to
        // notDisturbGestureDetector.
        this.fastNoDisturbButton.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    protected final void onStop() {
        super.onStop();
    }


    @Override
    protected final void applyWindowStyle() {
        final Window window = this.getWindow();
        final View decorView = window.getDecorView();
        decorView.setBackground(ButtonBackgroundFactory.getRectGraientDrawble(0, 0, 0, DensityUtils.dp2px(8.0f)));
        decorView.setPaddingRelative(0, 0, 0, 0);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.horizontalMargin = 0.0f;
        params.verticalMargin = 0.0f;
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setStatusBarColor(-1);
        window.setNavigationBarColor(-1);
        window.setAttributes(params);
        // NOT_TOUCH_MODAL lets touches outside the banner reach the windows behind it,
        // NOT_FOCUSABLE leaves input focus with them, and WATCH_OUTSIDE_TOUCH still reports
        // outside touches to the dialog.
        window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Clearing the dim keeps the screen behind the banner at full brightness.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initListener() {
        // Uses the window that applyWindowStyle set up; the first layout pass triggers
        // onGlobalLayout, which posts the height.
        this.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
        RxBus.getDefault().subscribe(this, "EVENT_DISMISS_ACTIVITY_DIALOG", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(final Object content) {
                LogUtils.d("PirDialog", "EVENT_DISMISS_ACTIVITY_DIALOG");
                PirDialog.this.dismiss();
            }
        });
        RxBus.getDefault().subscribe(this, "EVENT_DISMISS_BYCALLCOME", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(final Object content) {
                LogUtils.d("PirDialog", "EVENT_DISMISS_BYCALLCOME");
                PirDialog.this.dismiss();
            }
        });
        // onDown returns true so the detector claims the gesture and receives its later events;
        // without it no tap or scroll would be seen.
        clickGestureDetector = new GestureDetector(this.getContext(), new GestureDetector.SimpleOnGestureListener() {
            public boolean onSingleTapConfirmed(final MotionEvent e) {
                PirDialog.this.handlePirClick();
                return true;
            }

            public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
                // distanceY is the previous y minus the current y, so a positive value means the
                // finger is moving up; it dismisses when |dy/dx| ≥ tan 60° ≈ 1.732. With dx=5 and
                // dy=10 the ratio is 2 and it dismisses; with dx=10 and dy=10 it is 1 and it does
                // not; dx=0 gives an infinite float ratio, which dismisses.
                if (distanceY > 0.0f && Math.tan(Math.toRadians(60.0)) <= Math.abs(1.0f * distanceY / distanceX)) {
                    PirDialog.this.dismiss();
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            public boolean onDown(final MotionEvent e) {
                return true;
            }
        });
        // Touches on the detail group reach clickGestureDetector through PirDialogTouchListener.
        detailGroup.setOnTouchListener(new PirDialogTouchListener(this, 0));

        notDisturbGestureDetector = new GestureDetector(this.getContext(), new GestureDetector.SimpleOnGestureListener() {
            public boolean onSingleTapConfirmed(final MotionEvent e) {
                PirDialog.this.onFastNoDisturbClick();
                return true;
            }

            // Consuming the down keeps the button's own click handling from also running.
            public boolean onDown(final MotionEvent e) {
                return true;
            }

            public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
                // Same steep-upward-swipe rule as the detail area, so a swipe that starts on the
                // button also closes the banner.
                if (distanceY > 0.0f && Math.tan(Math.toRadians(60.0)) <= Math.abs(1.0f * distanceY / distanceX)) {
                    PirDialog.this.dismiss();
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });
        fastNoDisturbButton.setOnTouchListener(new PirDialogTouchListener(this, 1));
    }

    /**
     * The other dialog is hidden on every tap, but only the first tap does anything more. If
     * shouldHandleNormalPir is false, nothing else happens and the banner stays open. Types 503
     * and 504 only dismiss. Type 505 adds action 4 to the bundle. Every other handled type passes
     * the bean to ActionsHelper, with PirDialogActionListener receiving the result.
     */
    private void handlePirClick() {
        LogUtils.d("PirDialog", "onClickPir");
        GiveAmarkHelper.INSTANCE.hideDialog();
        if (!this.handled) {
            this.handled = true;
            if (NotificationHandler.shouldHandleNormalPir(this.notifyBean.getMsgType())) {
                if (this.notifyBean.getMsgType() != 503 && this.notifyBean.getMsgType() != 504) {
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_NOTIFY_BEAN", this.notifyBean);
                    if (this.notifyBean.getMsgType() == 505) {
                        bundle.putInt("EXTRA_NOTIFICATION_ACTION", 4);
                    }
                    ActionsHelper.INSTANCE.handlePirActions(this.getContext(), bundle, new PirDialogActionListener(this));
                } else {
                    this.dismiss();
                }
            }
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
