/*
 * Contract for objects with a string id and field increments.
 */
package com.melrafen.redis.enhance;

public interface EnhanceObject {
    String getId();

    default void increase(String fieldName, Long value) {

    }

    default void increase(String fieldName, Double value) {

    }
}
