/*
 * Tests booking services: the Book tab grid for members and non-members, the service-content form
 * with its region picker and payment, free uses, and the order in which the form checks its
 * fields. bookTab opens MainActivity on the Home tab and waits until LoginManager holds a user. It
 * then switches to tab 2 through the static onMenuItemClick. serviceContent opens
 * CommonFragmentActivity with fragment 8 and a service id. The Paid helpers set up server state
 * before the screens ask for it. Results are read back from server.orders and server.payments.
 */
package com.zenvolio.diandianfawu.ui.book;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvolio.diandianfawu.AppTestCase;
import com.zenvolio.diandianfawu.MainActivity;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.utils.LoginManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.Paid;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookTest extends AppTestCase {

    /** Logs in, lets the Home tab fetch the member state, then taps the Book tab and waits for its grid. */
    private MainActivity bookTab() {
        // Logs in before the activity is built, so its first requests carry the token.
        login();
        Intent home = new Intent(app, MainActivity.class).putExtra("position", 0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // Waits until a user is held in memory before the tab switch.
        idleUntil(() -> LoginManager.getUser() != null);
        MainActivity.onMenuItemClick(2);
        // The grid is ready once its adapter holds five services.
        idleUntil(() -> grid(activity).getAdapter().getItemCount() == 5);
        return activity;
    }

    private static RecyclerView grid(MainActivity activity) {
        return activity.findViewById(R.id.book_rv_list);
    }

    /** Runs the main looper for half a second, for answers that should change nothing. */
    private static void settle() {
        // Keeps idling without sleeping for 500 ms. It is used before checking that something did
        // not happen, which idleUntil cannot wait for.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
        }
    }

    private static View cell(RecyclerView rv, int position) {
        // Idling first lets the pending layout create the holder. findViewHolderForAdapterPosition
        // returns null for a position that is not laid out, and .itemView would then throw.
        shadowOf(getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private CommonFragmentActivity serviceContent(int id) {
        // fragment 8 selects the service-content screen, and id selects the service.
        Intent intent = new Intent(app, CommonFragmentActivity.class).putExtra("fragment", 8).putExtra("title", "服务内容").putExtra("id", id);
        return Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
    }

    /**
     * All five fields are set on every call, so an empty argument clears whatever an earlier call
     * wrote.
     */
    private static void fill(CommonFragmentActivity a, String name, String phone, String email, String address, String ps) {
        ((EditText) a.findViewById(R.id.edit_name)).setText(name);
        ((EditText) a.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.edit_email)).setText(email);
        ((EditText) a.findViewById(R.id.edit_address)).setText(address);
        ((EditText) a.findViewById(R.id.edit_ps)).setText(ps);
    }

    @Test
    public void browseServicesAsMember() {
        // The seeded user is made a member before the screen loads the member state.
        Paid.makeMember(server, USER_ID, 24);
        MainActivity main = bookTab();
        ViewGroup second = (ViewGroup) cell(grid(main), 1);
        // Child 1 of the cell holds the title and child 2 holds the price. The price is shown with
        // a currency sign and one decimal.
        assertEquals("律师函", ((TextView) second.getChildAt(1)).getText().toString());
        assertEquals("￥399.0", ((TextView) second.getChildAt(2)).getText().toString());
        second.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The cell at adapter position 1 opens fragment 8 for service id 2.
        assertEquals(8, next.getIntExtra("fragment", 0));
        assertEquals(2, next.getIntExtra("id", 0));
    }

    @Test
    public void nonMemberIsSentToMemberCentre() {
        MainActivity main = bookTab();
        // A non-member's tap shows a dialog instead of starting a screen.
        cell(grid(main), 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请购买企业服务体验完整功能", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertNull(shadowOf(main).peekNextStartedActivity());
        dialog.findViewById(R.id.tv_modifydialog_ok).performClick();
        // OK in that dialog starts fragment 9.
        assertEquals(9, shadowOf(main).getNextStartedActivity().getIntExtra("fragment", 0));
    }

    @Test
    public void bookDocumentServiceAndPay() {
        login();
        CommonFragmentActivity a = serviceContent(5); // a price with decimals
        fill(a, "张三", "13800000001", "zs@example.com", "建国路1号", "劳动合同纠纷");
        a.findViewById(R.id.tv_city).performClick();
        // The city tap opens an android.app DialogFragment tagged "dialog". Running the pending
        // transactions attaches it now, so findFragmentByTag finds it.
        a.getFragmentManager().executePendingTransactions();
        DialogFragment picker = (DialogFragment) a.getFragmentManager().findFragmentByTag("dialog");
        // Done accepts the picker's default choice, and its three labels fill the province, city
        // and district views.
        picker.getDialog().findViewById(R.id.tv_done).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("北京市", ((TextView) a.findViewById(R.id.tv_province)).getText().toString());
        assertEquals("市辖区", ((TextView) a.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("东城区", ((TextView) a.findViewById(R.id.tv_area)).getText().toString());
        a.findViewById(R.id.tv_commit).performClick();
        // The order must exist before the payment is requested, so once payments is not empty,
        // orders.get(0) exists.
        idleUntil(() -> !server.payments.isEmpty());
        Map<String, Object> order = server.orders.get(0);
        // diqu joins the province, city, district and address with no separator.
        assertEquals("北京市市辖区东城区建国路1号", order.get("diqu"));
        assertEquals("劳动仲裁咨询", order.get("spname"));
        // An unpaid order has ddzt 0, while a free-use booking has 1.
        assertEquals(0L, order.get("ddzt"));
        Map<String, Object> pay = server.payments.get(0);
        // The payment refers to the order's id, is still unpaid, and charges 158.5, the decimal
        // price of service 5.
        assertEquals(order.get("id"), pay.get("ref"));
        assertEquals(false, pay.get("paid"));
        assertEquals(158.5, pay.get("amount"));
        // The pay request reaches the WeChat SDK, which finds no WeChat app here.
        idleUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }

    @Test
    public void freeUseBooksWithoutPaying() {
        login();
        // Gives the seeded user two free uses before the screen opens.
        Paid.setFreeUses(server, USER_ID, 2);
        CommonFragmentActivity a = serviceContent(3);
        // On opening, the screen shows a dialog with the remaining count of two.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的文书服务次数为：2", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_modifydialog_ok).performClick();
        assertFalse(dialog.isShowing());
        fill(a, "李四", "13800000002", "ls@example.com", "人民路2号", "代写起诉状");
        a.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> !server.orders.isEmpty());
        Map<String, Object> order = server.orders.get(0);
        // No region was picked, so diqu is just the address.
        assertEquals("人民路2号", order.get("diqu"));
        assertEquals(1L, order.get("ddzt"));
        // Booking uses one free use, so _free goes from 2 to 1.
        assertEquals(1L, server.user(USER_ID).get("_free"));
        // After settling, a free booking must create no payment and show no toast.
        settle();
        assertTrue(server.payments.isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formChecksInOrder() {
        login();
        CommonFragmentActivity a = serviceContent(2);
        // Pass i fills the first i fields and leaves the rest empty. With i = 0 nothing is filled,
        // so the first message is expected. With i = 4 only ps is empty, so the last message is
        // expected. values[4] is never used, and ps is always empty.
        String[] messages = {"请输入您的姓名", "请输入您的电话", "请输入您的邮箱", "请输入您的详细地址", "请输入您的更多具体信息"};
        String[] values = {"王五", "13800000003", "ww@example.com", "长安街3号", ""};
        for (int i = 0; i < messages.length; i++) {
            fill(a, i > 0 ? values[0] : "", i > 1 ? values[1] : "", i > 2 ? values[2] : "", i > 3 ? values[3] : "", "");
            a.findViewById(R.id.tv_commit).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        settle();
        // No submission reaches the server while a check fails.
        assertTrue(server.orders.isEmpty());
    }
}
