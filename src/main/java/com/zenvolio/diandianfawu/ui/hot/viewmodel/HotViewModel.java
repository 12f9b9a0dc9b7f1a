/*
 * Fetches the hot screen's banner data through DataRepository on the io scheduler and hands it
 * back on the main thread. A response with code 402 sets isToLogin to true instead of reaching the
 * callback. Any other code is passed to the callback unchecked, and a failed request only logs.
 */
package com.zenvolio.diandianfawu.ui.hot.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.HotBannerEntity;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.utils.SingleLiveData;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HotViewModel extends ViewModel {
    public List<String> bannerList = new ArrayList<>();
    /**
     * Single-use signal that the banner request came back with code 402.
     */
    public SingleLiveData<Boolean> isToLogin = new SingleLiveData<>();
    private final HttpDataSourceImpl httpDataSource = HttpDataSourceImpl.getInstance();

    public void getHotBannerData(DataResult.Result<HotBannerEntity> result) {
        DataRepository.getInstance(httpDataSource)
                .getHotBanner(6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotBannerEntity>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HotBannerEntity mainResult) {
                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 402) {
                            isToLogin.setValue(true);
                        } else {
                            // Every code other than 402, error codes included, reaches the caller,
                            // so checking the code is left to the caller.
                            result.onResult(new DataResult<>(mainResult));
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Network failures only log, so the callback is not called and no login
                        // signal is sent.
                        LogUtils.i("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                    }
                });
    }
}
