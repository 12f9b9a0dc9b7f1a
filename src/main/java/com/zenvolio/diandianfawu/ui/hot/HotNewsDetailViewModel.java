/*
 * Fetches the body of one hot news item by id and exposes it as text through html. The request
 * runs on the io scheduler and is delivered on the main thread. Only a response with code 20000
 * updates html; other codes and errors are only logged, so html keeps its previous value.
 */
package com.zenvolio.diandianfawu.ui.hot;

import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.HotNewsDetailEntity;
import com.zenvolio.diandianfawu.utils.SingleLiveData;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HotNewsDetailViewModel  extends ViewModel {

    /**
     * Holds the detail text from the latest successful getContent call.
     */
    public SingleLiveData<String> html = new SingleLiveData<>();
    private HttpDataSourceImpl httpDataSource;

    public HotNewsDetailViewModel() {
        this.httpDataSource = HttpDataSourceImpl.getInstance();
    }


    /**
     * Each call starts a new request. The Disposable is not kept, so the request cannot be
     * cancelled from here.
     */
    public void getContent(int newsId) {

        DataRepository.getInstance(httpDataSource).getHotNewsDetail(newsId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotNewsDetailEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull HotNewsDetailEntity mainResult) {
                        LogUtils.i("请求下一步");

                        if (mainResult.getCode() == 20000){
                            // setValue needs the main thread, which the observeOn call above
                            // guarantees.
                            html.setValue(mainResult.getData().getText());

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

}
