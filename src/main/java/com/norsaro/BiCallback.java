/*
 * Two-value callback whose one declared method, accept, takes both values as Object.
 */
package com.norsaro;

public interface BiCallback extends org.minotec.PairConsumer {
  @Override
  void accept(Object v1, Object v2);
}
