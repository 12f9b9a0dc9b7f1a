/*
 * Fetches banner images and the service list through the shared DataRepository, which is backed by
 * the HttpDataSourceImpl singleton, and hands each response to a DataResult.Result callback from
 * the caller. Both requests subscribe on the RxJava io scheduler and deliver on the Android main
 * thread, so callbacks may touch views directly. The service list is also kept in serviceList, and
 * only a getServeList response with code 20000 replaces it.
 */
package com.zenvolio.diandianfawu.ui.book.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.HotBannerEntity;
import com.zenvolio.diandianfawu.entity.ServiceListEntity;
import com.zenvolio.diandianfawu.http.DataResult;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BookViewModel extends ViewModel {
    HttpDataSourceImpl httpDataSource = HttpDataSourceImpl.getInstance();
    /**
     * Holds the last service list received with code 20000; it is empty until then and is left
     * unchanged by errors or other codes.
     */
    public List<ServiceListEntity.Data> serviceList = new ArrayList<>();
    //获取顶部图片
    public void getBannerImg(DataResult.Result<HotBannerEntity> result) {
        // Requests the banner with argument 2 and passes the entity on without checking its code.
        // On error only a log line is written, and result is not called.
        DataRepository.getInstance(httpDataSource).getHotBanner(2)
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
                        result.onResult(new DataResult<HotBannerEntity>(mainResult));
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


    //获取服务列表内容
    public void getServeList(DataResult.Result<List<ServiceListEntity.Data>> result) {
        DataRepository.getInstance(httpDataSource).getServiceLists()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceListEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull ServiceListEntity mainResult) {
                        LogUtils.i("请求下一步");
                        // Only a response whose code is 20000 reaches the caller or serviceList;
                        // any other code ends with just the log line above.
                        if (mainResult.getCode() == 20000) {
                            // result is called before serviceList is refilled, so a callback that
                            // reads serviceList still sees the previous list.
                            result.onResult(new DataResult<List<ServiceListEntity.Data>>(mainResult.getData()));
                            // clear then addAll keeps the same list object, so anyone holding the
                            // serviceList reference sees the new items.
                            serviceList.clear();
                            serviceList.addAll(mainResult.getData());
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
