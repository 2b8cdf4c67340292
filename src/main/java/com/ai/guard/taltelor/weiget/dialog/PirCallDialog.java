/*
 * Shows an incoming doorbell call in a window pinned to the top of the screen, filled from a
 * NotifyBean carried in an Intent. handlerIntent stores the bean, and updateUi fills the title,
 * camera name and thumbnail and arms an auto-dismiss timer on rootLayout. After the first layout
 * pass, onGlobalLayout measures the info area, sizes the window and starts a padding animation.
 * Each frame of that animation goes through onHeightAnimationUpdate, which also broadcasts the
 * padding change over RxBus. dismiss cancels the timer and the RxBus subscriptions and broadcasts
 * the close; jumpToDoorbell dismisses at most once and opens the doorbell screen.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.belvovia.common.ui.BaseDialog;
import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.StringUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addxvideo.addxvideoplay.addxplayer.doorbell.DoorbellHelper;
import com.ai.guard.taltelor.GiveAmarkHelper;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.mine.account.TrackHelper;
import com.ai.guard.taltelor.notification.ImageDownloadTarget;
import com.ai.guard.taltelor.notification.NotifyBean;
import com.ai.guard.taltelor.notification.NotifyHandlerViewModel;
import com.ai.guard.taltelor.utils.ButtonBackgroundFactory;
import com.ai.guard.taltelor.utils.Utils;
import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;

import java.util.HashMap;

/**
 * Acts as a one-shot layout listener: onGlobalLayout unregisters itself before measuring.
 */
