/*
 * Turns an array of raw string values into a value of the given type.
 */
package com.priveno.base.handler.dynamicrequest.convert;

/**
 * ICSHttp参数转换器
 */
public interface ICSHttpParamConverter<T> {
    T convert(String[] data, Class paramType);
}
