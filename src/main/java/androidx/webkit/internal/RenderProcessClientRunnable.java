/*
 * Captures a render-process client, a WebView and its render-process wrapper so that a Runnable
 * can later invoke one adapter callback with them, in client, view, process order.
 */
package androidx.webkit.internal;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcessClient;

/**
 * Runs one of the WebViewRenderProcessClientAdapter callbacks, chosen by the variant.
 *
 * @see WebViewRenderProcessClientAdapter
 */
public final class RenderProcessClientRunnable implements Runnable {
    /**
     * Only 0 selects the first callback; every other value runs the second.
     */
    public final int variant;
    public final WebViewRenderProcessClient client;
    public final WebView webView;
    /**
     * All three references are stored as given with no null check, and run passes them straight to
     * the adapter.
     */
    public final WebViewRenderProcessImpl renderProcess;

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                WebViewRenderProcessClientAdapter.vicohome_1789958764_0o00OOoo0(this.client, this.webView, this.renderProcess);
                return;
            default:
                WebViewRenderProcessClientAdapter.vicohome_1789958764_0o00OOoOo(this.client, this.webView, this.renderProcess);
                return;
        }
    }

    public RenderProcessClientRunnable(WebViewRenderProcessClient webViewRenderProcessClient, WebView webView, WebViewRenderProcessImpl webViewRenderProcessImpl, int i) {
        this.variant = i;
        this.client = webViewRenderProcessClient;
        this.webView = webView;
        this.renderProcess = webViewRenderProcessImpl;
    }
}
