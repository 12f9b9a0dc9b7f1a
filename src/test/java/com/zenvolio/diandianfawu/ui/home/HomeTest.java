/*
 * Exercises the Home tab of MainActivity under Robolectric: banner and question list loaded from
 * the stub server, question paging, pull-to-refresh and the retry view, the shortcut buttons,
 * customer-service chat for members and non-members, and the release of HomeFragment's static
 * binding. openHome resets MainActivity.lastPosition and builds the activity, caching the question
 * RecyclerView and its HomeListAdapter in fields the tests and the @After method share. Tests that
 * stop the stub server start a new one on PORT and reassign server, so later steps and assertions
 * use the new instance. closeMain destroys the activity after each test unless the test already
 * did so and cleared controller.
 */
package com.zenvolio.diandianfawu.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.helpdesk.easeui.ui.BaseChatActivity;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.youth.banner.Banner;
import com.zenvolio.diandianfawu.AppTestCase;
import com.zenvolio.diandianfawu.MainActivity;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.ui.common.WebContainerActivity;
import com.zenvolio.diandianfawu.ui.home.adapter.HomeListAdapter;
import com.zenvolio.diandianfawu.utils.LoginManager;
import com.zenvolio.diandianfawu.widget.dialog.TextDialog;
import com.zenvolio.diandianfawu.widget.dialog.VersionDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Paid;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab: banner, Q&A list, legal-services button, customer-service chat. */
public class HomeTest extends AppTestCase {

    /**
     * Kept so closeMain can tear the activity down; null when a test has already destroyed it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private RecyclerView list;
    private HomeListAdapter adapter;

    /** Closes the main screen, which also lets go of Home's static binding. */
    @After
    public void closeMain() {
        // Tests that fail before openHome, or that destroy the activity themselves, leave this
        // null.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void openHome() {
        // lastPosition is static and survives between tests, so a value left behind, such as 2
        // after the shortcut test, is cleared before the activity is built.
        MainActivity.lastPosition = 0;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        list = main.findViewById(R.id.rv_consult_list);
        // The cast assumes the question list is backed by HomeListAdapter.
        adapter = (HomeListAdapter) list.getAdapter();
    }

    private void layout() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Appends n questions with ids 100, 101, … and titles 问题0, 问题1, …; a second call repeats the
     * same ids.
     */
    private void addQuestions(int n) {
        for (int i = 0; i < n; i++) {
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("id", 100L + i);
            q.put("title", "问题" + i);
            server.questions.add(q);
        }
    }

    @Test
    public void homeShowsBannerAndQuestionsAndOpensThem() {
        login();
        openHome();
        Banner<?, ?> banner = main.findViewById(R.id.banner_top);
        // The stub serves five questions and two banner images; the wait covers both so neither
        // assertion runs before its data has loaded.
        idleUntil(() -> adapter.getData().size() == 5 && banner.getRealCount() == 2);
        assertEquals(server.base + "/img/home-1.png", banner.getAdapter().getData(0));
        assertEquals("公司拖欠工资怎么办？", adapter.getData().get(4).getTitle());
        layout();
        // A VersionDialog may exist, but none may be showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("no update offered for the current version", d instanceof VersionDialog && d.isShowing());
        }

        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        // The banner click goes through ViewPager2's inner RecyclerView; its first bound page
        // opens CommonFragmentActivity on fragment 5 with the About us title.
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonFragmentActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(5, about.getIntExtra("fragment", -1));
        assertEquals("关于我们", about.getStringExtra("title"));

