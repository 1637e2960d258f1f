/*
 * Takes the request data together with the throwable raised while handling it.
 */
package com.priveno.base.handler.dynamicrequest.exception;

import com.priveno.base.request.RequestData;

/**
 * 异常处理，用于处理外部请求处理过程中出现的异常
 */
public interface ExceptionHandler {
    void resolveException(RequestData data, Throwable exception);
}
