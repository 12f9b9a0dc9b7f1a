/*
 * Covers the records pages reached from the Me tab: invoice management and the invoice picker, the
 * invoice form, invoice history, broker commissions, service orders with their detail and call
 * button, the about page, and paging after an expired login. Orders are placed through
 * `HttpDataSourceImpl` as the logged-in user and paid through the stub's `Paid` helper, so each
 * screen starts from real server state. Most screens are `CommonFragmentActivity` with a fragment
 * number from 11 to 16 and, for the form, an `ids` extra of comma-joined recharge ids. Tests wait
 * with `idleUntil` for bound rows before reading them.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.android.material.tabs.TabLayout;
import com.zenvolio.diandianfawu.AppTestCase;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.data.source.http.HttpDataSourceImpl;
import com.zenvolio.diandianfawu.entity.ServiceRecodeEntity;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.ui.common.WebContainerActivity;
import com.zenvolio.diandianfawu.ui.me.viewmodel.MemberCenterViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.Paid;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecordsTest extends AppTestCase {

    /** Orders a document service (spid 1..4) as the logged-in user; returns the order id. */
    static long order(int spid) {
        // Books a service with fixed contact fields and the given `spid`, blocking until the
        // reply. The order stays unpaid until `Paid.payOrder`, and its id, any `Number`, is
        // widened to `long`.
        HashMap<String, String> m = new HashMap<>();
        m.put("xm", "张三");
        m.put("phone", "13800000000");
        m.put("email", "a@b.cn");
        m.put("address", "北京");
        m.put("ms", "审合同");
        m.put("spid", String.valueOf(spid));
        return ((Number) HttpDataSourceImpl.getInstance().commitBookService(m).blockingFirst().getData().getId()).longValue();
    }

    static FragmentActivity open(int fragment, String ids) {
        // Opens `CommonFragmentActivity` on the given fragment number. A null `ids` still puts the
        // extra, with a null value.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CommonFragmentActivity.class)
                .putExtra("fragment", fragment).putExtra("ids", ids);
        return Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
    }

    /** The EditText with this hint under root. */
    static EditText edit(View root, String hint) {
        // Searches depth-first from `root`, and the first `EditText` in child order whose hint
        // matches wins; null means none. `String.valueOf` turns a missing hint into the text null,
        // so `equals` cannot throw.
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) {
            return (EditText) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) root).getChildAt(i), hint);
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    private static String text(RecyclerView rv, int pos, int id) {
        // Throws if `pos` has no bound holder, so callers first wait for
        // `findViewHolderForAdapterPosition` to return one.
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    private String paidIds(int... spids) {
        // Orders and pays each `spid` in turn and, after each payment, takes the id of the newest
        // recharge record. For spids 1 and 2 with recharge ids a and b, it returns a,b.
        StringBuilder ids = new StringBuilder();
        for (int spid : spids) {
            Paid.payOrder(server, order(spid));
            ids.append(ids.length() == 0 ? "" : ",").append(server.recharges.get(server.recharges.size() - 1).get("id"));
        }
        return ids.toString();
    }

    private void commit(FragmentActivity a, String toast) {
        // Taps submit and waits for that exact toast, which is how each form check and success is
        // observed.
        a.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void choosePaidOrdersToInvoice() {
        login();
        // Two paid orders are made, for spid 1 and spid 2.
        String ids = paidIds(1, 2);
        FragmentActivity manage = open(11, null);
        manage.findViewById(R.id.tv_open_invoice).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        // The invoice button on the management screen (fragment 11) opens the record picker,
        // fragment 12.
        assertEquals(12, next.getIntExtra("fragment", -1));

        FragmentActivity a = Robolectric.buildActivity(CommonFragmentActivity.class, next).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_invoice_list);
        idleUntil(() -> rv.getAdapter().getItemCount() >= 2 && rv.findViewHolderForAdapterPosition(1) != null);
        // The newest record comes first, so row 0 is the spid 2 order at 399.0 and row 1 is the
        // spid 1 order.
        assertEquals("律师函|￥399.0", text(rv, 0, R.id.tv_type) + "|" + text(rv, 0, R.id.tv_price));
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        a.findViewById(R.id.tv_open_invoice).performClick();
        Intent fill = shadowOf(a).getNextStartedActivity();
        assertEquals(13, fill.getIntExtra("fragment", -1));
        // Only the ticked row 1 is passed on, which is the first id in `ids`, the spid 1 recharge.
        assertEquals(ids.split(",")[0], fill.getStringExtra("ids"));
    }

    @Test
    public void invoiceListNeedsRecordsAndATick() {
        login();
        FragmentActivity empty = open(12, null);
        // Before any purchase the adapter reports one item, and the invoice button then toasts
        // instead of starting a screen.
        idleUntil(() -> ((RecyclerView) empty.findViewById(R.id.rv_invoice_list)).getAdapter().getItemCount() == 1);
        empty.findViewById(R.id.tv_open_invoice).performClick();
        assertEquals("当前没有购买记录", ShadowToast.getTextOfLatestToast());

        // With a paid record on the list but none ticked, the button toasts and starts nothing.
        paidIds(3);
        FragmentActivity a = open(12, null);
        RecyclerView rv = a.findViewById(R.id.rv_invoice_list);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null && text(rv, 0, R.id.tv_type).length() > 0);
        a.findViewById(R.id.tv_open_invoice).performClick();
        assertEquals("请选择需要开票的记录", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void applyForAnInvoice() {
        login();
        String ids = paidIds(1, 2);
        FragmentActivity a = open(13, ids);
        View root = a.findViewById(R.id.tv_commit).getRootView();
        // The amount label is the fifth child of the submit button's parent. It sums the chosen
        // records: 299 for spid 1 plus 399 for spid 2 gives 698.00.
        TextView price = (TextView) ((ViewGroup) a.findViewById(R.id.tv_commit).getParent()).getChildAt(4);
        idleUntil(() -> "698.00元".equals(price.getText().toString()));
        edit(root, "请输入发票抬头").setText("某某科技有限公司");
        edit(root, "请输入您的邮箱").setText("fp@corp.cn");
        commit(a, "您的发票预计将在24小时内开出，请注意查收");
        assertTrue(a.isFinishing());
        Map<String, Object> inv = server.invoices.get(0);
        // Saved fields: title, `lx` 0 and `type` 0 by default, email, amount 698.00, and the
        // comma-joined ids unchanged.
        assertEquals("某某科技有限公司|0|0|fp@corp.cn|698.00|" + ids, inv.get("taitou") + "|" + inv.get("lx") + "|"
                + inv.get("type") + "|" + inv.get("email") + "|" + inv.get("je") + "|" + inv.get("rechangeids"));
        // The second paid record, at `recharges` index 1, is flagged as invoiced afterwards.
        assertEquals(Boolean.TRUE, server.recharges.get(1).get("_invoiced"));
    }

    @Test
    public void invoiceFormChecksEachField() {
        login();
        String ids = paidIds(3);
        FragmentActivity a = open(13, ids);
        View root = a.findViewById(R.id.tv_commit).getRootView();
        // Each press with a field empty toasts the first missing one in form order: the title,
        // then the email on the first tab.
        commit(a, "请输入发票抬头");
        edit(root, "请输入发票抬头").setText("王五");
        commit(a, "请输入您的邮箱");
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // The second tab asks for the recipient's name and address instead of the email.
        tabs.getTabAt(1).select();
        commit(a, "请输入收件人姓名");
        edit(root, "请输入收件人姓名").setText("王五");
        commit(a, "请输入收货地址");
        edit(root, "请输入收货地址").setText("上海市浦东新区");
        // After the tab switch and ticking personal, both `lx` and `type` are saved as 1, against
        // 0 and 0 in `applyForAnInvoice`.
        a.findViewById(R.id.rb_personal).performClick();
        commit(a, "您的发票将寄往您留的地址，请注意查收");
        Map<String, Object> inv = server.invoices.get(0);
        assertEquals("1|1|王五|上海市浦东新区", inv.get("lx") + "|" + inv.get("type") + "|" + inv.get("xm") + "|" + inv.get("addr"));

        // The same records again: the server refuses, its message shows and the form stays.
        FragmentActivity again = open(13, ids);
        View root2 = again.findViewById(R.id.tv_commit).getRootView();
        edit(root2, "请输入发票抬头").setText("王五");
        edit(root2, "请输入您的邮箱").setText("w@x.cn");
        commit(again, "开票记录不存在或已开票");
        assertFalse(again.isFinishing());
        // The refused form leaves the server with the one invoice from before.
        assertEquals(1, server.invoices.size());
    }

    @Test
    public void seeInvoiceHistory() {
        login();
        HashMap<String, String> m = new HashMap<>();
        m.put("taitou", "某某科技有限公司");
        m.put("lx", "0");
        m.put("type", "0");
        m.put("email", "fp@corp.cn");
        // The invoice is posted straight through the data source for the spid 4 record, so the
        // history holds exactly one entry.
        m.put("rechangeids", paidIds(4));
        HttpDataSourceImpl.getInstance().commitOpenInvoiceInfo(m).blockingFirst();
        FragmentActivity manage = open(11, null);
        manage.findViewById(R.id.tv_invoice_history).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(14, next.getIntExtra("fragment", -1));

        FragmentActivity a = Robolectric.buildActivity(CommonFragmentActivity.class, next).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_list);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null && text(rv, 0, R.id.tv_title).length() > 0);
        // The row shows the title, kind, amount 1999.00 of the spid 4 order, and status.
        assertEquals("某某科技有限公司|电子发票|￥1999.00|待开票", text(rv, 0, R.id.tv_title) + "|" + text(rv, 0, R.id.tv_type)
                + "|" + text(rv, 0, R.id.tv_price) + "|" + text(rv, 0, R.id.tv_status));
    }

    @Test
    public void brokerCommissionsPageOnUntilTheEnd() {
        login();
        // User 2 buys level 25 eleven times at 598.00, and each purchase appears in the logged-in
        // user's list at 59.80, a tenth of it. Eleven entries make one page of 10 plus 1.
        for (int i = 0; i < 11; i++) {
            Paid.makeMember(server, 2, 25);
        }
        FragmentActivity a = open(15, null);
        RecyclerView rv = a.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        idleUntil(() -> adapter.getData().size() == 10 && rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("客户名：推荐客户|订单金额：598.00|提点：59.80|￥59.80", text(rv, 0, R.id.tv_custom_name) + "|"
                + text(rv, 0, R.id.tv_sale) + "|" + text(rv, 0, R.id.tv_profit_price) + "|" + text(rv, 0, R.id.tv_price));
        SwipeRefreshLayout refresh = a.findViewById(R.id.refresh);
        // The initial load also runs the refresh spinner, so load-more status is checked only
        // after it stops.
        idleUntil(() -> !refresh.isRefreshing());
        assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());
        adapter.getLoadMoreModule().loadMoreToLoading();
        idleUntil(() -> adapter.getData().size() == 11);
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());

        // A failed refresh stops the spinner too.
        StubServer.stop();
        refresh.setRefreshing(true);
        ((ProfitListFragment) a.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        idleUntil(() -> !refresh.isRefreshing());
    }

    @Test
    public void seeServiceRecordsByStateAndADetail() {
        login();
        // Two orders are made: spid 1 is left unpaid and spid 2 is paid.
        order(1);
        long paid = order(2);
        Paid.payOrder(server, paid);
        FragmentActivity a = open(16, null);
        RecyclerView rv = a.findViewById(R.id.rv_service_list);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null && text(rv, 0, R.id.tv_pay_status).length() > 0);
        // The first tab lists only the unpaid order, with its pay button visible.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        assertEquals("未支付|合同审查|" + View.VISIBLE, text(rv, 0, R.id.tv_pay_status) + "|" + text(rv, 0, R.id.tv_service_type)
                + "|" + rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go_pay).getVisibility());
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null && "律师函".equals(text(rv, 0, R.id.tv_service_type)));
        assertEquals("分配律师中|" + View.GONE, text(rv, 0, R.id.tv_pay_status) + "|"
                + rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go_pay).getVisibility());
        // The view is made again (detach, attach): the kept tab still filters the list.
        Fragment f = a.getSupportFragmentManager().getFragments().get(0);
        a.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        // After the view is made again, the test waits for rebinding before checking that the list
        // is still filtered to the second tab.
        idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null && text(rv, 0, R.id.tv_service_type).length() > 0);
        assertEquals("律师函", text(rv, 0, R.id.tv_service_type));

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        ServiceRecodeDetaiActivity d = Robolectric.buildActivity(ServiceRecodeDetaiActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // The order number comes from the second server order, the paid spid 2 one at 399.
        assertEquals("分配律师中|" + server.orders.get(1).get("ddh") + "|律师函|张三|400-000-0000|399",
                String.join("|", label(d, R.id.tv_state), label(d, R.id.tv_id), label(d, R.id.tv_type), label(d, R.id.tv_name),
                        label(d, R.id.tv_callphone), label(d, R.id.tv_je)));
    }

    private static String label(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void payAnUnpaidServiceOrder() {
        login();
        long id = order(1);
        FragmentActivity a = open(16, null);
        RecyclerView rv = a.findViewById(R.id.rv_service_list);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null && text(rv, 0, R.id.tv_pay_status).length() > 0);
        // Go-pay creates one pending payment for this order's id, and the order's `ddzt` stays 0.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go_pay).performClick();
        idleUntil(() -> server.payments.size() == 1);
        Map<String, Object> pay = server.payments.get(0);
        assertEquals("order|" + id + "|false", pay.get("kind") + "|" + pay.get("ref") + "|" + pay.get("paid"));
        assertEquals(0L, server.orders.get(0).get("ddzt"));
    }

    @Test
    public void callTheServicePhoneOnceAllowed() {
        login();
        Paid.payOrder(server, order(2));
        HashMap<String, String> p = new HashMap<>();
        p.put("ddzt", "1");
        // The paid order is fetched by listing with `ddzt` 1 and passed as the `items` extra, as
        // the list screen would.
        ServiceRecodeEntity.Data.Items item = HttpDataSourceImpl.getInstance().getServiceRecodeList(p).blockingFirst().getData().getItems().get(0);
        ServiceRecodeDetaiActivity d = Robolectric.buildActivity(ServiceRecodeDetaiActivity.class,
                new Intent(app, ServiceRecodeDetaiActivity.class).putExtra("items", item)).setup().get();
        String[] perm = {Manifest.permission.CALL_PHONE};
        d.findViewById(R.id.tv_callphone).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(d).getLastRequestedPermission().requestedPermissions[0]);
        // A denied result must show no dialog.
        d.onRequestPermissionsResult(ServiceRecodeDetaiActivity.REQUEST_CALL_PHONE, perm, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        d.onRequestPermissionsResult(ServiceRecodeDetaiActivity.REQUEST_CALL_PHONE, perm, new int[]{PackageManager.PERMISSION_GRANTED});
        // Once granted, a confirm dialog shows the service number, and OK starts `ACTION_CALL`
        // with a `tel:` URI.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("400-000-0000", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_modifydialog_ok).performClick();
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:400-000-0000", call.getAction() + " " + call.getData());

        // Once allowed, a tap asks again at once, without a new permission request.
        ShadowDialog.reset();
        // With the permission already held, a tap shows the dialog at once.
        d.findViewById(R.id.tv_callphone).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void moreShowsVersionPagesAndCallsService() {
        login();
        // `kfPhone` is a static LiveData, so clearing it makes the wait below prove that the about
        // page fetched the number itself.
        MemberCenterViewModel.kfPhone.setValue(null);
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("V1.0", label(a, R.id.tv_version));
        a.findViewById(R.id.ll_private_us).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebContainerActivity.class.getName() + " https://www.app-host.example/yszc.html",
                page.getComponent().getClassName() + " " + page.getStringExtra("url"));
        a.findViewById(R.id.ll_private_service).performClick();
        assertEquals("https://www.app-host.example/fwtk.html", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        a.findViewById(R.id.ll_about_service).performClick();
        // The about-service entry opens fragment 5.
        assertEquals(5, shadowOf(a).getNextStartedActivity().getIntExtra("fragment", -1));
        idleUntil(() -> MemberCenterViewModel.kfPhone.getValue() != null);
        // The dial tap is made only after `kfPhone` has a value, and it starts `ACTION_DIAL` with
        // that number.
        a.findViewById(R.id.ll_call_phone).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:400-000-0000", dial.getAction() + " " + dial.getData());
    }

    @Test
    public void invoiceAndServiceListsPageToTheEnd() {
        // `login` returns the token, kept so it can be removed from and restored to the server's
        // token map.
        String token = login();
        for (int i = 0; i < 11; i++) {
            // Eleven member purchases and eleven orders leave each list one row past a first page
            // of 10.
            Paid.makeMember(server, USER_ID, 25);
            order(1);
        }
        for (int f : new int[]{12, 16}) {
            FragmentActivity a = open(f, null);
            RecyclerView rv = a.findViewById(f == 12 ? R.id.rv_invoice_list : R.id.rv_service_list);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
            idleUntil(() -> adapter.getData().size() == 10);
            assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());
            server.tokens.remove(token); // the login expires: page 2 is answered 402 and asked for again
            adapter.getLoadMoreModule().loadMoreToLoading();
            // Without a valid token the second page fails, and load-more shows `Fail`.
            idleUntil(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
            server.tokens.put(token, USER_ID);
            // With the token restored, a retry loads the 11th row and the status ends at `End`.
            adapter.getLoadMoreModule().loadMoreToLoading();
            idleUntil(() -> adapter.getData().size() == 11 && adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        }
    }
}
