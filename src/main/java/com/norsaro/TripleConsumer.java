/*
 * Same shape as the other three-argument callbacks: untyped Object parameters.
 */
package com.norsaro;

import org.minotec.ThreeArgConsumer;

public interface TripleConsumer extends ThreeArgConsumer {
    @Override
    public void accept(Object val1, Object val2, Object val3);
}
