package com.zenvolio.diandianfawu.ui.login;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseActivity;
import com.zenvolio.diandianfawu.http.RetrofitClient;
import com.zenvolio.diandianfawu.ui.common.NewLoginH5WebCommonFragment;
import com.zenvolio.diandianfawu.ui.common.WebContainerActivity;

/**
 * H5 login: the server's login page runs in NewLoginH5WebCommonFragment and calls back through
 * the jsInter bridge (JsInterface), which stores the token and opens MainActivity.
 */
public class LoginActivity extends BaseActivity {

    /**
     * "true" once the agreement box below the page is ticked; JsInterface refuses the login while
     * it is "false".
     */
    public static String agreementChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViewModel();
        initView();
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_center_title)).setText("登录");
        CheckBox cbAgree = findViewById(R.id.cb_agree);
        cbAgree.setText("我已阅读并同意");
        agreementChecked = String.valueOf(cbAgree.isChecked());
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> agreementChecked = String.valueOf(isChecked));
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        tvAgreement.setText("《服务协议》");
        tvAgreement.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "服务协议");
            bundle.putString("url", "https://www.app-host.example/fwtk.html");
            launchActivity(WebContainerActivity.class, bundle);
        });
        replaceFragment(NewLoginH5WebCommonFragment.newInstance(RetrofitClient.baseUrl + "h5/login"));
    }
}
