/*
 * Forwards each request of the HttpDataSource contract to a Retrofit proxy of DataApiService and
 * returns the resulting Observable unchanged. The proxy is built from RetrofitClient whenever an
 * instance is constructed. One shared instance is kept in a volatile static field behind
 * double-checked locking. Every method except the question list and the version check reads the
 * current login token from LoginManager and passes it as the header argument. Nothing here
 * subscribes, maps or caches, so threading, errors and parsing are left to the caller and to the
 * client setup.
 */
package com.zenvolio.diandianfawu.data.source.http;

import com.zenvolio.diandianfawu.data.source.HttpDataSource;
import com.zenvolio.diandianfawu.data.source.http.service.DataApiService;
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
import com.zenvolio.diandianfawu.http.RetrofitClient;
import com.zenvolio.diandianfawu.utils.LoginManager;

import io.reactivex.Observable;

import java.util.HashMap;

public class HttpDataSourceImpl implements HttpDataSource{

    private DataApiService service;
    /**
     * Initialized during construction of each instance by asking the RetrofitClient singleton for
     * a proxy. Every request method below goes through this field, so base URL, converters and
     * call adapter all come from that client.
     */
    private final DataApiService dataService = RetrofitClient.getInstance().create(DataApiService.class);

    /**
     * Both getInstance overloads share this field. It is volatile so a thread that sees it
     * non-null also sees a fully built object, which the unlocked first check of double-checked
     * locking depends on.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    private HttpDataSourceImpl(DataApiService service) {
        this.service = service;
    }

    /**
     * Public, so callers can also build instances outside the shared INSTANCE, and each one asks
     * RetrofitClient for its own proxy.
     */
    public HttpDataSourceImpl(){

    }

    /**
     * Only the first call of either overload creates the object; after that the existing INSTANCE
     * is returned and the argument is not looked at. For example, getInstance() followed by
     * getInstance(s) returns the object made by the no-argument constructor.
     */
    public static HttpDataSourceImpl getInstance(DataApiService service) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(service);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The outer check skips the lock once INSTANCE is set. The inner check, under the class lock,
     * stops two racing threads from both constructing.
     */
    public static HttpDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the reference without locking. The next getInstance call builds a new object with a
     * new proxy, while holders of the old object keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    @Override
    public Observable<HomeQuestionEntity> getHomeQuestionList(HashMap<String, String> params) {
        // The map goes out as the request body, and no token is sent.
        return dataService.getQuestionList(params);
    }

    @Override
    public Observable<HomeBannerEntity> getHomeBanner() {
        // The token is read when this method is called, not when the Observable is subscribed, so
        // a login in between is not seen by this request. Retrofit omits a header whose value is
        // null.
        return dataService.getHomeBanner(LoginManager.getToken());
    }

    @Override
    public Observable<HotBannerEntity> getHotBanner(int hotType) {
        return dataService.getHotBanner(LoginManager.getToken(),hotType);
    }

    @Override
    public Observable<OneKeyLoginEntity> oneKeyLogin(HashMap<String, String> params) {
        // The map is sent as query parameters of a POST rather than as a body, and the current
        // token, if any, is sent as well.
        return dataService.oneKeyLogin(LoginManager.getToken(),params);
    }

    @Override
    public Observable<CategoryEntity> getVideoListCate() {
        return dataService.getVideoListCate(LoginManager.getToken());
    }

    @Override
    public Observable<HotVideoListEntity> getVideoLists(HashMap<String, String> params) {
        return dataService.getVideoLists(LoginManager.getToken(),params);
    }

    @Override
    public Observable<HotNewsListEntity> getNewsLists(HashMap<String, String> params) {
        return dataService.getNewsLists(LoginManager.getToken(),params);
    }

    @Override
    public Observable<ServiceListEntity> getServiceLists() {
        return dataService.getServiceLists(LoginManager.getToken());
    }

    @Override
    public Observable<MeVipInfoEntity> getIsVipAndState() {
        return dataService.getIsVipAndState(LoginManager.getToken());
    }

    @Override
    public Observable<CategoryEntity> getContractCategory() {
        return dataService.getContractCategory(LoginManager.getToken());
    }

    @Override
    public Observable<ContractListEntity> getContractDownloadList(HashMap<String, String> params) {
        return dataService.getDownloadList(LoginManager.getToken(),params);
    }

    @Override
    public Observable<BaseResponse> getDownloadContractToEmail(HashMap<String, String> params) {
        // Unlike the download list just above, these params travel as the query string of a GET.
        return dataService.downloadEmail(LoginManager.getToken(),params);
    }

