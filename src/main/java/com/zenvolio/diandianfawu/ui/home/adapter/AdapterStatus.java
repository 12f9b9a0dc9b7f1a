package com.zenvolio.diandianfawu.ui.home.adapter;

/**
 * Outcome of a paged list request, posted through listStatus by the view models.
 */
public enum AdapterStatus {
    MORE,
    ERROR, //加载失败
    NONE,//无数据
    FINISH, //加载结束；
    NO_MORE,//加载完毕
    ERROR_MORE,
    LITTER_DATA,
}
