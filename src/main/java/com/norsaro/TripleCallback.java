/*
 * Declares a three-argument callback whose values are all untyped Objects.
 */
package com.norsaro;

import org.minotec.ThreeArgConsumer;

public interface TripleCallback extends ThreeArgConsumer {
    @Override
    public void accept(Object val1, Object val2, Object val3);
}
