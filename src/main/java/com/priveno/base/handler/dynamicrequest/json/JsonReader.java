/*
 * Single-method contract that turns any object into JSON text.
 */
package com.priveno.base.handler.dynamicrequest.json;

/**
 * json转换接口
 */
public interface JsonReader {
    String toJson(Object data);
}
