/*
 * Compares DeviceBeans by whether modelCategory equals the hub category value: a hub maps to 1,
 * anything else (a null category included) to 0. An ascending sort with this comparator therefore
 * puts hubs after all other devices, and two hubs or two non-hubs compare equal.
 */
package com.ai.guard.taltelor.modules.home;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.DeviceCategory;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class HubFirstComparator<T> implements Comparator {
    public HubFirstComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((DeviceBean)a).modelCategory !=null && ((DeviceBean)a).modelCategory == DeviceCategory.HUB.getValue() == true ? 1 : 0, (Comparable)(((DeviceBean)b).modelCategory !=null && ((DeviceBean)b).modelCategory == DeviceCategory.HUB.getValue() == true ? 1 : 0));
    }
}
