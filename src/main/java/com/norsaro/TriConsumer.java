/*
 * Narrows ThreeArgConsumer to a three-argument accept that takes untyped objects.
 */
package com.norsaro;

/**
 * 消费者接口
 */
public interface TriConsumer extends org.minotec.ThreeArgConsumer {
	@Override
	void accept(Object arg1, Object arg2, Object arg3);
}
