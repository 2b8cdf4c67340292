/*
 * Shows the app's About screen: a version label, the cache size and a way to clear it, links to
 * the terms, privacy policy, permissions, log upload, exchange code and payment methods, and an
 * update check through AppConfigViewModel. initListener binds the views and starts computing the
 * cache size on an IO thread, and initObserver attaches click handlers, asks remote services
 * whether the redeem and payment entries should appear, and observes the view model's LiveData.
 * onClick dispatches taps by view id, and three views count rapid taps to flip hidden flags in
 * AppPreferences. Static package accessors expose views and state to the helper listener and
 * subscriber classes, and cacheSizeSubscription is the one shared pipeline handle, replaced on
 * clear and released in onDestroy.
 */
package com.ai.guard.taltelor.modules.mine.about;

import taltelor.prefs.AppPreferences;
import com.belvovia.common.rxjava.BaseSubscriber;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a4x.payment.activity.ExchangeActivity;
import com.a4x.payment.activity.RemovePayCardWebViewActivity;
import com.a4x.payment.activity.VipManagerActivity;
import com.ixlevan.UnifiedPayCore;
import com.ixlevan.track.PaymentTrack;
import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.DrawableTintUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.response.GetLastAppResponse;
import com.ai.addx.model.response.NormalDataBaseResponse;
import com.ai.addx.model.response.TestUserResponse;
import com.ai.addxbase.addxmonitor.AddxMonitor;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.mvvm.WebViewActivity;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.addxbase.util.AppUrlManager;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.mine.PermissionManagerActivity;
import com.ai.guard.taltelor.modules.mine.account.AppConfigViewModel;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.guard.taltelor.weiget.dialog.AppUpdateDialog;
import com.ai.settingcore.DeviceAICore;
import com.ai.settingcore.DeviceSettingApiClient;
import app.about.ui.AboutItemClickListener;
import app.about.ui.AboutLogCallback;
import app.about.ui.AboutTaskRunnable;
import com.ai.guard.taltelor.modules.mine.about.DismissDialogClickListener;
import com.ai.guard.taltelor.modules.mine.about.LogoutClickListener;
import com.ai.guard.taltelor.modules.mine.about.ClearCacheOnSubscribe;
import com.ai.guard.taltelor.modules.mine.about.CacheSizeOnSubscribe;
import com.ai.guard.taltelor.modules.mine.about.CacheSizeSubscriber;
import com.ai.guard.taltelor.modules.mine.about.CacheSizeReportSubscriber;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;


public class AboutActivity extends BaseToolBarActivity implements View.OnClickListener {
    private RelativeLayout checkUpdateLayout;
    private TextView icpText;
    private TextView copyrightText;
    private View termsView;
    private View privacyView;
    private View clearCacheView;

    private View paymentMethodsView;
    private View exchangeCodeView;
    private CommonSettingItemView playbackSpeedItem;
    /**
     * Handle of whichever cache pipeline is running: the size query started in initListener, or a
     * clear started by clearCache. It is unsubscribed before being replaced and again in
     * onDestroy.
     */
    private Subscription cacheSizeSubscription;
    private AppConfigViewModel appConfigViewModel;

    private TextView versionNameText;
    private ProgressBar loadingBar;
    private TextView cacheSizeText;
    private TextView appEnvText;

    private ImageView redPointerImage;
    private ImageView iconImage;

    public static final int ZERO = 0;
    /**
     * Tap counters for the three hidden toggles. Each goes back to zero in its toggle method,
     * either when the fifth tap fires the toggle or when the delayed reset task leads to the same
     * method.
     */
    private int versionTapCount = ZERO;
    private int envTapCount = ZERO;
    private int iconTapCount = ZERO;

    private View testUserSwitchLine;
    private CommonSettingItemView testUserSwitch;
    /**
     * Reset tasks posted on the first tap of each sequence. Each is removed again in its toggle
     * method, so a sequence that completes does not leave a pending callback behind.
     */
    private AboutTaskRunnable envTapResetTask = new AboutTaskRunnable(this, 0);
    private AboutTaskRunnable versionTapResetTask = new AboutTaskRunnable(this, 1);
    private AboutTaskRunnable iconTapResetTask = new AboutTaskRunnable(this, 2);

