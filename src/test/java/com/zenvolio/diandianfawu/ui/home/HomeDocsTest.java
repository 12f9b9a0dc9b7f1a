/*
 * Tests the two document lists in CommonFragmentActivity: contract templates (fragment 1) and
 * management tools (fragment 2). It covers the category popup, search, mailing through
 * EditTextDialog, and recovery after the server is stopped. Lists are read through their
 * BaseQuickAdapter data. Server state is read from server.docs and server.mails. Stopping and
 * restarting StubServer makes requests fail. Each restart gives a new server state, so login is
 * repeated and any added docs are added again. mail needs the rows laid out, so it runs layout
 * first.
 */
package com.zenvolio.diandianfawu.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.zenvolio.diandianfawu.AppTestCase;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.ContractListEntity;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.widget.dialog.EditTextDialog;
import com.zenvolio.diandianfawu.widget.dialog.LoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Documents sent by e-mail: contract templates and management tools. */
public class HomeDocsTest extends AppTestCase {

    private Activity open(int fragment) {
        Intent intent = new Intent(app, CommonFragmentActivity.class).putExtra("fragment", fragment);
        return Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
    }

    private static void layout() {
        // Advancing the paused looper by 100 ms runs the layout passes and posted work, so
        // RecyclerView children exist.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<ContractListEntity.Data.Items, ?> adapter(Activity a, int listId) {
        // The cast assumes the list's adapter holds ContractListEntity items, and nothing checks
        // this.
        return (BaseQuickAdapter<ContractListEntity.Data.Items, ?>) ((RecyclerView) a.findViewById(listId)).getAdapter();
    }

