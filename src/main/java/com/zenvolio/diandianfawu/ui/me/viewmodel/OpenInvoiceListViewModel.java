/*
 * Pages through invoice-related lists from the server. getFirstData and getNextData move a page
 * cursor and remember the previous page in lastPage. getInvoiceList then fetches that page,
 * replaces or appends invoiceList, and posts isNewData and an AdapterStatus. On failure it posts
 * an error status and restores page from lastPage. getInvoiceHistoryList and getProfitList keep no
 * state: they build similar query maps and report items and hasNextPage through a callback
 * supplied by the caller.
 */
package com.zenvolio.diandianfawu.ui.me.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.InvoiceHistoryEntity;
import com.zenvolio.diandianfawu.entity.LawEconomicsEntity;
import com.zenvolio.diandianfawu.entity.OpenInvoiceListEntity;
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

public class OpenInvoiceListViewModel extends ViewModel {
    /**
     * 1-based number of the page most recently requested.
     */
    public int page = 1;
    /**
     * Page held before the latest cursor move; onError copies it back into page.
     */
    public int lastPage;
    /**
     * Kept as a string because every query value goes into a String map.
     */
    private static final String PAGE_SIZE = "10";
    public SingleLiveData<AdapterStatus> listStatus = new SingleLiveData<>();
    public List<OpenInvoiceListEntity.Data.Items> invoiceList = new ArrayList<>();
    /**
     * True when a response replaced the list (page 1), false when it appended, so the view can
     * tell a full refresh from an insert.
     */
    public SingleLiveData<Boolean> isNewData = new SingleLiveData<>();
    private HttpDataSourceImpl httpDataSource;

    public OpenInvoiceListViewModel() {
        httpDataSource = HttpDataSourceImpl.getInstance();
    }

    /**
     * Example: with page at 3, lastPage becomes 3 and page 1; if the request fails, page returns
     * to 3.
     */
    public void getFirstData() {
        lastPage = page;
        page = 1;
        getInvoiceList(page);
    }


    /**
     * Example: page 2 becomes 3 with lastPage 2; if page 3 fails, page goes back to 2, so the next
     * call asks for 3 again.
     */
    public void getNextData() {
        lastPage = page;
        page += 1;
        getInvoiceList(page);
    }

    /**
     * The page parameter shadows the field. The query always uses the same filter and sort,
     * descending by id, and only pageNum varies.
     */
    public void getInvoiceList(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("biaoshi","1");
        params.put("isAsc","desc");
        params.put("orderByColumn","id");
        params.put("pageSize",PAGE_SIZE);
        params.put("type","1");
        params.put("pageNum",page+"");

        DataRepository.getInstance(httpDataSource)
                .getOpenInvoiceList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OpenInvoiceListEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull OpenInvoiceListEntity mainResult) {

                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {
                            // Tests the parameter, the page this response answers. Page 1 replaces
                            // the list and any later page appends.
                            if(page == 1){
                                invoiceList.clear();
                                invoiceList.addAll(mainResult.getData().getItems());
                                isNewData.setValue(true);
                            }else{
                                invoiceList.addAll(mainResult.getData().getItems());
                                isNewData.setValue(false);
                            }

                            // Status comes from the response, not from the list size. For example,
                            // total 0 gives NONE, and total 25 with hasNextPage true gives MORE.
                            if(mainResult.getData().getTotal() == 0){
                                listStatus.setValue(AdapterStatus.NONE);
                            }else if(mainResult.getData().getHasNextPage()){
                                listStatus.setValue(AdapterStatus.MORE);
                            }else{
                                listStatus.setValue(AdapterStatus.NO_MORE);
                            }
                        } else {
                            // Routes a rejected response through the same path as a transport
                            // error, so it gets the same status and page rollback.
                            onError(new Throwable(mainResult.getMessage()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i("请求失败");
                        // Reads the field, the page most recently requested, to choose ERROR for a
                        // first page and ERROR_MORE for a later one.
                        if(OpenInvoiceListViewModel.this.page == 1) {
                            listStatus.setValue(AdapterStatus.ERROR);
                        } else {
                            listStatus.setValue(AdapterStatus.ERROR_MORE);
                        }
                        // A non-20000 code comes here too, so the next call asks for this page
                        // again.
                        OpenInvoiceListViewModel.this.page = lastPage;
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                    }
                });
    }

    /**
     * 获取开票历史
     */
    public void getInvoiceHistoryList(int page, DataResult.HasErrorResult<List<InvoiceHistoryEntity.Data.Items>> result) {
        // Same paging query as getInvoiceList, minus the type key, and no ViewModel state is
        // touched. The caller tracks the page number itself.
        HashMap<String, String> params = new HashMap<>();
        params.put("biaoshi","1");
        params.put("isAsc","desc");
        params.put("orderByColumn","id");
        params.put("pageSize",PAGE_SIZE);
        params.put("pageNum",page+"");

        DataRepository.getInstance(httpDataSource)
                .getInvoiceHistory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InvoiceHistoryEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull InvoiceHistoryEntity mainResult) {

                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {
                            // Hands over the items of this page only, plus hasNextPage so the
                            // caller can decide whether to ask for more.
                            result.onResult(new DataResult<>(mainResult.getData().getItems()),mainResult.getData().getHasNextPage());
                        }else{
                            // A rejected response reaches the callback's onError with the server's
                            // message and code.
                            result.onError(mainResult.getMessage(), mainResult.getCode());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i("请求失败");
                        // Transport failures report code 0, unlike server codes.
                        result.onError(e.toString(), 0);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                        // After a normal stream the callback's onError also fires, with code -1.
                        // Callers must treat -1 as completion, distinct from 0 and server codes.
                        result.onError("请求完成", -1);
                    }
                });
    }


    /**
     * 获取收益列表
     */
    public void getProfitList(int pageNum, DataResult.HasErrorResult<List<LawEconomicsEntity.Data.Items>> result){
        // Same callback contract as getInvoiceHistoryList (0 for transport failure, -1 on
        // completion), but sorted by createtime and without the biaoshi key.
        HashMap<String, String> params = new HashMap<>();
        params.put("isAsc","desc");
        params.put("orderByColumn","createtime");
        params.put("pageSize",PAGE_SIZE);
        params.put("pageNum",pageNum+"");

        DataRepository.getInstance(httpDataSource)
                .getProfitList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LawEconomicsEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull LawEconomicsEntity mainResult) {

                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {
                            result.onResult(new DataResult<>(mainResult.getData().getItems()),
                                    mainResult.getData().getHasNextPage());
                        }else{
                            result.onError(mainResult.getMessage(), mainResult.getCode());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i("请求失败");
                        result.onError(e.toString(), 0);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                        result.onError("请求完成", -1);
                    }
                });
    }
}