        // Row 0 opens a question detail; the test then builds WebContainerActivity from that
        // intent and checks that its first fragment's WebView loads the same URL and never allows
        // mixed content.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WebContainerActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("问答详情", detail.getStringExtra("title"));
        assertEquals("https://www.legalqa.example/wenda/index.html?id=5", detail.getStringExtra("url"));
        WebContainerActivity page = Robolectric.buildActivity(WebContainerActivity.class, detail).setup().get();
        ViewGroup web = (ViewGroup) page.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(detail.getStringExtra("url"), shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) web.getChildAt(0)).getSettings().getMixedContentMode());
    }

    @Test
    public void questionPagesEndAndAFailedPageIsAskedAgain() throws Exception {
        // Five stub questions plus eight gives 13; the first page holds 10, and Complete means
        // another page may follow.
        addQuestions(8);
        openHome();
        BaseLoadMoreModule more = adapter.getLoadMoreModule();
        idleUntil(() -> adapter.getData().size() == 10);
        layout();
        assertEquals(LoadMoreStatus.Complete, more.getLoadMoreStatus());

        // With the server stopped, forcing the next load makes page 2 fail; the 10 rows already
        // shown must stay.
        StubServer.stop();
        more.loadMoreToLoading();
        idleUntil(() -> more.getLoadMoreStatus() == LoadMoreStatus.Fail);
        layout();
        assertEquals(10, adapter.getData().size());

        // The new server starts from its own five questions, so eight are added again to restore
        // 13; page 2 then brings the remaining 3, which ends the paging.
        server = StubServer.start(PORT);
        addQuestions(8);
        more.loadMoreToLoading();
        idleUntil(() -> more.getLoadMoreStatus() == LoadMoreStatus.End);
        layout();
        assertEquals(13, adapter.getData().size());
        // Scrolling to position 12 proves the last row of page 2 actually binds.
        list.scrollToPosition(12);
        layout();
        assertNotNull("the last row of page 2 shows", list.findViewHolderForAdapterPosition(12));
    }

    @Test
    public void refreshSpinnerStopsAndFailedFirstPageOffersRetry() throws Exception {
        // The first page fails while the server is down, so the adapter's empty view is expected
        // to carry a btn_retry button.
        StubServer.stop();
        openHome();
        idleUntil(() -> adapter.hasEmptyView() && adapter.getEmptyLayout().findViewById(R.id.btn_retry) != null);

        server = StubServer.start(PORT);
        adapter.getEmptyLayout().findViewById(R.id.btn_retry).performClick();
        idleUntil(() -> adapter.getData().size() == 5);

        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh);
        // The refresh listener is read through reflection from the private mListener field so a
        // refresh can be fired without a swipe; setRefreshing(true) first lets the test see it
        // cleared.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
        idleUntil(() -> !refresh.isRefreshing());
        // Refreshing replaces the list rather than appending: still five rows.
        assertEquals(5, adapter.getData().size());
    }

    @Test
    public void shortcutsOpenTheServicesAndTheLegalServicesTab() {
        login();
        openHome();
        // Shortcut i opens fragment i + 1, so contract is 1, manage 2, suit 3 and city 4.
        int[] shortcuts = {R.id.img_contract, R.id.img_manage, R.id.img_suit, R.id.img_city};
        for (int i = 0; i < shortcuts.length; i++) {
            main.findViewById(shortcuts[i]).performClick();
            assertEquals(i + 1, shadowOf(main).getNextStartedActivity().getIntExtra("fragment", -1));
        }
        // img_book starts nothing; it switches the pager to page 2 and records 2 in the static
        // lastPosition.
        main.findViewById(R.id.img_book).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
        assertEquals(2, MainActivity.lastPosition);
    }

    @Test
    public void memberChatsWithCustomerService() throws Exception {
        login();
        // The user is made a member before Home opens.
        Paid.makeMember(server, USER_ID, 24);
        openHome();
        // The consult tap is only tried once LoginManager holds a user.
        idleUntil(() -> LoginManager.getUser() != null);
        main.findViewById(R.id.img_consult).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(HuanXinChatActivity.class.getName(), start.getComponent().getClassName());

        // HuanXinChatActivity finishes itself after starting BaseChatActivity with the app title
        // and a VisitorInfo built from the user's name, phone and expiry time.
        HuanXinChatActivity loading = Robolectric.buildActivity(HuanXinChatActivity.class, start).setup().get();
        idleUntil(loading::isFinishing);
        Intent chat = shadowOf(loading).getNextStartedActivity();
        assertEquals(BaseChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("点点法务", chat.getStringExtra(IntentBuilder.EXTRA_TITLE_NAME));
        VisitorInfo visitor = (VisitorInfo) chat.getSerializableExtra(IntentBuilder.EXTRA_VISITOR_INFO);
        assertEquals("演示用户", visitor.getNickName());
        assertEquals(PHONE, visitor.getPhone());
        assertEquals("到期时间：" + server.user(USER_ID).get("expiredtime"), visitor.getDescription());

        // ChatManager's private listener list is read by reflection; opening chat a second time
        // must leave its size unchanged.
        Field f = ChatManager.class.getDeclaredField("listeners");
        f.setAccessible(true);
        List<?> listeners = (List<?>) f.get(ChatClient.getInstance().getChat());
        int added = listeners.size();
        HuanXinChatActivity again = Robolectric.buildActivity(HuanXinChatActivity.class, start).setup().get();
        idleUntil(again::isFinishing);
        assertEquals("one message listener however often chat opens", added, listeners.size());
    }

    @Test
    public void recreatedHomeViewIsNewAndAClosedOneIsNotKept() throws Exception {
        openHome();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // Detaching and reattaching destroys and recreates the fragment's view; the new list must
        // carry exactly one item decoration.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        assertEquals(1, ((RecyclerView) home.getView().findViewById(R.id.rv_consult_list)).getItemDecorationCount());

        // Destroying here and nulling controller keeps closeMain from destroying twice; afterwards
        // the static binding field must be null.
        controller.pause().stop().destroy();
        controller = null;
        Field binding = HomeFragment.class.getDeclaredField("binding");
        binding.setAccessible(true);
        assertNull(binding.get(null));
    }

    @Test
    public void nonMemberIsOfferedMembership() {
        // Without a membership the consult tap shows a TextDialog, and its OK button opens
        // fragment 9.
        login();
        openHome();
        idleUntil(() -> LoginManager.getUser() != null);
        main.findViewById(R.id.img_consult).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TextDialog);
        assertEquals("请购买企业服务体验完整功能", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_modifydialog_ok).performClick();
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(9, buy.getIntExtra("fragment", -1));
    }
}
