/*
 * Contract for enhancing objects, fetching them by key, and shutting down.
 */
package com.melrafen.redis.enhance.service;

import com.melrafen.redis.enhance.EnhanceObject;

public interface EnhanceObjectService {
    void enhance(EnhanceObject object);

    <T> T get(String key, Class<T> type);

    void shutdown(String key);
}
