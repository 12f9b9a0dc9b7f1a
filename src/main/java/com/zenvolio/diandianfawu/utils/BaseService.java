/*
 * Declares the HTTP endpoints of a backend as a Retrofit service interface. A Retrofit instance
 * turns it into a proxy whose methods each build one request and return a cold RxJava 2 Observable
 * that emits the raw response body. Every endpoint but one is a POST that sends its arguments as
 * URL query parameters taken from a string map, with no request body; the remaining one is a
 * streaming GET to a URL the caller supplies. Paths without a leading slash resolve under the base
 * URL's path, and paths with one resolve from the host root. Nothing here holds state, so parsing
 * each ResponseBody and closing it is left to the subscriber.
 */
package com.zenvolio.diandianfawu.utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Method names do not always match their paths, and several routes share a last segment under
 * different prefixes (checkToken under user, coach and interim; getIndexData under user, coach and
 * wx), so match server routes by path string, not by method name. An Observable returned here
 * sends nothing until subscribed and sends a new request on each subscription. The Observable
 * return type needs an RxJava 2 call adapter factory on the Retrofit instance, while ResponseBody
 * needs no converter.
 */
public interface BaseService {

    @POST("user/userLogin")
    Observable<ResponseBody> login(@QueryMap Map<String,String> map);

    /**
     * Sits under the v1 prefix, which only scanQrCode shares. With the standard RxJava 2 adapter,
     * a non-2xx status reaches the subscriber as an HttpException through onError rather than as
     * an emitted body, here and for every other method.
     */
    @POST("v1/token")
    Observable<ResponseBody> test(@QueryMap Map<String,String> map);

    /**
     * This is the only parameter declared as HashMap rather than Map, so callers must pass a
     * HashMap or a subclass such as LinkedHashMap. Query order then follows that instance's
     * iteration order.
     */
    @POST("system/getUploadPolicy")
    Observable<ResponseBody> getUploadPolicy(@QueryMap HashMap<String, String> map);

