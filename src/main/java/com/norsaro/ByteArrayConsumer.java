/*
 * Narrows the one-argument consumer contract to callbacks that receive a byte array.
 */
package com.norsaro;

import org.minotec.OneArgConsumer;

public interface ByteArrayConsumer extends OneArgConsumer<byte[]> {
    @Override
    public void accept(byte[] a1);
}
