/*
 * Serves a paged, searchable contract list and sends a single contract to an email address.
 * getFirstData and getNextData move the page counter, saving the old value in lastPage, and then
 * call getContractList with editStr. getContractList adds each page's items to contractLists,
 * republishes that list through liveContractLists and sets listStatus to tell the adapter whether
 * the list is empty, has more, has no more, or failed. On an error the page counter rolls back.
 * getContractDownloadToEmail runs separately and drives isLoading. The class extends
 * AndroidViewModel so getApplication() can supply the toast context.
 */
package com.zenvolio.diandianfawu.ui.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.BaseResponse;
import com.zenvolio.diandianfawu.entity.ContractListEntity;
import com.zenvolio.diandianfawu.ui.home.adapter.AdapterStatus;
import com.zenvolio.diandianfawu.utils.SingleLiveData;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OptimalManagementViewModel extends AndroidViewModel {

    /**
     * Sent as pageSize on every list request, so each page asks for 10 items.
     */
    private int pageSize = 10;
    /**
     * Holds the page number from before the latest request. onError rolls page back to it, so a
     * failed page is asked for again.
     */
    private int lastPage = 1;
    /**
     * The current page of the paged list. getContractList's parameter of the same name shadows
     * this field inside that method and its observer.
     */
    private int page = 1;

    public SingleLiveData<Boolean> isLoading = new SingleLiveData<>();
    public SingleLiveData<AdapterStatus> listStatus = new SingleLiveData<>();

    public List<ContractListEntity.Data.Items> contractLists = new ArrayList<>();
    public MutableLiveData<List<ContractListEntity.Data.Items>> liveContractLists = new MutableLiveData<>();

    /**
     * The view must set this before calling getFirstData or getNextData, which both send it as the
     * title filter.
     */
    public String editStr = "";//搜索框的输入内容
    private HttpDataSourceImpl httpDataSource;


    public OptimalManagementViewModel(@NonNull Application application) {
        super(application);
        httpDataSource = HttpDataSourceImpl.getInstance();
    }


    /**
     * Requests page 1 with the current search text, first recording the previous page in
     * lastPage.
     */
    public void getFirstData() {
        lastPage = page;
        page = 1;
        getContractList(page, editStr,false);
    }


    /**
     * Example: with page 2, lastPage becomes 2 and page 3 is requested. If that request fails,
     * onError restores page to 2, so the next call asks for 3 again.
     */
    public void getNextData() {
        lastPage = page;
        page++;
        getContractList(page, editStr,false);
    }


    /**
     * When isDownload is true the list is sorted by downsl, otherwise by id; both wrappers pass
     * false. A direct call does not update page or lastPage, yet its onError still sets the page
     * field to lastPage.
     */
    public void getContractList(int page, String editString,boolean isDownload) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        map.put("title", editString);
        // biaoshi, biaoshi2 and tp are constant filter values sent with every request.
        map.put("biaoshi", 45 + "");
        map.put("biaoshi2", 0 + "");
        map.put("orderByColumn", isDownload ? "downsl" : "id");//按下载排序为 downsl
        map.put("tp", 2 + "");
        DataRepository.getInstance(httpDataSource).getContractDownloadList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContractListEntity>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ContractListEntity mainResult) {
                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {
                            // page here is the method parameter. Page 1 replaces the list, and
                            // later pages append to it.
                            if (page == 1) {
                                contractLists.clear();
                            }
                            // A total of 0 means nothing matched, so the status is NONE. Otherwise
                            // hasNextPage chooses between MORE and NO_MORE.
                            if (mainResult.getData().getTotal() == 0) {
                                listStatus.setValue(AdapterStatus.NONE);
                            } else {
                                if (mainResult.getData().getHasNextPage()) {
                                    listStatus.setValue(AdapterStatus.MORE);
                                } else {
                                    listStatus.setValue(AdapterStatus.NO_MORE);
                                }
                            }
                            // listStatus is emitted before the list is updated, so observers of
                            // listStatus run before the new items reach liveContractLists.
                            contractLists.addAll(mainResult.getData().getItems());
                            liveContractLists.setValue(contractLists);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        LogUtils.i("请求失败" + e.toString());
                        // A failed first page reports ERROR, while a failed later page reports
                        // ERROR_MORE so the items already loaded stay in place.
                        if (page == 1) {
                            listStatus.setValue(AdapterStatus.ERROR);
                        } else {
                            listStatus.setValue(AdapterStatus.ERROR_MORE);
                        }
                        // The explicit OptimalManagementViewModel.this is required because the
                        // parameter named page shadows the field.
                        OptimalManagementViewModel.this.page = lastPage;
                    }

                    @Override
                    public void onComplete() {
                        // The list request never touches isLoading, so nothing needs to be reset
                        // here.
                        LogUtils.i("请求完成");
                    }

                });
    }


    /**
     * Asks the server to send contract id to the given email address. isLoading stays true until
     * the request ends.
     */
    public void getContractDownloadToEmail(int id, String email) {
        isLoading.setValue(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id + "");
        params.put("email", email);
        DataRepository.getInstance(httpDataSource).getDownloadContractToEmail(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse mainResult) {
                        LogUtils.i("请求下一步");
                        // Shows the server's message whatever the response code, so it covers both
                        // success and refusal.
                        ToastUtils.makeText(getApplication(), mainResult.getMessage());

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        LogUtils.i("请求失败" + e.toString());
                        // Because onError ends the stream without onComplete, the loading flag has
                        // to be cleared here as well.
                        isLoading.setValue(false);
                        ToastUtils.makeText(getApplication(), "发送失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                        isLoading.setValue(false);
                    }

                });
    }


}
