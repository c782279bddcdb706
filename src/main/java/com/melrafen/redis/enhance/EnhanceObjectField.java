/*
 * An empty public class with no fields or methods.
 */
package com.melrafen.redis.enhance;

public class EnhanceObjectField {
}
