package com.norsaro;

/**
 * Receives the upload progress that OnProgress_ reads from the native side.
 */
public interface OnUploadProgress extends org.minotec.OneArgConsumer {
    @Override
    void accept(Object progress);
}
