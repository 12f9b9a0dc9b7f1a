/*
 * Holds the form state for an invoice request, with two-way bound text fields, and talks to the
 * server through DataRepository. getInvoicePrice fetches the amount for a set of recharge ids into
 * price. commitInvoiceInfo validates the form with checkEdit, posts every field as a string map,
 * and signals the result through the loading and commit flags. Before commit, the caller must fill
 * ids and orgType, and invoiceType must be non-null because both validation and the success toast
 * call equals on it.
 */
package com.zenvolio.diandianfawu.ui.me.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.BaseResponse;
import com.zenvolio.diandianfawu.entity.PriceEntity;
import com.zenvolio.diandianfawu.utils.SingleLiveData;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.zenvolio.diandianfawu.utils.Utils;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FillInvoiceInfoViewModel extends ViewModel {

    // 发票价格
    public SingleLiveData<String> price = new SingleLiveData<>();
    // 发票抬头
    public ObservableField<String> invoiceTitle = new ObservableField<>();

    // 发票备注内容
    public ObservableField<String> moreContent = new ObservableField<>();

    // 发票接收邮箱
    public ObservableField<String> receiveEmail = new ObservableField<>();

    // 发票接收人姓名
    public ObservableField<String> receiveName = new ObservableField<>();

    // 发票接收地址
    public ObservableField<String> receiveAddress = new ObservableField<>();

    // 发票id
    public SingleLiveData<String> ids = new SingleLiveData<>();

    // 发票类型 0 电子发票 1 纸质发票
    public ObservableField<String>  invoiceType= new ObservableField<>();
    /**
     * Read with getValue when the form is submitted and sent under the "type" key.
     */
    public SingleLiveData<String> orgType= new SingleLiveData<>();

    // 提交
    public SingleLiveData<Boolean> commit = new SingleLiveData<>();
    /**
     * Set to true before submission. It is cleared on error, on completion, or when the code is
     * not 20000.
     */
    public SingleLiveData<Boolean> loading = new SingleLiveData<>();


    // 数据源
    private HttpDataSourceImpl httpDataSource;


    /**
     * This shared HTTP data source is wrapped by DataRepository.getInstance on every request.
     */
    public FillInvoiceInfoViewModel() {

        httpDataSource = HttpDataSourceImpl.getInstance();

    }




    /**
     * 获取开发票金额
     */

    public void getInvoicePrice(String rechangeids) {

        // The request runs on the io scheduler and its results are observed on the Android main
        // thread, so the price field is updated there.
        DataRepository.getInstance(httpDataSource)
                .getOpenInvoicePrice(rechangeids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PriceEntity>() {

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i("请求失败");
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull PriceEntity mainResult) {
                        LogUtils.i("请求下一步");
                        // Only code 20000 counts as success; other codes and network errors leave
                        // price unchanged and are only logged.
                        if (mainResult.getCode() == 20000) {

                            price.setValue(String.valueOf(mainResult.getData()));
                        }

                    }
                });

    }

    /**
     * Returns early, after checkEdit has shown a toast, when a required field is empty; otherwise
     * it submits the form.
     */
    public void commitInvoiceInfo() {

        if (!checkEdit()) {
            return;
        }

        loading.setValue(true);
        // The keys are the server's parameter names. Values come straight from the bound fields,
        // so fields that the chosen type does not require can be null: for an electronic invoice,
        // addr and xm may be absent.
        HashMap<String,String> map = new HashMap<>();

        map.put("addr",receiveAddress.get());
        map.put("bz",moreContent.get());
        map.put("email",receiveEmail.get());

        map.put("lx",invoiceType.get());
        map.put("rechangeids",ids.getValue());
        map.put("taitou",invoiceTitle.get());
        map.put("type",orgType.getValue());
        map.put("xm",receiveName.get());

        DataRepository.getInstance(httpDataSource)
                .commitOpenInvoiceInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.i("请求失败");
                        loading.setValue(false);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse mainResult) {
                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {

                            // "0" means an electronic invoice, which is emailed, and any other
                            // value means a paper invoice, which is mailed. This matches the
                            // branches in checkEdit.
                            if (invoiceType.get().equals("0")) {
                                ToastUtils.makeText(Utils.getApp(), "您的发票预计将在24小时内开出，请注意查收");
                            }else{
                                ToastUtils.makeText(Utils.getApp(), "您的发票将寄往您留的地址，请注意查收");
                            }
                            // commit is posted only on success, and loading stays true until
                            // onComplete clears it.
                            commit.setValue(true);
                        }else{
                            ToastUtils.makeText(Utils.getApp(), mainResult.getMessage());
                            // On a business failure the server's message is shown and loading is
                            // cleared here, so the form can be retried.
                            loading.setValue(false);
                        }

                    }
                });

    }


    /**
     * Shows a toast for the first missing field and returns false. The title is always required.
     * Type "0" also requires an email; any other type requires a name and then an address. For
     * example, a paper invoice with a name but no address fails at the address check.
     */
    private boolean checkEdit() {

        if (StringUtils.isEmptyOrNull(invoiceTitle.get())) {
            ToastUtils.makeText(Utils.getApp(), "请输入发票抬头");
            return false;
        }


        if (invoiceType.get().equals("0")) {


            if (StringUtils.isEmptyOrNull(receiveEmail.get())) {
                ToastUtils.makeText(Utils.getApp(), "请输入您的邮箱");
                return false;
            }

        }else{

            if (StringUtils.isEmptyOrNull(receiveName.get())) {
                ToastUtils.makeText(Utils.getApp(), "请输入收件人姓名");
                return false;
            }

            if (StringUtils.isEmptyOrNull(receiveAddress.get())) {
                ToastUtils.makeText(Utils.getApp(), "请输入收货地址");
                return false;
            }

        }



        return true;

    }

}
