/*
 * Holds the booking form state and drives submission and payment. Form fields are ObservableFields
 * read by the layout, and the region picker's listener fills province, city and area and builds
 * totalArea. commitAndPay validates the fields, then commitInfo posts them. A success code sends
 * the returned order id to OpenMemberVip, whose success code hands the payment parameters to
 * openWXPay to launch WeChat Pay. Each request runs on the io scheduler and delivers on the main
 * thread, failures are only logged, and the fragment must set id before submitting.
 */
package com.zenvolio.diandianfawu.ui.book;

import android.app.Activity;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.BookCommitInfoEntity;
import com.zenvolio.diandianfawu.entity.OpenMemberVipEntity;
import com.zenvolio.diandianfawu.entity.PraiseEntity;
import com.zenvolio.diandianfawu.utils.SingleLiveData;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.zenvolio.diandianfawu.utils.Utils;
import com.zenvolio.diandianfawu.widget.dialog.ActionListener;
import com.zenvolio.diandianfawu.widget.dialog.BaseDialogFragment;
import com.zenvolio.diandianfawu.widget.dialog.DivisionPickerDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import top.defaults.view.Division;

public class BookServiceContentViewModel extends ViewModel {
    /**
     * Receives the free service count from getFreeCounts; the fragment observes it to show the
     * count dialog.
     */
    public SingleLiveData<Integer> freeCount = new SingleLiveData<>();// 免费服务次数
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> ps = new ObservableField<>();
    public ObservableField<String> province = new ObservableField<>();
    public ObservableField<String> city = new ObservableField<>();
    public ObservableField<String> area = new ObservableField<>();
    /**
     * Full region text built by the picker and placed before the detailed address on submit. It
     * stays null until a region is chosen.
     */
    public String totalArea;


    public int id; //商品id

    ActionListener actionListener = new ActionListener() {
        @Override
        public void onCancelClick(BaseDialogFragment dialog) { // 地区选择点击事件
        }

        @Override
        public void onDoneClick(BaseDialogFragment dialog) {
            // Starts from the picked division and walks up its parents, putting each name in
            // front. For example, district A under city B under province C gives area A, city B,
            // province C and totalArea "CBA".
            Division division = ((DivisionPickerDialog) dialog).getSelectedDivision();
            StringBuilder sb = new StringBuilder();
            sb.append(division.getText());
            area.set(division.getText());
            // There are at most three parent steps. The first parent sets city and the second sets
            // province, while a third, if present, only adds to totalArea. A missing parent skips
            // that step.
            for (int i = 0; i < 3; i++) {
                if (division.getParent() != null) {
                    division = division.getParent();
                    switch (i) {
                        case 0:
                            city.set(division.getText());
                            break;
                        case 1:
                            province.set(division.getText());
                            break;
                    }
                    sb.insert(0, division.getText());
                }
            }
            totalArea = sb.toString();
        }
    };

    private HttpDataSourceImpl httpDataSource;

    public BookServiceContentViewModel() {
        // Uses one shared data source instance; each request gets the repository through it.
        httpDataSource = HttpDataSourceImpl.getInstance();
    }

