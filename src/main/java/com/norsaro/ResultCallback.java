/*
 * Two-argument PairConsumer callback receiving an untyped error and result.
 */
package com.norsaro;

public interface ResultCallback extends org.minotec.PairConsumer {
  @Override
  void accept(Object err, Object result);
}
