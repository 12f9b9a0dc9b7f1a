/*
 * Loads the video categories, and each category's paged videos, through DataRepository. Requests
 * run on the io scheduler and results arrive on the main thread. Categories reach the caller only
 * on code 20000. For videos, getVideoFirstData and getVideoData move newPage and lastPage before
 * getSubVideoList sends the request. The outcome either calls back with the response and publishes
 * a listStatus, or publishes an error status and rolls newPage back. All categories share one page
 * counter, so only a getVideoFirstData call restarts counting for a new category.
 */
package com.zenvolio.diandianfawu.ui.hot.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.CategoryEntity;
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

public class HotVideoListViewModel extends ViewModel {
    /**
     * Grows with every category list that loads; nothing here clears it.
     */
    public List<CategoryEntity.Data> videoCateList = new ArrayList<>();
    /**
     * Collects the items of each page that loads successfully; VideoListFragment clears it when
     * the category changes.
     */
    public List<HotVideoListEntity.Data.Items> videoList = new ArrayList<>();
    public SingleLiveData<AdapterStatus> listStatus = new SingleLiveData<>();
    public static int PAGE_SIZE = 10;
    /**
     * Page of the request in flight or the last one that succeeded; lastPage is the value restored
     * if a request fails.
     */
    public int newPage = 1;
    public int lastPage = 1;

    private final HttpDataSourceImpl httpDataSource = HttpDataSourceImpl.getInstance();

    public void getVideoListCate(DataResult.Result<List<CategoryEntity.Data>> result) {
        DataRepository.getInstance(httpDataSource)
                .getVideoListCate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategoryEntity>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull CategoryEntity mainResult) {
                        LogUtils.i("请求下一步");
                        // Codes other than 20000 are dropped without calling back.
                        if (mainResult.getCode() == 20000) {
                            // The first category is marked selected to match the fragment's
                            // starting index of 0; an empty data list has none to mark.
                            if (!mainResult.getData().isEmpty()) {
                                mainResult.getData().get(0).setSelect(true);
                            }
                            videoCateList.addAll(mainResult.getData());
                            result.onResult(new DataResult<>(mainResult.getData()));
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // A failed request only logs, so the caller never receives categories.
                        LogUtils.i("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                    }
                });
    }



    public void getVideoFirstData(int catid, DataResult.Result<HotVideoListEntity> result) {
        // Example: after page 3, lastPage becomes 3 and page 1 is requested. A failure puts
        // newPage back to 3, so the next load-more asks for page 4.
        lastPage = newPage;
        newPage = 1;
        getSubVideoList(newPage, PAGE_SIZE, catid, result);
    }

    public void getVideoData(int catid, DataResult.Result<HotVideoListEntity> result) {
        lastPage = newPage;
        // Example: with page 3 shown, lastPage becomes 3 and page 4 is requested. If it fails,
        // newPage returns to 3.
        newPage = newPage + 1;
        getSubVideoList(newPage, PAGE_SIZE, catid, result);
    }

    // 视频列表
    public void getSubVideoList(int pageNum, int pageSize, int catid, DataResult.Result<HotVideoListEntity> result) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        // The list is always ordered by "ID".
        params.put("orderByColumn", "ID");
        params.put("catid", "" + catid);
        params.put("lx", "1");
        DataRepository.getInstance(httpDataSource)
                .getVideoLists(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotVideoListEntity>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HotVideoListEntity mainResult) {
                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {
                            // The callback runs before this page is added to videoList, so at that
                            // point the list does not yet hold these items.
                            result.onResult(new DataResult<>(mainResult));
                            videoList.addAll(mainResult.getData().getItems());
                            // A total of 0 sends NONE, and the check below still follows with MORE
                            // or NO_MORE.
                            if (mainResult.getData().getTotal() == 0) {
                                listStatus.setValue(AdapterStatus.NONE);
                            }
                            if (mainResult.getData().getHasNextPage()) {
                                listStatus.setValue(AdapterStatus.MORE);
                            } else {
                                listStatus.setValue(AdapterStatus.NO_MORE);
                            }
                        } else {
                            // Any other code fails like a network error: status sent, page restored.
                            onError(new Exception(mainResult.getMessage()));
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        LogUtils.i("请求失败");
                        // newPage equal to 1 means a first-page load failed, which the fragment
                        // shows with its error view; any later page fails only the footer.
                        if (newPage == 1) {
                            listStatus.setValue(AdapterStatus.ERROR);
                        } else {
                            listStatus.setValue(AdapterStatus.ERROR_MORE);
                        }
                        HotVideoListViewModel.this.newPage = lastPage;
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                    }
                });
    }

}