    /** Taps the row's download icon and confirms the address in the e-mail dialog. */
    private static EditTextDialog mail(Activity a, int listId, int row, String email) {
        // row is a child index, not an adapter position. The two are the same only while the list
        // is at its top.
        layout();
        ((RecyclerView) a.findViewById(listId)).getChildAt(row).findViewById(R.id.img_download).performClick();
        // The cast fails if the latest dialog is not the e-mail dialog the tap opened.
        EditTextDialog dialog = (EditTextDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_modify)).setText(email);
        dialog.findViewById(R.id.tv_confirm).performClick();
        return dialog;
    }

    /**
     * Adds n docs with ids starting at 100 and titles numbered from 0, all with the given tp and
     * biaoshi.
     */
    private void addDocs(int n, long tp, long biaoshi) {
        for (int i = 0; i < n; i++) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", 100L + i);
            d.put("tp", tp);
            d.put("biaoshi", biaoshi);
            d.put("title", "文档" + i);
            server.docs.add(d);
        }
    }

    @Test
    public void contractTemplateOfACategoryIsMailed() {
        login();
        Activity a = open(1);
        BaseQuickAdapter<ContractListEntity.Data.Items, ?> docs = adapter(a, R.id.rv_contract_list);
        // A fresh server gives the contract list five rows.
        idleUntil(() -> docs.getData().size() == 5);

        ((View) a.findViewById(R.id.tv_all_type).getParent()).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        layout();
        ((RecyclerView) pop.getContentView().findViewById(R.id.rv_contract_type)).getChildAt(1).performClick();
        idleUntil(() -> docs.getData().size() == 2);
        assertEquals("保密协议", docs.getData().get(0).getTitle());

        // An address without a dotted domain is refused: a toast appears, the dialog stays open,
        // and no mail is sent.
        EditTextDialog dialog = mail(a, R.id.rv_contract_list, 0, "boss@example");
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(server.mails.isEmpty());

        ((EditText) dialog.findViewById(R.id.edit_modify)).setText("boss@example.com");
        // A valid address closes the dialog. The mail record carries the row's id, 2, and the
        // address.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        idleUntil(() -> "《保密协议》已发送至 boss@example.com，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2L, server.mails.get(0).get("id"));
        assertEquals("boss@example.com", server.mails.get(0).get("email"));
    }

    @Test
    public void foundManagementToolIsMailed() {
        login();
        Activity a = open(2);
        BaseQuickAdapter<ContractListEntity.Data.Items, ?> tools = adapter(a, R.id.rv_tools_list);
        // The first page has three rows, and load-more then runs until the module reports End.
        idleUntil(() -> tools.getData().size() == 3);
        tools.getLoadMoreModule().loadMoreToLoading();
        idleUntil(() -> tools.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);

        EditText search = a.findViewById(R.id.edit_search);
        search.setText("台账");
        // The search is started from the keyboard, with a full ENTER key press sent as a down
        // event and then an up event.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idleUntil(() -> tools.getData().size() == 1);
        layout();
        RecyclerView rows = a.findViewById(R.id.rv_tools_list);
        // The footer counts as a child view, so one found row gives two children.
        assertEquals(2, rows.getChildCount()); // the found row and the load-more footer
        assertEquals("合同台账模板", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        mail(a, R.id.rv_tools_list, 0, "boss@example.com");
        idleUntil(() -> !server.mails.isEmpty());
        assertEquals("合同台账模板", server.mails.get(0).get("title"));
    }

    @Test
    public void failedCategoriesShowRetryThatLoadsThemAndTheList() throws Exception {
        login();
        // The server is stopped before the screen opens, so the category request fails and the
        // list shows its retry view.
        StubServer.stop();
        Activity a = open(1);
        BaseQuickAdapter<ContractListEntity.Data.Items, ?> docs = adapter(a, R.id.rv_contract_list);
        idleUntil(() -> docs.hasEmptyView() && docs.getEmptyLayout().findViewById(R.id.btn_retry) != null);

        // A new server state starts on the same port, and login issues a token for it.
        server = StubServer.start(PORT);
        login();
        docs.getEmptyLayout().findViewById(R.id.btn_retry).performClick();
        // One retry tap reloads the list to five rows.
        idleUntil(() -> docs.getData().size() == 5);
        ((View) a.findViewById(R.id.tv_time_download).getParent()).performClick();
        layout();
        RecyclerView ranks = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_contract_type);
        assertEquals(3, ranks.getAdapter().getItemCount());
    }

    @Test
    public void failedDocumentPagesAreAskedAgainAndLoadingEnds() throws Exception {
        login();
        // The same failure-and-retry path runs first for the contract list and then for the tools
        // list.
        for (int fragment = 1; fragment <= 2; fragment++) {
            addDocs(10, fragment, fragment == 1 ? 21 : 45);
            Activity a = open(fragment);
            BaseQuickAdapter<ContractListEntity.Data.Items, ?> docs = adapter(a, fragment == 1 ? R.id.rv_contract_list : R.id.rv_tools_list);
            // With ten docs added, the first page holds exactly ten rows.
            idleUntil(() -> docs.getData().size() == 10);
            layout();

            // With the server stopped, the next page fails and the load-more module reports Fail.
            StubServer.stop();
            docs.getLoadMoreModule().loadMoreToLoading();
            idleUntil(() -> docs.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
            mail(a, fragment == 1 ? R.id.rv_contract_list : R.id.rv_tools_list, 0, "boss@example.com");
            // loading ends after a failed request, which is reported
            idleUntil(() -> "发送失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                    .noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
            // Clears the toasts, so a later toast check cannot match this one.
            ShadowToast.reset();

            server = StubServer.start(PORT);
            login();
            // The restarted server has none of the earlier docs, so they are added again.
            addDocs(10, fragment, fragment == 1 ? 21 : 45);
            docs.getLoadMoreModule().loadMoreToLoading();
            // The expected total is the ten rows already shown plus the retried page: five more
            // for contracts gives 15, and three more for tools gives 13.
            int all = fragment == 1 ? 15 : 13;
            idleUntil(() -> docs.getData().size() == all);
        }
    }
}
