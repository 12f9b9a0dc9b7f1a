package com.zenvolio.diandianfawu.http.logging;

/**
 * 请求级别
 */
public enum Level {
    /**
     * 无
     */
    NONE,
    /**
     * 基本
     */
    BASIC,
    /**
     * 头部
     */
    HEADERS,
    /**
     * 请求体
     */
    BODY
}
