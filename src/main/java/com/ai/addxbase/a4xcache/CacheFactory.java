package com.ai.addxbase.a4xcache;

/**
 * Builds a Cache for the given id string.
 */
public interface CacheFactory {

    /**
     * 实例化一个缓存组件
     *
     * @param id 缓存组件标识
     * @return 缓存组件实例
     */
    Cache create(String id);

}
