/*
 * Runs the service end to end against Redis. It enhances a counter, increments two fields through
 * its proxy, checks the totals, and confirms the proxy is gone after shutdown.
 */
package com.melrafen.redis.enhance.service;

import java.util.UUID;

import com.melrafen.redis.enhance.EnhanceObject;
import lombok.Data;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

@SpringBootTest
@SpringBootApplication
class EnhanceObjectServiceTest {
    @Autowired
    private EnhanceObjectService enhanceObjectService;

    @Data
    static class Counter implements EnhanceObject {
        private String id = UUID.randomUUID().toString();
        private Long count;
        private Double rate;
    }

    @Test
    void increasesThroughTheProxyUntilShutdown() {
        Counter counter = new Counter();
        enhanceObjectService.enhance(counter);
        // Reads go through the proxy, whose getters delegate to counter itself, where process
        // stores the totals.
        Counter proxy = enhanceObjectService.get(counter.getId(), Counter.class);
        proxy.increase("count", 2L);
        proxy.increase("count", 3L);
        proxy.increase("rate", 0.5);
        // Redis returns 2 and then 5 for count; the random id means the hash starts out empty.
        assertEquals(5L, proxy.getCount());
        assertEquals(0.5, proxy.getRate());
        enhanceObjectService.shutdown(counter.getId());
        assertNull(enhanceObjectService.get(counter.getId(), Counter.class));
    }
}
