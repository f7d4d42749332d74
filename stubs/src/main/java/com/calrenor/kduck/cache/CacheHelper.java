package com.calrenor.kduck.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the kduck framework's cache: named in-memory caches of this program, entries
 * with an optional time to live in seconds. Calls without a cache name use a default cache.
 */
public final class CacheHelper {

    private static final String DEFAULT_CACHE = "DEFAULT";

    private static final Map<String, Map<String, Entry>> CACHES = new ConcurrentHashMap<>();

    private CacheHelper() {
    }

    public static void put(String key, Object value) {
        store(DEFAULT_CACHE, key, value, 0);
    }

    public static void put(String key, Object value, long expireSeconds) {
        store(DEFAULT_CACHE, key, value, expireSeconds);
    }

    public static void put(String cacheName, String key, Object value) {
        store(cacheName, key, value, 0);
    }

    public static Object get(String key) {
        return lookup(DEFAULT_CACHE, key);
    }

    public static <T> T get(String key, Class<T> type) {
        return type.cast(lookup(DEFAULT_CACHE, key));
    }

    public static <T> T getByCacheName(String cacheName, String key, Class<T> type) {
        return type.cast(lookup(cacheName, key));
    }

    public static void evict(String key) {
        cache(DEFAULT_CACHE).remove(key);
    }

    public static void clear(String cacheName) {
        cache(cacheName).clear();
    }

    private static Map<String, Entry> cache(String cacheName) {
        return CACHES.computeIfAbsent(cacheName, name -> new ConcurrentHashMap<>());
    }

    private static void store(String cacheName, String key, Object value, long expireSeconds) {
        long expireAt = expireSeconds > 0 ? System.currentTimeMillis() + expireSeconds * 1000 : Long.MAX_VALUE;
        cache(cacheName).put(key, new Entry(value, expireAt));
    }

    private static Object lookup(String cacheName, String key) {
        Map<String, Entry> cache = cache(cacheName);
        Entry entry = cache.get(key);
        if (entry == null) {
            return null;
        }
        if (entry.expireAt <= System.currentTimeMillis()) {
            cache.remove(key, entry);
            return null;
        }
        return entry.value;
    }

    private static final class Entry {
        private final Object value;
        private final long expireAt;

        private Entry(Object value, long expireAt) {
            this.value = value;
            this.expireAt = expireAt;
        }
    }
}
