/*
 * Handles request data and returns an object, letting any throwable propagate.
 */
package com.priveno.base.handler.dynamicrequest.request;

import com.priveno.base.request.RequestData;

/**
 * 请求处理
 */
public interface DynamicRequest {
    Object handle(RequestData data) throws Throwable;
}
