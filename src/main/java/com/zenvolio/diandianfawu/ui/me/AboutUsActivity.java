/*
 * Builds the 更多 screen from a data-bound layout. initViewModel sets the content view and asks
 * MemberCenterViewModel for setting 14, and initView then wires the title bar, the version text
 * and the entries. The two policy pages open in WebContainerActivity through openPage. About us
 * opens CommonFragmentActivity with the ABOUT_US id. The call entry reads the phone number from
 * the shared kfPhone LiveData.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseActivity;
import com.zenvolio.diandianfawu.databinding.ActivityAboutUsBinding;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.ui.common.WebContainerActivity;
import com.zenvolio.diandianfawu.ui.me.viewmodel.MemberCenterViewModel;
import com.zenvolio.diandianfawu.utils.FileUtils;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.zenvolio.diandianfawu.utils.constant.FragmentConstants;

/**
 * 更多: the app version, the privacy policy, about us, the service agreement and a call to
 * customer service (whose number is setting 14).
 */
public class AboutUsActivity extends BaseActivity {

    private ActivityAboutUsBinding binding;
    private MemberCenterViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViewModel has to run first because it sets the content view and creates binding,
        // which initView uses.
        initViewModel();
        initView();
    }

    @Override
    public void initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        mViewModel = new ViewModelProvider(this).get(MemberCenterViewModel.class);
        // Fetches setting 14, the customer-service number that the call entry needs.
        mViewModel.getMemberSetting(14);
    }

    @Override
    public void initView() {
        binding.titleBar.tvCenterTitle.setText("更多");
        binding.titleBar.leftImg.setVisibility(View.VISIBLE);
        binding.titleBar.leftImg.setOnClickListener(v -> finish());
        // getVerName returns "" when the version can't be read, and then the label shows only "V".
        binding.tvVersion.setText("V" + FileUtils.getVerName(mActivity));
        binding.llPrivateUs.setOnClickListener(v -> openPage("隐私政策", "https://www.app-host.example/yszc.html"));
        binding.llPrivateService.setOnClickListener(v -> openPage("服务协议", "https://www.app-host.example/fwtk.html"));
        binding.llAboutService.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment", FragmentConstants.ABOUT_US);
            bundle.putString("title", "关于我们");
            launchActivity(CommonFragmentActivity.class, bundle);
        });
        binding.llCallPhone.setOnClickListener(v -> {
            // kfPhone is read through the class, so a number loaded into it is seen here; while it
            // is empty or null the tap does nothing.
            String phone = MemberCenterViewModel.kfPhone.getValue();
            if (!StringUtils.isEmptyOrNull(phone)) {
                // ACTION_DIAL only fills in the dialer, so the app needs no call permission.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
    }

    /**
     * Opens url under title in WebContainerActivity, which reads the "title" and "url" extras.
     */
    private void openPage(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        launchActivity(WebContainerActivity.class, bundle);
    }
}
