/*
 * Supplies the news screen with a fixed pair of order categories and with paged news lists fetched
 * through DataRepository. newPage and newsLastPage track the pages: getNewsFirstData and
 * getNextData set them before calling getNewsList. A successful response goes to the caller's
 * callback and sets listStatus; a failure sends an error status and restores the previous page.
 * Requests run on the io scheduler and callbacks on the main thread.
 */
package com.zenvolio.diandianfawu.ui.hot.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.CategoryEntity;
import com.zenvolio.diandianfawu.entity.HotNewsListEntity;
import com.zenvolio.diandianfawu.entity.HotVideoListEntity;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.ui.home.adapter.AdapterStatus;
import com.zenvolio.diandianfawu.utils.SingleLiveData;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotNewsListViewModel extends ViewModel {
    public static int PAGE_SIZE = 10;
    public List<HotVideoListEntity.Data.Items> videoList = new ArrayList<>();
    public List<CategoryEntity.Data> newsCateList = new ArrayList<>();
    public List<HotNewsListEntity.Data.Items> newsList = new ArrayList<>();
    /**
     * Page most recently requested. newsLastPage holds the one before it, so a failed request can
     * roll back.
     */
    public int newPage = 1;
    public int newsLastPage = 1;
    public SingleLiveData<AdapterStatus> listStatus = new SingleLiveData<>();


    private final HttpDataSourceImpl httpDataSource = HttpDataSourceImpl.getInstance();

    /**
     * Builds two local categories without a network call, and the first starts selected. Each call
     * appends both to newsCateList and hands that same list to the callback.
     */
    public void getNewSCate(DataResult.Result<List<CategoryEntity.Data>> result) {
        CategoryEntity.Data item0 = new CategoryEntity.Data();
        item0.setSelect(true);
        item0.setCategoryName("最新");
        item0.setType("id");
        CategoryEntity.Data item1 = new CategoryEntity.Data();
        item1.setSelect(false);
        item1.setCategoryName("最热");
        item1.setType("see");
        newsCateList.add(item0);
        newsCateList.add(item1);
        result.onResult(new DataResult<>(newsCateList));
    }

    public void getNewsFirstData(String orderId, DataResult.Result<HotNewsListEntity> result) {
        // Example: on page 4, a refresh stores 4 in newsLastPage and asks for page 1. If that
        // fails, newPage goes back to 4.
        newsLastPage = newPage;
        newPage = 1;
        getNewsList(newPage, PAGE_SIZE, orderId, result);
    }

    public void getNextData(String orderId, DataResult.Result<HotNewsListEntity> result) {
        newsLastPage = newPage;
        newPage = newPage + 1;
        getNewsList(newPage, PAGE_SIZE, orderId, result);
    }

    // 新闻列表
    public void getNewsList(int pageNum, int pageSize, String orderId, DataResult.Result<HotNewsListEntity> result) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        // The caller's order value is sent as the sort column, while catid and lx are fixed.
        params.put("orderByColumn", orderId);
        params.put("catid", "0");
        params.put("lx", "1");
        DataRepository.getInstance(httpDataSource)
                .getNewsLists(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotNewsListEntity>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HotNewsListEntity mainResult) {
                        LogUtils.i("请求下一步");
                        // Any code other than 20000 fails like a network error: the status is
                        // sent and the page restored.
                        if (mainResult.getCode() == 20000) {
                            result.onResult(new DataResult<>(mainResult));
                            // A total of 0 sends NONE, and the hasNextPage check below still sends
                            // MORE or NO_MORE after it.
                            if (mainResult.getData().getTotal() == 0) {
                                listStatus.setValue(AdapterStatus.NONE);
                            }
                            if (mainResult.getData().getHasNextPage()) {
                                listStatus.setValue(AdapterStatus.MORE);
                            } else {
                                listStatus.setValue(AdapterStatus.NO_MORE);
                            }
                        } else {
                            onError(new Exception(mainResult.getMessage()));
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        LogUtils.i("请求失败");
                        // newPage still holds the page that failed. A value of 1 means the first
                        // page, so the whole list errs; a later page fails only the footer.
                        if (newPage == 1) {
                            listStatus.setValue(AdapterStatus.ERROR);
                        } else {
                            listStatus.setValue(AdapterStatus.ERROR_MORE);
                        }
                        HotNewsListViewModel.this.newPage = newsLastPage;
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                    }
                });
    }

}
