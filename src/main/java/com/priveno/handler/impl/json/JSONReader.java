/*
 * Single-method contract that converts any object into its JSON text.
 */
package com.priveno.handler.impl.json;

/**
 * json转换接口
 */
public interface JSONReader {
    String toJson(Object data);
}
