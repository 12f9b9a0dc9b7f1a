/*
 * Sends a praise for one video and publishes the resulting count through number. The request runs
 * on the IO scheduler and its result is handled on the main thread. Only a response code of 20000
 * updates number; any other code shows the server's message as a toast, and a failed request is
 * only logged.
 */
package com.zenvolio.diandianfawu.ui.hot;

import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.PraiseEntity;
import com.zenvolio.diandianfawu.utils.SingleLiveData;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.zenvolio.diandianfawu.utils.Utils;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HotVideoDetailViewModel extends ViewModel {
    HttpDataSourceImpl httpDataSource;
    /**
     * Holds the praise count returned by the server, and is observed by HotVideoDetailFragment.
     */
    public SingleLiveData<Integer> number = new SingleLiveData<>();

    {
        // Instance initializer that takes the shared HTTP source before postVideoPraise uses it.
        httpDataSource = HttpDataSourceImpl.getInstance();
    }

    public void postVideoPraise(int id) {
        DataRepository.getInstance(httpDataSource).postPraise(id)
                .subscribeOn(Schedulers.io())               // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  // 回到主线程 处理请求结果
                .subscribe(new Observer<PraiseEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");

                    }

                    @Override
                    public void onNext(@NonNull PraiseEntity mainResult) {
                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {
                            // setValue is allowed here because results are observed on the main
                            // thread.
                            number.setValue(mainResult.getData());
                        } else {
                            // 请求失败事件
                            ToastUtils.makeText(Utils.getApp(), mainResult.getMessage());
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
