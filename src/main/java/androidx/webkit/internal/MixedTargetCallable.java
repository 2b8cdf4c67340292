/*
 * Wraps one target object and, when called, runs one of five unrelated calls on it, chosen by the
 * variant fixed at construction; call() returns that call's result, or null for the fallback case.
 */
package androidx.webkit.internal;

import android.content.pm.ApplicationInfo;

import androidx.work.impl.utils.IdGenerator;

import com.bugsnag.android.RootDetector;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class MixedTargetCallable implements Callable<Object> {
    // Selects which call this instance performs; the target's type depends on it.
    public final int variant;
    /**
     * Held as Object and cast inside each case, so a target of the wrong type for the variant
     * fails with ClassCastException only when call() runs.
     */
    public final Object target;

    public MixedTargetCallable(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return JavaScriptReplyProxyImpl.vicohome_1789958764_0o00OOoOo((JsReplyProxyBoundaryInterface) this.target);
            case 1:
                return WebViewRenderProcessImpl.vicohome_1789958764_0o00OOoOo((WebViewRendererBoundaryInterface) this.target);
            case 2:
                return IdGenerator.vicohome_1789958764_0o00OOoo0((IdGenerator) this.target);
            case 3:
                // The boolean result is boxed to Boolean to fit the Object return type.
                return ((RootDetector) this.target).isRooted();
            case 4:
                return com.bugsnag.android.internal.vicohome_1789958764_0O0oO00.vicohome_1789958764_0o00OOoOo.generateBuildId((ApplicationInfo) this.target);
            // Any variant outside 0 to 4, such as 5 or -1, lands here.
            default:
                com.google.firebase.installations.vicohome_1789958764_0O0o0ooO.vicohome_1789958764_0o00OOoOo((com.google.firebase.installations.vicohome_1789958764_0O0o0ooO) this.target);
                return null;
        }
    }
}
