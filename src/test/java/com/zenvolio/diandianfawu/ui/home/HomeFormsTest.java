/*
 * Drives the Home request screens inside CommonFragmentActivity under Robolectric and checks what
 * reaches the stub server. Each test logs in, opens a screen by its "fragment" extra (3 for the
 * lawsuit form, 4 for financing, 5 for About us), fills fields directly by view id, taps the
 * submit control, then inspects server.leads or the latest toast. The helpers share the main
 * looper: layout runs it 100 ms ahead so popups, dialogs and recycler rows exist before the next
 * findViewById. openLawsuit has to come before pickLawsuitType, because the type popup is only
 * filled once the form has loaded.
 */
package com.zenvolio.diandianfawu.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sendtion.xrichtext.RichTextView;
import com.zenvolio.diandianfawu.AppTestCase;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.ui.common.WebContainerActivity;
import com.zenvolio.diandianfawu.ui.home.viewmodel.LawsuitAgencyViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Requests from Home: lawsuit agency, financing; About us and its video. */
public class HomeFormsTest extends AppTestCase {

    /**
     * setup() takes the activity through create, start and resume, so its views exist when this
     * returns; the int chooses which screen the activity hosts.
     */
    private Activity open(int fragment) {
        Intent intent = new Intent(app, CommonFragmentActivity.class).putExtra("fragment", fragment);
        return Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
    }

    /**
     * Advancing the clock rather than only idling also runs delayed posts, such as RecyclerView
     * layout and popup display, that the next lookup depends on.
     */
    private static void layout() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The cast is unchecked: an id that is missing or not an EditText throws and fails the test at
     * this step.
     */
    private static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    /** Opens the lawsuit form once its intro and types arrived. */
    private Activity openLawsuit() {
        Activity a = open(3);
        // The form is taken to be the host's first fragment; a ViewModelProvider keyed on that
        // fragment returns the same LawsuitAgencyViewModel the fragment uses, so the test can
        // watch typeLists fill.
        Fragment form = ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
        LawsuitAgencyViewModel model = new ViewModelProvider(form).get(LawsuitAgencyViewModel.class);
        // Both conditions are needed: the form can turn visible before the types arrive, and
        // picking from an empty popup would find no row.
        idleUntil(() -> a.findViewById(R.id.ll_form).getVisibility() == View.VISIBLE && !model.typeLists.isEmpty());
        return a;
    }

    private void pickLawsuitType(Activity a, int row) {
        // Tapping the type field opens a popup window; layout lets it show and bind its rows
        // before row is read as a child index of its RecyclerView.
        a.findViewById(R.id.tv_select_question).performClick();
        layout();
        ((RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_contract_type))
                .getChildAt(row).performClick();
        layout();
    }

    /** Taps the finance grid cell and returns the request dialog it opens. */
    private Dialog financeDialog(Activity a, int cell) {
        // The grid gets laid out by the following layout call, so getChildAt reads an attached
        // child; cell is a child index, which matches the adapter position only while the grid is
        // unscrolled.
        RecyclerView grid = a.findViewById(R.id.rv_finance_list);
        layout();
        grid.getChildAt(cell).performClick();
        layout();
        // Returns whatever dialog was shown last, so callers rely on the tap having opened the
        // request dialog.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Value i goes to the EditText in row i; the tests pass city, phone, name, amount, purpose in
     * that order, and passing fewer values leaves the later rows untouched.
     */
    private static void fillFinanceRows(Dialog d, String... values) {
        RecyclerView rows = d.findViewById(R.id.rv);
        for (int i = 0; i < values.length; i++) {
            type(rows.getChildAt(i), R.id.tv_item_title, values[i]);
        }
    }

    @Test
    public void lawsuitRequestIsStored() {
        login();
        Activity a = openLawsuit();
        // The intro note is rich text, and the served content is expected to produce exactly two
        // child views.
        assertEquals(2, ((RichTextView) a.findViewById(R.id.tv_note_content)).getChildCount());
        pickLawsuitType(a, 2);
        assertEquals("劳动仲裁", ((TextView) a.findViewById(R.id.tv_select_question)).getText().toString());
        type(a.getWindow().getDecorView(), R.id.edit_phone, "13700000000");
        type(a.getWindow().getDecorView(), R.id.edit_name, "张先生");
        // Submission is asynchronous, so the lead is read only after idleUntil sees it stored.
        a.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> !server.leads.isEmpty());
        Map<String, Object> lead = server.leads.get(0);
        // "daili" marks a lawsuit-agency lead, and the chosen type travels in ms.
        assertEquals("daili", lead.get("kind"));
        assertEquals("张先生", lead.get("xm"));
        assertEquals("13700000000", lead.get("phone"));
        assertEquals("劳动仲裁", lead.get("ms"));
    }

