/*
 * Wraps objects in CGLIB subclass proxies stored by each object's id. A two-argument increase call
 * on a proxy adds a number to a Redis hash field and copies the returned total into the wrapped
 * object's field of the same name. The enhance method builds and stores the proxy, get looks it
 * up, and shutdown drops it. Every other proxy call runs on the original object, so its getters
 * see the totals that process wrote.
 */
package com.melrafen.redis.enhance.service;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.melrafen.redis.constants.NumberConstant;
import com.melrafen.redis.enhance.EnhanceObject;
import com.melrafen.redis.enhance.EnhanceObjectProperties;
import org.springframework.beans.DirectFieldAccessor;
import org.springframework.cglib.proxy.Enhancer;
import org.springframework.cglib.proxy.MethodInterceptor;
import org.springframework.cglib.proxy.MethodProxy;
import org.springframework.data.redis.core.StringRedisTemplate;

public class EnhanceObjectServiceImpl implements EnhanceObjectService, EnhanceMethodInterceptor {
    private final Map<String, Object> enhanceObjectMap;
    private final StringRedisTemplate stringRedisTemplate;

    public EnhanceObjectServiceImpl(EnhanceObjectProperties properties, StringRedisTemplate stringRedisTemplate) {
        this.enhanceObjectMap = new ConcurrentHashMap<>(properties.getEnhanceObjectCapacity());
        this.stringRedisTemplate = stringRedisTemplate;
    }

    @Override
    public void enhance(EnhanceObject object) {
        // A second enhance with the same id replaces the earlier proxy. The interceptor matches on
        // method name and argument count only, so any two-parameter method named increase is
        // routed to process.
        enhanceObjectMap.put(object.getId(), Enhancer.create(object.getClass(),
                (MethodInterceptor) (proxy, method, args, methodProxy) ->
                        getSupportMethod().equals(method.getName()) && getArgsSize() == args.length
                                ? process(proxy, object, method, methodProxy, args)
                                : methodProxy.invoke(object, args)));
    }

    @Override
    public <T> T get(String key, Class<T> type) {
        // Returns null for an unknown or shut-down key, and throws ClassCastException if the
        // stored proxy is not of the requested type.
        return type.cast(enhanceObjectMap.get(key));
    }

    @Override
    public void shutdown(String key) {
        enhanceObjectMap.remove(key);
    }

    @Override
    public Object process(Object proxy, Object target, Method method, MethodProxy methodProxy, Object[] args) {
        String key = ((EnhanceObject) target).getId();
        // args[0] names both the Redis hash field and the Java field. For example,
        // increase("count", 2L) followed by increase("count", 3L) makes Redis return 2 and then 5,
        // so count ends at 5.
        String field = (String) args[NumberConstant.ZERO_INT];
        Object value = args[NumberConstant.ONE_INT];
        // A value that is neither Double nor Long fails the Long cast.
        Object total = value instanceof Double amount
                ? (Object) stringRedisTemplate.opsForHash().increment(key, field, amount)
                : stringRedisTemplate.opsForHash().increment(key, field, (Long) value);
        new DirectFieldAccessor(target).setPropertyValue(field, total);
        return null;
    }

    @Override
    public String getSupportMethod() {
        return "increase";
    }

    @Override
    public int getArgsSize() {
        return NumberConstant.TWO_INT;
    }
}
