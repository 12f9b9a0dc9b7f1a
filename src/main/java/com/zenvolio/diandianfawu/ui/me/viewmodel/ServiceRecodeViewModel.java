/*
 * Loads the paged service-record list and starts an in-app payment for an order. getFirstData and
 * getNextData choose the page number and call getServiceRecodeList, whose callbacks run on the
 * main thread, fill productList and post isNewData and listStatus for the screen to observe. The
 * page field is shared by the request helpers and the callbacks: the callbacks read it to decide
 * between replacing and appending, and restore it from lastPage on failure. OpenMemberVip fetches
 * payment parameters for an order and hands them to openWXPay, which sends the WeChat SDK pay
 * request.
 */
package com.zenvolio.diandianfawu.ui.me.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.OpenMemberVipEntity;
import com.zenvolio.diandianfawu.entity.ServiceRecodeEntity;
import com.zenvolio.diandianfawu.ui.home.adapter.AdapterStatus;
import com.zenvolio.diandianfawu.utils.SingleLiveData;
import com.zenvolio.diandianfawu.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceRecodeViewModel extends ViewModel {
    /**
     * 分页
     */
    public int page = 1;
    /**
     * Sent as the pageSize parameter, so each request asks for up to 10 items.
     */
    private static final String PAGE_SIZE = "10";
    /**
     * Page held before the latest request; onError copies it back into page so a failed load does
     * not advance the page count.
     */
    public int lastPage = 1;

    //标签类型
    public SingleLiveData<Integer>  tabType = new SingleLiveData<>();

    /**
     * Footer state for the list: NONE, MORE, NO_MORE, ERROR, ERROR_MORE or FINISH, each set by a
     * callback in getServiceRecodeList.
     */
    public SingleLiveData<AdapterStatus> listStatus = new SingleLiveData<>();
    //服务记录列表
    public List<ServiceRecodeEntity.Data.Items> productList = new ArrayList<>();
    //是否是已经刷新了recycleView的总数据
    public SingleLiveData<Boolean> isNewData = new SingleLiveData<>();

    private HttpDataSourceImpl httpDataSource;

    public ServiceRecodeViewModel() {
        httpDataSource = HttpDataSourceImpl.getInstance();
    }

    /**
     * Resets to page 1 and requests it with the current tabType as ddzt; page 1 makes onNext clear
     * productList before adding.
     */
    public void getFirstData() {
        lastPage = page;
        page =1;
        getServiceRecodeList(tabType.getValue(),page);
    }
    /**
     * Example: with page 3, lastPage becomes 3 and page 4 is requested; if that fails, onError
     * sets page back to 3, so the next call asks for 4 again.
     */
    public void getNextData() {
        lastPage = page;
        getServiceRecodeList(tabType.getValue(),++page);
    }


    /**
     * Builds the query map with every value as a string, e.g. ddzt 2, pageSize 10, pageNum 1, and
     * runs the request on the io scheduler with callbacks on the main thread, where setValue on
     * the LiveData is allowed.
     */
    public void getServiceRecodeList(int ddzt,int pageNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ddzt", ddzt+"");
        params.put("pageSize", PAGE_SIZE);
        params.put("pageNum", pageNum+"");

        DataRepository.getInstance(httpDataSource)
                .getServiceRecodeList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceRecodeEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull ServiceRecodeEntity mainResult) {
                        LogUtils.i("请求下一步");
                        // Only code 20000 touches the list. Any other code leaves productList as it
                        // was and is handled as an error.
                        if (mainResult.getCode() == 20000) {
                                // Tests the page field, not pageNum, so the caller must set page
                                // before calling; getFirstData and getNextData do that.
                                if (page == 1) {
                                    productList.clear();
                                    productList.addAll(mainResult.getData().getItems());
                                    // true tells the observer the list was replaced; the false
                                    // below means items were appended.
                                    isNewData.setValue(true);
                                } else {
                                    productList.addAll(mainResult.getData().getItems());
                                    isNewData.setValue(false);
                                }

                                //ui
                                if (mainResult.getData().getTotal() == 0) {
                                    listStatus.setValue(AdapterStatus.NONE);
                                    return;
                                }
                                if (mainResult.getData().getHasNextPage()) {
                                    listStatus.setValue(AdapterStatus.MORE);
                                } else {
                                    listStatus.setValue(AdapterStatus.NO_MORE);
                                }
                            } else {
                                // Sends a non-20000 code down the same error path, so its message
                                // is only logged and page rolls back.
                                onError(new Throwable(mainResult.getMessage()));
                            }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i("请求失败");
                        // A first-page failure shows the full error state; a later page shows only
                        // the load-more error and keeps the items already loaded.
                        if (page == 1) {
                            listStatus.setValue(AdapterStatus.ERROR);
                        } else {
                            listStatus.setValue(AdapterStatus.ERROR_MORE);
                        }
                        page = lastPage;
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                        // Runs after onNext when the source completes, so in that case FINISH is
                        // the last status set.
                        listStatus.setValue(AdapterStatus.FINISH);
                    }
                });
    }
    /**
     * 升级VIP
     */
    public void OpenMemberVip(String orderNumber){
        // Requests payment parameters for orderNumber; only code 20000 leads to the pay request,
        // and other codes and errors are just logged.
        DataRepository.getInstance(httpDataSource).payForApp( orderNumber).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OpenMemberVipEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull OpenMemberVipEntity mainResult) {
                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {
                            openWXPay(mainResult.getData().getWxPayParam());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i("请求失败");

                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                    }
                });
    }

    /**
     * 拉起微信支付
     * @param result
     */
    private void openWXPay(OpenMemberVipEntity.Data.WxPayParam result) {
        // Registers the appid returned with the order before sending, then fills PayReq from the
        // server fields; packageValue is the fixed value the SDK expects, and timeStamp is turned
        // into a string.
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), null);
        api.registerApp(result.getAppid());
        PayReq request = new PayReq();
        request.appId = result.getAppid();
        request.partnerId = result.getPartnerid();
        request.prepayId = result.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = result.getNoncestr();
        request.timeStamp = result.getTimestamp()+"";
        request.sign = result.getSign();
        api.sendReq(request);
    }
}
