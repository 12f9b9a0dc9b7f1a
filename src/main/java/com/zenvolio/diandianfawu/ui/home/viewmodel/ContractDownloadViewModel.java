/*
 * Drives a paged, filterable contract list and a send-to-email request. Each repository call runs
 * on the io scheduler, and its results arrive on the main thread in LiveData fields. getCategory
 * loads the categories, puts an "all" entry with id 0 first, fills three fixed sort options and
 * requests a page; once both lists have entries it sets firstItem and secondItem. getFirstPage and
 * getNextPage read those two selections and editString. They share page and lastPage with
 * getContractList, whose error path rolls page back. contractLists accumulates pages, while
 * liveContractLists carries only the latest one.
 */
package com.zenvolio.diandianfawu.ui.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.BaseResponse;
import com.zenvolio.diandianfawu.entity.CategoryEntity;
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

public class ContractDownloadViewModel extends AndroidViewModel {
    //编辑内容
    public String editString = "";
    //分类列表
    public List<CategoryEntity.Data> categoryLists = new ArrayList<>();
    //排序列表
    public List<CategoryEntity.Data> rankLists = new ArrayList<>();
    //合同列表
    public List<ContractListEntity.Data.Items> contractLists = new ArrayList<>();
    //合同列表livedata
    public MutableLiveData<List<ContractListEntity.Data.Items>> liveContractLists = new MutableLiveData<>();

    /**
     * True while getCategory or getContractDownloadToEmail has a request open; getFirstPage reads
     * it so it does not start a second category request.
     */
    public SingleLiveData<Boolean> isLoading = new SingleLiveData<>();
    //每页条数
    private final int pageSize = 10;
    //合同页数
    public int page = 1;

    /**
     * Page value from before the latest getFirstPage or getNextPage; onError rolls page back to it,
     * so a failed page is asked for again.
     */
    public int lastPage = 1;
    //触发哪个筛选框
    public SingleLiveData<Integer> query = new SingleLiveData<>();

    /**
     * Carries the option list for the filter popup; onClickCate sets query first, so an observer
     * can read which filter the list belongs to.
     */
    public SingleLiveData<List<CategoryEntity.Data>> isShowPop = new SingleLiveData<>();

    /**
     * NONE, MORE or NO_MORE after a successful page; ERROR or ERROR_MORE after a failed first or
     * later page.
     */
    public SingleLiveData<AdapterStatus> listStatus = new SingleLiveData<>();

    //第一个筛选字段
    public MutableLiveData<CategoryEntity.Data> firstItem;
    //第二个字段
    public MutableLiveData<CategoryEntity.Data> secondItem;
    private HttpDataSourceImpl httpDataSource;


    public ContractDownloadViewModel(@NonNull Application application) {
        super(application);
        httpDataSource = HttpDataSourceImpl.getInstance();
        this.firstItem = new MutableLiveData<>();
        this.secondItem = new MutableLiveData<>();
    }

