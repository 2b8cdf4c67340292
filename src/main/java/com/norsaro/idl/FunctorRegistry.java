package com.norsaro.idl;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds a strong reference to each registered functor until Remove or clearAll, which is what
 * keeps it from being collected.
 */
public class FunctorRegistry {
    // 线程安全的 Map 存储所有活跃的 functor
    private static final ConcurrentHashMap<String, Object> functors = new ConcurrentHashMap<>();

    // 用于生成唯一 id 的计数器
    private static final AtomicInteger nextId = new AtomicInteger(0);

    // id 前缀
    private static final String FUNCTOR_PREFIX = "functor_";

    /**
     * Receives a functor and returns a unique id associated with it.
     * binding an unique id to a functor will make sure the functor will
     * not be freed.
     */
    public static String Serialize(Object functor) {
        // Atomic increment gives concurrent callers distinct ids; after clearAll, ids restart at
        // functor_0.
        String id = FUNCTOR_PREFIX + nextId.getAndIncrement();
        functors.put(id, functor);
        return id;
    }

    /**
     * Receives a serialized id, and returns the functor which is bound to it.
     */
    @SuppressWarnings("unchecked")
    public static <T> T Deserialize(String id) {
        // An unknown id logs and returns null; a wrong T fails with ClassCastException at the
        // caller.
        if (!functors.containsKey(id)) {
            System.err.println("The functor for id " + id + " error, this can mean bugs.");
            return null;
        }
        return (T) functors.get(id);
    }

    /**
     * Checks if a given id is a functor id
     */
    public static boolean IsFunctorId(String id) {
        // Checks only the prefix, not whether the id is registered.
        return id.startsWith(FUNCTOR_PREFIX);
    }

    /**
     * Removes a serialized id
     */
    public static void Remove(String id) {
        functors.remove(id);
        System.out.println("Remove the functor id. alive functor num: " + functors.size());
    }

    /**
     * 清除所有 functor 并重置 id 计数器
     */
    public static void clearAll() {
        functors.clear();
        nextId.set(0);
    }

    public static int getAliveCount() {
        return functors.size();
    }
}
