/*
 * Pages through a video list filtered by the title in editStr, and posts praise for a video.
 * getFirstData and getNextData move page while remembering lastPage. getProductList fetches that
 * page, replaces or appends productList, and posts isNewData and an AdapterStatus. A transport
 * error posts ERROR or ERROR_MORE and restores page. Unlike the invoice list, a non-20000 code is
 * ignored, with no status and no rollback. postVideoPraise returns the server's Integer result
 * through a callback.
 */
package com.zenvolio.diandianfawu.ui.me.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.HotVideoListEntity;
import com.zenvolio.diandianfawu.entity.PraiseEntity;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.ui.home.adapter.AdapterStatus;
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

public class ProductIntroViewModel extends ViewModel {
    /**
     * 1-based page most recently requested; lastPage is the page before that move.
     */
    public int page = 1;
    public int lastPage = 1;
    public static final int PAGE_SIZE = 10;
    public SingleLiveData<AdapterStatus> listStatus = new SingleLiveData<>();
    public List<HotVideoListEntity.Data.Items> productList = new ArrayList<>();
    /**
     * Search text; both paging methods read its current value when they fire, so changing it takes
     * effect on the next request.
     */
    public SingleLiveData<String> editStr = new SingleLiveData<>();
    public SingleLiveData<Boolean> isNewData = new SingleLiveData<>();
    public HttpDataSourceImpl httpDataSource;

    public ProductIntroViewModel() {
        httpDataSource = HttpDataSourceImpl.getInstance();
    }

    /**
     * Example: with page 4, lastPage becomes 4 and page 1; a failed refresh sets page back to 4.
     */
    public void getFirstData() {
        lastPage = page;
        page = 1;
        getProductList(page, editStr.getValue());
    }


    /**
     * Example: page 1 becomes 2; if page 2 fails, page returns to 1 and the next call asks for 2
     * again.
     */
    public void getNextData() {
        lastPage = page;
        page += 1;
        getProductList(page, editStr.getValue());
    }

    /**
     * Queries lx 2 ordered by ID. The title value is passed as given, even when editStr holds
     * null.
     */
    public void getProductList(int page, String title) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page+"");
        params.put("pageSize", PAGE_SIZE +"");
        params.put("orderByColumn", "ID");
        params.put("title", title);
        params.put("lx", "2");

        DataRepository.getInstance(httpDataSource)
                .getVideoLists(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotVideoListEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull HotVideoListEntity mainResult) {

                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {
                            // Checks the field rather than the parameter to decide between
                            // replacing and appending the list.
                            if(ProductIntroViewModel.this.page == 1){
                                productList.clear();
                                productList.addAll(mainResult.getData().getItems());
                                isNewData.setValue(true);
                            }else{
                                productList.addAll(mainResult.getData().getItems());
                                isNewData.setValue(false);
                            }

                            // For example, total 0 gives NONE. A non-zero total gives MORE or
                            // NO_MORE depending on hasNextPage.
                            if(mainResult.getData().getTotal() == 0){
                                listStatus.setValue(AdapterStatus.NONE);
                                return;
                            }else{
                                if(mainResult.getData().getHasNextPage()){
                                    listStatus.setValue(AdapterStatus.MORE);
                                }else {
                                    listStatus.setValue(AdapterStatus.NO_MORE);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i("请求失败");
                        if(ProductIntroViewModel.this.page == 1) {
                            listStatus.setValue(AdapterStatus.ERROR);
                        } else {
                            listStatus.setValue(AdapterStatus.ERROR_MORE);
                        }
                        // Restores the cursor so the failed page is requested again next time.
                        ProductIntroViewModel.this.page = lastPage;
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                    }
                });
    }


    /**
     * On code 20000 the callback gets the response's Integer data. A rejected response shows the
     * server message as a toast. Transport errors are only logged, and the callback is not called
     * in either of these cases.
     */
    public void postVideoPraise(int video_id, int position, DataResult.Result<Integer> result) {
        DataRepository.getInstance(httpDataSource)
                .postPraise(video_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PraiseEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull PraiseEntity mainResult) {

                        LogUtils.i("请求下一步");
                        if(mainResult.getCode() == 20000) {
                            result.onResult(new DataResult<>(mainResult.getData()));
                        }else{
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
