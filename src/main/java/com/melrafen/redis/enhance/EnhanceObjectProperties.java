/*
 * Spring Boot settings bound under the enhance-object prefix via Lombok accessors.
 */
package com.melrafen.redis.enhance;

import java.util.List;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = "enhance-object")
public class EnhanceObjectProperties {
    /**
     * Capacity defaults to 16 when not configured.
     */
    private int enhanceObjectCapacity = 16;
    private List<String> scannerPackage;
    private String client;
}
