package com.priveno.base.handler;

/**
 * 有序处理器
 */
public interface OrderedHandler extends Handler, Ordered {
}
