/*
 * Declares the network operations the app needs, each returning an RxJava Observable that delivers
 * one response entity, so results and failures arrive through subscription rather than as return
 * values. Form-style requests take a HashMap<String, String> of fields, lookups take an int id or
 * type, and a few take plain Strings. DataRepository implements this interface by forwarding every
 * call to another HttpDataSource, so whichever implementation is handed to it defines the actual
 * requests. Several calls share response types: CategoryEntity for video, contract and lawsuit
 * categories, PraiseEntity for likes, free question count and the profit-list flag, and
 * OpenMemberVipEntity for both VIP purchase calls.
 */
package com.zenvolio.diandianfawu.data.source;

import com.zenvolio.diandianfawu.entity.AboutUsEntity;
import com.zenvolio.diandianfawu.entity.BaseResponse;
import com.zenvolio.diandianfawu.entity.BookCommitInfoEntity;
import com.zenvolio.diandianfawu.entity.CategoryEntity;
import com.zenvolio.diandianfawu.entity.ChatUserEntity;
import com.zenvolio.diandianfawu.entity.ContractListEntity;
import com.zenvolio.diandianfawu.entity.HomeBannerEntity;
import com.zenvolio.diandianfawu.entity.HomeQuestionEntity;
import com.zenvolio.diandianfawu.entity.HotBannerEntity;
import com.zenvolio.diandianfawu.entity.HotNewsDetailEntity;
import com.zenvolio.diandianfawu.entity.HotNewsListEntity;
import com.zenvolio.diandianfawu.entity.HotVideoListEntity;
import com.zenvolio.diandianfawu.entity.InvoiceHistoryEntity;
import com.zenvolio.diandianfawu.entity.LawEconomicsEntity;
import com.zenvolio.diandianfawu.entity.LawsuitIntroWord;
import com.zenvolio.diandianfawu.entity.MeVipInfoEntity;
import com.zenvolio.diandianfawu.entity.MemberSettingEntity;
import com.zenvolio.diandianfawu.entity.OneKeyLoginEntity;
import com.zenvolio.diandianfawu.entity.OpenInvoiceListEntity;
import com.zenvolio.diandianfawu.entity.OpenMemberVipEntity;
import com.zenvolio.diandianfawu.entity.PraiseEntity;
import com.zenvolio.diandianfawu.entity.PriceEntity;
import com.zenvolio.diandianfawu.entity.Qiniu;
import com.zenvolio.diandianfawu.entity.ServiceListEntity;
import com.zenvolio.diandianfawu.entity.ServiceRecodeEntity;
import com.zenvolio.diandianfawu.entity.VersionInfo;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Any method added, removed or changed here must be matched in DataRepository, which implements
 * the interface, and in whichever source it wraps. Calls that submit data without returning a
 * payload, such as the lawsuit and finance forms, the contract email, invoice submission, account
 * update and token check, return the bare BaseResponse envelope. Parameter names differ from
 * DataRepository's in places (param, vipId, selectList, hashMap, type), but only the positions and
 * types bind the two together.
 */
public interface HttpDataSource {
    /**
     * 精华问题
     */
    Observable<HomeQuestionEntity>  getHomeQuestionList(HashMap<String, String> params);

    /**
     * 首页banner
     */
    Observable<HomeBannerEntity> getHomeBanner();

    /**
     * 首页文字banner
     */
    Observable<HotBannerEntity> getHotBanner(int hotType);

    /**
     * 一键登录
     */
    Observable<OneKeyLoginEntity> oneKeyLogin(HashMap<String, String> params);

    /**
     * 视频分类
     */
    Observable<CategoryEntity> getVideoListCate();

    /**
     * 视频列表
     */
    Observable<HotVideoListEntity> getVideoLists(HashMap<String, String> params);

    /**
     * 热点新闻列表
     */
    Observable<HotNewsListEntity> getNewsLists(HashMap<String, String> params);

    /**
     * 服务分类列表
     */
    Observable<ServiceListEntity> getServiceLists();

    /**
     * 用户是否是vip及相关信息
     */
    Observable<MeVipInfoEntity> getIsVipAndState();

    /**
     * 合同分类
     */
    Observable<CategoryEntity> getContractCategory();

    /**
     * 合同下载列表
     */
    Observable<ContractListEntity> getContractDownloadList(HashMap<String, String> params);

    /**
     * 合同下载到邮箱
     */
    Observable<BaseResponse> getDownloadContractToEmail(HashMap<String, String> params);

    /**
     * 诉状大全提交表单前获取文字描述
     */
    Observable<LawsuitIntroWord> getLawsuitIntro(int type);

    /**
     * 诉状大全提交表单分类
     */
    Observable<CategoryEntity> getLawsuitType(int pid);

    /**
     * 诉状大全提交表单
     */
    Observable<BaseResponse> postLawsuitForm(HashMap<String, String> params);

    /**
     * 理财服务表单
     */
    Observable<BaseResponse> postFinanceServiceForm(HashMap<String, String> params);


    /**
     * 关于我们
     */
    Observable<AboutUsEntity> getAboutUs();


    /**
     * 热点新闻详情
     */
    Observable<HotNewsDetailEntity> getHotNewsDetail(int itemId);


    /**
     * 热点新闻点赞
     */
    Observable<PraiseEntity> postPraise(int itemId);

    /**
     * 用户可提问次数
     */
    Observable<PraiseEntity> getFreeCount();

    /**
     * 提交预约服务
     */
    Observable<BookCommitInfoEntity> commitBookService(HashMap<String, String> param);

    /**
     * 会员设置
     */
    Observable<MemberSettingEntity> getMemberSetting(int memberType);

    /**
     * 开通vip
     */
    Observable<OpenMemberVipEntity> openVip(int vipId);

    /**
     * 待开票订单
     */
    Observable<OpenInvoiceListEntity> getOpenInvoiceList(HashMap<String, String> params);


    /**
     * 获取金额
     */
    Observable<PriceEntity> getOpenInvoicePrice(String selectList);

    /**
     * 提交开发票信息
     */
    Observable<BaseResponse> commitOpenInvoiceInfo(HashMap<String, String> params);

    /**
     * 开票记录
     */
    Observable<InvoiceHistoryEntity> getInvoiceHistory(HashMap<String, String> params);

    /**
     * 是否有法律经济列表
     */
    Observable<PraiseEntity> getIsProfit();

    /**
     * 法律经济列表
     */
    Observable<LawEconomicsEntity> getProfitList(HashMap<String, String> hashMap);


    /**
     * 服务记录列表
     */
    Observable<ServiceRecodeEntity> getServiceRecodeList(HashMap<String, String> params);

    /**
     * 环信登录
     */
    Observable<ChatUserEntity> getHuanXinLogin();

    /**
     * 修改账户信息
     */
    Observable<BaseResponse> updateAccountInfo(String heading, String name);

    /**
     * 获取七牛上传token
     */
    Observable<Qiniu> getUploadToken();

    /**
     * 校验账户token
     */
    Observable<BaseResponse> checkToken();

    /**
     * app开通
     */
    Observable<OpenMemberVipEntity> payForApp(String type);

    /**
     * 检查版本更新
     */
    Observable<VersionInfo> getVerSion(HashMap<String, String> params);

}
