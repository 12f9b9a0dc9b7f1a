/*
 * Integer codes 1 through 17, one per screen or content kind, each value distinct; callers can
 * pass them to choose what a shared container shows.
 */
package com.zenvolio.diandianfawu.utils.constant;

public class FragmentConstants {
    /**
     * 实时下载NDA/合同模板
     */
    public static final int CONTRACT_DOWNLOAD = 1;
    /**
     * 最优金额管理方案
     */
    public static final int OPTIMAL_MANAGEMENT = 2;
    /**
     * 诉讼获得律所资料
     */
    public static final int LAWSUIT_AGENCY = 3;
    /**
     * 财务顾问服务
     */
    public static final int FINANCE_SERVICE = 4;
    /**
     * Constant with no doc comment; its value 5 follows the numbered sequence.
     */
    public static final int ABOUT_US = 5;

    /**
     * 热点资讯/律政干货详情
     */
    public static final int HOT_NEWS_DETAIL = 6;
    /**
     * Values 7 to 11 continue the sequence with no gaps, so a new code should take the next free
     * number, 18.
     */
    public static final int HOT_VIDEO_DETAIL = 7;
    public static final int SERVICE_CONTENT = 8;
    public static final int MEMBER_CENTER = 9;
    public static final int PRODUCT_INTRO = 10;
    public static final int INVOICE_MANAGE = 11;
    /**
     * 已开发票记录
     */
    public static final int OPEN_INVOICE_LIST = 12;
    /**
     * 提交发票信息
     */
    public static final int COMMIT_INVOICE_INFO = 13;
    /**
     * Has the value 14, next to the numbered codes for issued invoices and for submitting invoice
     * details.
     */
    public static final int INVOICE_HISTORY = 14;
    /**
     * 分佣明细
     */
    public static final int PROFIT_LIST = 15;

    /**
     * 财务顾问服务记录
     */
    public static final int SERVICE_RECODE = 16;

    /**
     * URL加载
     */
    public static final int SERVICE_URL = 17;

}
