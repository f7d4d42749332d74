/*
 * Entries expire lazily: get drops a stale one only if it was not replaced meanwhile; zero or
 * negative seconds mean no expiry.
 */
package com.calrenor.kcloud.core.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the kcloud framework's cache: an in-memory cache of this program, entries with an
 * optional time to live in seconds.
 */
public final class CacheHolder {

    private static final Map<String, Entry> CACHE = new ConcurrentHashMap<>();

    private CacheHolder() {
    }

    public static void put(String key, Object value) {
        put(key, value, 0);
    }

    public static void put(String key, Object value, long expireSeconds) {
        long expireAt = expireSeconds > 0 ? System.currentTimeMillis() + expireSeconds * 1000 : Long.MAX_VALUE;
        CACHE.put(key, new Entry(value, expireAt));
    }

    public static Object get(String key) {
        Entry entry = CACHE.get(key);
        if (entry == null) {
            return null;
        }
        if (entry.expireAt <= System.currentTimeMillis()) {
            CACHE.remove(key, entry);
            return null;
        }
        return entry.value;
    }

    public static boolean exist(String key) {
        return get(key) != null;
    }

    public static void remove(String key) {
        CACHE.remove(key);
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
