/*
 * Contract for a handler that a CGLIB-style proxy dispatches method calls to.
 */
package com.melrafen.redis.enhance.service;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.springframework.cglib.proxy.MethodProxy;

public interface EnhanceMethodInterceptor {
    /**
     * Receives the proxy, its target, the reflected method, its proxy and arguments; reflective
     * failures propagate.
     */
    Object process(Object proxy, Object target, Method method, MethodProxy methodProxy, Object[] args)
            throws InvocationTargetException, IllegalAccessException;

    String getSupportMethod();

    int getArgsSize();
}
