/*
 * Defers one of four WebNavigationClientAdapter calls on a page boundary object until call() runs,
 * and returns that call's result.
 */
package androidx.webkit.internal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;

public final class PageAdapterCallable implements Callable<Object> {
    // Selects which adapter call this instance performs.
    public final int variant;
    /**
     * Passed unchanged to whichever adapter method the variant picks.
     */
    public final WebViewPageBoundaryInterface page;

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return WebNavigationClientAdapter.fenritor_o00Oo000(this.page);
            case 1:
                return WebNavigationClientAdapter.fenritor_o00OoOoO(this.page);
            case 2:
                return WebNavigationClientAdapter.fenritor_o00OOoo(this.page);
            // Variant 3 and any value other than 0, 1 or 2, including negatives, end up here.
            default:
                return WebNavigationClientAdapter.vicohome_1789958764_0o00OOoo0(this.page);
        }
    }

    public PageAdapterCallable(WebViewPageBoundaryInterface webViewPageBoundaryInterface, int i) {
        this.variant = i;
        this.page = webViewPageBoundaryInterface;
    }
}