    //获取分类列表
    public void getCategory() {
        // isLoading goes back to false in onComplete or onError.
        isLoading.setValue(true);
        // onNext is delivered through the main-thread scheduler, so when getCategory runs on the
        // main thread, the getRankLists call below has already filled rankLists by the time onNext
        // checks it.
        DataRepository.getInstance(httpDataSource)
                .getContractCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategoryEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull CategoryEntity mainResult) {
                        LogUtils.i("请求下一步");
                        // Only code 20000 counts as success; any other code leaves the lists,
                        // selections and list status unchanged.
                        if (mainResult.getCode() == 20000) {
                            CategoryEntity.Data item = new CategoryEntity.Data();
                            item.setId(0);
                            item.setCategoryName("全部分类");
                            categoryLists.addAll(mainResult.getData());
                            // The server categories go in first and the "全部分类" entry with id 0 is
                            // then put at index 0, which firstItem takes as its default.
                            categoryLists.add(0, item);
                            // Requests the current page with category 0, sort 0 and id ordering,
                            // the same defaults that are selected just below.
                            getContractList(page,0,0,editString,false);
                            // Sets the selections only when both lists have entries, taking index
                            // 0 of each: all categories and the first sort option.
                            if (rankLists != null && rankLists.size() != 0 && categoryLists != null && categoryLists.size() != 0){
                                //设置初始值
                                query.setValue(1);
                                //设置第一个筛选框内容
                                firstItem.setValue(categoryLists.get(0));
                                //设置第二个筛选框
                                secondItem.setValue(rankLists.get(0));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i("请求失败" + e.toString());
                        isLoading.setValue(false);
                        // Shows the error view; its retry asks for the categories again.
                        listStatus.setValue(AdapterStatus.ERROR);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                        isLoading.setValue(false);
                    }

                });
        // Fills rankLists once; categoryLists above is never cleared.
        if (rankLists.isEmpty()) {
            getRankLists();
        }
    }

    /**
     * Appends three sort options with ids 0, 1 and 2. The id is sent as the second filter, and the
     * name 按下载次数 switches orderByColumn to downsl. Each call appends again, so getCategory calls
     * it only while the list is empty.
     */
    public void getRankLists() {
        CategoryEntity.Data item1 = new CategoryEntity.Data();
        item1.setCategoryName("综合排序");
        item1.setId(0);
        rankLists.add(item1);
        item1 = new CategoryEntity.Data();
        item1.setCategoryName("按最新时间");
        item1.setId(1);
        CategoryEntity.Data item = new CategoryEntity.Data();
        item.setCategoryName("按下载次数");
        item.setId(2);
        rankLists.add(item1);
        rankLists.add(item);
    }


    /**
     * Needs firstItem and secondItem set, which happens only after a successful getCategory; until
     * then it asks for the categories (once at a time), which loads page 1 too.
     * Download sorting is chosen by matching the option name, not its id.
     */
    public void getFirstPage() {
        if (firstItem.getValue() == null) {
            if (!Boolean.TRUE.equals(isLoading.getValue())) {
                getCategory();
            }
            return;
        }
        // Keeps the old page so a failed reload restores it; e.g. from page 4, a failing page-1
        // request sets page back to 4.
        lastPage = page;
        page = 1;
        // With firstItem id 3 and secondItem 按下载次数 (id 2), this calls getContractList(1, 3, 2,
        // editString, true).
        getContractList(page,firstItem.getValue().getId(),secondItem.getValue().getId(),editString,secondItem.getValue().getCategoryName().equals("按下载次数"));
    }

    /**
     * Needs firstItem and secondItem set. E.g. page 2 becomes 3 with lastPage 2; if page 3 fails,
     * page returns to 2, so the next call asks for 3 again.
     */
    public void getNextPage() {
        lastPage = page;
        page ++;
        getContractList(page,firstItem.getValue().getId(),secondItem.getValue().getId(),editString,secondItem.getValue().getCategoryName().equals("按下载次数"));
    }

    /**
     * The page parameter shadows the field, so the callbacks test the requested page. Example:
     * page 2, sign 5, sign2 2, isDownload true sends pageNum 2, pageSize 10, biaoshi 5, biaoshi2
     * 2, orderByColumn downsl and tp 1.
     */
    public void getContractList(int page, int sign,int sign2,String editString,boolean isDownload) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        map.put("title", editString);
        map.put("biaoshi", sign + "");
        map.put("biaoshi2", sign2 + "");
        map.put("orderByColumn", isDownload ? "downsl" : "id");
        map.put("tp", 1 + "");
        DataRepository.getInstance(httpDataSource)
                .getContractDownloadList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContractListEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull ContractListEntity mainResult) {
                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {
                            // A first page replaces the accumulated list; later pages are
                            // appended.
                            if (page == 1) {
                                contractLists.clear();
                            }
                            if(mainResult.getData().getTotal() == 0){
                                listStatus.setValue(AdapterStatus.NONE);
                            }else if (mainResult.getData().getHasNextPage()) {
                                listStatus.setValue(AdapterStatus.MORE);
                            } else {
                                listStatus.setValue(AdapterStatus.NO_MORE);
                            }
                            contractLists.addAll(mainResult.getData().getItems());
                            // Observers get only this page's items, while contractLists holds
                            // every page since the last page 1.
                            liveContractLists.setValue(mainResult.getData().getItems());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i("请求失败" + e.toString());
                        // Tests the requested page: a failing first page shows ERROR and a later
                        // page ERROR_MORE.
                        if (page == 1) {
                            listStatus.setValue(AdapterStatus.ERROR);
                        } else {
                            listStatus.setValue(AdapterStatus.ERROR_MORE);
                        }
                        // The qualified name reaches the field past the shadowing parameter;
                        // restoring lastPage makes the next getNextPage ask for the same page
                        // again.
                        ContractDownloadViewModel.this.page = lastPage;
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                    }

                });
    }


    //发送合同到邮箱
    public void getContractDownloadToEmail(int id,String email) {
        // Loading stays on until onComplete or onError; the id and email are sent as strings.
        isLoading.setValue(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id+"");
        params.put("email", email);

        DataRepository.getInstance(httpDataSource)
                .getDownloadContractToEmail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse mainResult) {
                        LogUtils.i("请求下一步");
                        // The server message is shown whatever the code, so both success and
                        // rejection reach the user through it.
                        ToastUtils.makeText(getApplication(),mainResult.getMessage());

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i("请求失败" + e.toString());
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

    /**
     * query is set before isShowPop so the popup observer can read which filter type was touched.
     */
    public void onClickCate(List<CategoryEntity.Data> item, int type) {
        query.setValue(type);
        isShowPop.setValue(item);
    }
}