    @Override
    public String getToolBarTitle() {
        // The about string is a format resource, and the product name is passed in as its
        // argument.
        return getString(R.string.about, "Sentrix");
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.rl_check_update) {
            // Only starts the request. The loading dialog, the error toasts and the update dialog
            // all come from the lastAppData observer set up in initObserver.
            appConfigViewModel.checkAppNewVersion();
        } else if (vId == R.id.rl_clear_cache) {
            // A confirmation dialog. The left button only dismisses it, and the right button gets
            // a LogoutClickListener built from this activity and the dialog, so the dialog can be
            // closed from that listener.
            CommonCornerDialog optionDialog = new CommonCornerDialog(getContext());
            optionDialog.setTitleText(R.string.sure_to_clear_cache);
            optionDialog.setLeftText(R.string.cancel);
            optionDialog.setRightText(R.string.confirm);
            optionDialog.setMessage(R.string.clear_cache_des);
            DismissDialogClickListener leftClickListener = new DismissDialogClickListener(optionDialog);
            optionDialog.setLeftClickListener(leftClickListener);
            LogoutClickListener rightClickListener = new LogoutClickListener(this, optionDialog);
            optionDialog.setRightClickListener(rightClickListener);
            optionDialog.show();
        } else if (vId == R.id.rl_term_of_us) {
            WebViewActivity.start(this, AppUrlManager.getInstance().getTermsOfUse(), getString(R.string.user_agreement));
        } else if (vId == R.id.rl_privacy) {
            WebViewActivity.start(this, AppUrlManager.getInstance().getPrivacyPolicy(), getString(R.string.privacy_policy));
        } else if (vId == R.id.iv_icon) {
            // Five taps within two seconds toggle a hidden debug option
            iconTapCount++;
            // Only the first tap schedules the reset, so the two-second window is measured from
            // the start of the sequence and not from the latest tap.
            if (iconTapCount == 1) {
                iconImage.postDelayed(iconTapResetTask, 2000L);
            } else if (iconTapCount >= 5) {
                toggleSkipOtaPage();
            }
        } else if (vId == R.id.tv_app_env) {
            envTapCount++;
            if (envTapCount == 1) {
                appEnvText.postDelayed(envTapResetTask, 2000L);
            } else if (envTapCount >= 5) {
                toggleDeleteDeviceFunction();
            }
        } else if (vId == R.id.tv_app_version_name) {
            versionTapCount++;
            if (versionTapCount == 1) {
                versionNameText.postDelayed(versionTapResetTask, 2000L);
            } else if (versionTapCount >= 5) {
                // This toggle sets versionTapCount back to 0 and then flips the stored test-user
                // flag. The switch row follows the new value: if the flag was false it is now true
                // and the row is shown, otherwise the row is hidden.
                toggleLiveDebugInfo();
                boolean isTestUser = AppPreferences.getInstance(this).getKeyTestUser();
                AppPreferences.getInstance(this).setKeyTestUser(!isTestUser);
                if (!isTestUser) {
                    testUserSwitch.setVisibility(View.VISIBLE);
                    testUserSwitchLine.setVisibility(View.VISIBLE);
                } else {
                    testUserSwitch.setVisibility(View.GONE);
                    testUserSwitchLine.setVisibility(View.GONE);
                }
            }
        } else if (vId == R.id.rl_permission) {
            Intent intent = new Intent(this, PermissionManagerActivity.class);
            startActivity(intent);
        } else if (vId == R.id.rl_upload_log) {
            // The loading dialog is raised before the upload starts. What happens on completion is
            // left to the AboutLogCallback given this activity.
            showLoadingDialog();
            AddxMonitor.getInstance(this).uploadAllLogIncludingC(new AboutLogCallback(this));
        } else if (vId == R.id.cs_exchange_code) {
            Intent intent = new Intent(this, ExchangeActivity.class);
            startActivity(intent);
        } else if (vId == R.id.rl_payment_methods) {
            // The map is created with capacity 4 but given two keys here. getPayCommon receives
            // the same map before it is attached to the click event posted for paymentMethodsView.
            Map<String, Object> ext = new HashMap<>(4);
            ext.put("spmB", "about_app_page");
            ext.put("spmC", "payment_method");
            PaymentTrack.Companion.get().getPayCommon(ext);
            Tracker.postTrack(paymentMethodsView, SpmEventType.CLK, ext);
            // When Stripe payment is active the VIP manager page opens with source
            // "about_app_page", and any other case goes to the card-removal web page.
            if (UnifiedPayCore.INSTANCE.isStripePay()) {
                VipManagerActivity.Companion.start(this, 0, "about_app_page");
            } else {
                RemovePayCardWebViewActivity.start(this);
            }
        }
    }

    /**
     * Reached in two ways: from onClick once the count is at least 5, and from
     * handleVersionTapTimeout. The count check makes the timeout path a plain reset. For example,
     * three taps followed by the timeout leave the count at 3, so nothing is toggled and the count
     * becomes 0.
     */
    private void toggleLiveDebugInfo() {
        // Cancels a reset that is still pending, so it cannot run this method again after the
        // sequence has already been handled.
        versionNameText.removeCallbacks(versionTapResetTask);
        if (versionTapCount >= 5) {
            boolean old = AppPreferences.getInstance(this).getLiveDebugStatus();
            AppPreferences.getInstance(this).setLiveDebugStatus(!old);
            // The toast reports the new state, so an old value of true means live debug info has
            // just been turned off.
            if (old) {
                ToastUtils.showShort("Close Live Debug Info");
            } else {
                ToastUtils.showShort("Open Live Debug Info");
            }
        }
        versionTapCount = 0;
    }

    /**
     * Same pattern as toggleLiveDebugInfo, for the icon taps and the skip-bind-OTA-page flag. A
     * timeout with fewer than five taps only clears the counter.
     */
    private void toggleSkipOtaPage() {
        iconImage.removeCallbacks(iconTapResetTask);
        if (iconTapCount >= 5) {
            boolean old = AppPreferences.getInstance(this).shouldSkipBindOtaPage();
            AppPreferences.getInstance(this).setSkipBindOtaPage(!old);
            if (old) {
                ToastUtils.showShort("Close Skip OTA Page");
            } else {
                ToastUtils.showShort("Open Skip OTA Page");
            }
        }
        iconTapCount = 0;
    }

    private void toggleDeleteDeviceFunction() {
        appEnvText.removeCallbacks(envTapResetTask);
        if (envTapCount >= 5) {
            // The stored flag means hide, so an old value of true becomes false. The delete-device
            // function is then shown, which is why that case toasts "Open".
            boolean hide = AppPreferences.getInstance(this).shouldHideDeleteDeviceFuntion();
            AppPreferences.getInstance(this).setHideDeleteDeviceFuntion(!hide);
            if (hide) {
                ToastUtils.showShort("Open Delete Device Function");
            } else {
                ToastUtils.showShort("Close Delete Device Function");
            }
        }
        envTapCount = 0;
    }

    // Helpers for the listeners and subscribers of this package
    static CommonSettingItemView getTestUserSwitch(AboutActivity activity) {
        return activity.testUserSwitch;
    }

    static ProgressBar getLoadingBar(AboutActivity activity) {
        return activity.loadingBar;
    }

    /**
     * Public entry points to the three toggle methods. Called while a sequence is under five taps,
     * they only cancel the pending reset and set that counter back to 0.
     */
    public static void handleVersionTapTimeout(AboutActivity activity) {
        activity.toggleLiveDebugInfo();
    }

    public static void handleIconTapTimeout(AboutActivity activity) {
        activity.toggleSkipOtaPage();
    }

    public static void handleEnvTapTimeout(AboutActivity activity) {
        activity.toggleDeleteDeviceFunction();
    }

    static AppConfigViewModel getAppConfigViewModel(AboutActivity activity) {
        return activity.appConfigViewModel;
    }

    static View getPaymentMethodsView(AboutActivity activity) {
        return activity.paymentMethodsView;
    }

    static View getTestUserSwitchLine(AboutActivity activity) {
        return activity.testUserSwitchLine;
    }

    /**
     * Hides the size text and shows the spinner, then cancels any query or clear still running so
     * that two pipelines cannot both deliver a result. ClearCacheOnSubscribe runs on the IO
     * scheduler, and CacheSizeSubscriber receives its result on the main thread.
     */
    static void clearCache(AboutActivity activity) {
        activity.cacheSizeText.setVisibility(View.INVISIBLE);
        activity.loadingBar.setVisibility(View.VISIBLE);
        Subscription subscription = activity.cacheSizeSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        activity.cacheSizeSubscription = Observable.create(new ClearCacheOnSubscribe(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CacheSizeSubscriber(activity));
    }

    static TextView getCacheSizeText(AboutActivity activity) {
        return activity.cacheSizeText;
    }

    static View getExchangeCodeView(AboutActivity activity) {
        return activity.exchangeCodeView;
    }

    @Override
    protected final String getPvSpmName() {
        return "about_app_page";
    }

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_about;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected final void initListener() {
        // The view model is fetched first, because onClick, the observers and the call at the end
        // of this method all use this field.
        appConfigViewModel = ViewModelUtils.get(AppConfigViewModel.class, this);
        versionNameText = findViewById(R.id.tv_app_version_name);

        // The version label always starts with "V " and the version name, followed by a fixed
        // suffix. A non-empty test environment is appended in parentheses, and a non-empty
        // gray-environment status is added after it in a second pair.
        String testEnv = NodePreferences.getInstance(this).getTestEnv();
        if (!testEnv.isEmpty()) {
            String grayEnv = AppPreferences.getInstance(this).getGrayEnvStatus();
            if ((grayEnv == null || grayEnv.isEmpty())) {
                versionNameText.setText("V " + AppUtils.getAppVersionName() + "(a9d60f)(78968b)(" + testEnv + ")");
            } else {
                versionNameText.setText("V " + AppUtils.getAppVersionName() + "(a9d60f)(78968b)(" + testEnv + ")(" + grayEnv + ")");
            }
        } else {
            versionNameText.setText("V " + AppUtils.getAppVersionName() + "(a9d60f)(78968b)");
        }
        versionNameText.setOnClickListener(this);

        checkUpdateLayout = findViewById(R.id.rl_check_update);

        clearCacheView = findViewById(R.id.rl_clear_cache);
        privacyView = findViewById(R.id.rl_privacy);
        termsView = findViewById(R.id.rl_term_of_us);
        loadingBar = findViewById(R.id.pb_loading);
        // Tints the spinner's indeterminate drawable with the theme color.
        loadingBar.setIndeterminateDrawable(DrawableTintUtils.tintDrawable(loadingBar.getIndeterminateDrawable(), getResources().getColor(R.color.theme_color)));
        cacheSizeText = findViewById(R.id.tv_cache_size);
        exchangeCodeView = findViewById(R.id.cs_exchange_code);
        paymentMethodsView = findViewById(R.id.rl_payment_methods);
        redPointerImage = findViewById(R.id.iv_red_pointer);
        // The update dot starts hidden, and onResume decides whether to show it.
        redPointerImage.setVisibility(View.INVISIBLE);
        iconImage = findViewById(R.id.iv_icon);
        appEnvText = findViewById(R.id.tv_app_env);
        appEnvText.setOnClickListener(this);
        copyrightText = findViewById(R.id.tv_copyright);
        icpText = findViewById(R.id.tv_icp);
        iconImage.setOnClickListener(this);
        iconImage.setImageBitmap(AppUtils.getBitmap(this));
        CommonSettingItemView changeAccountEnvItem = findViewById(R.id.change_account_env);
        // This entry stays hidden, but it still gets an AboutItemClickListener with index 0 in
        // case it is made visible.
        changeAccountEnvItem.setVisibility(View.GONE);
        changeAccountEnvItem.setOnClickListener(new AboutItemClickListener(this, 0));

        // The playback-speed item is searched for by tag across the whole window, so it may not
        // exist, hence the null check. When it is found, its switch gets a fixed id and takes over
        // the item's content description, and the item is hidden.
        playbackSpeedItem = getWindow().getDecorView().findViewWithTag("debug_playback_receive_speed");
        if (playbackSpeedItem != null) {
            playbackSpeedItem.getSwitchItem().setId(R.id.mine_playback_receive_speed_switch);
            playbackSpeedItem.getSwitchItem().setContentDescription(playbackSpeedItem.getContentDescription());
            playbackSpeedItem.setContentDescription(null);
            playbackSpeedItem.setVisibility(View.GONE);
        }
        findViewById(R.id.toggle_frp_hub);
        findViewById(R.id.toggle_frp_camera);
        testUserSwitch = findViewById(R.id.test_user_switch);
        testUserSwitchLine = findViewById(R.id.test_user_switch_line);
        // The spinner stands in for the size text until CacheSizeReportSubscriber receives the
        // size computed on the IO thread.
        cacheSizeText.setVisibility(View.INVISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
        cacheSizeSubscription = Observable.create(new CacheSizeOnSubscribe())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CacheSizeReportSubscriber(this));
        copyrightText.setText(getString(R.string.copyright_android));
        // getIdentifier returns 0 when the package has no string resource named "icp". In that
        // case the text view keeps its layout visibility and gets no text and no click listener.
        int icpResId = getResources().getIdentifier("icp", "string", getPackageName());
        if (icpResId != 0) {
            icpText.setVisibility(View.VISIBLE);
            icpText.setText(getString(icpResId));
            icpText.setOnClickListener(new AboutItemClickListener(this, 1));
        }
        // The response arrives through the testUserData observer, which sets the switch row's
        // visibility and its state.
        appConfigViewModel.getTestUserStatus();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        try {
            // Reads the cached result of the last version check. The red dot appears only if that
            // result is a DataBean and its apkId is greater than the installed version code, with
            // both numbers positive. For example, apkId 120 against version code 118 shows the
            // dot, and apkId 0 hides it. Any other object, a null or an exception hides it.
            Object lastAppObj = com.ai.addxbase.AppCache.AppPrefStore.getInstance(true).getSerializable("CACHE_APP_LAST_VERSION");
            if (lastAppObj == null) {
                redPointerImage.setVisibility(View.INVISIBLE);
                return;
            }
            if (lastAppObj instanceof GetLastAppResponse.DataBean) {
                GetLastAppResponse.DataBean lastApp = (GetLastAppResponse.DataBean) lastAppObj;
                int versionCode = AppUtils.getAppVersionCode();
                if (lastApp.getApkId() > 0 && versionCode > 0) {
                    if (lastApp.getApkId() > versionCode) {
                        redPointerImage.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                redPointerImage.setVisibility(View.INVISIBLE);
                return;
            }
            redPointerImage.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            redPointerImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resets the test-user switch to unchecked with an empty description. Only checking it calls
     * setTestUser, and unchecking does nothing. The outcome comes back through the setTestUserData
     * observer, which either locks the switch as enabled or calls this method again.
     */
    public void refreshTestUserSwitch() {
        testUserSwitch.setSwitchItemVisibility(View.VISIBLE);
        testUserSwitch.setSwitchCheck(false);
        testUserSwitch.setDescContent("", R.color.theme_color);
        testUserSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    appConfigViewModel.setTestUser();
                }
            }
        });
    }

    @Override
    protected final void initObserver() {
        // These listeners use fields that initListener assigns, so initListener must already have
        // run or these calls fail on null views.
        checkUpdateLayout.setOnClickListener(this);
        clearCacheView.setOnClickListener(this);
        privacyView.setOnClickListener(this);
        exchangeCodeView.setOnClickListener(this);
        paymentMethodsView.setOnClickListener(this);
        termsView.setOnClickListener(this);
        findViewById(R.id.rl_permission).setOnClickListener(this);
        findViewById(R.id.rl_upload_log).setOnClickListener(this);

        // The exchange-code entry is only ever made visible here, when the callback delivers true.
        // An error or a false result leaves it as the layout defines it.
        DeviceAICore.Companion.getInstance().showRedeem(new CodeCallback<Boolean>() {
            @Override
            public void onError(int errCode, @Nullable String errMsg) {

            }

            @Override
            public void onSuccess(int code, @NonNull String msg, @Nullable Boolean data) {
                if (data != null && data) {
                    exchangeCodeView.setVisibility(View.VISIBLE);
                }
            }
        });
        BaseEntry entry = new BaseEntry();
        // When the service reports true, the payment-methods entry is shown and an exposure event
        // with the same spm keys as the click event is posted. An error is only logged.
        DeviceSettingApiClient.Companion.getSInstance().showPaymentCard(entry).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NormalDataBaseResponse<Boolean>>() {
                    @Override
                    public void doOnError(Throwable e) {
                        LogUtils.e(tag, "showPaymentCard error" + e.getMessage());
                    }

                    @Override
                    public void doOnNext(NormalDataBaseResponse<Boolean> response) {
                        if (response != null && Boolean.TRUE.equals(response.getData())) {
                            paymentMethodsView.setVisibility(View.VISIBLE);

                            HashMap<String, Object> ext = new HashMap<>();
                            ext.put("spmB", "about_app_page");
                            ext.put("spmC", "payment_method");
                            PaymentTrack.Companion.get().getPayCommon(ext);
                            Tracker.postTrack(paymentMethodsView, SpmEventType.EXP, ext);
                        }
                    }
                });

        // Each update carries a state and a response. The loading dialog is shown only while the
        // state is LOADING and dismissed for every other state. On SUCCESS, the update dialog
        // opens if the installed version code is lower than apkId; otherwise, including when the
        // data is null, an up-to-date toast is shown.
        appConfigViewModel.lastAppData.observe(this, lastAppBean -> {
            RxViewModel.State state = lastAppBean.first;
            GetLastAppResponse lastAppResponse = lastAppBean.second;
            if (state != RxViewModel.State.LOADING) {
                dismissLoadingDialog();
            } else {
                showLoadingDialog();
            }
            if (state == RxViewModel.State.ERROR) {
                ToastUtils.showShort(R.string.other_error_with_code);
            } else if (state == RxViewModel.State.NET_ERROR) {
                ToastUtils.showShort(R.string.network_low);
            } else if (state == RxViewModel.State.SUCCESS) {
                GetLastAppResponse.DataBean appInfo = lastAppResponse.getData();
                if (appInfo != null && AppUtils.getAppVersionCode() < appInfo.getApkId()) {
                    AppUpdateDialog.showAppUpdateDialog(this, appInfo, null);
                } else {
                    ToastUtils.showShort(R.string.app_is_update_to_date);
                }
            }
        });
        // The row's visibility follows the locally stored test-user flag and not the server
        // answer. The server answer only decides whether the switch is replaced by an "enabled"
        // label or reset by refreshTestUserSwitch, which also happens for any non-success state.
        appConfigViewModel.testUserData.observe(this, booleanBean -> {
            boolean isTestUser = AppPreferences.getInstance(this).getKeyTestUser();
            if (isTestUser) {
                testUserSwitch.setVisibility(View.VISIBLE);
                testUserSwitchLine.setVisibility(View.VISIBLE);
            } else {
                testUserSwitch.setVisibility(View.GONE);
                testUserSwitchLine.setVisibility(View.GONE);
            }
            RxViewModel.State state = booleanBean.first;
            TestUserResponse accountIsTestUser = booleanBean.second;
            if (state == RxViewModel.State.SUCCESS) {
                if (accountIsTestUser.data) {
                    testUserSwitch.setSwitchItemVisibility(View.GONE);
                    testUserSwitch.setDescContent(R.string.enabled, R.color.theme_color);
                } else {
                    refreshTestUserSwitch();
                }
            } else {
                refreshTestUserSwitch();
            }
        });
        // A successful set locks the switch into the "enabled" label, and a failure resets it to
        // unchecked so that the user can try again.
        appConfigViewModel.setTestUserData.observe(this, setTestUserBean -> {
            RxViewModel.State state = setTestUserBean.first;
            if (state == RxViewModel.State.SUCCESS) {
                testUserSwitch.setSwitchItemVisibility(View.GONE);
                testUserSwitch.setDescContent(R.string.enabled, R.color.theme_color);
            } else {
                refreshTestUserSwitch();
            }
        });
    }

    @Override
    protected final void initData() {
        super.initData();
        // Pads the scroll content so it is not covered by the navigation bars in edge-to-edge
        // layout.
        View contentScrollView = findViewById(R.id.about_content_scroll);
        EdgeToEdgeKt.applyNavigationBarsBottomAndSidePadding(contentScrollView);
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Stops a running cache query or clear, so it does not deliver its result to the views of
        // a destroyed activity.
        if (cacheSizeSubscription != null) {
            cacheSizeSubscription.unsubscribe();
        }
    }
}
