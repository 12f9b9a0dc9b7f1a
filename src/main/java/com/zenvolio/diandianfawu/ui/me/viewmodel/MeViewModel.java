/*
 * Backs the personal center screen. The constructor builds the menu entries from a string array
 * and a drawable array paired by index, then requests the profit status. getIsVip loads the member
 * and user info and caches it through LoginManager. The avatar is changed by a chain:
 * getUploadToken fetches a key and token, uploadImg sends the bytes to Qiniu, and
 * updateAccountInfo reports the resulting URL and updates the cached user. Each request runs on
 * the io scheduler and is observed on the main thread; only code 20000 changes state, and failures
 * are only logged.
 */
package com.zenvolio.diandianfawu.ui.me.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.BaseResponse;
import com.zenvolio.diandianfawu.entity.MeItemEntity;
import com.zenvolio.diandianfawu.entity.MeVipInfoEntity;
import com.zenvolio.diandianfawu.entity.PraiseEntity;
import com.zenvolio.diandianfawu.entity.Qiniu;
import com.zenvolio.diandianfawu.http.DataResult;
import com.zenvolio.diandianfawu.http.RetrofitClient;
import com.zenvolio.diandianfawu.utils.LoginManager;
import com.zenvolio.diandianfawu.utils.ObservableViewModel;
import com.zenvolio.diandianfawu.utils.SingleLiveData;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 个人中心
 */
public class MeViewModel extends ObservableViewModel {


    /**
     * Filled once in the constructor, where entry i pairs the i-th name with the i-th image.
     */
    public final List<MeItemEntity> meLists = new ArrayList<>();

    /**
     * Holds the latest data returned by getIsVip, which is also saved as the current user.
     */
    public final ObservableField<MeVipInfoEntity.Data> vipInfoEntity = new ObservableField<>();

    // 头像
    public final SingleLiveData<String> headimgUrl = new SingleLiveData<>();
    // 名称
    public final SingleLiveData<String> nickname = new SingleLiveData<>();

    /**
     * Only ever set to true, when the profit query returns 1; it is never set to false here.
     */
    public SingleLiveData<Boolean> isProfit = new SingleLiveData<>();
    private byte[] imgFile = null;
    private HttpDataSourceImpl httpDataSource;

    public MeViewModel(@NonNull Application application, @NonNull SavedStateHandle savedStateHandle) {
        super(application);

        httpDataSource = HttpDataSourceImpl.getInstance();

        Context context = application.getApplicationContext();
        //获得图片和文字
        String[] listName = context.getResources().getStringArray(R.array.me_list_name);
        // The TypedArray has to be recycled once it has been read, which happens after the loop.
        TypedArray listImg = context.getResources().obtainTypedArray(R.array.me_list_img);
        //传入list
        for (int i = 0; i < listName.length; i++) {
            MeItemEntity bean = new MeItemEntity();
            bean.text = listName[i];
            // The loop runs over the name count, so the image array should have at least as many
            // entries; an entry that is not a resource gives the default 0.
            bean.imgUrl = listImg.getResourceId(i, 0);
            meLists.add(bean);
        }
        //回收
        listImg.recycle();

        // Profit status is requested as soon as the view model is created.
        isProfit();
    }


    /**
     * 获取当前登录用户是否为VIP
     */

    public void getIsVip(DataResult.Result<MeVipInfoEntity.Data> result) {

        // The callback runs only on code 20000, and it runs before the field and the login cache
        // are updated. Errors never reach the callback, so callers get no failure signal.
        DataRepository.getInstance(httpDataSource)
                .getIsVipAndState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeVipInfoEntity>() {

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
                    public void onNext(@io.reactivex.annotations.NonNull MeVipInfoEntity mainResult) {
                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {

                            result.onResult(new DataResult<>(mainResult.getData()));

                            vipInfoEntity.set(mainResult.getData());

                            // 保存用户信息
                            LoginManager.saveUser(getApplication(), vipInfoEntity.get());
                            // The same data object is both persisted and set as the current user.
                            // Later, updateAccountInfo reads it back through LoginManager.getUser.
                            LoginManager.setUser(vipInfoEntity.get());

                        }

                    }
                });

    }


    public void isProfit() {

        DataRepository.getInstance(httpDataSource)
                .getIsProfit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PraiseEntity>() {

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
                        if (mainResult.getCode() == 20000) {

                            // A data value of 1 means profit; for example, a value of 0 leaves
                            // isProfit unchanged.
                            if (mainResult.getData() == 1) {
                                isProfit.setValue(true);
                            }


                        }

                    }
                });

    }


    // 获取七牛云上传凭证
    public void getUploadToken(byte[] data) {

        // First step of the avatar change: on success the server's object key and upload token are
        // passed straight to uploadImg along with the image bytes.
        DataRepository.getInstance(httpDataSource)
                .getUploadToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Qiniu>() {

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
                    public void onNext(@io.reactivex.annotations.NonNull Qiniu mainResult) {
                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {

                            uploadImg(data, mainResult.getData().getKey(), mainResult.getData().getToken());

                        }

                    }
                });


    }

    public void uploadImg(byte[] data, String key, String token) {
        UploadManager uploadManager = new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{Uri.parse(RetrofitClient.baseUrl).getAuthority()})).build());
        // Uploads the in-memory bytes under the given key. Completion arrives through
        // UpCompletionHandler and progress through UpProgressHandler, which only logs the
        // percentage.
        uploadManager.put(data, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        Log.e("qiniu=====", key + ",\r\n " + info.isOK() + "  " + info.response);
                        // Only a successful upload is reported to the server. The avatar URL is
                        // the CDN prefix followed by the object key, and the empty nickname leaves
                        // the nickname unchanged.
                        if (info.isOK()) {
                            // 同步后台


                            updateAccountInfo("http://cdn.assets.example/" + key, "");


                        }

                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            @Override
                            public void progress(String key, double percent) {
                                Log.i("qiniu", key + ": " + percent);
                            }
                        }, null));
    }


    /**
     * @param avaUrl   头像路径
     * @param nickName 用户昵称
     */

    public void updateAccountInfo(String avaUrl, String nickName) {
        Log.e("==", "updateAccountInfo: " + avaUrl + "  " + nickName);
        // Sends the avatar URL and the nickname in one request; either may be empty.
        DataRepository.getInstance(httpDataSource)
                .updateAccountInfo(avaUrl, nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {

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
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse mainResult) {
                        LogUtils.i("请求下一步");
                        if (mainResult.getCode() == 20000) {


                            // Edits the cached user in place. This needs LoginManager to already
                            // hold a user, for example one saved by getIsVip.
                            MeVipInfoEntity.Data data = LoginManager.getUser();

                            // Only non-empty values are applied. For example, the call ("url", "")
                            // changes the avatar and headimgUrl but not the nickname.
                            if (!StringUtils.isEmpty(avaUrl)) {
                                data.setHeadimgurl(avaUrl);
                                headimgUrl.setValue(avaUrl);
                            }

                            if (!StringUtils.isEmpty(nickName)) {
                                data.setNickname(nickName);
                                nickname.setValue(nickName);
                            }


                            // The edited user is saved and set again, so the stored copy matches
                            // the one in memory.
                            LoginManager.saveUser(getApplication(), data);
                            LoginManager.setUser(data);

                        }

                    }
                });

    }

}