public class PirCallDialog extends BaseDialog implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final int
            defaultFlag = 0;
    private ViewGroup drawerLayout;
    private TextView
            titleView, cameraNameView;
    private int infoMeasuredHeight;
    private int infoHeight;
    /**
     * Window height for the first animation frame: windowHeight plus the no-disturb button's top
     * margin and height, so the growing padding has room.
     */
    private int expandedHeight;
    private int windowHeight;
    private ViewGroup pirInfoLayout;
    /**
     * Top padding the drawer is given first: the info area's height minus the no-disturb button's
     * top margin and height, which is negative if that button block is taller.
     */
    private int targetPaddingTop;
    private NotifyBean notifyBean;
    private NotifyHandlerViewModel notifyViewModel;
    private LinearLayout rootLayout;
    private ImageView thumbView;
    private RelativeLayout fastNoDisturbLayout;
    /**
     * Posted on rootLayout by updateUi and removed again there and in dismiss, so only the latest
     * delay counts.
     */
    private Runnable autoDismissTask = new Runnable() {
        @Override
        public void run() {
            PirCallDialog.this.dismiss();
        }
    };

    /**
     * Set only by jumpToDoorbell, so repeated calls there do not dismiss twice or open the
     * doorbell screen again; dismiss itself leaves it unchanged.
     */
    boolean dismissed = false;

    public PirCallDialog(@NonNull Activity context) {
        super(context);
    }


    /**
     * The stop events go out on every call because they are posted before the guard, while
     * dismissal and navigation happen at most once per dialog. notifyBean must be non-null here,
     * since its device serial number and timestamp are passed on.
     */
    public static void jumpToDoorbell(PirCallDialog instance) {
        RxBus.getDefault().post("", "event_stop_all_player");
        RxBus.getDefault().post("", "EVENT_STOP_DOORBELL_VOICE");
        GiveAmarkHelper.INSTANCE.hideDialog();
        if (instance.dismissed) return;
        instance.dismissed = true;
        instance.dismiss();
        DoorbellHelper.jumpDoorbellActivity(instance.getContext(),
                instance.notifyBean.getDevice().getSerialNumber(),
                true,
                true, instance.notifyBean.getTimestamp(), "");
    }

    /**
     * Each frame posts the padding delta before applying it, so listeners learn how far the drawer
     * moved since the last frame. When called from onGlobalLayout, the first frame at fraction 0
     * takes the second branch and grows the window to expandedHeight. The window drops to
     * windowHeight only on a final frame whose padding equals targetPaddingTop. Example: info 300
     * px, button margin 20 px and height 80 px give targetPaddingTop 200; the first frame at 200
     * sets the expanded height, and later frames move toward 300.
     */
    public static void onHeightAnimationUpdate(PirCallDialog pirCallDialog, int infoHeight, ValueAnimator animation) {
        int newPaddingTop = (int) animation.getAnimatedValue();
        LogUtils.d("PirCallDialog", "newPaddingTop=" + newPaddingTop);
        RxBus.getDefault().post(newPaddingTop - pirCallDialog.drawerLayout.getPaddingTop(), "EVENT_DRAWER_HEIGHT_CHANGED");
        pirCallDialog.drawerLayout.setPaddingRelative(pirCallDialog.drawerLayout.getPaddingLeft(), newPaddingTop, pirCallDialog.drawerLayout.getPaddingRight(), pirCallDialog.drawerLayout.getPaddingBottom());
        if (newPaddingTop == pirCallDialog.targetPaddingTop && animation.getAnimatedFraction() == 1) {
            Window window = pirCallDialog.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.height = pirCallDialog.windowHeight;
            window.setAttributes(attrs);
            return;
        }
        if (infoHeight == pirCallDialog.infoHeight && animation.getAnimatedFraction() == 0) {
            Window window = pirCallDialog.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.height = pirCallDialog.expandedHeight;
            window.setAttributes(attrs);
        }
    }

    /**
     * Static package-private accessor for the private thumbnail view, used by the Glide callback
     * below.
     */
    static ImageView getThumbView(PirCallDialog dialog) {
        return dialog.thumbView;
    }

    /**
     * Static package-private route into showThumbnail for other classes in this package.
     */
    static void loadThumbnail(PirCallDialog dialog, String notifyBean) {
        dialog.showThumbnail(notifyBean);
    }

    /**
     * Shows the bundled placeholder first, and it stays when the URL is null or empty. Otherwise
     * Glide loads a bitmap asynchronously and swaps it in when ready; a failed load only adds a
     * log line to the superclass handling.
     */
    private void showThumbnail(String threumbUrl) {
        thumbView.setVisibility(View.VISIBLE);
        thumbView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.pir_doorbell));
        if (threumbUrl != null && !threumbUrl.isEmpty()) {
            Glide
                    .with(getContext())
                    .asBitmap()
                    .load(threumbUrl)
                    .into(new ImageDownloadTarget(notifyBean) {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            LogUtils.e("PirCallDialog", "------->fail----->threadname:" + Thread.currentThread().getName());
                        }

                        @Override
                        public void onResourceReady(Bitmap resource) {
                            getThumbView(PirCallDialog.this).setImageBitmap(resource);
                        }
                    });
        }
    }

    /**
     * Reached from the timeout, the EVENT_DISMISS_ACTIVITY_DIALOG subscription and jumpToDoorbell;
     * it stops the timer and drops this dialog's RxBus subscriptions before broadcasting the
     * close.
     */
    @Override
    public void dismiss() {
        rootLayout.removeCallbacks(autoDismissTask);
        RxBus.getDefault().unregister(this);
        RxBus.getDefault().post(new Object(), "EVENT_WINDOW_DISMISS");
        drawerLayout.setOnTouchListener(null);
        // Exceptions from the base dismiss are logged instead of propagating to the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
            LogUtils.e("PirCallDialog", e);
        }
    }

    /**
     * While showing, adds to windowHeight how far the drawer padding sits above targetPaddingTop;
     * with windowHeight 700, targetPaddingTop 200 and padding 300 this gives 800. When hidden it
     * returns a fixed 130.3 dp in pixels.
     */
    public int getCurrentHeight() {
        if (isShowing()) {
            int editerHeight = drawerLayout.getPaddingTop() - this.targetPaddingTop;
            int windowHeight = this.windowHeight;
            return editerHeight + windowHeight;
        } else {
            return DensityUtils.dp2px(130.3f);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pir_call;
    }

    /**
     * Does nothing when the intent or its EXTRA_BUNDLE is missing; otherwise the new bean replaces
     * any earlier one, and updateUi redraws and restarts the timeout.
     */
    public void handlerIntent(Intent intent) {
        if (intent != null && intent.getBundleExtra("EXTRA_BUNDLE") != null) {
            notifyBean = intent.getBundleExtra("EXTRA_BUNDLE").getParcelable("KEY_NOTIFY_BEAN");
            updateUi();
        }
    }

    @Override
    public boolean isFullDialog() {
        return true;
    }

    @Override
    public void initListener() {
        // Added here and removed in onGlobalLayout, so the measuring runs after the first layout
        // only.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        // onBackPressed posts this same event, so back closes this dialog through this
        // subscription while it is registered.
        RxBus.getDefault().subscribe(this, "EVENT_DISMISS_ACTIVITY_DIALOG", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object notifyBean) {
                LogUtils.d("PirCallDialog", "EVENT_DISMISS_ACTIVITY_DIALOG");
                dismiss();
            }
        });
        RxBus.getDefault().subscribe(this, "event_refresh_call_image", new RxBus.Callback<NotifyBean>() {
            @Override
            public void onEvent(NotifyBean notifyBean) {
                LogUtils.i("PirCallDialog", notifyBean.getLibrary().getImageUrl());
                // Posting to the thumbnail view queues the loader on that view's message queue,
                // which runs on the UI thread.
                getThumbView(PirCallDialog.this).post(new PirCallImageLoader(PirCallDialog.this, notifyBean));
            }
        });
    }

    @Override
    public void initView() {
        // Taken from an application-wide store, so it outlives this dialog; onStop clears it.
        notifyViewModel = ViewModelUtils.getGlobal(MyApp.getInstance(), NotifyHandlerViewModel.class);

        titleView = findViewById(R.id.tv_title);
        cameraNameView = findViewById(R.id.tv_camera_name);
        thumbView = findViewById(R.id.iv_thumb);
        drawerLayout = findViewById(R.id.ll_drawer_layout);
        fastNoDisturbLayout = findViewById(R.id.rl_fast_no_disturb_btn);
        pirInfoLayout = findViewById(R.id.rl_pir_info);
        rootLayout = findViewById(R.id.ll_root);
        ImageView answer=findViewById(R.id.answer);
        ImageView handUp=findViewById(R.id.handUp);


        // The integer given to each listener tells which control was tapped: 0 for no-disturb, 1
        // for answer, 2 for hang up.
        fastNoDisturbLayout.setOnClickListener(new PirCallClickListener(this,0));
        answer.setOnClickListener(new PirCallClickListener(this,1));
        handUp.setOnClickListener(new PirCallClickListener(this,2));
        RxBus.getDefault().post(new Object(), "EVENT_DISMISS_BYCALLCOME");
    }

    @Override
    public void onBackPressed() {
        RxBus.getDefault().post(new Object(), "EVENT_DISMISS_ACTIVITY_DIALOG");
        Activity activity = Utils.getTopActivityExceptActivityDialog();
        // Back is forwarded to the topmost activity that is not an activity dialog, after the
        // dismiss broadcast.
        activity.onBackPressed();
    }

    @Override
    public void onGlobalLayout() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Removed first because the resizing below causes new layout passes, which would otherwise
        // rerun this method.
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        infoMeasuredHeight = pirInfoLayout.getMeasuredHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fastNoDisturbLayout.getLayoutParams();
        int fastViewTop = layoutParams.topMargin + fastNoDisturbLayout.getMeasuredHeight();
        targetPaddingTop = infoMeasuredHeight - fastViewTop;
        infoHeight = infoMeasuredHeight;
        // Subtracting the drawer's current padding leaves the unpadded content height, and
        // targetPaddingTop is added back. Example: decor 500 with padding 0 and targetPaddingTop
        // 200 gives windowHeight 700, and with fastViewTop 100 expandedHeight is 800.
        windowHeight = decorView.getMeasuredHeight() - drawerLayout.getPaddingTop() + targetPaddingTop;
        expandedHeight = windowHeight + fastViewTop;
        // Set before the animator is built so the animation begins at targetPaddingTop.
        drawerLayout.setPaddingRelative(drawerLayout.getPaddingLeft(), targetPaddingTop, drawerLayout.getPaddingRight(), drawerLayout.getPaddingBottom());
        Window thisWindow = getWindow();
        WindowManager.LayoutParams attrs = thisWindow.getAttributes();
        attrs.height = windowHeight;
        thisWindow.setAttributes(attrs);
        // Animate the drawer's top padding from its current value to the info area's height
        ValueAnimator animator = ValueAnimator.ofInt(drawerLayout.getPaddingTop(), infoHeight).setDuration(200);
        // The lambda captures this local copy, which equals the field, so the fraction-0 check in
        // onHeightAnimationUpdate passes on the first frame.
        final int infoHeight = this.infoHeight;
        animator.addUpdateListener(animation -> onHeightAnimationUpdate(PirCallDialog.this, infoHeight, animation));
        animator.start();
    }

    @Override
    protected final void onStop() {
        // Clears the shared view model each time this dialog stops.
        notifyViewModel.onCleared();
        super.onStop();
    }

    /**
     * Every call restarts the timeout, whose delay comes from a resource in milliseconds. An empty
     * title keeps the layout's default text and is reported as a tracking event.
     */
    public void updateUi() {
        int autoDismissTime = getContext().getResources().getInteger(R.integer.pir_call_auto_dismiss_time);
        // Removing before posting leaves a single pending timeout.
        rootLayout.removeCallbacks(autoDismissTask);
        rootLayout.postDelayed(autoDismissTask, autoDismissTime);
        String title = notifyBean.getContent();
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (TextUtils.isEmpty(notifyBean.getContent())) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("msg_type", notifyBean.getMsgType());
            params.put("msg_id", notifyBean.getMsgId());
            params.put("timestamp", notifyBean.getTimestamp());
            params.put("tenant_id", notifyBean.getTenantId());
            TrackHelper.INSTANCE.trackCustom("android_push_content_empty_event", params);
        }
        // The camera line shows the bean's title, while the title view shows its content.
        cameraNameView.setText(notifyBean.getTitle());
        LogUtils.i("PirCallDialog", notifyBean.getLibrary().getImageUrl() + "!");
        // getLibrary is dereferenced twice here, so the bean must carry a library.
        showThumbnail(notifyBean.getLibrary().getImageUrl());
    }

    @Override
    protected final void applyWindowStyle() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Uses a transparent background with 8 dp corners, and zero decor padding lets the layout
        // reach the window edges.
        decorView.setBackground(ButtonBackgroundFactory.getRectGraientDrawble(Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, DensityUtils.dp2px(8)));
        decorView.setPaddingRelative(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.horizontalMargin = 0;
        attributes.verticalMargin = 0;
        attributes.gravity = Gravity.TOP;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // WRAP_CONTENT is only the starting height; onGlobalLayout replaces it with measured pixel
        // heights.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setStatusBarColor(Color.WHITE);
        window.setNavigationBarColor(Color.WHITE);
        window.setAttributes(attributes);
        // Not focusable and not touch modal, so touches outside the window reach the activity
        // beneath, and FLAG_WATCH_OUTSIDE_TOUCH still reports them to this window.
        window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );
        // No dimming, so the screen underneath stays fully visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
    }
}
