/*
 * Routes a value delivered through ValueCallback to one of four WebViewProviderAdapter methods on
 * a stored PrerenderOperationCallback, choosing the method by the variant given at construction.
 */
package androidx.webkit.internal;

import android.webkit.ValueCallback;

import androidx.webkit.PrerenderOperationCallback;

public final class PrerenderValueCallback implements ValueCallback<Object> {
    // Selects which adapter call receives the value.
    public final int variant;
    public final PrerenderOperationCallback callback;

    @Override
    public final void onReceiveValue(Object obj) {
        // Variants 0 and 2 cast the value to Void, so only null gets through; 1, 3 and any other
        // variant cast it to Throwable, and a mismatched value throws ClassCastException.
        switch (this.variant) {
            case 0:
                WebViewProviderAdapter.fenritor_o00OOoo(this.callback, (Void) obj);
                return;
            case 1:
                WebViewProviderAdapter.vicohome_1789958764_0o00OOoOo(this.callback, (Throwable) obj);
                return;
            case 2:
                WebViewProviderAdapter.vicohome_1789958764_0o00OOoo0(this.callback, (Void) obj);
                return;
            default:
                WebViewProviderAdapter.fenritor_o00OOooO(this.callback, (Throwable) obj);
                return;
        }
    }

    public PrerenderValueCallback(PrerenderOperationCallback prerenderOperationCallback, int i) {
        this.variant = i;
        this.callback = prerenderOperationCallback;
    }
}
