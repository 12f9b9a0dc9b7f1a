/*
 * Loads the member-centre screen's data and starts a WeChat purchase of a VIP plan. The
 * constructor fetches VIP status and the type-8 banner. getMemberSetting, openButton and
 * OpenMemberVip are called on demand. Every request subscribes on the IO scheduler and delivers on
 * the main thread. Only responses with code 20000 update the observable fields, which binding or
 * observers read; other codes and transport errors are only logged. getMemberSetting routes each
 * setting key to its own field, or into the shared lists, and key 24 chains a request for key 25.
 */
package com.zenvolio.diandianfawu.ui.me.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.HotBannerEntity;
import com.zenvolio.diandianfawu.entity.MeVipInfoEntity;
import com.zenvolio.diandianfawu.entity.MemberSettingEntity;
import com.zenvolio.diandianfawu.entity.OpenMemberVipEntity;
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
import java.util.List;

public class MemberCenterViewModel extends ViewModel {
    /**
     * Data-binding field; only a code-20000 response from getIsVip sets it, so after a failed or
     * rejected request it keeps its previous value (null at first).
     */
    public final ObservableField<MeVipInfoEntity.Data> vipInfoEntity = new ObservableField<>();
    /**
     * Receives getTpurl of the banner response, which is type 8 when the constructor requests it.
     */
    public SingleLiveData<String> bannerImg = new SingleLiveData<>();
    /**
     * Static, so it is shared by every instance of this ViewModel and survives any single one
     * being cleared; only key 14 in getMemberSetting writes it.
     */
    public static SingleLiveData<String> kfPhone = new SingleLiveData<>();
    public SingleLiveData<String> protocolText = new SingleLiveData<>();
    /**
     * Set true once lists holds the records for a request group, telling the observer the list is
     * complete.
     */
    public SingleLiveData<Boolean> listAll = new SingleLiveData<>();
    /**
     * Collects setting records from keys 24, 25 and any unlisted key. Only openButton replaces it,
     * so repeated requests without openButton keep appending.
     */
    public List<MemberSettingEntity.Data> lists = new ArrayList<>();
    private HttpDataSourceImpl httpDataSource;

    /**
     * Both requests start as soon as the ViewModel is created, with no call from the view needed.
     */
    public MemberCenterViewModel() {
        httpDataSource = HttpDataSourceImpl.getInstance();

        getIsVip();
        getTopImg(8);

    }

    /**
     * 判断用户是否是vip
     */
    public void getIsVip() {
        DataRepository.getInstance(httpDataSource)
                .getIsVipAndState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeVipInfoEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull MeVipInfoEntity mainResult) {

                        LogUtils.i("请求下一步");
                        // Any other code leaves vipInfoEntity untouched, with no error signal.
                        if (mainResult.getCode() == 20000) {
                            vipInfoEntity.set(mainResult.getData());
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
     * 获取顶部图片
     */
    public void getTopImg(int flx) {
        DataRepository.getInstance(httpDataSource)
                .getHotBanner(flx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotBannerEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull HotBannerEntity mainResult) {

                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {
                            bannerImg.setValue(mainResult.getData().getTpurl());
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
     * Fetches one setting by key and stores its getFvalue or whole record according to the switch
     * below. Results arrive asynchronously on the main thread.
     */
    public void getMemberSetting(int Fkeyid){
        DataRepository.getInstance(httpDataSource)
                .getMemberSetting(Fkeyid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberSettingEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull MemberSettingEntity mainResult) {

                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {
                            switch(Fkeyid) {
                                case 14:
                                    kfPhone.setValue(mainResult.getData().getFvalue());
                                    break;
                                case 20:
                                    protocolText.setValue(mainResult.getData().getFvalue());
                                    break;
                                case 24:
                                case 25:
                                    lists.add(mainResult.getData());
                                    break;
                                // An unlisted key is a one-shot request: its record is appended
                                // and listAll fires at once.
                                default:
                                    lists.add(mainResult.getData());
                                    listAll.setValue(true);
                            }

                            // Key 25 shares the case with 24 and so gets no signal there; this
                            // check makes 25 the key that closes the 24/25 pair.
                            if(Fkeyid == 25){
                                listAll.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                        // The chain runs only from onComplete, so 25 is requested after 24 has
                        // finished. If 24 ends in onError, RxJava never calls onComplete, and
                        // neither 25 nor listAll follows.
                        if(Fkeyid == 24){
                            getMemberSetting(25);
                        }

                    }
                });
    }
    /**
     * 开通会员
     */
    public void OpenMemberVip(int fvipid) {
        // Asks the server to create an order for VIP plan fvipid; on code 20000 the returned
        // WeChat pay parameters go straight to openWXPay.
        DataRepository.getInstance(httpDataSource)
                .openVip(fvipid)
                .subscribeOn(Schedulers.io())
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
     * Starts a fresh group by giving lists a new empty list, then fetches key 20, the protocol
     * text.
     */
    public void openButton(){
        lists = null;
        lists = new ArrayList<>();
        getMemberSetting(20);
    }

    /**
     * Builds a WeChat SDK PayReq from the server-signed parameters and hands it to the WeChat app.
     * Every field except packageValue comes from the server. packageValue is the fixed
     * "Sign=WXPay" that WeChat app payment expects.
     */
    private void openWXPay(OpenMemberVipEntity.Data.WxPayParam result) {
        // Created against the application context, so it does not hold any Activity.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(Utils.getApp(), null);
        // 将该app注册到微信
        msgApi.registerApp(result.getAppid());

        PayReq request = new PayReq();
        request.appId = result.getAppid();
        request.partnerId = result.getPartnerid();
        request.prepayId = result.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = result.getNoncestr();
        // PayReq takes the timestamp as a string, so the numeric value is converted here.
        request.timeStamp = String.valueOf(result.getTimestamp());
        request.sign = result.getSign();

        // Only sends the request; no method in this class receives the payment result.
        msgApi.sendReq(request);
    }
}
