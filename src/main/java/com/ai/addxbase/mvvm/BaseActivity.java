/*
 * Base activity for the app's pages: it builds each page in a fixed order and tracks when the page
 * is really seen. onCreate sets up edge-to-edge drawing, theme, status bar and content view, then
 * calls the init hooks and registers a headset receiver. The started, visibleToUser and
 * backStackCount fields are shared by onResume, onPause, jumpToPage and a back-stack listener.
 * Together they decide when onVisible posts a page-view event, so a page covered by a pushed
 * fragment is not counted. It also routes back presses to the top BaseFragment first and owns a
 * lazily created loading dialog.
 */
package com.ai.addxbase.mvvm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Fade;
import androidx.transition.Slide;

import com.a4x.payment.activity.ExchangeDetailActivity;
import com.a4x.payment.activity.PayDialogActivity;
import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;
import com.belvovia.common.utils.FragmentUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.StatusBarUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.LanguageUtils;
import com.ai.addxbase.R;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.addxbind.devicebind.ui.ConnResultActivity;
import com.base.resmodule.view.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import lifecycle.PageLifecycle;

public abstract class BaseActivity
    extends AppCompatActivity
    implements View.OnClickListener, PageLifecycle {

  /**
   * Set true before super.onStart and false before super.onStop; the back-stack listener reads it
   * so that popping the last fragment while stopped does not report the page visible.
   */
  private boolean started = false; // Activity是否已启动
  /**
   * True only between an onVisible call and the next onPause or jumpToPage, which keeps one
   * page-view event per visible spell.
   */
  private boolean visibleToUser = false;
  /**
   * Number of fragments pushed through jumpToPage; only jumpToPage raises it and only the
   * back-stack listener lowers it. While it is nonzero, onResume does not report the page visible.
   */
  private int backStackCount = 0;
  public static final int DEFAULT_VALUE = 0;
  /**
   * Both this and context are assigned in onCreate, so getActivity and getContext return null if
   * called earlier, for example from field initializers.
   */
  private BaseActivity activity;
  private BaseActivity context;
  public enum WindowInsetsOwnership {
    UNSPECIFIED,
    AUTOMATIC_TOOLBAR,
    CUSTOM,
    INTENTIONAL_FULLSCREEN
  }
  /**
   * Every pending callback and message on it is removed in onDestroy.
   */
  public Handler baseMainHandler = new Handler(Looper.getMainLooper());
  /**
   * Cleared in onDestroy, which unsubscribes what pages added but leaves the composite usable.
   */
  public CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * The identity hash in hex keeps logs of two instances of the same page apart, e.g.
   * "HomeActivity@1a2b3c" and "HomeActivity@4d5e6f".
   */
  public String tag = this.getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
  /** The same tag, under the name the pages read. */
  public final String TAG = tag;
  /**
   * Created lazily by showLoadingDialog and reused for the activity's life.
   */
  private LoadingDialog loadingDialog;
  private HeadsetPlugReceiver headsetReceiver;
  private boolean dialogActivity;

  public BaseActivity() {
  }

  public BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * onCreate reads this only when createContentView returns null; a result of 0 gives the page an
   * empty FrameLayout instead.
   */
  @LayoutRes
  protected int getLayoutId2() {
    return getLayoutId();
  }

  @LayoutRes
  protected int getLayoutId() {
    return 0;
  }

  /**
   * 如果你想自己创建contentView，可重写此方法创建并返回需要的View即可
   */
  @Nullable
  protected View createContentView() {
    return null;
  }

  /**
   * 初始化数据
   */
  protected void initData() {
  }

  protected void initListener() {
  }

  protected void initObserver() {
  }

  /**
   * 初始化View
   */
  protected void initView2() {
  }

  protected void initView() {
  }

  protected void addListeners() {
  }

  /**
   * 初始化状态栏
   */
  protected void initStatusBar(@Nullable Bundle savedInstanceState) {
    // statueBarDark yields true and statueBarLight yields false; with neither set, the value is
    // true when the system is not in night mode. By default statueBarDark is false on this branch,
    // so the system theme decides.
    if (AppFuntionHelper.isKIWIBIT()) {
      // KIWIBIT：根据配置设置状态栏外观
      boolean statusBarLight;
      if (statueBarDark()) {
        statusBarLight = true;
      } else if (statueBarLight()) {
        statusBarLight = false;
      } else {
        // 自动根据系统主题适配
        statusBarLight = !BaseActivity.isDarkThemeOn(this);
      }
      EdgeToEdgeKt.applyStatusBarAppearance(this, statusBarLight, statusBarLight, this.getClass().getSimpleName());
    } else {
      // By default only ConnResultActivity gets a translucent status bar here.
      if (needsTranslucentStatus()) {
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
      }

      if (needsStatusBarColor()) {
        boolean setSuccess = StatusBarUtils.setStatusBarDarkTheme(this, true);
        // When the dark-theme call reports failure, a fixed translucent colour is set instead.
        if (!setSuccess) {
          StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
      }
    }
  }

  /**
   * 设置状态栏颜色
   *
   * @return 是否改变状态栏颜色
   */
  protected boolean needsStatusBarColor() {
    return false;
  }

  /**
   * 加载框是否可取消
   */
  protected boolean isLoadingCancelable() {
    // Read once, when the dialog is first created, so later overrides do not change an existing
    // dialog.
    return !(this instanceof PayDialogActivity);
  }

  protected boolean needsTranslucentStatus() {
    if (this instanceof ConnResultActivity) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * 关闭软键盘
   */
  protected final void hideSoftInput() {
    InputMethodManager imm =
        ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
    // The decor view's token is used, so the keyboard closes whichever view holds focus.
    imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
  }

  protected final void startPage(Class<? extends Activity> cls) {
    this.startActivity(new Intent(this, cls));
  }

  protected final void startPageWithDevice(Class<? extends Activity> cls, DeviceBean deviceBean) {
    Intent intent = new Intent(this, cls);
    // The target page must read the bean under this same "DEVICE_BEAN" key.
    intent.putExtra("DEVICE_BEAN", deviceBean);
    this.startActivity(intent);
  }

  public void onMobileUse() {
  }

  public void onWifiUse() {
  }

  /**
   * Called by HeadsetPlugReceiver when the plug state extra is 1; headsetDisConnected is called
   * for 0.
   */
  public void headsetConnected() {
  }

  public void headsetDisConnected() {
  }

  public void onNetworkAvailable() {
  }

  public void onNetworkUnavailable() {
  }

  @Override
  public Resources getResources() {
    final Resources res = super.getResources();
    final Configuration configuration = res.getConfiguration();
    // Forces font scale back to 1 so the user's system font size never resizes layouts; the shared
    // Resources is only updated when the scale differs.
    if (configuration.fontScale != 1f) {
      configuration.fontScale = 1f;
      res.updateConfiguration(configuration, res.getDisplayMetrics());
    }
    return res;
  }

  @Override
  public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
    super.startActivityForResult(intent, requestCode, options);
  }

  @Override
  protected final void onRestoreInstanceState(Bundle savedInstanceState) {
    LogUtils.d(tag, "onRestoreInstanceState----");
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    LogUtils.d(tag, "onSaveInstanceState----");
    super.onSaveInstanceState(outState);
  }

  /**
   * Activity是否已启动
   */
  public boolean isStarted(){
    return started;
  }

  /**
   * Activity是否对用户可见（已启动且未被Fragment遮挡）
   */
  public boolean isVisibleToUser() {
    return visibleToUser;
  }

  /**
   * Activity对用户可见
   */
  protected void onVisible(){
    String pvSpm = getPvSpmName();
    // No event is posted unless the page names itself; "spmB" is put last, so it overrides any
    // same key from getPvTrackParams.
    if (pvSpm != null){
      // A copy: pages may hand back a read-only map.
      Map<String, Object> map = new HashMap<>(getPvTrackParams());
      map.put("spmB", pvSpm);
      // A throwaway view built on this activity's context serves as the event's anchor.
      Tracker.postTrack(new View(getContext()), SpmEventType.PV, map);
    }
    LogUtils.d(tag, "onVisible");
  }

  protected void onInitFinished() {
  }

  protected String getPvSpmName() {
    return null;
  }

  /**
   * Default push slides in from the end edge over 200 ms, with the same transition used for enter
   * and exit.
   */
  public void jumpToPage(BaseFragment fragment) {
    Slide slide = new Slide();
    slide.setSlideEdge(Gravity.END);
    slide.setDuration(200);
    jumpToPage(fragment, slide, slide);
  }

  public void jumpToPageFade(BaseFragment fragment) {
    Fade fade = new androidx.transition.Fade();
    fade.setDuration(200);
    jumpToPage(fragment, fade, fade);
  }

  public void jumpToPage(BaseFragment fragment, Object enterTransition, Object exitTransition) {
    // Counting and clearing visibility before the commit stops onResume from posting a page-view
    // while the fragment covers the page.
    backStackCount++;
    if (visibleToUser){
      visibleToUser = false;
      LogUtils.d(tag, "onInvisible");
    }
    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    fragment.setEnterTransition(enterTransition);
    fragment.setExitTransition(exitTransition);
    // The fragment goes over the activity's whole content, and its class name is both tag and
    // back-stack name; commitAllowingStateLoss lets this run after state is saved, at the cost of
    // the transaction possibly being lost on restore.
    transaction.add(android.R.id.content, fragment, fragment.getClass().getName());
    transaction.addToBackStack(fragment.getClass().getName());
    transaction.commitAllowingStateLoss();
  }

  /** Whether this page draws behind the system bars; every page does unless it overrides this. */
  protected boolean isEdgeToEdge() {
    return true;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    LogUtils.d(tag, "onCreate");
    BaseActivity.this.activity = this;
    BaseActivity.this.context = this;
    final TypedValue value = new TypedValue();
    // Edge-to-edge is enabled before super.onCreate, and only for non-floating themes: the
    // attribute is unresolved or resolves to false.
    if (isEdgeToEdge() && (!getTheme().resolveAttribute(android.R.attr.windowIsFloating, value, true)
        || value.data == 0)) {
      EdgeToEdge.enable(this);
    }
    super.onCreate(savedInstanceState);
    // Tied to this activity's lifecycle, so the callback is dropped when the activity is
    // destroyed.
    getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

    if (BaseSdk.getInstance().getEnableSetActivitytyle()) {
      // Applied after super.onCreate but before any content view is set, so the layout inflates
      // with this theme.
      setTheme(R.style.com_a4x_activity_theme);
    }
    initStatusBar(savedInstanceState);
    View contentView = createContentView();
    if (contentView != null) {
      setContentView(contentView);
    } else {
      if (getLayoutId2() != 0) {
        setContentView(getLayoutId2());
      } else {
        FrameLayout fl = new FrameLayout(this);
        setContentView(fl);
      }
    }
    // Hook order is fixed: views first, then insets dispatch on the content root, then data,
    // listeners and observers, and onInitFinished last.
    initView2();
    initView();
    ViewGroup root = findViewById(android.R.id.content);
    if (root != null) {
      EdgeToEdgeKt.installCompatInsetsDispatch(root);
    }
    initData();
    initListener();
    addListeners();
    initObserver();
    this.headsetReceiver = new HeadsetPlugReceiver();
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_HEADSET_PLUG); // 监听是否插入耳机
    // Unregistered in onDestroy; the headset plug broadcast is sticky, so the current plug state
    // may arrive right after this call.
    registerReceiver(this.headsetReceiver, filter);
    onInitFinished();
    // Only drops in the back stack matter, since pushes were already counted in jumpToPage.
    // Pushing two fragments gives a count of 2; popping one sets it to 1 and nothing fires;
    // popping the last sets it to 0 and fires onVisible if the page is started and not finishing.
    getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
      @Override
      public void onBackStackChanged() {
        int current = getSupportFragmentManager().getBackStackEntryCount();
        if (current < backStackCount) {
          backStackCount = current;
          if (backStackCount == 0 && !isFinishing() && !isDestroyed() && started
              && !visibleToUser) {
            visibleToUser = true;
            onVisible();
          }
        }
      }
    });
  }

  /**
   * Only read on the KIWIBIT branch of initStatusBar, where this default returns false.
   */
  public boolean statueBarDark() {
    return !AppFuntionHelper.isKIWIBIT();
  }

  public boolean statueBarLight() {
    return false;
  }

  private final OnBackPressedCallback backPressedCallback =
      new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
          // Handled only when the top fragment is a BaseFragment whose own onBackPressed returns
          // true.
          boolean handled =
              FragmentUtils.INSTANCE
                  .getCurrentTopFragment(getSupportFragmentManager())
                  instanceof BaseFragment base && base.onBackPressed();

          // On ExchangeDetailActivity an unhandled back press is swallowed. Otherwise the callback
          // disables itself and redispatches, so the next callback or the default finish runs
          // instead of this one again; the finally block re-enables it unless the activity is
          // going away.
          if (!handled && !isExchangeDetailPage()) {
            setEnabled(false);
            try {
              BaseActivity.this.getOnBackPressedDispatcher().onBackPressed();
            } finally {
              if (!isFinishing() && !isDestroyed()) {
                setEnabled(true);
              }
            }
          }
        }
      };

  public static boolean isDarkThemeOn(Context context) {
    // From Android Q the night bits of the current uiMode are read. Earlier versions only check
    // AppCompat's default mode, so a follow-system setting counts as not dark.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return (context.getResources().getConfiguration().uiMode
              & Configuration.UI_MODE_NIGHT_MASK)
          == Configuration.UI_MODE_NIGHT_YES;
    } else {
      return ((AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES));
    }
  }

  protected boolean isExchangeDetailPage() {
    return this instanceof ExchangeDetailActivity;
  }

  @Override
  protected void onDestroy() {
    LogUtils.d(tag, "onDestroy");
    super.onDestroy();
    // Runs after super.onDestroy, when isDestroyed is already true, so dismissLoadingDialog's
    // check would refuse; the dialog is dismissed directly.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    unregisterReceiver(this.headsetReceiver);
    subscriptions.clear();
    baseMainHandler.removeCallbacksAndMessages(null);
  }

  @Override
  protected void onPause() {
    LogUtils.d(tag, "onPause");
    super.onPause();
    // Ending visibility here lets the next onResume post a fresh page-view event.
    if (visibleToUser){
      visibleToUser = false;
      LogUtils.d(tag, "onInvisible");
    }
  }

  @Override
  protected void onRestart() {
    LogUtils.d(tag, "onRestart");
    super.onRestart();
  }

  @Override
  protected void onResume() {
    LogUtils.d(tag, "onResume");
    super.onResume();
    LanguageUtils.checkDefaultLocalLocale(this, true, true);
    // No page-view is reported while a fragment pushed by jumpToPage is still on top.
    if (backStackCount == 0 && !visibleToUser){
      visibleToUser = true;
      onVisible();
    }
  }

  @Override
  protected void onStart() {
    started = true;
    LogUtils.d(tag, "onStart");
    super.onStart();
  }

  @Override
  protected void onStop() {
    started = false;
    LogUtils.d(tag, "onStop");
    super.onStop();
  }

  @Override
  public void onClick(View v) {

  }

  @Override
  protected final void attachBaseContext(Context newBase) {
    // Final, so every page gets the language-wrapped context before anything reads resources.
    super.attachBaseContext(LanguageUtils.warpLanguageContext(newBase));
  }

  public BaseActivity getActivity() {
    return activity;
  }

  public Context getContext() {
    return context;
  }

  final class HeadsetPlugReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // Intents without a "state" extra are ignored, as are states other than 0 and 1.
      if (intent.hasExtra("state")) {
        Log.d(tag, "HeadsetPlugReceiver----------");
        if (intent.getIntExtra("state", 0) == 0) {
          headsetDisConnected();
        } else if (intent.getIntExtra("state", 0) == 1) {
          headsetConnected();
        }
      }
    }
  }

  /**
   * onVisible copies this map, so a page may return a read-only one.
   */
  protected Map<String, Object> getPvTrackParams(){
    return new HashMap<>();
  }

  public LoadingDialog showLoadingDialog() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this);
      // Cancelability is fixed when the dialog is built.
      loadingDialog.setCancelable(isLoadingCancelable());
    }
    // While finishing or destroyed, nothing is shown, but the dialog is still returned.
    if (!isFinishing() && !isDestroyed()) {
      if (loadingDialog != null && !loadingDialog.isShowing()) {
        loadingDialog.show();
      }
    }
    return loadingDialog;
  }

  public Handler getBaseMainHandler() {
    return baseMainHandler;
  }

  public boolean isShowingLoadingDialog() {
    return loadingDialog != null && loadingDialog.isShowing();
  }

  public void dismissLoadingDialog() {
    if (loadingDialog != null && loadingDialog.isShowing() && !isDestroyed()){
      loadingDialog.dismiss();
    }
  }

  public boolean isDialogActivity() {
    return dialogActivity;
  }

  public void setDialogActivity(boolean dialogActivity) {
    this.dialogActivity = dialogActivity;
  }

  public int kbStatusBarBackgroundColor() {
    // Returns a colour resource id, not a resolved colour value.
    return R.color.surfaceContainerLowest;
  }

  public Fragment getVisibleFragment() {
    // Returns the first visible fragment in the manager's list order, or null when none is
    // visible.
    List<Fragment> fragments = getSupportFragmentManager().getFragments();
    for (Fragment fragment : fragments) {
      if (fragment != null && fragment.isVisible()) {
        return fragment;
      }
    }
    return null;
  }
}
