/*
 * Exposes one process-wide repository that hands every network call for the app's screens to an
 * HttpDataSource chosen when the repository is first created. Callers obtain it through
 * getInstance and then call any HttpDataSource method on it. Each override forwards its arguments
 * unchanged to the stored source and returns that source's Observable as is, adding no caching,
 * threading or error handling. The only shared state is the static instance and the final source
 * it wraps.
 */
package com.zenvolio.diandianfawu.data;

import androidx.annotation.NonNull;

import com.zenvolio.diandianfawu.data.source.HttpDataSource;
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
 * Implements the same interface it wraps, so code written against HttpDataSource can take either
 * the repository or a source directly. Every method added to the interface needs a forwarding
 * override here or this class stops compiling.
 */
public class DataRepository implements HttpDataSource {

    /**
     * Lazily created singleton. volatile makes a thread that reads a non-null value also see the
     * constructor's write to mHttpDataSource, which the double-checked locking in getInstance
     * depends on.
     */
    private static volatile DataRepository INSTANCE = null;
    /**
     * Set once in the constructor and never replaced, so the source from the first getInstance
     * call serves the whole process.
     */
    private final HttpDataSource mHttpDataSource;


    private DataRepository(@NonNull HttpDataSource mHttpDataSource) {
        this.mHttpDataSource = mHttpDataSource;
    }


