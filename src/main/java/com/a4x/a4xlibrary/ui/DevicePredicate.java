/*
 * Adapts two kinds of test to java.util.function.Predicate, picked by a type code fixed at
 * construction: type 0 asks an SDCardSelectManager whether a DeviceBean needs wakeup, and any
 * other type hands the value to A4xLocalHttpServer.testPredicate with a Kotlin Function1.
 */
package com.a4x.a4xlibrary.ui;

import com.a4x.a4xlibrary.manager.SDCardSelectManager;
import com.a4x.localserver.A4xLocalHttpServer;
import com.ai.addx.model.DeviceBean;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class DevicePredicate implements Predicate {
    public final int type;
    public final Object target;

    public DevicePredicate(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return ((SDCardSelectManager) this.target).needsWakeup((DeviceBean) obj);
            // Every type other than 0 lands here, so target must then be a Function1 or the cast
            // throws ClassCastException.
            default:
                return A4xLocalHttpServer.testPredicate((Function1) this.target, obj);
        }
    }
}
