/*
 * Orders device beans for the home screen by wrapping another comparator and settling its ties by
 * activation time, newest first.
 */
package com.ai.guard.taltelor.modules.home;

import com.ai.addx.model.DeviceBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders with the given comparator and, on a tie, puts the most recently activated device first.
 */
public final class ActivatedTimeComparator<T> implements Comparator {
    final Comparator delegate;

    @Override /* java.util.Comparator */
    public final int compare(Object a, Object b) {
        int i = delegate.compare(a, b);
        if (i != 0) {
            return i;
        }
        // A missing activation time counts as 0. With a=100 and b=200, compareValues(200, 100) is
        // positive, so b sorts before a, and devices without a time fall after those with positive
        // times.
        Integer activatedTime = ((DeviceBean) b).getActivatedTime();
        if (activatedTime == null) {
            activatedTime = (Integer) 0;
        }
        Integer activatedTime2 = ((DeviceBean) a).getActivatedTime();
        if (activatedTime2 == null) {
            activatedTime2 = (Integer) 0;
        }
        return ComparisonsKt.compareValues(activatedTime, activatedTime2);
    }

    public ActivatedTimeComparator(Comparator comparator) {
        this.delegate = comparator;
    }
}
