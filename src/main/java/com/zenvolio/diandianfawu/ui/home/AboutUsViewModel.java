/*
 * Supplies the about-us HTML. The constructor starts a single repository request on the io
 * scheduler, and a response with code 20000 publishes its nr field to html on the main thread. The
 * Disposable from onSubscribe is kept so that onCleared can cancel a request still in flight.
 */
package com.zenvolio.diandianfawu.ui.home;

import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.AboutUsEntity;
import com.zenvolio.diandianfawu.utils.SingleLiveData;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AboutUsViewModel extends ViewModel {

    /**
     * Observed by AboutUsFragment; it holds no value until a successful response arrives.
     */
    public  SingleLiveData<String> html = new  SingleLiveData<>();

    private HttpDataSourceImpl httpDataSource ;
    private Disposable disposable;
    public AboutUsViewModel() {

        httpDataSource = HttpDataSourceImpl.getInstance();

        // Fetching in the constructor means one request per ViewModel, so a recreated fragment
        // view in the same scope reuses html instead of fetching again.
        getText();

    }

    //获取关于我们内容

    public void getText( ){
        DataRepository.getInstance(httpDataSource).getAboutUs()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AboutUsEntity>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogUtils.i("qingqiuchengg");
                // A later getText call would replace this reference, leaving only the newest
                // request for onCleared to cancel.
                disposable = d;
            }

            @Override
            public void onNext(@NonNull AboutUsEntity mainResult) {
                LogUtils.i("请求下一步");
                // Only code 20000 publishes nr. Other codes and errors leave html without a value,
                // so no text is shown.
                if (mainResult.getCode() == 20000) {
                    html.setValue(mainResult.getData().getNr());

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

    @Override
    protected void onCleared() {
        // A request still running when the screen closes is dropped.
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
