/*
 * Watches page loads in a payment WebView and reports results to its StripePaymentWebViewActivity.
 * When a page finishes, the client hides the activity's loading view and reports success. When the
 * main frame hits a network or HTTP error, it hides the view and reports failure with a code, a
 * message and a type string. It passes each non-empty navigation URL to the activity's redirect
 * handler, which decides whether the WebView loads it. The activity is fixed at construction and
 * serves all four callbacks.
 */
package com.a4x.ixlevan.webview;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PaymentWebViewClient extends WebViewClient {
    final StripePaymentWebViewActivity activity;

    PaymentWebViewClient(StripePaymentWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        View indicator = this.activity.getLoadingView();
        if (indicator != null) {
            // The hidden indicator takes no layout space.
            indicator.setVisibility(View.GONE);
        }
        this.activity.reportWebViewLoadSuccessIfNeeded();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures are reported; errors from subresources inside the page go to
        // the superclass and nothing else.
        if (request != null && request.isForMainFrame()) {
            StripePaymentWebViewActivity stripePaymentWebViewActivity = this.activity;
            View indicator = stripePaymentWebViewActivity.getLoadingView();
            if (indicator != null) {
                indicator.setVisibility(View.GONE);
            }
            StripePaymentWebViewActivity webViewActivity = this.activity;
            // A null error becomes code -1 with an empty description, so the activity always
            // receives a non-null message string.
            int errorCode = error != null ? error.getErrorCode() : -1;
            CharSequence description = error != null ? error.getDescription() : null;
            webViewActivity.reportWebViewLoadFailedIfNeeded(errorCode, description == null ? "" : description.toString(), "web_resource_error");
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse error) {
        super.onReceivedHttpError(view, request, error);
        if (request != null && request.isForMainFrame()) {
            StripePaymentWebViewActivity stripePaymentWebViewActivity = this.activity;
            View indicator = stripePaymentWebViewActivity.getLoadingView();
            if (indicator != null) {
                indicator.setVisibility(View.GONE);
            }
            StripePaymentWebViewActivity webViewActivity = this.activity;
            // Same flow as network errors, but with the HTTP status such as 404 and its reason
            // phrase, tagged "http_error" instead of "web_resource_error".
            int statusCode = error != null ? error.getStatusCode() : -1;
            String reason = error != null ? error.getReasonPhrase() : null;
            webViewActivity.reportWebViewLoadFailedIfNeeded(statusCode, reason == null ? "" : reason, "http_error");
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri;
        // A null request or a null URI both collapse to an empty URL here.
        String url = (request == null || (uri = request.getUrl()) == null) ? null : uri.toString();
        if (url == null) {
            url = "";
        }
        // Returning false lets the WebView load the URL itself without asking the activity.
        if (url.length() == 0) {
            return false;
        }
        // The activity's answer is returned unchanged: true stops the WebView from loading this
        // URL.
        return this.activity.handleStripeRedirect(url);
    }
}
