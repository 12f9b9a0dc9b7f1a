/*
 * Tests the Hot tab of MainActivity under Robolectric: the news list, videos by category, the
 * detail screens in CommonFragmentActivity (fragment 6 for news, 7 for a video, 10 for the product
 * intro), paging, retries after failures, and likes. The helpers locate HotFragment among the
 * activity's fragments, then a page among its child fragments, then a RecyclerView in that page by
 * id. row scrolls and idles before reading a view holder, while text and field read a row's text
 * and a number from the stub server's data. Tests that stop the server start a new one on PORT and
 * log in again before retrying.
 */
package com.zenvolio.diandianfawu.ui.hot;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.material.tabs.TabLayout;
import com.zenvolio.diandianfawu.AppTestCase;
import com.zenvolio.diandianfawu.MainActivity;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;
import com.zenvolio.diandianfawu.ui.hot.adapter.HotNewsListAdapter;
import com.zenvolio.diandianfawu.ui.hot.adapter.HotVideoListAdapter;
import com.zenvolio.diandianfawu.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HotTest extends AppTestCase {

    /**
     * The "position" extra of 1 is what makes MainActivity open on the Hot tab.
     */
    private MainActivity hotTab() {
        Intent intent = new Intent(app, MainActivity.class).putExtra("position", 1);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * A missing fragment ends the test with an AssertionError naming it, instead of a later
     * NullPointerException.
     */
    private static Fragment hot(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HotFragment) {
                return f;
            }
        }
        throw new AssertionError("no HotFragment");
    }

    /**
     * Returns the view from the first child fragment that is an instance of page; that fragment's
     * view must already exist.
     */
    private static RecyclerView list(MainActivity activity, Class<? extends Fragment> page, int id) {
        for (Fragment f : hot(activity).getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** Taps the Hot tab's 视频 page. */
    private static void videoTab(MainActivity activity) {
        ((TabLayout) hot(activity).getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
    }

    /** Lays the list out and returns the row at position. */
    static View row(RecyclerView rv, int position) {
        // Scrolling first and then idling lets RecyclerView lay out and bind the row; without it
        // findViewHolderForAdapterPosition can return null and the call throws.
        rv.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The server row's field as a number. */
    static long field(List<Map<String, Object>> rows, long id, String key) {
        // Going through Number lets ids and values stored as Integer or Long compare alike.
        for (Map<String, Object> r : rows) {
            if (((Number) r.get("id")).longValue() == id) {
                return ((Number) r.get(key)).longValue();
            }
        }
        throw new AssertionError("no row " + id);
    }

    private CommonFragmentActivity open(Intent intent) {
        return Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
    }

    @Test
    public void readHotNews() {
        login();
        MainActivity activity = hotTab();
        RecyclerView news = list(activity, HotNewsListFragment.class, R.id.rv_video_list);
        // More than one item means real news arrived; after a failure the list holds a single
        // retry row.
        idleUntil(() -> news.getAdapter().getItemCount() > 1);
        View first = row(news, 0);
        assertEquals("电子合同的法律效力", text(first, R.id.tv_hot_video_title));
        assertEquals("发布时间  05-22", text(first, R.id.tv_hot_video_time));
        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Fragment 6 is the news detail, which loads its article as HTML through
        // loadDataWithBaseURL.
        assertEquals(6, next.getIntExtra("fragment", 0));
        WebView web = open(next).findViewById(R.id.web_view);
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>符合电子签名法要求的电子合同与纸质合同具有同等效力。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        // The server's view count for news 4 reads 81 after the detail has opened.
        assertEquals(81, field(server.news, 4, "see"));
    }

    @Test
    public void hotTabWithoutLoginOpensLogin() {
        // Without a login the Hot tab starts LoginActivity.
        MainActivity activity = hotTab();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstPageFailureOffersRetry() throws Exception {
        login();
        MainActivity activity = hotTab();
        RecyclerView news = list(activity, HotNewsListFragment.class, R.id.rv_video_list);
        // Both video lists are looked up before the 视频 tab is selected, so VideoListFragment's
        // view already exists.
        RecyclerView cates = list(activity, VideoListFragment.class, R.id.classic_rv);
        RecyclerView videos = list(activity, VideoListFragment.class, R.id.rv_video_list);
        idleUntil(() -> news.getAdapter().getItemCount() > 1);
        videoTab(activity);
        idleUntil(() -> videos.getAdapter().getItemCount() > 1);
        // With the server down, tapping category row 1 in each page reloads its list and fails,
        // leaving each with a single retry row.
        StubServer.stop();
        row(list(activity, HotNewsListFragment.class, R.id.classic_rv), 1).performClick();
        row(cates, 1).performClick();
        idleUntil(() -> news.getAdapter().getItemCount() == 1 && videos.getAdapter().getItemCount() == 1);
        server = StubServer.start(PORT);
        login();
        // After the restart and a new login, each retry row at position 0 reloads its list: five
        // news and three videos.
        row(news, 0).findViewById(R.id.btn_retry).performClick();
        row(videos, 0).findViewById(R.id.btn_retry).performClick();
        idleUntil(() -> news.getAdapter().getItemCount() == 5 && videos.getAdapter().getItemCount() == 3);
        assertEquals("中小企业合规指引发布", text(row(news, 0), R.id.tv_hot_video_title));
        assertEquals("2024-04-22 10:00:00", text(row(videos, 0), R.id.tv_remains));
    }

    /** Twelve news on the server: two pages. */
    private void addNews() {
        // Copies of the first news with ids 5 to 12 join the four served, making twelve.
        for (int i = 5; i <= 12; i++) {
            Map<String, Object> n = new HashMap<>(server.news.get(0));
            n.put("id", (long) i);
            n.put("title", "资讯" + i);
            server.news.add(n);
        }
    }

    @Test
    public void newsPagesUntilTheEnd() throws Exception {
        login();
        addNews();
        MainActivity activity = hotTab();
        RecyclerView news = list(activity, HotNewsListFragment.class, R.id.rv_video_list);
        // Eleven items are the first ten news plus the row at position 10, which the test taps to
        // load more.
        idleUntil(() -> news.getAdapter().getItemCount() == 11);
        BaseLoadMoreModule more = ((HotNewsListAdapter) news.getAdapter()).getLoadMoreModule();
        // A failed next page keeps the rows; tapping the footer again asks for the same page.
        server.tokens.clear();
        // With the login tokens cleared, the page-2 request fails; the second try fails too
        // because the server is stopped, and the eleven items stay.
        row(news, 10).performClick();
        idleUntil(() -> more.getLoadMoreStatus() == LoadMoreStatus.Fail);
        login();
        StubServer.stop();
        row(news, 10).performClick();
        idleUntil(() -> more.getLoadMoreStatus() == LoadMoreStatus.Fail);
        assertEquals(11, news.getAdapter().getItemCount());
        // The new server needs the extra news again, and the last tap ends paging with 13 items.
        server = StubServer.start(PORT);
        login();
        addNews();
        row(news, 10).performClick();
        idleUntil(() -> more.getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(13, news.getAdapter().getItemCount());
        assertEquals("民法典婚姻家庭编解读", text(row(news, 11), R.id.tv_hot_video_title));
    }

    @Test
    public void watchVideosByCategory() {
        login();
        MainActivity activity = hotTab();
        RecyclerView cates = list(activity, VideoListFragment.class, R.id.classic_rv);
        RecyclerView videos = list(activity, VideoListFragment.class, R.id.rv_video_list);
        videoTab(activity);
        // The stub serves three videos in the first category.
        idleUntil(() -> videos.getAdapter().getItemCount() == 3);
        assertEquals("劳动用工", text(row(cates, 1), R.id.tv));
        row(cates, 1).performClick();
        // The wait holds until row 1's time changes, which shows category 1's videos have replaced
        // the first list.
        idleUntil(() -> videos.getAdapter().getItemCount() == 3 && "2024-04-15 10:00:00".equals(text(row(videos, 1), R.id.tv_remains)));
        row(videos, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Fragment 7 is the video detail; its title, like count and page URL come from the tapped
        // row.
        assertEquals(7, next.getIntExtra("fragment", 0));
        CommonFragmentActivity detail = open(next);
        WebView web = detail.findViewById(R.id.web_view);
        assertEquals("试用期的权利与义务", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("20", ((TextView) detail.findViewById(R.id.tv_praise_num)).getText().toString());
        assertEquals("https://www.lawvideo.example/vd.html?vid=vid1003", shadowOf(web).getLastLoadedUrl());
        // Links stay on the video site, and no plain-http part joins its secure page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/"));
        // A link on the same video site is loaded in the WebView rather than overridden.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.lawvideo.example/vd.html?vid=vid1001"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // The page's full-screen request shows its video over the screen.
        shadowOf(web).getWebChromeClient().onShowCustomView(new View(detail), () -> { });
        // Showing the page's custom view hides the WebView.
        assertEquals(View.GONE, web.getVisibility());
    }

    @Test
    public void videoPagesGoOnAfterAnExpiredLogin() {
        login();
        // Nine copies with ids 9 to 17 join the three served videos, so more than one page exists.
        for (long id = 9; id <= 17; id++) {
            Map<String, Object> v = new HashMap<>(server.videos.get(0));
            v.put("id", id);
            server.videos.add(v);
        }
        MainActivity activity = hotTab();
        RecyclerView videos = list(activity, VideoListFragment.class, R.id.rv_video_list);
        videoTab(activity);
        idleUntil(() -> videos.getAdapter().getItemCount() == 11);
        BaseLoadMoreModule more = ((HotVideoListAdapter) videos.getAdapter()).getLoadMoreModule();
        // Cleared tokens make page 2 fail as an expired login; after login() the same footer tap
        // continues to the end.
        server.tokens.clear();
        row(videos, 10).performClick();
        idleUntil(() -> more.getLoadMoreStatus() == LoadMoreStatus.Fail);
        login();
        row(videos, 10).performClick();
        idleUntil(() -> more.getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(12, videos.getAdapter().getItemCount());
    }

    @Test
    public void noVideoCategories() {
        login();
        // Removing every category whose pid is 1 leaves the video page with no categories.
        server.categories.removeIf(c -> ((Number) c.get("pid")).intValue() == 1);
        MainActivity activity = hotTab();
        BaseQuickAdapter<?, ?> cates = (BaseQuickAdapter<?, ?>) list(activity, VideoListFragment.class, R.id.classic_rv).getAdapter();
        List<?> none = cates.getData();
        videoTab(activity);
        // The data list is compared by identity, so the wait ends once any new list, even an empty
        // one, replaces the first.
        idleUntil(() -> cates.getData() != none);
        assertEquals(0, list(activity, VideoListFragment.class, R.id.rv_video_list).getAdapter().getItemCount());
    }

    @Test
    public void likeVideo() {
        login();
        // Extras give video id 3 with 20 likes; one like must raise both the shown count and the
        // server's zansl to 21.
        Intent intent = new Intent(app, CommonFragmentActivity.class).putExtra("fragment", 7)
                .putExtra("id", 3).putExtra("num", 20).putExtra("name", "试用期的权利与义务").putExtra("path", "vid1003");
        ActivityController<CommonFragmentActivity> screen = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup();
        CommonFragmentActivity detail = screen.get();
        TextView num = detail.findViewById(R.id.tv_praise_num);
        detail.findViewById(R.id.img_praise).performClick();
        idleUntil(() -> "21".equals(num.getText().toString()));
        assertTrue(detail.findViewById(R.id.img_praise).isSelected());
        assertEquals(21, field(server.videos, 3, "zansl"));
        // Leaving the screen stops the page and lets its web view go.
        WebView web = detail.findViewById(R.id.web_view);
        // Pausing must pause the WebView, and destroying the screen must destroy it.
        screen.pause();
        assertTrue(shadowOf(web).wasOnPauseCalled());
        screen.stop().destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());

        // Fragment 10 lists products; liking the first raises its count to 15, and a second like
        // is refused with a toast while the server count stays 15.
        CommonFragmentActivity intro = open(new Intent(app, CommonFragmentActivity.class).putExtra("fragment", 10));
        RecyclerView products = intro.findViewById(R.id.rv_product_list);
        idleUntil(() -> products.getAdapter().getItemCount() > 1);
        View first = row(products, 0);
        assertEquals("法律文书服务流程", text(first, R.id.tv_name));
        first.findViewById(R.id.img_praise).performClick();
        idleUntil(() -> "15".equals(text(row(products, 0), R.id.tv_praise_num)));
        assertTrue(row(products, 0).findViewById(R.id.img_praise).isSelected());
        // A second like of the same video is refused with the server's message.
        row(products, 0).findViewById(R.id.img_praise).performClick();
        idleUntil(() -> "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(15, field(server.videos, 8, "zansl"));
    }
}
