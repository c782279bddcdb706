/*
 * Lombok-generated data holder for a class's name, full name, Class object and field list.
 */
package com.melrafen.redis.enhance;

import java.util.List;

import lombok.Data;

@Data
public class EnhanceObjectInfo {
    private String className;
    private String fullClassName;
    private Class<?> classType;
    private List<EnhanceObjectField> enhanceObjectFieldList;
}
