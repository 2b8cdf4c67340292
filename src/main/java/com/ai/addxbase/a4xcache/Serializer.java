/*
 * Converts CacheWrapper objects to bytes and back for a target type.
 */
package com.ai.addxbase.a4xcache;

public interface Serializer {

    <T> byte[] serialize(CacheWrapper<T> wrapper);

    <T> CacheWrapper<T> deserialize(byte[] data, Class<T> type);

}