    public void getFreeCounts() {
        DataRepository.getInstance(httpDataSource).getFreeCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<PraiseEntity>() {
            @Override
            public void onComplete() {
                LogUtils.i("请求完成");
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                LogUtils.i("请求失败");
            }

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                LogUtils.i("qingqiuchengg");
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull PraiseEntity mainResult) {
                LogUtils.i("请求下一步");
                // Only code 20000 updates freeCount. Other codes and errors leave it unchanged.
                if (mainResult.getCode() == 20000) {
                    freeCount.setValue(mainResult.getData());
                }
            }
        });
    }


    public void commitInfo(String xm, String phone, String emial, String address, int spid, String ms) {
        // The keys are the request's field names, and spid is sent as a decimal string.
        HashMap<String, String> params = new HashMap<>();
        params.put("xm", xm);
        params.put("phone", phone);
        params.put("email", emial);
        params.put("ms", ms);
        params.put("address", address);
        params.put("spid", spid + "");

        DataRepository.getInstance(httpDataSource).commitBookService(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BookCommitInfoEntity>() {
            @Override
            public void onComplete() {
                LogUtils.i("请求完成");
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                LogUtils.i("请求失败");
            }

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                LogUtils.i("qingqiuchengg");
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull BookCommitInfoEntity mainResult) {
                LogUtils.i("请求下一步");
                // On 20000 the returned order id goes straight into the payment request, and 20001
                // ends silently. Any other code shows the server's message as a toast.
                if (mainResult.getCode() == 20000) {
                    OpenMemberVip(mainResult.getData().getId().toString());
                } else if (mainResult.getCode() == 20001) { // 20001 时不提示
                } else {
                    ToastUtils.makeText(Utils.getApp(), mainResult.getMessage());
                }

            }


        });
    }

    public void selectProvince(Activity mActivity) {
        // The dialog is shown through the activity's framework FragmentManager, and the choice
        // arrives in actionListener.onDoneClick.
        DivisionPickerDialog.newInstance(0, actionListener)
                .show(mActivity.getFragmentManager(), "dialog");

    }


    public void OpenMemberVip(String orderId) {
        DataRepository.getInstance(httpDataSource).payForApp(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<OpenMemberVipEntity>() {
            @Override
            public void onComplete() {
                LogUtils.i("请求完成");
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                LogUtils.i("请求失败");
            }

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                LogUtils.i("qingqiuchengg");
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull OpenMemberVipEntity mainResult) {
                LogUtils.i("请求下一步");
                // Payment parameters are used only on code 20000. Other responses and errors end
                // the flow with nothing shown to the user.
                if (mainResult.getCode() == 20000) {
                    openWXPay(mainResult.getData().getWxPayParam());
                }

            }


        });

    }

    private void openWXPay(OpenMemberVipEntity.Data.WxPayParam result) {
        // Registers the app id from the server response before sending, then builds the request
        // field by field. packageValue is the fixed "Sign=WXPay", and the numeric timestamp is
        // sent as a string.
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), null);
        api.registerApp(result.getAppid());
        PayReq req = new PayReq();
        req.appId = result.getAppid();
        req.partnerId = result.getPartnerid();
        req.prepayId = result.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = result.getNoncestr();
        req.timeStamp = String.valueOf(result.getTimestamp());
        req.sign = result.getSign();
        api.sendReq(req);
    }


    public void commitAndPay() {
        // The checks run in the order below and stop at the first empty field, with a toast for
        // it. Nothing is sent unless all five fields are filled.
        if(StringUtils.isEmptyOrNull(name.get())){
            ToastUtils.makeText(Utils.getApp(),"请输入您的姓名");
            return;
        }
        if(StringUtils.isEmptyOrNull(phone.get())){
            ToastUtils.makeText(Utils.getApp(),"请输入您的电话");
            return;
        }
        if(StringUtils.isEmptyOrNull(email.get())){
            ToastUtils.makeText(Utils.getApp(),"请输入您的邮箱");
            return;
        }
        if(StringUtils.isEmptyOrNull(address.get())){
            ToastUtils.makeText(Utils.getApp(),"请输入您的详细地址");
            return;
        }
        if(StringUtils.isEmptyOrNull(ps.get())){
            ToastUtils.makeText(Utils.getApp(),"请输入您的更多具体信息");
            return;
        }

        // The address sent is totalArea followed directly by the typed address: "CBA" plus "Room
        // 1" gives "CBARoom 1". With no region picked, only the typed address is sent.
        commitInfo(name.get(), phone.get(), email.get(), (totalArea == null ? "" : totalArea) + address.get(), id, ps.get());
    }
}
