/*
 * Base for screen fragments: it inflates the page's layout, optionally tints the status bar while
 * the view exists, posts page-view events and forwards network-state callbacks down to child
 * fragments. Visibility arrives by two paths. onHiddenChanged updates pageVisible and calls
 * onVisible or onInvisible. onResume chooses between onVisibleFragmentResume and
 * onFirstAddVisibleResume. Both paths post a page-view event only when getPageSpm returns
 * non-null. The loading dialog is created lazily by showLoading and released in onDestroyView, and
 * jumpToPage stacks another BaseFragment over the activity's content area.
 */
package com.ai.addxbase.mvvm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Fade;
import androidx.transition.Slide;

import com.a4x.a4xlibrary.ui.LibraryFragment;
import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.StatusBarUtils;
import com.ai.addx.model.DeviceBean;
import com.base.resmodule.view.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class BaseFragment extends Fragment {
    /**
     * Set only in onHiddenChanged, so it stays false until the fragment has been hidden or shown
     * through that callback; while it is false, onMobileUse, onNetworkAvailable and onWifiUse do
     * not forward to children.
     */
    private boolean pageVisible;
    public String tag = getClass().getSimpleName();
    /** The same tag, under the name the pages read. */
    public final String TAG = tag;
    private View rootView;
    private LoadingDialog loadingDialog;

    /**
     * The page's params are copied and "spmB" is put last, so it overrides any same key the page
     * supplied; a new View built from getContext() carries the event.
     */
    protected void trackPageView() {
        String pageSpm = getPageSpm();
        if (pageSpm != null) {
            // A copy: pages may hand back a read-only map.
            Map<String, Object> pvParams = new HashMap<>(getPvTrackParams());
            pvParams.put("spmB", pageSpm);
            Tracker.postTrack(new View(getContext()), SpmEventType.PV, pvParams);
        }
    }

    /**
     * Finds the fragment registered under the class's full name, which is the tag jumpToPage uses;
     * returns null when detached, when nothing has that tag, or when the found fragment is of
     * another type.
     */
    public <T extends BaseFragment> T getFragment(Class<T> clazz) {
        FragmentActivity activity = getActivity();
        if (activity == null || clazz == null) {
            return null;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(clazz.getName());
        if (clazz.isInstance(fragment)) {
            return clazz.cast(fragment);
        }
        return null;
    }

    /**
     * Empty by default; trackPageView copies whatever is returned before adding spmB.
     */
    protected Map<String, Object> getPvTrackParams() {
        return new HashMap<>();
    }

    /**
     * Returning null, the default, turns off page-view tracking for the page.
     */
    protected String getPageSpm() {
        return null;
    }

    public boolean isPageVisible() {
        return pageVisible;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogUtils.d(tag, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.d(tag, "onAttach");
    }

    public void onBackground() {
        LogUtils.d(tag, "test-----onBackground------");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.d(tag, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.d(tag, "onCreateView");
        int layoutId = getLayoutId();
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(layoutId, container, false);
        return rootView;
    }

    /**
     * A non-null color is applied in onViewCreated and reset to transparent in onDestroyView; null
     * leaves the status bar untouched in both places.
     */
    protected Integer getStatusBarColor() {
        return null;
    }

    @Override
    public void onDestroy() {
        LogUtils.d(tag, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        LogUtils.d(tag, "onDestroyView");
        if (getStatusBarColor() != null) {
            StatusBarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT);
        }
        // Dropping the reference makes a later showLoading build a new dialog against the current
        // context instead of reusing one from the destroyed view.
        dismissLoading();
        loadingDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        LogUtils.d(tag, "onDetach");
        super.onDetach();
    }

    public void onForeground() {
        LogUtils.d(tag, "test-----onForeground------");
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d(tag, "onHiddenChanged");
        super.onHiddenChanged(hidden);
        pageVisible = !hidden;
        // A page shown again after being hidden gets a page-view event here even though no
        // onResume follows.
        if (!hidden) {
            trackPageView();
            onVisible();
        } else {
            onInvisible();
        }
    }

    public boolean onBackPressed() {
        return false;
    }


    /**
     * Relays mobile-data use depth first through the child fragment tree; a page not marked
     * visible stops the relay for itself and all its descendants.
     */
    public void onMobileUse() {
        if (pageVisible) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    baseFragment.onMobileUse();
                }
            }
        }
    }

    public void onNetworkAvailable() {
        if (pageVisible) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    baseFragment.onNetworkAvailable();
                }
            }
        }
    }

    /**
     * 网络不可用
     * <p>
     * 网络不可用时就不增加pageVisible 判断了。
     */
    public void onNetworkUnavailable() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) fragment;
                baseFragment.onNetworkUnavailable();
            }
        }
    }

    @Override
    public void onPause() {
        LogUtils.d(tag, "onPause");
        super.onPause();
    }


    /**
     * - isVisible() 时 走 onVisibleFragmentResume
     * - View 尚未 attach 到窗口且可见时 走 onFirstAddVisiableResume
     * - View 尚未 attach 到窗口且不可见时 只打日志
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(tag, "onResume");
        // isVisible() also needs the view attached to a window, which has not happened on the
        // first resume after an add; the second branch catches that case by its null window token.
        if (isVisible()) {
            trackPageView();
            onVisibleFragmentResume();
            LogUtils.d(tag, "onVisibleFragmentResume");
        } else if (getView() != null && getView().getWindowToken() == null) {
            if (getView().getVisibility() == View.VISIBLE) {
                trackPageView();
                onFirstAddVisibleResume();
                LogUtils.d(tag, "onFirstAddVisiableResume");
            } else {
                // 页面invisiable == true
                LogUtils.d(tag, "onFirstAddInvisiableResume");
            }
        }
    }

    /**
     * Hook for a page whose first resume comes before its view is attached to a window; the
     * default only logs.
     */
    protected void onFirstAddVisibleResume() {
        LogUtils.d(tag, "onFirstAddVisiableResume");
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogUtils.d(tag, "onSaveInstanceState------");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        LogUtils.d(tag, "onStart");
        super.onStart();

    }

    @Override
    public void onStop() {
        LogUtils.d(tag, "onStop");
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LogUtils.d(tag, "onViewCreated " + getStatusBarColor());
        super.onViewCreated(view, savedInstanceState);
        // Runs before the status bar is tinted, so subclasses finish view setup first.
        onViewReady(view);
        if (isLibraryFragment()) {
            // A4xLibrary 模块已经全权负责edge-to-edge
            LogUtils.d("E2E", "" + tag + " respects e2e, skip legacy setStatusBarColor");
        } else if (!isLibraryFragment() && getStatusBarColor() != null) {
            LogUtils.d(tag, "onViewCreated  LogUtils.d(TAG, \"onViewCreated\");");
            // getStatusBarColor is called again here and in onDestroyView, so it should return the
            // same value on each call.
            StatusBarUtils.setStatusBarColor(requireActivity(), getStatusBarColor());
        }
    }

    /**
     * Layout resource that onCreateView inflates for this page.
     */
    protected abstract int getLayoutId();

    /**
     * Receives the inflated root from onViewCreated; empty by default.
     */
    protected void onViewReady(@NonNull View view) {

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        LogUtils.d(tag, "onViewStateRestored------");
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Same relay as onMobileUse, for Wi-Fi.
     */
    public void onWifiUse() {
        if (pageVisible) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    baseFragment.onWifiUse();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.d(tag, "setUserVisibleHint" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 不可见时(fragment 隐藏)
     */
    protected void onInvisible() {
        LogUtils.d(tag, "onInvisible");
    }


    /**
     * onResume 时页面可见则回调
     */
    protected void onVisibleFragmentResume() {
        LogUtils.d(tag, "onVisibleFragmentResume");
    }

    /**
     * 可见时(fragment 显示)
     */
    protected void onVisible() {
        LogUtils.d(tag, "onVisible");
    }

    /**
     * Pages extending LibraryFragment skip the status-bar tint in onViewCreated.
     */
    protected boolean isLibraryFragment() {
        return this instanceof LibraryFragment;
    }

    /**
     * One dialog is reused for the view's lifetime; requireContext throws if the fragment is not
     * attached.
     */
    public final LoadingDialog showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so onDestroyView can call it
     * unconditionally.
     */
    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected final void jumpToActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(requireContext(), cls);
        startActivity(intent);
    }

    /**
     * The target activity must read the extras under the same keys, "DEVICE_BEAN" and
     * "SHOW_LIVE_CHAT".
     */
    public final void jumpToDeviceActivity(Class<? extends Activity> cls, DeviceBean deviceBean, boolean showLiveChart) {
        Intent intent = new Intent(requireContext(), cls);
        intent.putExtra("DEVICE_BEAN", deviceBean);
        intent.putExtra("SHOW_LIVE_CHAT", showLiveChart);
        LogUtils.d(tag, "jumpToActivity------>" + showLiveChart);
        startActivity(intent);
    }

    /**
     * Like jumpToPage, but fades in and out over 200 ms.
     */
    public void jumpToPageFade(BaseFragment pageFragment) {
        Fade fade = new Fade();
        fade.setDuration(200);
        jumpToPage(pageFragment, fade, fade);
    }

    /**
     * Default transition: slide in from and out to the end edge over 200 ms.
     */
    public void jumpToPage(BaseFragment pageFragment) {
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.END);
        slide.setDuration(200);
        jumpToPage(pageFragment, slide, slide);
    }

    /**
     * Adds rather than replaces, so the current page stays underneath; the class-name tag lets
     * getFragment find the page, and the back-stack entry lets Back pop it. Objects.requireNonNull
     * throws when detached, and commitAllowingStateLoss lets the jump go through even after state
     * has been saved.
     */
    public void jumpToPage(BaseFragment pageFragment, Object enterAnim, Object exitAnim) {
        FragmentManager fm = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        String tag = pageFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        pageFragment.setEnterTransition(enterAnim);
        pageFragment.setExitTransition(exitAnim);
        ft.add(android.R.id.content, pageFragment, tag);
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }
}
