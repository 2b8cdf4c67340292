/*
 * Declares a one-argument callback that takes an untyped Object.
 */
package com.norsaro;

import org.minotec.OneArgConsumer;

public interface SingleConsumer extends OneArgConsumer {
    @Override
    public void accept(Object a1);
}
