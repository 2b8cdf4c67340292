/*
 * Debug hooks for the app-open ad flow whose bodies do nothing. The constructor ignores its
 * manager, showAdForTest always returns false, and each load or reset method returns without
 * effect.
 */
package com.ai.guard.taltelor.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 测试/调试专用辅助类，各方法均为空实现。
 */
public class AdTestHelper {

    public AdTestHelper(AppOpenAdManager manager) {}

    public boolean showAdForTest(@NonNull Activity activity,
                                 @Nullable AppOpenAdManager.ShowFinishedCallback listener) {
        return false;
    }

    public void loadAdForTest(Context context) {}

    public void resetForDebug(Context context) {}

    public void resetCooldownForDebug(Context context) {}

    public void resetDailyCountForDebug(Context context) {}
}
