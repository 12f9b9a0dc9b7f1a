/*
 * Declares storage for OkHttp cookies keyed by request URL, covering saving one or many cookies,
 * reading them per URL or all together, and removal at three scopes.
 */
package com.zenvolio.diandianfawu.http.cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * cookie持久化接口
 */
public interface CookieStore {


    /**
     * 保存url对应所有cookie
     */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /**
     * 保存url下的cookie
     */
    void saveCookie(HttpUrl url, Cookie cookie);

    /**
     * 加载url下的cookie
     */
    List<Cookie> loadCookie(HttpUrl url);

    /**
     * 获取所有cookie
     */
    List<Cookie> getAllCookie();

    /**
     * 获取url对应的cookie
     */
    List<Cookie> getCookie(HttpUrl url);

    /**
     * 移除url对应的cookie
     */
    boolean removeCookie(HttpUrl url, Cookie cookie);

    /**
     * 移除所有cookie
     */
    boolean removeAllCookie();

    /**
     * Removes every cookie held for the URL, unlike the two-argument overload, which targets a
     * single cookie.
     */
    boolean removeCookie(HttpUrl url);

}
