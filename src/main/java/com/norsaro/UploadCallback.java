/*
 * PairConsumer callback receiving an upload's error code and URL, both untyped.
 */
package com.norsaro;

public interface UploadCallback extends org.minotec.PairConsumer {
  @Override
  void accept(Object errorCode, Object url);
}
