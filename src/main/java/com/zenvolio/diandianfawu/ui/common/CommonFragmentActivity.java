/*
 * Hosts one fragment, chosen by the int extra "fragment", under a title bar. The bar's text comes
 * from the "title" extra and its left button closes the activity. onCreate runs initViewModel,
 * which is empty, then initView, which sets the data-bound layout, fills the title bar and calls
 * setFragment. setFragment maps each FragmentConstants id to that fragment's newInstance and reads
 * any extra values the fragment needs from the same intent.
 */
package com.zenvolio.diandianfawu.ui.common;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.base.BaseActivity;
import com.zenvolio.diandianfawu.databinding.ActivityCommonFragmentBinding;
import com.zenvolio.diandianfawu.ui.book.BookServiceContentFragment;
import com.zenvolio.diandianfawu.ui.home.AboutUsFragment;
import com.zenvolio.diandianfawu.ui.home.ContractDownloadFragment;
import com.zenvolio.diandianfawu.ui.home.FinanceServiceFragment;
import com.zenvolio.diandianfawu.ui.home.LawsuitAgencyFragment;
import com.zenvolio.diandianfawu.ui.home.OptimalManagementFragment;
import com.zenvolio.diandianfawu.ui.hot.HotNewsDetailFragment;
import com.zenvolio.diandianfawu.ui.hot.HotVideoDetailFragment;
import com.zenvolio.diandianfawu.ui.me.FillInvoiceInfoFragment;
import com.zenvolio.diandianfawu.ui.me.InvoiceHistoryFragment;
import com.zenvolio.diandianfawu.ui.me.InvoiceManageFragment;
import com.zenvolio.diandianfawu.ui.me.MemberCenterFragment;
import com.zenvolio.diandianfawu.ui.me.OpenInvoiceListFragment;
import com.zenvolio.diandianfawu.ui.me.ProductIntroFragment;
import com.zenvolio.diandianfawu.ui.me.ProfitListFragment;
import com.zenvolio.diandianfawu.ui.me.ServiceRecodeFragment;
import com.zenvolio.diandianfawu.utils.KLog;
import com.zenvolio.diandianfawu.utils.StringUtils;
import com.zenvolio.diandianfawu.utils.constant.FragmentConstants;

public class CommonFragmentActivity extends BaseActivity {
    private ActivityCommonFragmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        initView();
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        // The layout is set before the early return below, so the screen always has content even
        // when no fragment id is given.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_fragment);
        // -1 is the default when no "fragment" extra is present.
        int fragmentId = getIntent().getIntExtra("fragment", -1);
        // When there is no id, the layout is shown without a title, without the back button set up
        // and without a fragment; only a log line records it.
        if (-1 == fragmentId) {
            KLog.i("请确认fragmentId是否正确");
            return;
        }
        String title = getIntent().getStringExtra("title");
        // A missing or empty title becomes an empty string, so setText never gets null.
        title = StringUtils.isEmptyOrNull(title) ? "" : title;
        binding.titleBar.tvCenterTitle.setText(title);
        binding.titleBar.leftImg.setVisibility(View.VISIBLE);
        binding.titleBar.leftImg.setOnClickListener(v -> finish());
        setFragment(fragmentId);

    }

    private void setFragment(int fragmentId) {
        // Each case builds one fragment and hands it to replaceFragment. An id that is not listed
        // falls through to default, and no fragment is shown.
        switch (fragmentId) {
            case FragmentConstants.CONTRACT_DOWNLOAD: {
                replaceFragment(ContractDownloadFragment.newInstance());
            }
            break;
            case FragmentConstants.OPTIMAL_MANAGEMENT: {
                replaceFragment(OptimalManagementFragment.newInstance());
            }
            break;
            case FragmentConstants.LAWSUIT_AGENCY: {
                replaceFragment(LawsuitAgencyFragment.newInstance());
            }
            break;
            case FragmentConstants.FINANCE_SERVICE: {
                replaceFragment(FinanceServiceFragment.newInstance());
            }
            break;
            case FragmentConstants.ABOUT_US: {
                replaceFragment(AboutUsFragment.newInstance());
            }
            break;
            case FragmentConstants.HOT_NEWS_DETAIL: {
                // A missing "id" extra reaches the fragment as -1.
                int id = getIntent().getIntExtra("id",-1);
                replaceFragment(HotNewsDetailFragment.newInstance(id));
            }
            break;
            case FragmentConstants.HOT_VIDEO_DETAIL: {
                // Missing int extras arrive as -1 and missing strings as null. newInstance takes
                // them in the order path, id, name, num, which differs from the order they are
                // read.
                int videoId = getIntent().getIntExtra("id",-1);
                int num = getIntent().getIntExtra("num",-1);
                String name = getIntent().getStringExtra("name");
                String path = getIntent().getStringExtra("path");
                replaceFragment(HotVideoDetailFragment.newInstance(path,videoId,name,num));
            }
            break;
            case FragmentConstants.SERVICE_CONTENT: {
                // The service id defaults to -1 when the extra is absent.
                int serviceId = getIntent().getIntExtra("id",-1);
                replaceFragment(BookServiceContentFragment.newInstance(serviceId));
            }
            break;
            case FragmentConstants.MEMBER_CENTER://会员中心
            {
                replaceFragment(MemberCenterFragment.newInstance());
            }
            break;
            case FragmentConstants.PRODUCT_INTRO://产品介绍
            {
                replaceFragment(ProductIntroFragment.newInstance());
            }
            break;
            case FragmentConstants.INVOICE_MANAGE://发票管理
            {
                replaceFragment(InvoiceManageFragment.newInstance());
            }
            break;
            case FragmentConstants.OPEN_INVOICE_LIST://开发票
            {
                replaceFragment(OpenInvoiceListFragment.newInstance());
            }
            break;
            case FragmentConstants.COMMIT_INVOICE_INFO://填写发票内容
            {
                // The ids string is passed on unparsed and is null if the extra is absent.
                String ids = getIntent().getStringExtra("ids");
                replaceFragment(FillInvoiceInfoFragment.newInstance(ids));
            }
            break;
            case FragmentConstants.INVOICE_HISTORY://发票历史
            {
                replaceFragment(InvoiceHistoryFragment.newInstance());
            }
            break;
            case FragmentConstants.PROFIT_LIST://收益列表
            {
                replaceFragment(ProfitListFragment.newInstance());
            }
            break;
            case FragmentConstants.SERVICE_RECODE://服务记录
            {
                replaceFragment(ServiceRecodeFragment.newInstance());
            }
            break;
            case FragmentConstants.SERVICE_URL://登录
            {
                // The URL from the "url" extra goes to NewLoginH5WebCommonFragment, which loads it
                // as soon as its view is created.
                String url = getIntent().getStringExtra("url");
                replaceFragment(NewLoginH5WebCommonFragment.newInstance(url));
            }
            break;
            default:
                break;
        }
    }
}
