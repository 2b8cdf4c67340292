/*
 * Forwards LiveData updates to LibraryFragment by a type code fixed at construction. This lets one
 * class observe download details, library status, device lists, delete results, filtered records,
 * storage mode and cached records. Most cases cast the value and pass it to a static fragment
 * handler.
 */
package com.a4x.a4xlibrary.ui;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ai.addxbase.mvvm.LoadResult;

import kotlin.Triple;

/**
 * One observer class serves several LiveData streams. The type fixes the payload class it expects:
 * Pair, RemovalState, Triple or LoadResult. A mismatch throws ClassCastException.
 */
public final class LibraryFragmentObserver implements Observer {
    public final LibraryFragment fragment;
    /**
     * Each registration needs its own instance whose type matches the stream it observes.
     */
    public final int type;

    public LibraryFragmentObserver(LibraryFragment libraryFragment, int type) {
        this.type = type;
        this.fragment = libraryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LibraryFragment.onDownloadDetails(this.fragment, (Pair) obj);
                return;
            case 1:
                LibraryFragment.onLibraryStatus(this.fragment, (Pair) obj);
                return;
            case 2:
                LibraryFragment.onDeviceList(this.fragment, (Pair) obj);
                return;
            case 3:
                LibraryFragment.onDeleteResult(this.fragment, (record.RemovalState) obj);
                return;
            case 4:
                LibraryFragment.onFilterRecords(this.fragment, (Triple) obj);
                return;
            case 5:
                ((LoadResult) obj).onSuccess(new LibraryFragmentFunction(this.fragment, 1));
                return;
            // Type 6 ignores the value, so any payload, including null, just triggers
            // showFilterForBirdSummary.
            case 6:
                this.fragment.showFilterForBirdSummary();
                return;
            case 7:
                LibraryFragment.onStorageMode(this.fragment, (Pair) obj);
                return;
            // Type 8 and every unlisted code land here and expect a Triple.
            default:
                LibraryFragment.onCachedRecords(this.fragment, (Triple) obj);
                return;
        }
    }
}
