/*
 * Sorts CameraTipButtonMgr states so the highest priority comes first.
 */
package com.ai.guard.taltelor.modules.home.camera;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders states by descending priority.
 */
public final class StatePriorityComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // The arguments are swapped to get descending order. With priorities 1 and 5,
        // compareValues(5, 1) is positive, so 5 sorts first.
        return ComparisonsKt.compareValues(((CameraTipButtonMgr.State) b).getPriority(), ((CameraTipButtonMgr.State) a).getPriority());
    }
}
