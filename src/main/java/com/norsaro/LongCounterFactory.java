/*
 * Builds the per-key holder for the alarm dedup map. It starts at zero, so the first alarm for a
 * new key passes the one-minute check.
 */
package com.norsaro;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

// Map.computeIfAbsent mapping function for ProtoMessages.alarm().
public final class LongCounterFactory implements Function {
    @Override
    public final Object apply(Object key) {
        String k = (String) key;
        int zero = ProtoMessages.ZERO_VALUE;
        return new AtomicLong(0);
    }
}
