/*
 * Contract for a popup and banner source keyed by a scene string. checkPopup signals completion
 * through onComplete, renderBanner fills a container and reports size changes as two integers, and
 * isConfigured reports readiness.
 */
package com.ai.guard.taltelor.modules;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface PopupBannerProvider {
    void checkPopup(String scene, AppCompatActivity activity, Function0<Unit> onComplete);

    void renderBanner(String scene, FrameLayout container, Function2<? super Integer, ? super Integer, Unit> onSizeChanged);

    boolean isConfigured();
}
