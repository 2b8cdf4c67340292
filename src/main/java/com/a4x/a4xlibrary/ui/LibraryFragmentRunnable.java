/*
 * Runnable that calls one of four LibraryFragment static methods on the stored fragment, chosen by
 * kind: 0 calls showCancelRefreshButton, 1 calls showSlowRefreshHint, 2 calls startRefreshing, and
 * any other value calls refreshBirdSummaryAndRecords.
 */
package com.a4x.a4xlibrary.ui;

public final class LibraryFragmentRunnable implements Runnable {
    // Selects which task runs.
    public final int kind;
    public final LibraryFragment fragment;

    public LibraryFragmentRunnable(LibraryFragment libraryFragment, int i) {
        this.kind = i;
        this.fragment = libraryFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LibraryFragment.showCancelRefreshButton(this.fragment);
                return;
            case 1:
                LibraryFragment.showSlowRefreshHint(this.fragment);
                return;
            case 2:
                LibraryFragment.startRefreshing(this.fragment);
                return;
            default:
                LibraryFragment.refreshBirdSummaryAndRecords(this.fragment);
                return;
        }
    }
}
