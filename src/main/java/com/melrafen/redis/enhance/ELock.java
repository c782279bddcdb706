/*
 * Provides a read-write lock for a given key.
 */
package com.melrafen.redis.enhance;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public interface ELock {
    /**
     * Each call returns a fresh lock; the key argument is ignored.
     */
    default ReadWriteLock getReadWriteLock(String lockKey) {
        return new ReentrantReadWriteLock();
    }
}
