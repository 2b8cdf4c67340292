/*
 * Kotlin Function1 that bridges to LibraryFragment callbacks. Kind 0 casts the argument to a List
 * for onDevicesSelected and returns that method's result. Any other kind casts it to a BirdSummary
 * for onBirdSummary and returns null.
 */
package com.a4x.a4xlibrary.ui;

import com.ai.addx.model.response.BirdActivitySummaryResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LibraryFragmentFunction implements Function1 {
    // Selects which callback runs.
    public final int kind;
    public final LibraryFragment fragment;

    public LibraryFragmentFunction(LibraryFragment libraryFragment, int kind) {
        this.kind = kind;
        this.fragment = libraryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LibraryFragment.onDevicesSelected(this.fragment, (List) obj);
            default:
                LibraryFragment.onBirdSummary(this.fragment, (BirdActivitySummaryResponse.BirdSummary) obj);
                return null;
        }
    }
}
