/*
 * One-key login screen. A tap asks AuthHelper for this phone's sign-in token, and oneKeyLogin
 * posts it through DataRepository on an IO thread and handles the reply on the main thread. On the
 * success code the app token is both saved and set in LoginManager, MainActivity starts and this
 * screen closes; any other code shows the server's message. The second button opens LoginActivity
 * for the H5 login.
 */
package com.zenvolio.diandianfawu.ui.login;

import android.os.Bundle;
import android.widget.TextView;

import com.nirvana.tools.core.AuthHelper;
import com.zenvolio.diandianfawu.MainActivity;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseActivity;
import com.zenvolio.diandianfawu.data.DataRepository;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.OneKeyLoginEntity;
import com.zenvolio.diandianfawu.utils.LoginManager;
import com.zenvolio.diandianfawu.utils.ToastUtils;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * One-key login: the sign-in SDK's token for this phone is exchanged at /app/oneKeyLogin for the
 * app's token, which is stored before MainActivity opens. The other way on is the H5 login.
 */
public class OneKeyLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_login);
        initViewModel();
        initView();
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        TextView tvOneKeyLogin = findViewById(R.id.tv_one_key_login);
        tvOneKeyLogin.setText("本机号码一键登录");
        // The method reference this::oneKeyLogin receives the token that the SDK returns.
        tvOneKeyLogin.setOnClickListener(v -> AuthHelper.getLoginToken(mActivity, this::oneKeyLogin));
        TextView tvOtherLogin = findViewById(R.id.tv_other_login);
        tvOtherLogin.setText("其他方式登录");
        // finish is not called here, so this screen stays below LoginActivity.
        tvOtherLogin.setOnClickListener(v -> launchActivity(LoginActivity.class));
    }

    /**
     * Sends the SDK token as the only "token" field of the request.
     */
    private void oneKeyLogin(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        DataRepository.getInstance(HttpDataSourceImpl.getInstance())
                .oneKeyLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OneKeyLoginEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.i("qingqiuchengg");
                    }

                    @Override
                    public void onNext(@NonNull OneKeyLoginEntity mainResult) {
                        // 20000 is the only code read as success; with any other code the user
                        // stays on this screen.
                        if (mainResult.getCode() == 20000) {
                            String appToken = mainResult.getData().getToken();
                            // Both the stored and the in-memory token are set before MainActivity
                            // starts, so the new screen finds the token in place.
                            LoginManager.saveToken(mActivity, appToken);
                            LoginManager.setToken(appToken);
                            launchActivity(MainActivity.class);
                            // Closing this screen means Back from MainActivity does not lead to
                            // the login again.
                            finish();
                        } else {
                            ToastUtils.makeText(mActivity, mainResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network or parse failure is only logged; the user sees nothing and can
                        // tap again.
                        LogUtils.i("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("请求完成");
                    }
                });
    }
}
