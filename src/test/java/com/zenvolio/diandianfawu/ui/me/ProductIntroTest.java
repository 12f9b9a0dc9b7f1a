/*
 * Checks the product introduction list, fragment 10 of `CommonFragmentActivity`: the rows loaded
 * from the stub's videos, liking a video only once, opening a video's detail screen, and loading a
 * second page. Rows are read from bound views, so each read waits for binding first. The paging
 * test adds videos on the server before the screen opens, so the first request already sees more
 * than one page.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.zenvolio.diandianfawu.AppTestCase;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product-introduction videos (id 10): list, like, open, paging. */
public class ProductIntroTest extends AppTestCase {

    private CommonFragmentActivity open() {
        return Robolectric.buildActivity(CommonFragmentActivity.class,
                new Intent(app, CommonFragmentActivity.class).putExtra("fragment", 10).putExtra("title", "产品介绍")).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listLikeAndOpenVideo() {
        login();
        CommonFragmentActivity a = open();
        RecyclerView list = a.findViewById(R.id.rv_product_list);
        // Rows may exist before they are bound, so the test waits until the first row has its name
        // view.
        idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_name) != null);
        assertEquals(3, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        View row = list.getChildAt(0);
        assertEquals("法律文书服务流程", text(row, R.id.tv_name));
        // The first row starts with a like count of 14.
        assertEquals("14", text(row, R.id.tv_praise_num));

        // A like selects the heart, raises the count from 14 to 15 and records the `USER_ID:8` key
        // on the server.
        row.findViewById(R.id.img_praise).performClick();
        idleUntil(() -> list.getChildAt(0).findViewById(R.id.img_praise).isSelected());
        assertEquals("15", text(list.getChildAt(0), R.id.tv_praise_num));
        assertTrue(server.likes.contains(USER_ID + ":8"));
        // A second tap only toasts, and the server's count, read from `server.videos` index 7,
        // stays at 15.
        list.getChildAt(0).findViewById(R.id.img_praise).performClick();
        idleUntil(() -> "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(15L, server.videos.get(7).get("zansl"));

        // Opening the row starts fragment 7 with the video's id 8 and its path.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(7, detail.getIntExtra("fragment", 0));
        assertEquals(8, detail.getIntExtra("id", 0));
        assertEquals("vid2003", detail.getStringExtra("path"));
    }

    @Test
    public void secondPageAppendsAndEnds() {
        login();
        // Ids 9 to 17 add nine copies of the video at index 5. With the three listed before, that
        // makes twelve rows: 10 on page one and 2 on page two.
        for (long id = 9; id <= 17; id++) {
            Map<String, Object> v = new LinkedHashMap<>(server.videos.get(5));
            v.put("id", id);
            v.put("title", "介绍" + id);
            server.videos.add(v);
        }
        RecyclerView list = open().findViewById(R.id.rv_product_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        idleUntil(() -> adapter.getData().size() == 10);
        // After a full first page of 10, load-more is `Complete`, not `End`, so another page may
        // be requested.
        assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());

        adapter.getLoadMoreModule().loadMoreToLoading(); // the tap on the load-more footer
        // The second page brings the last 2 rows, 12 in all, and the status becomes `End`.
        idleUntil(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(12, adapter.getData().size());
        list.scrollToPosition(11);
        // Position 11, the last row, is bound only after the scroll, so the test waits for its
        // holder before reading the name.
        idleUntil(() -> list.findViewHolderForAdapterPosition(11) != null);
        assertEquals("点点法务产品介绍", text(list.findViewHolderForAdapterPosition(11).itemView, R.id.tv_name));
    }
}
