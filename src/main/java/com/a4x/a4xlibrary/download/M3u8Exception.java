package com.a4x.a4xlibrary.download;

/**
 * A failed m3u8 download: the playlist could not be fetched or read, or a segment failed.
 */
public class M3u8Exception extends RuntimeException {
    public M3u8Exception(String message) {
        super(message);
    }
}
