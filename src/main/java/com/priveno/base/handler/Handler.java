package com.priveno.base.handler;

import com.priveno.base.request.RequestData;

/**
 * 外部请求处理器
 */
public interface Handler {

    /**
     * 支持
     *
     * @param request 请求的内容
     * @return 支持处理此请求的处理器，如果不支持返回null
     */
    public Handler support(RequestData request);

    /**
     * 处理外部请求数据
     *
     * @param request 请求参数
     */
    public void handle(RequestData request);
}
