/*
 * Sorts popup chain map entries by each chain's priority, highest first.
 */
package com.ai.guard.taltelor.dialog;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class PopupPriorityComparator implements Comparator<Map.Entry<String, PopupDialogChain>> {
    // Higher priority first
    @Override
    public final int compare(Map.Entry<String, PopupDialogChain> t, Map.Entry<String, PopupDialogChain> t2) {
        // Passing t2 before t reverses the natural ascending order of the priorities.
        return ComparisonsKt.compareValues(t2.getValue().getPriority(), t.getValue().getPriority());
    }
}