    @Override
    public Observable<LawsuitIntroWord> getLawsuitIntro(int id) {
        return dataService.getLawsuitIntro(LoginManager.getToken(),id);
    }

    @Override
    public Observable<VersionInfo> getVerSion(HashMap<String, String> params) {
        // No token is sent, and the map becomes the query string.
        return dataService.getVerSion(params);
    }

    @Override
    public Observable<CategoryEntity> getLawsuitType(int pid) {
        // This hits the same endpoint that getVideoListCate and getContractCategory call with pid
        // fixed at 1 and 2, so getLawsuitType(2) builds the same request as getContractCategory().
        return dataService.getLawsuitType(LoginManager.getToken(),pid);
    }

    @Override
    public Observable<BaseResponse> postLawsuitForm(HashMap<String, String> params) {
        return dataService.postLawsuitForm(LoginManager.getToken(),params);
    }

    @Override
    public Observable<BaseResponse> postFinanceServiceForm(HashMap<String, String> params) {
        return dataService.postFinanceServiceForm(LoginManager.getToken(),params);
    }

    @Override
    public Observable<AboutUsEntity> getAboutUs() {
        return dataService.getAboutUs(LoginManager.getToken());
    }

    @Override
    public Observable<HotNewsDetailEntity> getHotNewsDetail(int id) {
        return dataService.getHotNewsDetail(LoginManager.getToken(),id);
    }

    @Override
    public Observable<PraiseEntity> postPraise(int id) {
        return dataService.postPraise(LoginManager.getToken(),id);
    }


    @Override
    public Observable<PraiseEntity> getFreeCount() {
        return dataService.getFreeCount(LoginManager.getToken());
    }

    @Override
    public Observable<BookCommitInfoEntity> commitBookService(HashMap<String, String> params) {
        return dataService.commitBookInfoForm(LoginManager.getToken(),params);
    }

    @Override
    public Observable<MemberSettingEntity> getMemberSetting(int id) {
        return dataService.getMemberSetting(LoginManager.getToken(),id);
    }


    @Override
    public Observable<OpenMemberVipEntity> openVip(int id) {
        return dataService.openMemberVip(LoginManager.getToken(),id);
    }

    @Override
    public Observable<OpenInvoiceListEntity> getOpenInvoiceList(HashMap<String, String> params) {
        return dataService.getOpenInvoiceList(LoginManager.getToken(),params);
    }

    @Override
    public Observable<PriceEntity> getOpenInvoicePrice(String ids) {
        return dataService.getOpenInvoicePrice(LoginManager.getToken(),ids);
    }

    @Override
    public Observable<BaseResponse> commitOpenInvoiceInfo(HashMap<String, String> params) {
        return dataService.commitOpenInvoiceInfo(LoginManager.getToken(),params);
    }

    @Override
    public Observable<InvoiceHistoryEntity> getInvoiceHistory(HashMap<String, String> params) {
        return dataService.getInvoiceHistory(LoginManager.getToken(),params);
    }

    @Override
    public Observable<PraiseEntity> getIsProfit() {
        return dataService.getProfitAuth(LoginManager.getToken());
    }

    @Override
    public Observable<LawEconomicsEntity> getProfitList(HashMap<String, String> params) {
        return dataService.getProfitList(LoginManager.getToken(),params);
    }

    @Override
    public Observable<ServiceRecodeEntity> getServiceRecodeList(HashMap<String, String> params) {
        return dataService.getServiceRecodeList(LoginManager.getToken(),params);
    }

    @Override
    public Observable<ChatUserEntity> getHuanXinLogin() {
        return dataService.getHuanXinToken(LoginManager.getToken());
    }

    @Override
    public Observable<BaseResponse> updateAccountInfo(String heading,String name) {
        // Both values become query parameters of a POST. Retrofit leaves a null one out of the
        // URL, so the request then goes without that field.
        return dataService.updateAccountInfo(LoginManager.getToken(),heading,name);
    }

    @Override
    public Observable<Qiniu> getUploadToken() {
        return dataService.getUploadToken(LoginManager.getToken());
    }

    @Override
    public Observable<BaseResponse> checkToken() {
        return dataService.checkToken(LoginManager.getToken());
    }

    @Override
    public Observable<OpenMemberVipEntity> payForApp(String ddid) {
        return dataService.payForApp(LoginManager.getToken(),ddid);
    }
}
