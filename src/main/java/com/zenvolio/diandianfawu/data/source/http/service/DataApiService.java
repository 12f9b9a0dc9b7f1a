/*
 * Declares the app's HTTP calls as a Retrofit interface, whose proxy RetrofitClient builds and
 * HttpDataSourceImpl calls. Each method ties one path and verb to how its arguments travel: the
 * token in the WX-Token header, single values as query parameters, and maps either as a request
 * body or as a query map. Every method returns an RxJava Observable, so a request is made only
 * when a caller subscribes.
 */
package com.zenvolio.diandianfawu.data.source.http.service;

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

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DataApiService {

    /**
     * The map is posted as the body with no WX-Token header, and how the body is encoded depends
     * on the converter set on the Retrofit client.
     */
    @POST("/appServer/getZxList")
    Observable<HomeQuestionEntity> getQuestionList(@Body Map<String,String> map);

    @POST("/appServer/banner")
    Observable<HomeBannerEntity> getHomeBanner(@Header("WX-Token")String token);

    @GET("/wx/api/cfg/banner")
    Observable<HotBannerEntity> getHotBanner(@Header("WX-Token")String token,@Query("id")int id);

    /**
     * Although this is a POST, the map is written into the query string, so the request body is
     * empty.
     */
    @POST("/app/oneKeyLogin")
    Observable<OneKeyLoginEntity> oneKeyLogin(@Header("WX-Token")String token,@QueryMap Map<String,String> param);

    /**
     * The query pid=1 is fixed in the path itself. The getCate declarations below reach the same
     * endpoint with pid 2 or with a caller-supplied pid.
     */
    @GET("/xcx/getCate?pid=1")
    Observable<CategoryEntity> getVideoListCate(@Header("WX-Token")String token);

    @POST("/wx/api/agent/kclist")
    Observable<HotVideoListEntity> getVideoLists(@Header("WX-Token")String token,@Body Map<String, String> params);

    @POST("/wx/api/zixun/list")
    Observable<HotNewsListEntity> getNewsLists(@Header("WX-Token")String token,@Body Map<String, String> params);

    @GET("/wx/api/cfg/fuwulist")
    Observable<ServiceListEntity> getServiceLists(@Header("WX-Token")String token);

    @GET("/wx/api/membercenter/huiyuanAndDj")
    Observable<MeVipInfoEntity> getIsVipAndState(@Header("WX-Token")String token);

    @GET("/xcx/getCate?pid=2")
    Observable<CategoryEntity> getContractCategory(@Header("WX-Token")String token);

    @POST("/wx/api/agent/downlist")
    Observable<ContractListEntity> getDownloadList(@Header("WX-Token")String token,@Body Map<String, String> params);

    /**
     * As a GET, the map is appended as query parameters, and Retrofit refuses a map that holds a
     * null key or value.
     */
    @GET("/wx/api/agent/downbyemail")
    Observable<BaseResponse>  downloadEmail(@Header("WX-Token")String token,@QueryMap Map<String, String> params);

    @GET("/xcx/getwz")
    Observable<LawsuitIntroWord> getLawsuitIntro(@Header("WX-Token")String token,@Query("id")int id);

    /**
     * Besides getQuestionList, this is the only call with no token header, and its map becomes the
     * query string.
     */
    @GET("/app/checkVersion")
    Observable<VersionInfo> getVerSion(@QueryMap Map<String, String> params);

    @GET("/xcx/getCate")
    Observable<CategoryEntity> getLawsuitType(@Header("WX-Token")String token,@Query("pid")int pid);

    @POST("/wx/api/order/daili")
    Observable<BaseResponse> postLawsuitForm(@Header("WX-Token")String token,@Body Map<String, String> params);

    @POST("/wx/api/order/rongzi")
    Observable<BaseResponse> postFinanceServiceForm(@Header("WX-Token")String token,@Body Map<String, String> params);

    @GET("/wx/api/fuwu/aboutus")
    Observable<AboutUsEntity> getAboutUs(@Header("WX-Token")String token);

    @GET("/wx/api/zixun/det")
    Observable<HotNewsDetailEntity> getHotNewsDetail(@Header("WX-Token")String token,@Query("id") int id);

    @GET("/wx/api/agent/zankc")
    Observable<PraiseEntity> postPraise(@Header("WX-Token")String token,@Query("id") int id);

    @GET("/wx/api/order/getMfCount")
    Observable<PraiseEntity> getFreeCount(@Header("WX-Token")String token);

    @POST("/wx/api/order/wenshu")
    Observable<BookCommitInfoEntity> commitBookInfoForm(@Header("WX-Token")String token,@Body Map<String, String> params);

    @GET("/wx/api/cfg/setting")
    Observable<MemberSettingEntity> getMemberSetting(@Header("WX-Token")String token,@Query("id") int id);

    @GET("/wx/api/chonghuiyuanForApp")
    Observable<OpenMemberVipEntity> openMemberVip(@Header("WX-Token")String token,@Query("id") int id);

    @POST("/wx/api/invoice/rechargelist")
    Observable<OpenInvoiceListEntity> getOpenInvoiceList(@Header("WX-Token")String token,@Body Map<String, String> params);

    /**
     * ids is sent as a single query value that Retrofit URL-encodes, so any list of ids must
     * already be joined into this one string.
     */
    @GET("/wx/api/invoice/invoicesl")
    Observable<PriceEntity> getOpenInvoicePrice(@Header("WX-Token")String token,@Query("ids") String ids);

    @POST("/wx/api/invoice/invoiceapply")
    Observable<BaseResponse> commitOpenInvoiceInfo(@Header("WX-Token")String token,@Body Map<String, String> params);

    @POST("/wx/api/invoice/invoicelist")
    Observable<InvoiceHistoryEntity> getInvoiceHistory(@Header("WX-Token")String token,@Body Map<String, String> params);

    @GET("/wx/api/membercenter/profit")
    Observable<PraiseEntity> getProfitAuth(@Header("WX-Token")String token);

    @POST("/wx/api/membercenter/profitList")
    Observable<LawEconomicsEntity> getProfitList(@Header("WX-Token")String token,@Body Map<String, String> params);

    @POST("/wx/api/order/userorderlist")
    Observable<ServiceRecodeEntity> getServiceRecodeList(@Header("WX-Token")String token,@Body Map<String, String> params);

    /**
     * Like getUploadToken and checkToken below, this POST carries nothing but the token header, so
     * Retrofit sends an empty body.
     */
    @POST("/wx/api/account/getHuanxinToken")
    Observable<ChatUserEntity> getHuanXinToken(@Header("WX-Token")String token);

    /**
     * heading and name go in the query string of a POST, and a null value for either is left out
     * of the URL.
     */
    @POST("/wx/api/account/updateAccountInfo")
    Observable<BaseResponse> updateAccountInfo(@Header("WX-Token")String token, @Query("heading") String heading,@Query("name") String name);

    @POST("/wx/api/account/getUploadToken")
    Observable<Qiniu> getUploadToken(@Header("WX-Token")String token);

    @POST("/app/checkToken")
    Observable<BaseResponse> checkToken(@Header("WX-Token")String token);

    /**
     * This path has no leading slash, unlike the others, so Retrofit resolves it against the base
     * URL's path instead of from the host root. With a base URL ending in api/, this becomes
     * …/api/wx/api/payForApp, while /app/checkToken drops that api segment.
     */
    @POST("wx/api/payForApp")
    Observable<OpenMemberVipEntity> payForApp(@Header("WX-Token")String token,@Query("ddid") String ddid);
}
