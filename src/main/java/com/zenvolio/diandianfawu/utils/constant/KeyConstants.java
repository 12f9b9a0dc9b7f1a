/*
 * String constants used as shared keys for passing values between components, plus two base web
 * addresses that each end in a query parameter.
 */
package com.zenvolio.diandianfawu.utils.constant;

public class KeyConstants {
    /**
     * 传递ID
     */
    public static final String ID = "id";
    /**
     * Plural counterpart of the "id" key.
     */
    public static final String IDS = "ids";
    /**
     * 文件/URL的路径
     */
    public static final String URL = "url";
    /**
     * Fragment标签
     */
    public static final String FRAGMENT_TAG = "fragment";
    public static final String NAME = "name";
    public static final String TITLE = "title";
    public static final String NUM = "num";
    public static final String PATH = "path";

    /**
     * Ends with an open query parameter, so callers append an id string directly.
     */
    public static final String QUESTION_URL = "https://www.lawservice.example/wenda/index.html?id=";
    public static final String VIDEO_URL = "http://www.lawservice.example/vd.html?vid=";
}
