package com.priveno.base.handler;

/**
 * 有序数据，用于排序初始化时能处理的信息
 */
public interface Ordered {
    /**
     * 位置越靠前越先使用
     *
     * @return 在全部有序数据上的位置
     */
    public int getOrder();
}
