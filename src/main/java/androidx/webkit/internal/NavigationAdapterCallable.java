/*
 * Defers one of three WebNavigationClientAdapter calls on a navigation boundary object until
 * call() runs, and returns whatever that call returns.
 */
package androidx.webkit.internal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;

public final class NavigationAdapterCallable implements Callable<Object> {
    // Selects which adapter call this instance performs.
    public final int variant;
    /**
     * Stored as given with no null check and passed straight to whichever adapter method the
     * variant picks.
     */
    public final WebViewNavigationBoundaryInterface navigation;

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return WebNavigationClientAdapter.vicohome_1789958764_0o00OOoOo(this.navigation);
            case 1:
                return WebNavigationClientAdapter.fenritor_o00OOooO(this.navigation);
            // Every variant other than 0 and 1, for example 2 or 7, takes this branch.
            default:
                return WebNavigationClientAdapter.fenritor_o00OOooo(this.navigation);
        }
    }

    public NavigationAdapterCallable(WebViewNavigationBoundaryInterface webViewNavigationBoundaryInterface, int i) {
        this.variant = i;
        this.navigation = webViewNavigationBoundaryInterface;
    }
}
