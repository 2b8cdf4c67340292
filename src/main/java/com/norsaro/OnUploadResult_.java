package com.norsaro;

/**
 * Receives the errorCode, url and cdnItemId that OnUploadResult_ reads from the native upload result.
 */
public interface OnUploadResult_ extends org.minotec.ThreeArgConsumer {
    @Override
    void accept(Object errorCode, Object url, Object cdnItemId);
}
