package com.zenvolio.diandianfawu.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.CategoryEntity;
import com.zenvolio.diandianfawu.entity.MeItemEntity;
import com.zenvolio.diandianfawu.entity.MeVipInfoEntity;
import com.zenvolio.diandianfawu.ui.home.viewmodel.ContractDownloadViewModel;
import com.zenvolio.diandianfawu.ui.me.viewmodel.FillInvoiceInfoViewModel;
import com.zenvolio.diandianfawu.ui.me.viewmodel.MeViewModel;
import com.zenvolio.diandianfawu.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The data-binding runtime stand-in with the generated bindings and the processed layouts: every
 * layout binds, included title bars, observable and LiveData registrations, two-way text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class DataBindingRuntimeTest {
    /** fillout_invoice_info_fragment is left out: its first pass needs a model (see invoiceForm). */
    private static final int[] LAYOUTS = {R.layout.about_us_fragment, R.layout.activity_about_us,
        R.layout.activity_common_fragment, R.layout.activity_main, R.layout.activity_servicedetail,
        R.layout.finance_fragment, R.layout.fragment_book, R.layout.fragment_book_service_content,
        R.layout.fragment_contract_download, R.layout.fragment_home, R.layout.fragment_hot,
        R.layout.fragment_hot_news_detail, R.layout.fragment_hot_video_detail, R.layout.fragment_me,
        R.layout.fragment_member_center, R.layout.fragment_open_invoice_list,
        R.layout.fragment_optimal_management, R.layout.fragment_product_intro,
        R.layout.fragment_service_recoder, R.layout.fragment_video_list, R.layout.item_book_list,
        R.layout.item_home_list, R.layout.item_hot_classic, R.layout.item_hot_news_list,
        R.layout.item_hot_video_list, R.layout.item_me_list, R.layout.item_product_intro,
        R.layout.item_service_recode, R.layout.item_uninvoice, R.layout.lawsuit_agency_fragment,
        R.layout.view_titlebar};

    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        controller = startActivity();
        activity = controller.get();
    }

    private static ActivityController<AppCompatActivity> startActivity() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        return c.setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false);
    }

    @Test
    public void everyLayoutBindsAllItsViews() throws Exception {
        for (int id : LAYOUTS) {
            String name = activity.getResources().getResourceEntryName(id);
            ViewDataBinding b = inflate(id);
            assertNotNull(name, b);
            assertSame(name, b, DataBindingUtil.getBinding(b.getRoot()));
            assertSame(name, b, DataBindingUtil.bind(b.getRoot()));
            for (Field f : b.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(f.getModifiers())) {
                    assertNotNull(name + "." + f.getName(), f.get(b));
                }
            }
            idle();
            assertFalse(name, b.hasPendingBindings());
        }
        // not the root of a binding layout (BRVAH's footer and header views)
        assertNull(DataBindingUtil.bind(new FrameLayout(activity)));
    }

    @Test
    public void titleBarIsIncludedAndInflatesIntoAParent() {
        ActivityCommonFragmentBinding b = DataBindingUtil.setContentView(activity, R.layout.activity_common_fragment);
        assertEquals(R.id.title_bar, b.titleBar.getRoot().getId());
        assertSame(b.titleBar.root, b.titleBar.getRoot());
        b.titleBar.tvCenterTitle.setText("会员中心");
        TextView title = activity.findViewById(R.id.tv_center_title);
        assertEquals("会员中心", title.getText().toString());

        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new View(activity));
        ViewTitlebarBinding t = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_titlebar, parent, true);
        assertSame(parent.getChildAt(1), t.getRoot());
    }

    @Test
    public void meHeaderFollowsTheViewModel() {
        FragmentMeBinding b = inflate(R.layout.fragment_me);
        b.setLifecycleOwner(activity);
        MeViewModel vm = new MeViewModel(activity.getApplication(), new SavedStateHandle());
        b.setVipInfo(vm);
        idle();
        assertEquals("立即开通", b.tvImmediately.getText().toString());

        vm.vipInfoEntity.set(new Gson().fromJson(
                "{\"nickname\":\"张三\",\"huiyuan\":\"1\",\"expiredtime\":\"2030-01-01\"}", MeVipInfoEntity.Data.class));
        assertEquals("", b.tvName.getText().toString());  // binding runs in a later pass
        idle();
        assertEquals("张三", b.tvName.getText().toString());
        assertEquals("立即续费", b.tvImmediately.getText().toString());
        assertEquals(View.VISIBLE, b.imgVip.getVisibility());
        TextView deadline = b.getRoot().findViewById(R.id.tv_deadline);
        assertEquals("到期时间：2030-01-01", deadline.getText().toString());
    }

    @Test
    public void invoiceFormIsBoundBothWays() {
        FilloutInvoiceInfoFragmentBinding b = inflate(R.layout.fillout_invoice_info_fragment);
        b.setLifecycleOwner(activity);
        FillInvoiceInfoViewModel vm = new FillInvoiceInfoViewModel();
        vm.invoiceType.set("0");
        b.setModel(vm);
        vm.price.setValue("30");
        idle();
        ViewGroup root = (ViewGroup) b.getRoot();
        EditText invoiceTitle = (EditText) root.getChildAt(2);
        assertEquals("30元", ((TextView) root.getChildAt(4)).getText().toString());

        invoiceTitle.setText("某公司");
        assertEquals("某公司", vm.invoiceTitle.get());
        vm.invoiceTitle.set("另一公司");
        idle();
        assertEquals("另一公司", invoiceTitle.getText().toString());

        // "0" shows the e-mail row, "1" the name and address rows
        assertEquals(View.GONE, root.getChildAt(5).getVisibility());
        assertEquals(View.VISIBLE, root.getChildAt(7).getVisibility());
        vm.invoiceType.set("1");
        idle();
        assertEquals(View.VISIBLE, root.getChildAt(5).getVisibility());
        assertEquals(View.GONE, root.getChildAt(7).getVisibility());
    }

    @Test
    public void itemRowShowsItsItem() {
        ItemMeListBinding b = inflate(R.layout.item_me_list);
        MeItemEntity e = new MeItemEntity();
        e.text = "会员中心";
        e.imgUrl = R.drawable.ic_me_member;
        b.setItem(e);
        idle();
        assertEquals("会员中心", b.tvItemName.getText().toString());
    }

    @Test
    public void liveDataFollowsTheLifecycleOwnerAndClicksReachTheViewModel() {
        FragmentContractDownloadBinding b = inflate(R.layout.fragment_contract_download);
        b.setLifecycleOwner(activity);
        ContractDownloadViewModel vm = new ContractDownloadViewModel(activity.getApplication());
        b.setViewModel(vm);
        CategoryEntity.Data first = new CategoryEntity.Data();
        first.setCategoryName("全部分类");
        vm.firstItem.setValue(first);
        idle();
        assertEquals("全部分类", b.tvAllType.getText().toString());
        ((View) b.tvAllType.getParent()).performClick();
        assertEquals(Integer.valueOf(1), vm.query.getValue());
        ((View) b.tvTimeDownload.getParent()).performClick();
        assertEquals(Integer.valueOf(2), vm.query.getValue());

        // a new owner takes over; the old one is destroyed
        ActivityController<AppCompatActivity> other = startActivity();
        b.setLifecycleOwner(other.get());
        controller.pause().stop().destroy();
        CategoryEntity.Data second = new CategoryEntity.Data();
        second.setCategoryName("按下载次数");
        vm.secondItem.setValue(second);
        idle();
        assertEquals("按下载次数", b.tvTimeDownload.getText().toString());

        // without an owner the LiveData is not observed
        b.setLifecycleOwner(null);
        assertFalse(vm.firstItem.hasObservers());
    }
}
