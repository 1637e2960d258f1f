/*
 * Lists the two supported request methods, GET and POST.
 */
package com.priveno.base.handler.dynamicrequest.define;

/**
 * 外部请求处理类支持的请求方法，仅支持GET和POST
 */
public enum ICSHttpRequestMethodEnum {
    GET, POST
}
