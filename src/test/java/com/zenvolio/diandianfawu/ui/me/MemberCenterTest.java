/*
 * Walks member center, fragment 9 of `CommonFragmentActivity`, from the open button through the
 * agreement dialog and the level list to the pay request the stub records. The test then marks the
 * user a member on the stub and opens the screen again to see the button switch from open to
 * renew. `openButton` doubles as the wait for the screen's data to load.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvolio.diandianfawu.AppTestCase;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.MemberSettingEntity;
import com.zenvolio.diandianfawu.ui.common.CommonFragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.Paid;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Member center (id 9): agreement, level list, pay request; nothing is paid. */
public class MemberCenterTest extends AppTestCase {

    /**
     * Starts member center and waits until `tv_open` shows `text`. This proves the user's
     * membership state has loaded, and the button is returned for tapping.
     */
    private TextView openButton(String text) {
        CommonFragmentActivity a = Robolectric.buildActivity(CommonFragmentActivity.class,
                new Intent(app, CommonFragmentActivity.class).putExtra("fragment", 9).putExtra("title", "会员中心")).setup().get();
        TextView open = a.findViewById(R.id.tv_open);
        idleUntil(() -> text.equals(open.getText().toString()));
        return open;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void openMembershipRequestsPayForChosenLevel() {
        login();
        TextView open = openButton("立即开通");
        open.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The agreement text must be the `fvalue` of the server's second setting.
        assertEquals(server.settings.get(1).get("fvalue"), ((TextView) agreement.findViewById(R.id.tv_content)).getText().toString());
        agreement.findViewById(R.id.tv_modifydialog_ok).performClick();
        // Pressing OK before ticking only toasts and leaves the agreement dialog open.
        assertEquals("请先同意开通会员协议！", ShadowToast.getTextOfLatestToast());
        assertTrue(agreement.isShowing());

        agreement.findViewById(R.id.check_tv).performClick();
        agreement.findViewById(R.id.tv_modifydialog_ok).performClick();
        // Once ticked, OK opens a new dialog in place of the agreement, which holds the level
        // list.
        idleUntil(() -> ShadowDialog.getLatestDialog() != agreement);
        RecyclerView levels = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // Two levels are bound, ids 24 and 25, in the order the adapter received them.
        idleUntil(() -> levels.getChildCount() == 2);
        List<MemberSettingEntity.Data> data = (List<MemberSettingEntity.Data>)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) levels.getAdapter()).getData();
        assertEquals(24, data.get(0).getId());
        assertEquals(25, data.get(1).getId());

        // Tapping the second row requests payment for level 25. The stub records a member payment
        // with ref 25 that is not paid, so the user stays a non-member.
        levels.getChildAt(1).performClick();
        idleUntil(() -> !server.payments.isEmpty());
        Map<String, Object> pay = server.payments.get(0);
        assertEquals("member", pay.get("kind"));
        assertEquals(25L, pay.get("ref"));
        assertEquals(false, pay.get("paid"));
        assertFalse(State.isMember(server.user(USER_ID)));

        // Only after the stub makes the user a member does a freshly opened screen show the renew
        // text.
        Paid.makeMember(server, USER_ID, 25);
        openButton("立即续费");
    }
}
