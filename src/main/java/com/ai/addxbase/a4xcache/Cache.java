/*
 * Contract for a keyed cache of typed values kept in memory and/or on disk, with optional expiry
 * time and removal by key, prefix or all.
 */
package com.ai.addxbase.a4xcache;

@SuppressWarnings("unused")
public interface Cache {

    <T> T get(String key, Class<T> type);

    <T> void set(T value, String key, boolean inMemory, boolean onDisk);

    <T> void set(T value, String key, Long timeMilliAt);

    void remove(String key);

    void removeFromMemory(String key);

    void removeFromDisk(String key);

    void removeByPrefix(String keyPrefix);

    void removeAll();

    boolean contains(String key);

    boolean isExpired(String key);

}
