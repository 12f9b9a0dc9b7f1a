/*
 * Builds the finance page's menu items and info text from resource arrays in the constructor, and
 * talks to the server through DataRepository for two things: fetching a banner image URL and
 * posting a four-field service form. Both requests subscribe on the IO scheduler and observe on
 * the main thread, so the LiveData and toast calls in their callbacks run on the main thread.
 * getFinanceImage routes each answer by its id argument into topImg or bottomImg, so a page that
 * needs both images calls it once per id.
 */
package com.zenvolio.diandianfawu.ui.home;

import android.app.Application;
import android.content.res.TypedArray;

import androidx.lifecycle.AndroidViewModel;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.BaseResponse;
import com.zenvolio.diandianfawu.entity.HotBannerEntity;
import com.zenvolio.diandianfawu.entity.MeItemEntity;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the finance page state: menu entries built from resource arrays, the commit info list, and
 * two image URLs that getFinanceImage fills.
 */
public class FinanceViewModel extends AndroidViewModel {
    /**
     * Set by getFinanceImage only when it is called with id 10 and the answer has code 20000.
     */
    public SingleLiveData<String> topImg = new SingleLiveData<>();
    /**
     * Set by getFinanceImage for any id other than 10, again only on code 20000.
     */
    public SingleLiveData<String> bottomImg = new SingleLiveData<>();
    /**
     * One entry per finance_type title, built once in the constructor; the field is final, so the
     * list object other code holds stays the same.
     */
    public final List<MeItemEntity> meLists = new ArrayList<>();
    private HttpDataSourceImpl httpDataSource;
    public List<String> commitInfo;

    public FinanceViewModel(@NonNull Application application) {
        super(application);
        httpDataSource = HttpDataSourceImpl.getInstance();
        String[] info = application.getApplicationContext().getResources().getStringArray(R.array.finance_info);
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove on
        // commitInfo throws UnsupportedOperationException.
        commitInfo = Arrays.asList(info);
        String[] titles = application.getApplicationContext().getResources().getStringArray(R.array.finance_type);
        TypedArray icons = application.getApplicationContext().getResources().obtainTypedArray(R.array.finance_img);
        // The titles drive the loop and icon i is paired with title i; an icon entry that is not a
        // resource reference yields 0.
        for (int i = 0; i < titles.length; i++) {
            MeItemEntity item = new MeItemEntity();
            item.text = titles[i];
            item.imgUrl = icons.getResourceId(i, 0);
            meLists.add(item);
        }
        // recycle hands the TypedArray back to the system, so it has to come after the last
        // getResourceId call.
        icons.recycle();
    }

    public void getFinanceImage(int id) {
        DataRepository.getInstance(httpDataSource).getHotBanner(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<HotBannerEntity>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogUtils.i("qingqiuchengg");
            }

            @Override
            public void onNext(@NonNull HotBannerEntity mainResult) {
                LogUtils.i("请求下一步");
                // Any other code, and any error, leaves both image fields untouched; for example,
                // id 10 with code 20000 puts getTpurl() into topImg, while id 3 with the same
                // answer puts it into bottomImg.
                if (mainResult.getCode() == 20000) {
                    if (id == 10) {
                        topImg.setValue(mainResult.getData().getTpurl());
                    } else {
                        bottomImg.setValue(mainResult.getData().getTpurl());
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
            }
        });
    }

    /**
     * Sends the four fields as a map under the keys xm, phone, lx and ms. The user sees a toast
     * with the server message for a non-20000 code, and a failure toast for a network error.
     * Success is only logged.
     */
    public void postFinanceInfo(String xm, String phone, String lx, String ms) {
        HashMap<String, String> params = new HashMap<>();
        params.put("xm", xm);
        params.put("phone", phone);
        params.put("lx", lx);
        params.put("ms", ms);
        DataRepository.getInstance(httpDataSource).postFinanceServiceForm(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogUtils.i("qingqiuchengg");
            }

            @Override
            public void onNext(@NonNull BaseResponse mainResult) {
                LogUtils.i("请求下一步");
                // An answer with code 20000 shows nothing to the user.
                if (mainResult.getCode() != 20000) {
                    ToastUtils.makeText(Utils.getApp(), mainResult.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.i("请求失败");
                ToastUtils.makeText(Utils.getApp(), "提交失败，请稍后重试");
            }

            @Override
            public void onComplete() {
                LogUtils.i("请求完成");
            }
        });
    }
}
