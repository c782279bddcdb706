/*
 * Shared numeric constants: zero in int, long, short, double and float, plus int one and two.
 */
package com.melrafen.redis.constants;

public interface NumberConstant {
    /**
     * 整型-0
     */
    int ZERO_INT = 0;

    /**
     * 长整型-0
     */
    long ZERO_LONG = 0;

    /**
     * 短整型-0
     */
    short ZERO_SHORT = 0;

    /**
     * 双精度-0
     */
    double ZERO_DOUBLE = 0.0;

    /**
     * 单精度-0
     */
    float ZERO_FLOAT = 0.0f;

    /**
     * 整型-1
     */
    int ONE_INT = 1;

    /**
     * 整型-2
     */
    int TWO_INT = 2;
}
