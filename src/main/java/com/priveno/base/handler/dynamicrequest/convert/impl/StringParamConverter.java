/*
 * Converts a string array to its first element and ignores the requested target type.
 */
package com.priveno.base.handler.dynamicrequest.convert.impl;

import com.priveno.base.handler.dynamicrequest.convert.ICSHttpParamConverter;

public class StringParamConverter implements ICSHttpParamConverter<String> {
    /**
     * Shared instance, which works because the converter holds no state.
     */
    public static final StringParamConverter INSTANCE = new StringParamConverter();

    @Override
    public String convert(String[] source, Class targetType) {
        String res = null;
        // Null or empty input gives null, and {"a","b"} gives "a".
        if (null != source && source.length != 0) {
            res = source[0];
        }
        return res;
    }
}
