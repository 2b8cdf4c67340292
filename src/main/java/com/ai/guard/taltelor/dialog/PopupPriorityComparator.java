package com.ai.guard.taltelor.dialog;

import java.util.Comparator;
import java.util.Map;

import comparison.Account;

public final class PopupPriorityComparator<T> implements Comparator {
    // Higher priority first
    @Override
    public final int compare(Object t, Object t2) {
        // Each argument must be a Map.Entry whose value is a PopupDialogChain, or the casts throw.
        return Account.compareValues(((PopupDialogChain) ((Map.Entry) t2).getValue()).getPriority(), ((PopupDialogChain) ((Map.Entry) t).getValue()).getPriority());
    }
}
