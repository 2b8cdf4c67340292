/*
 * Declares a three-Object listener contract on top of ThreeArgConsumer.
 */
package com.norsaro;

import org.minotec.ThreeArgConsumer;

public interface TripleListener extends ThreeArgConsumer {
    @Override
    public void accept(Object val1, Object val2, Object val3);
}