    /**
     * Returns the shared repository, building it on the first call. Later calls ignore their
     * argument, so passing a different source, for example a test fake after startup, still
     * returns the repository that wraps the first one.
     */
    public static DataRepository getInstance(HttpDataSource httpDataSource) {

        // Unlocked fast path: once the instance exists, callers skip the monitor entirely.
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                // Re-checked under the class lock because two threads can both pass the first
                // test; without it each would construct a repository and the second would
                // overwrite the first.
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Passes the caller's map through as the request parameters; the key names it must contain are
     * decided by the source, not here.
     */
    @Override
    public Observable<HomeQuestionEntity> getHomeQuestionList(HashMap<String, String> params) {
        return mHttpDataSource.getHomeQuestionList(params);
    }

    @Override
    public Observable<HomeBannerEntity> getHomeBanner() {
        return mHttpDataSource.getHomeBanner();
    }

    /**
     * hotType is forwarded untouched; this class does not check which values are accepted.
     */
    @Override
    public Observable<HotBannerEntity> getHotBanner(int hotType) {
        return mHttpDataSource.getHotBanner(hotType);
    }

    @Override
    public Observable<OneKeyLoginEntity> oneKeyLogin(HashMap<String, String> params) {
        return mHttpDataSource.oneKeyLogin(params);
    }

    @Override
    public Observable<CategoryEntity> getVideoListCate() {
        return mHttpDataSource.getVideoListCate();
    }

    @Override
    public Observable<HotVideoListEntity> getVideoLists(HashMap<String, String> params) {
        return mHttpDataSource.getVideoLists(params);
    }

    @Override
    public Observable<HotNewsListEntity> getNewsLists(HashMap<String, String> params) {
        return mHttpDataSource.getNewsLists(params);
    }

    @Override
    public Observable<ServiceListEntity> getServiceLists() {
        return mHttpDataSource.getServiceLists();
    }

    @Override
    public Observable<MeVipInfoEntity> getIsVipAndState() {
        return mHttpDataSource.getIsVipAndState();
    }

    @Override
    public Observable<CategoryEntity> getContractCategory() {
        return mHttpDataSource.getContractCategory();
    }

    @Override
    public Observable<ContractListEntity> getContractDownloadList(HashMap<String, String> params) {
        return mHttpDataSource.getContractDownloadList(params);
    }

    /**
     * Returns a plain BaseResponse, as the other submit-style calls here do, so callers learn the
     * outcome only from that shared envelope.
     */
    @Override
    public Observable<BaseResponse> getDownloadContractToEmail(HashMap<String, String> params) {
        return mHttpDataSource.getDownloadContractToEmail(params);
    }

    @Override
    public Observable<LawsuitIntroWord> getLawsuitIntro(int type) {
        return mHttpDataSource.getLawsuitIntro(type);
    }

    @Override
    public Observable<CategoryEntity> getLawsuitType(int pid) {
        return mHttpDataSource.getLawsuitType(pid);
    }

    @Override
    public Observable<BaseResponse> postLawsuitForm(HashMap<String, String> params) {
        return mHttpDataSource.postLawsuitForm(params);
    }

    @Override
    public Observable<BaseResponse> postFinanceServiceForm(HashMap<String, String> params) {
        return mHttpDataSource.postFinanceServiceForm(params);
    }

    @Override
    public Observable<AboutUsEntity> getAboutUs() {
        return mHttpDataSource.getAboutUs();
    }

    @Override
    public Observable<HotNewsDetailEntity> getHotNewsDetail(int itemId) {
        return mHttpDataSource.getHotNewsDetail(itemId);
    }

    @Override
    public Observable<PraiseEntity> postPraise(int itemId) {
        return mHttpDataSource.postPraise(itemId);
    }

    @Override
    public Observable<PraiseEntity> getFreeCount() {
        return mHttpDataSource.getFreeCount();
    }

    @Override
    public Observable<BookCommitInfoEntity> commitBookService(HashMap<String, String> params) {
        return mHttpDataSource.commitBookService(params);
    }

    @Override
    public Observable<MemberSettingEntity> getMemberSetting(int memberType) {
        return mHttpDataSource.getMemberSetting(memberType);
    }

    /**
     * The argument is named level here and vipId in the interface, but it is the same int passed
     * straight through.
     */
    @Override
    public Observable<OpenMemberVipEntity> openVip(int level) {
        return mHttpDataSource.openVip(level);
    }

    @Override
    public Observable<OpenInvoiceListEntity> getOpenInvoiceList(HashMap<String, String> params) {
        return mHttpDataSource.getOpenInvoiceList(params);
    }

    /**
     * The String is handed on unchanged; this class does no formatting or validation of it.
     */
    @Override
    public Observable<PriceEntity> getOpenInvoicePrice(String id) {
        return mHttpDataSource.getOpenInvoicePrice(id);
    }

    @Override
    public Observable<BaseResponse> commitOpenInvoiceInfo(HashMap<String, String> params) {
        return mHttpDataSource.commitOpenInvoiceInfo(params);
    }

    @Override
    public Observable<InvoiceHistoryEntity> getInvoiceHistory(HashMap<String, String> params) {
        return mHttpDataSource.getInvoiceHistory(params);
    }

    @Override
    public Observable<PraiseEntity> getIsProfit() {
        return mHttpDataSource.getIsProfit();
    }

    @Override
    public Observable<LawEconomicsEntity> getProfitList(HashMap<String, String> params) {
        return mHttpDataSource.getProfitList(params);
    }

    @Override
    public Observable<ServiceRecodeEntity> getServiceRecodeList(HashMap<String, String> params) {
        return mHttpDataSource.getServiceRecodeList(params);
    }

    @Override
    public Observable<ChatUserEntity> getHuanXinLogin() {
        return mHttpDataSource.getHuanXinLogin();
    }

    @Override
    public Observable<BaseResponse> updateAccountInfo(String heading, String name) {
        return mHttpDataSource.updateAccountInfo(heading, name);
    }

    @Override
    public Observable<Qiniu> getUploadToken() {
        return mHttpDataSource.getUploadToken();
    }

    @Override
    public Observable<BaseResponse> checkToken() {
        return mHttpDataSource.checkToken();
    }

    /**
     * params is a single String, named type in the interface, and it is forwarded unchanged; the
     * result type is the same one openVip returns.
     */
    @Override
    public Observable<OpenMemberVipEntity> payForApp(String params) {
        return mHttpDataSource.payForApp(params);
    }

    /**
     * The map goes through unchanged, and the returned Observable is the source's own, so
     * subscribing here behaves exactly as subscribing to the source.
     */
    @Override
    public Observable<VersionInfo> getVerSion(HashMap<String, String> params){
        return mHttpDataSource.getVerSion(params);
    }

}
