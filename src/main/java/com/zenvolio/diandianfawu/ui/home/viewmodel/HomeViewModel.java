/*
 * Supplies the home screen with a paged question list, banner data, a version check, a login-token
 * check and a chat-login callback. Requests use the shared HttpDataSourceImpl, or DataRepository
 * for the token check, and run on the io scheduler with results delivered on the main thread.
 * resetData and nextPage move currentPage and keep its previous value in lastPage. requestData
 * then replaces or appends to questionLists, posts the response and a list status, and on failure
 * restores currentPage from lastPage.
 */
package com.zenvolio.diandianfawu.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.BaseResponse;
import com.zenvolio.diandianfawu.entity.ChatUserEntity;
import com.zenvolio.diandianfawu.entity.HomeBannerEntity;
import com.zenvolio.diandianfawu.entity.HomeQuestionEntity;
import com.zenvolio.diandianfawu.entity.VersionInfo;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.ui.SplashActivity;
import com.zenvolio.diandianfawu.ui.home.adapter.AdapterStatus;
import com.zenvolio.diandianfawu.utils.LoginManager;
import com.zenvolio.diandianfawu.utils.SingleLiveData;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.zenvolio.diandianfawu.utils.Utils;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeViewModel extends ViewModel {
    /**
     * Page most recently requested; lastPage holds its value from before the latest resetData or
     * nextPage, so a failure can restore it.
     */
    public int currentPage = 1;
    private int pageSize = 10;
    public int lastPage = 1;
    /**
     * Items of every page since the last page 1; data carries only the latest response.
     */
    public List<HomeQuestionEntity.Data.Items> questionLists = new ArrayList<>();
    //问题list
    public MutableLiveData<HomeQuestionEntity> data = new MutableLiveData<>();
    public MutableLiveData<HomeBannerEntity> bannerData = new MutableLiveData<>();

    public SingleLiveData<Boolean> isLoading = new SingleLiveData<>();

    public List<String> bannerList = new ArrayList<>();
    public SingleLiveData<AdapterStatus> listStatus = new SingleLiveData<>();

    public MutableLiveData<VersionInfo> versionInfo = new MutableLiveData<>();

    /**
     * Gets the server response for a valid token, or an empty BaseResponse when no token is stored
     * or the server returns another code.
     */
    public MutableLiveData<BaseResponse> tokenStatus = new MutableLiveData<>();

    private HttpDataSourceImpl httpDataSource = HttpDataSourceImpl.getInstance();

    /**
     * Fetches the singleton again; the field initializer already assigns it, so requests work
     * without this call.
     */
    public void initData(){
        httpDataSource = HttpDataSourceImpl.getInstance();
    }

    /**
     * E.g. from page 3, lastPage becomes 3, so a failed reload puts currentPage back to 3.
     */
    public void resetData() {
        lastPage = currentPage;
        currentPage = 1;
        requestData(currentPage, pageSize);
    }

    /**
     * E.g. page 2 becomes 3 with lastPage 2; if page 3 fails, currentPage returns to 2 and the
     * next call asks for 3 again.
     */
    public void nextPage() {
        lastPage = currentPage;
        currentPage++;
        requestData(currentPage, pageSize);
    }


    public void getHomeBannerData(){
        httpDataSource.getHomeBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeBannerEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                        // Raised on subscribe, before any result, and cleared by whichever of
                        // onNext, onError or onComplete arrives.
                        isLoading.setValue(true);
                    }

                    @Override
                    public void onNext(@NonNull HomeBannerEntity mainResult) {
                        LogUtils.i("请求下一步");
                        // The whole response is posted without checking its code.
                        bannerData.setValue(mainResult);
                        isLoading.setValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i("请求失败");
                        isLoading.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                        isLoading.setValue(false);
                    }

                });

    }

    /**
     * 请求问题数据的方法。
     */
    private void requestData(int page, int size) {
        // Only page number and size are sent; resetData and nextPage always pass pageSize, 10.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", size + "");
        httpDataSource.getHomeQuestionList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeQuestionEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull HomeQuestionEntity mainResult) {
                        // A response without data is skipped, leaving the list, data and status
                        // unchanged.
                        if (mainResult != null && mainResult.getData() != null) {
                            // Reads the field currentPage when the response arrives, not the page
                            // argument; page 1 replaces the list and any other page appends.
                            if (currentPage == 1) {
                                questionLists.clear();
                            }
                            questionLists.addAll(mainResult.getData().getItems());
                            data.setValue(mainResult);
                            // A total of 0 posts NONE alone; otherwise MORE or NO_MORE.
                            if(mainResult.getData().getTotal() == 0){
                                listStatus.setValue(AdapterStatus.NONE);
                            } else if (mainResult.getData().getHasNextPage()) {
                                listStatus.setValue(AdapterStatus.MORE);
                            } else {
                                listStatus.setValue(AdapterStatus.NO_MORE);
                            }
                            LogUtils.i("请求下一步");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Page 1 failing posts ERROR and later pages ERROR_MORE; currentPage then
                        // returns to lastPage so nextPage retries the same page.
                        if (currentPage == 1) {
                            listStatus.setValue(AdapterStatus.ERROR);
                        } else {
                            listStatus.setValue(AdapterStatus.ERROR_MORE);
                        }
                        currentPage = lastPage;
                        LogUtils.i("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                    }
                });
    }

    public void getVerSion(String version){
        HashMap<String, String> params = new HashMap<>();
        params.put("version", version);

        httpDataSource.getVerSion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VersionInfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull VersionInfo mainResult) {

                        // Only code 20000 reaches versionInfo; other codes show the server
                        // message, and network errors are only logged.
                        if (mainResult.getCode() == 20000) {
                            versionInfo.setValue(mainResult);
                        } else {
                            ToastUtils.makeText(Utils.getApp(),mainResult.getMessage());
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

    public void checkToken(){
        // With no stored token no request is made, and an empty BaseResponse is posted at once so
        // observers still get an answer.
        if(LoginManager.getToken() == null) {
            tokenStatus.setValue(new BaseResponse());
            return;
        }
        DataRepository.getInstance(httpDataSource)
                .checkToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse mainResult) {
                        LogUtils.i("请求下一步");
                        // Code 20000 posts the response and sets the static
                        // SplashActivity.loginValid flag; other codes post an empty BaseResponse,
                        // and a network error posts nothing.
                        if(mainResult.getCode() == 20000){
                            tokenStatus.setValue(mainResult);
                            SplashActivity.loginValid = true;
                        }else{
                            tokenStatus.setValue(new BaseResponse());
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
     * Code 20000 calls onResult with the response data and false, and a network error calls
     * onError with the exception text and -1. Other codes only show the server message and do not
     * call the callback.
     */
    public void getChatToken(DataResult.HasErrorResult<ChatUserEntity.Data> result) {
        httpDataSource.getHuanXinLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChatUserEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull ChatUserEntity mainResult) {


                        if (mainResult.getCode() == 20000) {
                            result.onResult(new DataResult<ChatUserEntity.Data>(mainResult.getData()),false);
                        } else {
                            ToastUtils.makeText(Utils.getApp(),mainResult.getMessage());
                        }

                        LogUtils.i("请求下一步");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        result.onError(e.toString(),-1);
                        LogUtils.i("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                    }
                });
    }
}