    @POST("user/updateUserInfo")
    Observable<ResponseBody> updateUserInfo(@QueryMap Map<String,String> map);

    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);

    @POST("user/regNewAccount")
    Observable<ResponseBody> regNewAccount(@QueryMap Map<String,String> map);

    @POST("user/loginOut")
    Observable<ResponseBody> loginOut(@QueryMap Map<String,String> map);

    @POST("user/updatePwd")
    Observable<ResponseBody> updatePwd(@QueryMap Map<String,String> map);

    @POST("user/getUserIndex")
    Observable<ResponseBody> getUserIndex(@QueryMap Map<String,String> map);

    @POST("user/getCash")
    Observable<ResponseBody> getCash(@QueryMap Map<String,String> map);

    @POST("user/getShopInfo")
    Observable<ResponseBody> getShopInfo(@QueryMap Map<String,String> map);

    @POST("user/getDiscount")
    Observable<ResponseBody> getDiscount(@QueryMap Map<String,String> map);

    /**
     * Shares the system/caluse prefix with getAbout, getServerInfo, getPrivacy, getMemberProtocol,
     * getAssess and getCardInfo further down.
     */
    @POST("system/caluse/getDiscountInfo ")
    Observable<ResponseBody> getDiscountInfo(@QueryMap Map<String,String> map);

    @POST("user/getCouponList")
    Observable<ResponseBody> getCouponList(@QueryMap Map<String,String> map);

    @POST("user/getTestData")
    Observable<ResponseBody> getTestData(@QueryMap Map<String,String> map);

    @POST("user/getTestDataInfo")
    Observable<ResponseBody> getTestDataInfo(@QueryMap Map<String,String> map);

    @POST("user/deleteTestData")
    Observable<ResponseBody> deleteTestData(@QueryMap Map<String,String> map);

    @POST("user/beginTest")
    Observable<ResponseBody> beginTest(@QueryMap Map<String,String> map);

    @POST("user/getChangePhoneCode")
    Observable<ResponseBody> getChangePhoneCode(@QueryMap Map<String,String> map);

    @POST("user/valiChangePhoneCode")
    Observable<ResponseBody> valiChangePhoneCode(@QueryMap Map<String,String> map);

    @POST("user/sendNewPhoneCode")
    Observable<ResponseBody> sendNewPhoneCode(@QueryMap Map<String,String> map);

    @POST("user/getVisioTestData")
    Observable<ResponseBody> getVisioTestData(@QueryMap Map<String,String> map);

    @POST("user/getVisioWdTestDataByDate")
    Observable<ResponseBody> getVisioWdTestDataByDate(@QueryMap Map<String,String> map);

    @POST("user/getVisioCfTestDataByDate")
    Observable<ResponseBody> getVisioCfTestDataByDate(@QueryMap Map<String,String> map);

    @POST("user/getShopList")
    Observable<ResponseBody> getShopList(@QueryMap Map<String,String> map);

    @POST("system/checkVersion")
    Observable<ResponseBody> checkVersion(@QueryMap Map<String,String> map);

    /**
     * The method name differs from its route: it posts to system/getNotification.
     */
    @POST("system/getNotification")
    Observable<ResponseBody> getMessageHistory(@QueryMap Map<String,String> map);

    @POST("system/getCommonLanguage")
    Observable<ResponseBody> getCommonLanguage(@QueryMap Map<String,String> map);

    @POST("system/getIndexImage")
    Observable<ResponseBody> getIndexImage(@QueryMap Map<String,String> map);

    @POST("system/openDoor")
    Observable<ResponseBody> openDoor(@QueryMap Map<String,String> map);

    @POST("system/outShop")
    Observable<ResponseBody> outShop(@QueryMap Map<String,String> map);

    @POST("system/uploadErrorData")
    Observable<ResponseBody> uploadErrorData(@QueryMap Map<String,String> map);

    /**
     * User-side token route; coach/checkToken is checkCoachToken and interim/checkToken is
     * featurecheckToken, and each is a separate request.
     */
    @POST("user/checkToken")
    Observable<ResponseBody> checkToken(@QueryMap Map<String,String> map);

    @POST("user/buyCard")
    Observable<ResponseBody> buyCard(@QueryMap Map<String,String> map);

    @POST("user/getCardList")
    Observable<ResponseBody> getCardList(@QueryMap Map<String,String> map);

    @POST("user/buyCoupon")
    Observable<ResponseBody> buyCoupon(@QueryMap Map<String,String> map);

    @POST("user/feedback")
    Observable<ResponseBody> feedback(@QueryMap Map<String,String> map);

    @POST("system/chooseData")
    Observable<ResponseBody> chooseData(@QueryMap Map<String,String> map);

    @POST("user/sendRegCode")
    Observable<ResponseBody> sendRegCode(@QueryMap Map<String,String> map);

    @POST("user/updateReserveTime")
    Observable<ResponseBody> updateReserveTime(@QueryMap Map<String,String> map);

    @POST("user/chooseCity")
    Observable<ResponseBody> chooseCity(@QueryMap Map<String,String> map);

    @POST("user/addFriendByCode")
    Observable<ResponseBody> addFriendByCode(@QueryMap Map<String,String> map);

    @POST("user/getMyImFriend")
    Observable<ResponseBody> getMyImFriend(@QueryMap Map<String,String> map);

    @POST("user/getCoachImAccount")
    Observable<ResponseBody> getCoachImAccount(@QueryMap Map<String,String> map);

    @POST("user/cancleReserve")
    Observable<ResponseBody> cancleReserve(@QueryMap Map<String,String> map);

    @POST("user/confirmReserve")
    Observable<ResponseBody> confirmReserve(@QueryMap Map<String,String> map);

    @POST("user/getReserve")
    Observable<ResponseBody> getReserve(@QueryMap Map<String,String> map);

    @POST("user/getReserveInfo")
    Observable<ResponseBody> getReserveInfo(@QueryMap Map<String,String> map);

    /**
     * This method and cancleShopReserve1 are distinct routes differing only in the trailing digit.
     * The same split appears with shopReserve and shopReserve1, and getShopReserve reaches only
     * the 1 variant.
     */
    @POST("user/cancleShopReserve")
    Observable<ResponseBody> cancleShopReserve(@QueryMap Map<String,String> map);

    @POST("user/cancleShopReserve1")
    Observable<ResponseBody> cancleShopReserve1(@QueryMap Map<String,String> map);

    @POST("user/clearReceive")
    Observable<ResponseBody> clearReceive(@QueryMap Map<String,String> map);

    @POST("user/receverNewUserGift")
    Observable<ResponseBody> receverNewUserGift(@QueryMap Map<String,String> map);

    @POST("user/getFriCode")
    Observable<ResponseBody> getFriCode(@QueryMap Map<String,String> map);

    @POST("user/checkCode")
    Observable<ResponseBody> checkCode(@QueryMap Map<String,String> map);

    /**
     * The trailing 1 exists only in the method name; the route is user/changePhone.
     */
    @POST("user/changePhone")
    Observable<ResponseBody> changePhone1(@QueryMap Map<String,String> map);

    @POST("user/getConsumeItem")
    Observable<ResponseBody> getConsumeItem(@QueryMap Map<String,String> map);

    @POST("user/getLessonList")
    Observable<ResponseBody> getLessonList(@QueryMap Map<String,String> map);

    @POST("user/getLessonInfo")
    Observable<ResponseBody> getLessonInfo(@QueryMap Map<String,String> map);

    @POST("user/getCoachAssess")
    Observable<ResponseBody> getCoachAssess(@QueryMap Map<String,String> map);

    @POST("user/getShopAssess")
    Observable<ResponseBody> getShopAssess(@QueryMap Map<String,String> map);

    @POST("user/getShareInfo")
    Observable<ResponseBody> getShareInfo(@QueryMap Map<String,String> map);

    @POST("user/getMyShare")
    Observable<ResponseBody> getMyShare(@QueryMap Map<String,String> map);

    @POST("user/receiveShare")
    Observable<ResponseBody> receiveShare(@QueryMap Map<String,String> map);

    @POST("user/shareSuccess")
    Observable<ResponseBody> shareSuccess(@QueryMap Map<String,String> map);

    @POST("user/receiveShareInfo")
    Observable<ResponseBody> receiveShareInfo(@QueryMap Map<String,String> map);

    @POST("user/buyCardAgain")
    Observable<ResponseBody> buyCardAgain(@QueryMap Map<String,String> map);

    @POST("user/getUserCard")
    Observable<ResponseBody> getUserCard(@QueryMap Map<String,String> map);

    @POST("user/getCanUseCard")
    Observable<ResponseBody> getCanUseCard(@QueryMap Map<String,String> map);

    /**
     * The method name adds a get prefix; the route is user/buyCardForScan, beside buyCard and
     * buyCardAgain.
     */
    @POST("user/buyCardForScan")
    Observable<ResponseBody> getBuyCardForScan(@QueryMap Map<String,String> map);

    @POST("user/getNewcomerGift1")
    Observable<ResponseBody> getNewcomerGift1(@QueryMap Map<String,String> map);

    @POST("user/getNewcomerGift2")
    Observable<ResponseBody> getNewcomerGift2(@QueryMap Map<String,String> map);

    @POST("/food/getMyReserveList")
    Observable<ResponseBody> getMyReserveList(@QueryMap Map<String,String> map);

    @POST("user/getChildConsume")
    Observable<ResponseBody> getChildConsume(@QueryMap Map<String,String> map);

    /**
     * The method drops the 1 that the route carries: it posts to user/getShopReserve1.
     */
    @POST("user/getShopReserve1")
    Observable<ResponseBody> getShopReserve(@QueryMap Map<String,String> map);

    @POST("user/getShopItem")
    Observable<ResponseBody> getShopItem(@QueryMap Map<String,String> map);

    @POST("user/getShopCardList")
    Observable<ResponseBody> getShopCardList(@QueryMap Map<String,String> map);

    @POST("user/getShopLesson")
    Observable<ResponseBody> getShopLesson(@QueryMap Map<String,String> map);

    @POST("user/shopReserve")
    Observable<ResponseBody> shopReserve(@QueryMap Map<String,String> map);

    @POST("user/shopReserve1")
    Observable<ResponseBody> shopReserve1(@QueryMap Map<String,String> map);

    @POST("user/getShopCoach")
    Observable<ResponseBody> getShopCoach(@QueryMap Map<String,String> map);

    /**
     * Posts under the interim prefix, not user like the surrounding methods.
     */
    @POST("interim/addLesson")
    Observable<ResponseBody> addLesson(@QueryMap Map<String,String> map);

    @POST("user/getLessonReserve")
    Observable<ResponseBody> getLessonReserve(@QueryMap Map<String,String> map);

    @POST("user/lessonReserve")
    Observable<ResponseBody> lessonReserve(@QueryMap Map<String,String> map);

    @POST("user/lessonRequest")
    Observable<ResponseBody> lessonRequest(@QueryMap Map<String,String> map);

    /**
     * Posts under the coach prefix although it sits among user routes.
     * user/getCoachCanReserveTime, declared further down, is a different route.
     */
    @POST("coach/getCanReserveTime")
    Observable<ResponseBody> getCanReserveTime(@QueryMap Map<String,String> map);

    @POST("user/lessonSign")
    Observable<ResponseBody> lessonSign(@QueryMap Map<String,String> map);

    @POST("user/assessShop")
    Observable<ResponseBody> assessShop(@QueryMap Map<String,String> map);

    @POST("user/assessInterim")
    Observable<ResponseBody> assessInterim(@QueryMap Map<String,String> map);

    /**
     * Posts to user/getIndexData. The method named getIndexData posts to coach/getIndexData, and
     * getFeedbackInfo posts to /wx/getIndexData, so the three names hide one shared last segment.
     */
    @POST("user/getIndexData")
    Observable<ResponseBody> getHomeIndexData(@QueryMap Map<String,String> map);

    @POST("user/getArticleInfo")
    Observable<ResponseBody> getArticleInfo(@QueryMap Map<String,String> map);

    @POST("user/getArticleItem")
    Observable<ResponseBody> getArticleItem(@QueryMap Map<String,String> map);

    @POST("user/getCoach")
    Observable<ResponseBody> getCoach(@QueryMap Map<String,String> map);

    @POST("user/getSportData")
    Observable<ResponseBody> getSportData(@QueryMap Map<String,String> map);

    /**
     * Posts to user/changeIdentity; the method named changeIdentity posts to coach/changeIdentity
     * instead.
     */
    @POST("user/changeIdentity")
    Observable<ResponseBody> changeUserIdentity(@QueryMap Map<String,String> map);

    @POST("user/oneKeyLogin")
    Observable<ResponseBody> oneKeyLogin(@QueryMap Map<String,String> map);

    @POST("user/deleteOrder")
    Observable<ResponseBody> deleteOrder(@QueryMap Map<String,String> map);

    /**
     * User-side order detail; coach/getOrderInfo is reached through getCoachOrderInfo.
     */
    @POST("user/getOrderInfo")
    Observable<ResponseBody> getOrderInfo(@QueryMap Map<String,String> map);

    @POST("user/getOrderList")
    Observable<ResponseBody> getOrderList(@QueryMap Map<String,String> map);

    @POST("user/buyInterimLesson")
    Observable<ResponseBody> buyInterimLesson(@QueryMap Map<String,String> map);

    @POST("user/getLastJoinShop")
    Observable<ResponseBody> getLastJoinShop(@QueryMap Map<String,String> map);

    @POST("user/getUserCenter")
    Observable<ResponseBody> getUserCenter(@QueryMap Map<String,String> map);

    @POST("user/receiveCoupon")
    Observable<ResponseBody> receiveCoupon(@QueryMap Map<String,String> map);

    @POST("coach/sendCustomizeLesson")
    Observable<ResponseBody> sendCustomizeLesson(@QueryMap Map<String,String> map);

    @POST("coach/changeIdentity")
    Observable<ResponseBody> changeIdentity(@QueryMap Map<String,String> map);

    @POST("coach/getIndexData")
    Observable<ResponseBody> getIndexData(@QueryMap Map<String,String> map);

    @POST("coach/updateReceiveReserve")
    Observable<ResponseBody> updateReceiveReserve(@QueryMap Map<String,String> map);

    @POST("coach/getSkillList")
    Observable<ResponseBody> getSkillList(@QueryMap Map<String,String> map);

    @POST("coach/updateSkillList")
    Observable<ResponseBody> updateSkillList(@QueryMap Map<String,String> map);

    @POST("coach/updateBodyAuth")
    Observable<ResponseBody> updateBodyAuth(@QueryMap Map<String,String> map);

    @POST("coach/updateJobAuth")
    Observable<ResponseBody> updateJobAuth(@QueryMap Map<String,String> map);

    @POST("coach/updateCoachInfo")
    Observable<ResponseBody> updateCoachInfo(@QueryMap Map<String,String> map);

    @POST("coach/updateNameAuth")
    Observable<ResponseBody> updateNameAuth(@QueryMap Map<String,String> map);

    @POST("coach/updateCoachAttachData")
    Observable<ResponseBody> updateCoachAttachData(@QueryMap Map<String,String> map);

    @POST("coach/getOrderInfo")
    Observable<ResponseBody> getCoachOrderInfo(@QueryMap Map<String,String> map);

    /**
     * The name mentions an order list, but the route is coach/getShopOrder.
     */
    @POST("coach/getShopOrder")
    Observable<ResponseBody> coachGetOrderList(@QueryMap Map<String,String> map);

    @POST("coach/getAccountDetailedInfo")
    Observable<ResponseBody> getAccountDetailedInfo(@QueryMap Map<String,String> map);

    @POST("coach/checkToken")
    Observable<ResponseBody> checkCoachToken(@QueryMap Map<String,String> map);

    @POST("coach/getCoachCenter")
    Observable<ResponseBody> getCoachCenter(@QueryMap Map<String,String> map);

    /**
     * Posts to coach/getCoach, while the method named getCoach posts to user/getCoach.
     */
    @POST("coach/getCoach")
    Observable<ResponseBody> getCoachData(@QueryMap Map<String,String> map);

    @POST("coach/getCoachUserInfo")
    Observable<ResponseBody> getCoachUserInfo(@QueryMap Map<String,String> map);

    /**
     * Despite the user-style name, this posts under the coach prefix.
     */
    @POST("coach/getUserInfo")
    Observable<ResponseBody> getUserInfo(@QueryMap Map<String,String> map);

    @POST("coach/getUserImAccount")
    Observable<ResponseBody> getUserImAccount(@QueryMap Map<String,String> map);

    @POST("coach/getReserveItem")
    Observable<ResponseBody> getReserveItem(@QueryMap Map<String,String> map);

    /**
     * The leading slash sets this route apart from the unslashed coach paths around it. When the
     * base URL has a path, /coach/updateMemberRz, /coach/clearUser and /coach/executeBtn skip that
     * path while coach/getUserTestData keeps it.
     */
    @POST("/coach/updateMemberRz")
    Observable<ResponseBody> updateMemberRz(@QueryMap Map<String,String> map);

    @POST("coach/getUserTestData")
    Observable<ResponseBody> getUserTestData(@QueryMap Map<String,String> map);

    @POST("/coach/clearUser")
    Observable<ResponseBody> clearUser(@QueryMap Map<String,String> map);

    /**
     * Posts to coach/getMemberLesson; the method named getMemberLesson posts to
     * action/getMemberLesson.
     */
    @POST("coach/getMemberLesson")
    Observable<ResponseBody> cusgetMemberLesson(@QueryMap Map<String,String> map);

    /**
     * Coach-side route; action/getUserLesson is reached through getUserLessonAction.
     */
    @POST("coach/getUserLesson")
    Observable<ResponseBody> getUserLesson(@QueryMap Map<String,String> map);

    @POST("coach/getSystemLesson")
    Observable<ResponseBody> getSystemLesson(@QueryMap Map<String,String> map);

    @POST("coach/saveCustomizeLesson")
    Observable<ResponseBody> saveCustomizeLesson(@QueryMap Map<String,String> map);

    @POST("coach/saveSystemLesson")
    Observable<ResponseBody> saveSystemLesson(@QueryMap Map<String,String> map);

    @POST("/coach/executeBtn")
    Observable<ResponseBody> executeBtn(@QueryMap Map<String,String> map);

    @POST("coach/getCoachLesson")
    Observable<ResponseBody> getCoachLesson(@QueryMap Map<String,String> map);

    /**
     * Posts to interim/getLessonInfo; the method without the 1 suffix posts to user/getLessonInfo.
     */
    @POST("interim/getLessonInfo")
    Observable<ResponseBody> getLessonInfo1(@QueryMap Map<String,String> map);

    /**
     * Coach-side twin of getLessonReserve, which posts to user/getLessonReserve.
     */
    @POST("coach/getLessonReserve")
    Observable<ResponseBody> getCoachLessonReserve(@QueryMap Map<String,String> map);

    @POST("coach/coachSendReserve")
    Observable<ResponseBody> coachSendReserve(@QueryMap Map<String,String> map);

    @POST("coach/getUserItem")
    Observable<ResponseBody> getUserItem(@QueryMap Map<String,String> map);

    @POST("coach/getUserList")
    Observable<ResponseBody> getUserList(@QueryMap Map<String,String> map);

    @POST("action/getType")
    Observable<ResponseBody> getType(@QueryMap Map<String,String> map);

    @POST("action/getActionPage")
    Observable<ResponseBody> getActionPage(@QueryMap Map<String,String> map);

    @POST("action/getActionByType")
    Observable<ResponseBody> getActionByType(@QueryMap Map<String,String> map);

    /**
     * The route is action/getAction, without the Info suffix.
     */
    @POST("action/getAction")
    Observable<ResponseBody> getActionInfo(@QueryMap Map<String,String> map);

    @POST("action/getGroupInfo")
    Observable<ResponseBody> getGroupInfo(@QueryMap Map<String,String> map);

    /**
     * The method name does not match the route: it posts to action/getActionGroupComb.
     */
    @POST("action/getActionGroupComb")
    Observable<ResponseBody> getActioGroupByAims(@QueryMap Map<String,String> map);

    @POST("action/createLesson")
    Observable<ResponseBody> createLesson(@QueryMap Map<String,String> map);

    @POST("action/createSystemLesson")
    Observable<ResponseBody> createSystemLesson(@QueryMap Map<String,String> map);

    @POST("action/getMemberLesson")
    Observable<ResponseBody> getMemberLesson(@QueryMap Map<String,String> map);

    @POST("action/getCombAction")
    Observable<ResponseBody> getCombAction(@QueryMap Map<String,String> map);

    /**
     * Adds an Action suffix to tell it apart from getUserLesson, which posts to
     * coach/getUserLesson.
     */
    @POST("action/getUserLesson")
    Observable<ResponseBody> getUserLessonAction(@QueryMap Map<String,String> map);

    @POST("action/beginTraining")
    Observable<ResponseBody> beginTraining(@QueryMap Map<String,String> map);

    @POST("action/stopTraining")
    Observable<ResponseBody> stopTraining(@QueryMap Map<String,String> map);

    @POST("action/endTraining")
    Observable<ResponseBody> endTraining(@QueryMap Map<String,String> map);

    /**
     * Spelled cancel here under action; cancleLesson further down posts to interim/cancleLesson, a
     * separate route.
     */
    @POST("action/cancelLesson")
    Observable<ResponseBody> cancelLesson(@QueryMap Map<String,String> map);

    @POST("v1/scanQrCode")
    Observable<ResponseBody> scanQrCode(@QueryMap Map<String,String> map);

    /**
     * Like getDiscountInfo, this and the five methods after it use the system/caluse prefix.
     */
    @POST("system/caluse/getAbout")
    Observable<ResponseBody> getAbout(@QueryMap Map<String,String> map);

    @POST("system/caluse/getServerInfo")
    Observable<ResponseBody> getServerInfo(@QueryMap Map<String,String> map);

    @POST("system/caluse/getPrivacy")
    Observable<ResponseBody> getPrivacy(@QueryMap Map<String,String> map);

    @POST("system/caluse/getMemberProtocol")
    Observable<ResponseBody> getMemberProtocol(@QueryMap Map<String,String> map);

    @POST("system/caluse/getAssess")
    Observable<ResponseBody> getAssess(@QueryMap Map<String,String> map);

    @POST("system/caluse/getCardInfo")
    Observable<ResponseBody> getCardInfo(@QueryMap Map<String,String> map);

    @POST("user/sendSmsForFind")
    Observable<ResponseBody> sendSmsForFind(@QueryMap Map<String,String> map);

    @POST("user/changePassword")
    Observable<ResponseBody> changePassword(@QueryMap Map<String,String> map);

    /**
     * All seven /wx routes from here to getLastMonthTimeSuite are root-relative, so they skip any
     * path in the base URL. This one posts to /wx/bindInterim although the method is named as a
     * getter.
     */
    @POST("/wx/bindInterim")
    Observable<ResponseBody> getSpecialConsumeInfo(@QueryMap Map<String,String> map);

    @POST("/wx/bindConsume")
    Observable<ResponseBody> bindConsumeInfo(@QueryMap Map<String,String> map);

    /**
     * Names in this block describe the screen data rather than the route: /wx/getInterimInfo,
     * /wx/getIndexData, /wx/getCgInfo, /wx/getSalesInfo and /wx/getMonthCardInfo back the methods
     * declared here and on the four lines below.
     */
    @POST("/wx/getInterimInfo")
    Observable<ResponseBody> getLastMonthSpecialClass(@QueryMap Map<String,String> map);

    @POST("/wx/getIndexData")
    Observable<ResponseBody> getFeedbackInfo(@QueryMap Map<String,String> map);

    @POST("/wx/getCgInfo")
    Observable<ResponseBody> getLastMonthNormalClass(@QueryMap Map<String,String> map);

    @POST("/wx/getSalesInfo")
    Observable<ResponseBody> getLastMonthSale(@QueryMap Map<String,String> map);

    @POST("/wx/getMonthCardInfo")
    Observable<ResponseBody> getLastMonthTimeSuite(@QueryMap Map<String,String> map);

    @POST("user/getPTCPInfo")
    Observable<ResponseBody> getPTCPInfo(@QueryMap Map<String,String> map);

    @POST("user/getUserPTCPInfo")
    Observable<ResponseBody> getUserPTCPInfo(@QueryMap Map<String,String> map);

    /**
     * This route and comm/commentZan have no leading slash, while the other comm routes do. With a
     * base URL that has a path, the community endpoints therefore resolve to two different roots.
     */
    @POST("comm/getCommunityPostForPage")
    Observable<ResponseBody> getCommunityFirstPageList(@QueryMap Map<String,String> map);

    /**
     * The method names describe comment levels; the routes are /comm/getCommunityComments and,
     * next, /comm/getCommunityCommentsForPid.
     */
    @POST("/comm/getCommunityComments")
    Observable<ResponseBody> getOneLayerComment(@QueryMap Map<String,String> map);

    @POST("/comm/getCommunityCommentsForPid")
    Observable<ResponseBody> getSecondCommentList(@QueryMap Map<String,String> map);

    @POST("/comm/deleteCommunityPost")
    Observable<ResponseBody> deletePost(@QueryMap Map<String,String> map);

    @POST("/comm/commentPost")
    Observable<ResponseBody> postComment(@QueryMap Map<String,String> map);

    @POST("/comm/checkContent")
    Observable<ResponseBody> checkContent(@QueryMap Map<String,String> map);

    @POST("/comm/sendPost")
    Observable<ResponseBody> sendPostContent(@QueryMap Map<String,String> map);

    @POST("comm/commentZan")
    Observable<ResponseBody> postCommentPraise(@QueryMap Map<String,String> map);

    /**
     * Root-relative /comm/getUserIndex, distinct from user/getUserIndex, which getUserIndex
     * reaches.
     */
    @POST("/comm/getUserIndex")
    Observable<ResponseBody> getUserHomePage(@QueryMap Map<String,String> map);

    /**
     * Another root-relative wx route, declared apart from the earlier /wx block.
     */
    @POST("/wx/getConsumeInfoByDate")
    Observable<ResponseBody> getAssignDateConsume(@QueryMap Map<String,String> map);

    /**
     * Every /food route from here to assessFoodOrder starts with a slash, as
     * /food/getMyReserveList does, so the whole group resolves from the host root.
     */
    @POST("/food/getFoodReserve")
    Observable<ResponseBody> getFoodReserveList(@QueryMap Map<String,String> map);

    @POST("/food/reserveFood")
    Observable<ResponseBody> postFoodReserve(@QueryMap Map<String,String> map);

    @POST("/food/getDeliveryPrice")
    Observable<ResponseBody> getDeliveryPrice(@QueryMap Map<String,String> map);

    @POST("/food/getFoodShopList")
    Observable<ResponseBody> getFoodShopList(@QueryMap Map<String,String> map);

    @POST("/food/getShopFoodList")
    Observable<ResponseBody> getShopFoodList(@QueryMap Map<String,String> map);

    /**
     * Posts to /food/getShopAssess; the method named getShopAssess posts to user/getShopAssess.
     */
    @POST("/food/getShopAssess")
    Observable<ResponseBody> getFoodShopAssess(@QueryMap Map<String,String> map);

    @POST("/food/getAccountAddress")
    Observable<ResponseBody> getAccountAddress(@QueryMap Map<String,String> map);

    @POST("/food/addAccountAddress")
    Observable<ResponseBody> addAccountAddress(@QueryMap Map<String,String> map);

    @POST("/food/updateAccountAddress")
    Observable<ResponseBody> updateAccountAddress(@QueryMap Map<String,String> map);

    /**
     * The List suffix is only in the name; the route is /food/getFoodOrder.
     */
    @POST("/food/getFoodOrder")
    Observable<ResponseBody> getFoodOrderList(@QueryMap Map<String,String> map);

    @POST("/food/getFoodOrderInfo")
    Observable<ResponseBody> getFoodOrderInfo(@QueryMap Map<String,String> map);

    @POST("/food/buyFood")
    Observable<ResponseBody> buyFood(@QueryMap Map<String,String> map);

    @POST("/food/buyFoodForDelivery ")
    Observable<ResponseBody> buyFoodForDelivery(@QueryMap Map<String,String> map);

    @POST("/food/deliveryEnd ")
    Observable<ResponseBody> deliveryEnd(@QueryMap Map<String,String> map);

    @POST("/food/staffDelivery")
    Observable<ResponseBody> staffDelivery(@QueryMap Map<String,String> map);

    @POST("/food/deleteFoodOrder")
    Observable<ResponseBody> deleteFoodOrder(@QueryMap Map<String,String> map);

    @POST("/food/assessFoodOrder")
    Observable<ResponseBody> assessFoodOrder(@QueryMap Map<String,String> map);

    /**
     * Posts to /coach/toOpenCard; the next method, CoachOpenCard, posts to /coach/openCard. Both
     * are root-relative like the rest of this coach block.
     */
    @POST("/coach/toOpenCard")
    Observable<ResponseBody> getAllCardInfo(@QueryMap Map<String,String> map);

    @POST("/coach/openCard")
    Observable<ResponseBody> CoachOpenCard(@QueryMap Map<String,String> map);

    /**
     * The route is /coach/shopOnlineInfo, longer than the method name.
     */
    @POST("/coach/shopOnlineInfo")
    Observable<ResponseBody> onlineInfo(@QueryMap Map<String,String> map);

    /**
     * Posts to /coach/getScanHistory; the coach prefix is only in the method name.
     */
    @POST("/coach/getScanHistory")
    Observable<ResponseBody> coachScanHistory(@QueryMap Map<String,String> map);

    @POST("/coach/getFoodOrderInfo")
    Observable<ResponseBody> coachFoodOrderInfo(@QueryMap Map<String,String> map);

    @POST("/coach/scanFoodCode")
    Observable<ResponseBody> scanFoodCode(@QueryMap Map<String,String> map);

    /**
     * User-side route, not the same request as getCanReserveTime, which posts to
     * coach/getCanReserveTime.
     */
    @POST("user/getCoachCanReserveTime")
    Observable<ResponseBody> getCoachCanReserveTime(@QueryMap Map<String,String> map);

    /**
     * The integral routes from here through getIntegralInfo, and again from getIntegralIndex to
     * the end, have no leading slash, so they follow the base URL's path.
     */
    @POST("integral/getNewcomerInfo1 ")
    Observable<ResponseBody> getNewcomerInfo1(@QueryMap Map<String,String> map);

    @POST("integral/getNewcomerInfo2")
    Observable<ResponseBody> getNewcomerInfo2(@QueryMap Map<String,String> map);

    /**
     * newcomerLottery1 and newcomerLottery2 are separate routes, as are getNewcomerInfo1/2 and
     * getNewcomerGift1/2. Each numbered variant is its own request.
     */
    @POST("integral/newcomerLottery1")
    Observable<ResponseBody> newcomerLottery1(@QueryMap Map<String,String> map);

    @POST("integral/newcomerLottery2")
    Observable<ResponseBody> newcomerLottery2(@QueryMap Map<String,String> map);

    @POST("integral/getIntegralInfo")
    Observable<ResponseBody> getIntegralInfo(@QueryMap Map<String,String> map);

    @POST("user/getInterimIndex")
    Observable<ResponseBody> getInterimIndex(@QueryMap Map<String,String> map);

    @POST("user/getInterimLesson")
    Observable<ResponseBody> getInterimLesson(@QueryMap Map<String,String> map);

    @POST("user/getInterimOrder")
    Observable<ResponseBody> getInterimOrder(@QueryMap Map<String,String> map);

    @POST("user/getInterimReser")
    Observable<ResponseBody> getInterimReser(@QueryMap Map<String,String> map);

    @POST("user/sendBind")
    Observable<ResponseBody> sendBind(@QueryMap Map<String,String> map);

    @POST("user/confirmBind")
    Observable<ResponseBody> confirmBind(@QueryMap Map<String,String> map);

    @POST("user/unBind")
    Observable<ResponseBody> unBind(@QueryMap Map<String,String> map);

    @POST("user/getBindInfo")
    Observable<ResponseBody> getBindInfo(@QueryMap Map<String,String> map);

    @POST("user/checkBindStatus")
    Observable<ResponseBody> checkBindStatus(@QueryMap Map<String,String> map);

    @POST("coach/getBodyAuth")
    Observable<ResponseBody> getBodyAuth(@QueryMap Map<String,String> map);

    @POST("coach/getJobAuth")
    Observable<ResponseBody> getJobAuth(@QueryMap Map<String,String> map);

    /**
     * Posts to user/getInterimInfo, a different route from the root-relative /wx/getInterimInfo
     * that getLastMonthSpecialClass reaches.
     */
    @POST("user/getInterimInfo")
    Observable<ResponseBody> getInterimInfo(@QueryMap Map<String,String> map);

    @POST("user/confirmInterim")
    Observable<ResponseBody> confirmInterim(@QueryMap Map<String,String> map);

    @POST("user/confirmInterimIsEnd")
    Observable<ResponseBody> confirmInterimIsEnd(@QueryMap Map<String,String> map);

    @POST("user/getInterimAssess")
    Observable<ResponseBody> getInterimAssess(@QueryMap Map<String,String> map);

    @POST("coach/getLessonPTCPCouserList")
    Observable<ResponseBody> getLessonPTCPCouserList(@QueryMap Map<String,String> map);

    @POST("interim/getLessonType")
    Observable<ResponseBody> getLessonType(@QueryMap Map<String,String> map);

    /**
     * Posts to interim/getIndex, yet another index route beside user/getIndexData,
     * coach/getIndexData and /wx/getIndexData.
     */
    @POST("interim/getIndex")
    Observable<ResponseBody> getIndex(@QueryMap Map<String,String> map);

    @POST("interim/getInterimCenter")
    Observable<ResponseBody> getInterimCenter(@QueryMap Map<String,String> map);

    @POST("interim/getInterimJobPhoto")
    Observable<ResponseBody> getInterimJobPhoto(@QueryMap Map<String,String> map);

    /**
     * Posts to interim/checkToken; the user and coach token routes are checkToken and
     * checkCoachToken.
     */
    @POST("interim/checkToken")
    Observable<ResponseBody> featurecheckToken(@QueryMap Map<String,String> map);

    /**
     * The method name drops a letter that the route has: it posts to interim/updateLessonState.
     */
    @POST("interim/updateLessonState")
    Observable<ResponseBody> udateLessonState(@QueryMap Map<String,String> map);

    /**
     * Posts to interim/getLessonList; getLessonList posts to user/getLessonList.
     */
    @POST("interim/getLessonList")
    Observable<ResponseBody> getFeatureLessonList(@QueryMap Map<String,String> map);

    @POST("interim/cancleLesson")
    Observable<ResponseBody> cancleLesson(@QueryMap Map<String,String> map);

    @POST("interim/sendLessonRequest")
    Observable<ResponseBody> sendLessonRequest(@QueryMap Map<String,String> map);

    @POST("interim/getRequestList")
    Observable<ResponseBody> getRequestList(@QueryMap Map<String,String> map);

    /**
     * Separate from cancleLesson above: this route is interim/cancleLessonForInterim.
     */
    @POST("interim/cancleLessonForInterim")
    Observable<ResponseBody> cancleLessonForInterim(@QueryMap Map<String,String> map);

    @POST("interim/updateInterimMaterial")
    Observable<ResponseBody> updateInterimMaterial(@QueryMap Map<String,String> map);

    @POST("user/getMyReserve")
    Observable<ResponseBody> getMyReserve(@QueryMap Map<String,String> map);

    /**
     * Coach-side request list; interim/getRequestList is reached through getRequestList.
     */
    @POST("coach/getLessonRequestList")
    Observable<ResponseBody> getLessonRequestList(@QueryMap Map<String,String> map);

    @POST("coach/getLessonRequestInfo")
    Observable<ResponseBody> getLessonRequestInfo(@QueryMap Map<String,String> map);

    @POST("integral/getIntegralIndex")
    Observable<ResponseBody> getIntegralIndex(@QueryMap Map<String,String> map);

    @POST("integral/getGiftList")
    Observable<ResponseBody> getGiftList(@QueryMap Map<String,String> map);

    @POST("integral/searchGiftList")
    Observable<ResponseBody> searchGiftList(@QueryMap Map<String,String> map);

    @POST("integral/getIntegralGiftInfo")
    Observable<ResponseBody> getIntegralGiftInfo(@QueryMap Map<String,String> map);

    @POST("integral/receiveIntegral")
    Observable<ResponseBody> receiveIntegral(@QueryMap Map<String,String> map);

    @POST("integral/getExchangeInfo")
    Observable<ResponseBody> getExchangeInfo(@QueryMap Map<String,String> map);

    @POST("integral/getCheckInInfo")
    Observable<ResponseBody> getCheckInInfo(@QueryMap Map<String,String> map);

    /**
     * Last of the integral routes; it posts to integral/exchangeGift relative to the base URL's
     * path.
     */
    @POST("integral/exchangeGift")
    Observable<ResponseBody> exchangeGift(@QueryMap Map<String,String> map);

}