    @Test
    public void lawsuitFormAsksForTypePhoneAndName() {
        login();
        Activity a = openLawsuit();
        View commit = a.findViewById(R.id.tv_commit);
        // Each tap reports only the first missing field, in the order type, phone, name, so the
        // toasts step through them as the fields fill.
        commit.performClick();
        assertEquals("请选择诉讼类型", ShadowToast.getTextOfLatestToast());
        pickLawsuitType(a, 0);
        commit.performClick();
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        type(a.getWindow().getDecorView(), R.id.edit_phone, "13700000000");
        commit.performClick();
        assertEquals("请输入您的称呼", ShadowToast.getTextOfLatestToast());
        // Running the looper first gives any request that had been posted a chance to land before
        // the empty-leads check.
        layout();
        assertTrue(server.leads.isEmpty());
    }

    @Test
    public void financeRequestIsStored() {
        login();
        Activity a = open(4);
        Dialog d = financeDialog(a, 0);
        fillFinanceRows(d, "上海", "13700000000", "李女士", "500万", "扩大生产");
        // edit_foot sits outside the row list and holds the debt text.
        type(d.getWindow().getDecorView(), R.id.edit_foot, "无");
        d.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> !server.leads.isEmpty());
        Map<String, Object> lead = server.leads.get(0);
        assertEquals("rongzi", lead.get("kind"));
        assertEquals("李女士", lead.get("xm"));
        assertEquals("13700000000", lead.get("phone"));
        // Grid cell 0 sends lx "1"; name and phone get their own keys, while city, amount, purpose
        // and debt are joined into ms as labelled lines, so "上海" becomes the line "所在城市:上海".
        assertEquals("1", lead.get("lx"));
        assertEquals("所在城市:上海\n融资金额:500万\n融资用途:扩大生产\n公司债务情况:无", lead.get("ms"));
    }

    @Test
    public void financeDialogAsksForEveryRowAndTheDebtOfType1() {
        login();
        Activity a = open(4);
        Dialog d = financeDialog(a, 0);
        // An empty dialog fails on the first row, the city; with four rows filled the purpose row
        // is missing; with all five the debt field of this type-1 cell is the last check.
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入所在城市", ShadowToast.getTextOfLatestToast());
        fillFinanceRows(d, "上海", "13700000000", "李女士", "500万");
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入融资用途", ShadowToast.getTextOfLatestToast());
        fillFinanceRows(d, "上海", "13700000000", "李女士", "500万", "扩大生产");
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入公司债务情况", ShadowToast.getTextOfLatestToast());
        layout();
        assertTrue(server.leads.isEmpty());
    }

    @Test
    public void failedRequestsAreReported() {
        login();
        Activity a = openLawsuit();
        pickLawsuitType(a, 0);
        type(a.getWindow().getDecorView(), R.id.edit_phone, "13700000000");
        type(a.getWindow().getDecorView(), R.id.edit_name, "张先生");
        // Stopping the server makes the submit fail, and the same failure toast is expected from
        // both forms.
        StubServer.stop();
        a.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> "提交失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing the toasts keeps the second wait from passing on the lawsuit form's toast.
        ShadowToast.reset();
        // The finance screen opens while the server is still stopped, so its submit fails too.
        Dialog d = financeDialog(open(4), 0);
        fillFinanceRows(d, "上海", "13700000000", "李女士", "500万", "扩大生产");
        type(d.getWindow().getDecorView(), R.id.edit_foot, "无");
        d.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "提交失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutUsShowsTheContentImagesAndPlaysTheVideo() {
        login();
        Activity a = open(5);
        WebView web = a.findViewById(R.id.web_view);
        idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // getFromHtml gives [tag1, src1, tag2, src2]: the page shows item 1, the first image.
        assertEquals(server.base + "/img/about-1.png", shadowOf(web).getLastLoadedUrl());
        // A non-null drawable shows the about image was loaded into the ImageView.
        assertNotNull(((ImageView) a.findViewById(R.id.iv)).getDrawable());

        // Tapping the image starts WebContainerActivity with a video page URL carrying the video
        // id.
        a.findViewById(R.id.iv).performClick();
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals(WebContainerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://www.lawapp.example/vd.html?vid=vid3001", video.getStringExtra("url"));
    }
}
