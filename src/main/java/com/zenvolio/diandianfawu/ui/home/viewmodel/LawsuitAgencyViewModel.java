/*
 * Loads the lawsuit agency screen's data and submits its consultation form. All three requests go
 * through DataRepository over the shared HttpDataSourceImpl. Each one subscribes on the io
 * scheduler and delivers on the main thread, so the LiveData setValue calls inside the observers
 * run on the main thread. A response counts as success only when its code is 20000.
 * getLawsuitTopView returns its text through a caller callback, getTypeList fills liveTypeList,
 * and postLawsuitForm reports failures by toast. All three requests share the isLoading flag.
 */
package com.zenvolio.diandianfawu.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.BaseResponse;
import com.zenvolio.diandianfawu.entity.CategoryEntity;
import com.zenvolio.diandianfawu.entity.LawsuitIntroWord;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.utils.SingleLiveData;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.zenvolio.diandianfawu.utils.Utils;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LawsuitAgencyViewModel extends ViewModel {

    /**
     * Set to true only by postLawsuitForm. The onComplete of each request sets it back to false,
     * and so does a failed postLawsuitForm.
     */
    public SingleLiveData<Boolean> isLoading = new SingleLiveData<>();

    /**
     * Publishes the same typeLists instance that getTypeList appends to, so observers receive the
     * accumulated list rather than a copy.
     */
    public MutableLiveData<List<CategoryEntity.Data>> liveTypeList = new MutableLiveData<>();
    /**
     * Grows with each successful getTypeList call and is never cleared here. Calling getTypeList
     * twice therefore holds both responses' entries.
     */
    public List<CategoryEntity.Data> typeLists = new ArrayList<>();


    public SingleLiveData<String> type = new SingleLiveData<>();
    public SingleLiveData<String> phone = new SingleLiveData<>();
    public SingleLiveData<String> name = new SingleLiveData<>();
    public int position;

    private HttpDataSourceImpl httpDataSource;


    public LawsuitAgencyViewModel() {
        // Every request in this class builds its repository from this one data source instance.
        httpDataSource = HttpDataSourceImpl.getInstance();
    }


    /**
     * Passes getData().getNr() to the caller's result on the main thread. A non-20000 code or an
     * error never invokes result, so the caller gets no callback in those cases.
     */
    public void getLawsuitTopView(DataResult.Result<String> result) {
        DataRepository.getInstance(httpDataSource).getLawsuitIntro( 3).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LawsuitIntroWord>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull LawsuitIntroWord mainResult) {
                        LogUtils.i("请求下一步");
                        // Any code other than 20000 is dropped without notice to the caller.
                        if (mainResult.getCode() == 20000){
                            result.onResult(new DataResult<>(mainResult.getData().getNr()));

                        }

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        LogUtils.i("请求失败" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                        // Clears isLoading even though this method never sets it, so finishing
                        // this request also ends a loading state started by postLawsuitForm.
                        isLoading.setValue(false);
                    }

                });
    }


    public void getTypeList() {
        DataRepository.getInstance(httpDataSource).getLawsuitType(41).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategoryEntity>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull CategoryEntity mainResult) {
                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {
                            // Appends without clearing first, which is why repeated calls
                            // accumulate entries.
                            typeLists.addAll(mainResult.getData());
                            // setValue is allowed here only because observeOn moved delivery to
                            // the main thread.
                            liveTypeList.setValue(typeLists);

                        }

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        LogUtils.i("请求失败" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                        isLoading.setValue(false);
                    }

                });
    }


    /**
     * 提交诉讼咨询表单
     */
    public void postLawsuitForm(String name,String phone,String type) {
        // Set before the request is built so the loading state covers the whole call, until
        // onComplete or onError clears it.
        isLoading.setValue(true);
        // The server field names are xm for name, phone for phone and ms for type.
        HashMap<String, String> params = new HashMap<>();
        params.put("xm", name);
        params.put("phone", phone);
        params.put("ms", type);

        DataRepository.getInstance(httpDataSource).postLawsuitForm(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse mainResult) {
                        LogUtils.i("请求下一步");
                        // A non-20000 reply shows the server's message. onComplete still clears
                        // isLoading afterwards.
                        if (mainResult.getCode() != 20000) {
                            ToastUtils.makeText(Utils.getApp(),mainResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        LogUtils.i("请求失败" + e.toString());
                        // onError is terminal in RxJava, so onComplete will not run. Without this
                        // line the loading state would stay true.
                        isLoading.setValue(false);
                        ToastUtils.makeText(Utils.getApp(), "提交失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                        isLoading.setValue(false);
                    }

                });
    }


}
