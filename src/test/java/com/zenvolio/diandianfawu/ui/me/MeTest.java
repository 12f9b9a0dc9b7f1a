/*
 * Checks the Me tab of `MainActivity` against the stub server: the header and row list for members
 * and non-members, the avatar upload through the picture picker and its storage-permission gate,
 * and nickname editing with its input checks. `openMe` starts on tab position 3 and waits for the
 * header name as the sign that the profile has loaded. `rows` reads the adapter's data rather than
 * bound views, so it sees every row even off screen. Server state is set before the screen opens,
 * and results are checked on the server records, the fragment's `ViewModel` and `LoginManager`'s
 * cached user.
 */
package com.zenvolio.diandianfawu.ui.me;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvolio.diandianfawu.AppTestCase;
import com.zenvolio.diandianfawu.MainActivity;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.entity.MeItemEntity;
import com.zenvolio.diandianfawu.ui.me.viewmodel.MeViewModel;
import com.zenvolio.diandianfawu.utils.LoginManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.Paid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile header, avatar upload, nickname: the Me tab of MainActivity. */
public class MeTest extends AppTestCase {

    /**
     * This is the prefix of avatar URLs the stub storage returns. The rest of the URL is the key
     * into `server.uploads`, as `avatarUploadUpdatesHeader` uses it.
     */
    private static final String CDN = "http://cdn.assets.example/";

    /** Opens the Me tab and waits until the header shows the user's nickname. */
    private MainActivity openMe(String nickname) {
        // The `position` extra selects the tab at start-up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("position", 3)).setup().get();
        TextView name = main.findViewById(R.id.tv_name);
        // Waiting on the header name covers the asynchronous profile load, so callers can read the
        // header right after this returns.
        idleUntil(() -> nickname.equals(name.getText().toString()));
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> rows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        // Each adapter item is a `MeItemEntity` whose `text` is the row label, and the order is
        // the list's display order.
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.rv_me_list)).getAdapter()).getData()) {
            rows.add(((MeItemEntity) o).text);
        }
        return rows;
    }

    @Test
    public void headerShowsProfileAndMembership() {
        login();
        // Level 24 makes `USER_ID` a member before the screen opens, so the header shows the renew
        // text, the VIP badge and the expiry line.
        Paid.makeMember(server, USER_ID, 24);
        MainActivity main = openMe("演示用户");
        // The broker row is added after the first load, so the test waits for it before reading
        // rows.
        idleUntil(() -> rows(main).contains("法务经纪"));
        assertEquals("立即续费", text(main, R.id.tv_immediately));
        assertEquals("到期时间：" + server.user(USER_ID).get("expiredtime"), text(main, R.id.tv_deadline));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_vip).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_deadline).getVisibility());
        // Index 6 is the seventh row, after the six rows a non-member without profit also sees, as
        // the next test counts.
        assertEquals("法务经纪", rows(main).get(6));
    }

    @Test
    public void nonMemberWithoutProfitGetsOpenTextAndNoBrokerRow() {
        // A second phone number logs in as another user. The token is stored and set in memory by
        // hand, since `login()` would use the default user.
        String token = server.login("13900000000");
        LoginManager.saveToken(app, token);
        LoginManager.setToken(token);
        MainActivity main = openMe("推荐客户");
        assertEquals("立即开通", text(main, R.id.tv_immediately));
        assertEquals(View.GONE, main.findViewById(R.id.img_vip).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_deadline).getVisibility());
        assertFalse(rows(main).contains("法务经纪"));
        // Six rows, because the broker row is the one that is left out.
        assertEquals(6, rows(main).size());
    }

    @Test
    public void avatarUploadUpdatesHeader() throws Exception {
        login();
        // Both storage permissions are granted first, so the tap goes straight to the picker
        // instead of a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = openMe("演示用户");
        Thread.sleep(1000); // the picker ignores a second open within 800 ms of real time
        main.findViewById(R.id.rimg_avatar).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker must be started for a result under request code 188, the same code the
        // permission test expects later.
        assertEquals(188, picker.requestCode);

        File png = new File(app.getCacheDir(), "avatar.png");
        // A real 16x16 PNG is written so that the upload carries non-empty bytes. The picker
        // result points at it as the compressed path.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", png);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(png.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // `putIntentResult` builds the `Intent` the picker would return. Delivering it with
        // `RESULT_OK` to the pending request starts the upload.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        // The upload is done once the server's avatar URL carries the `CDN` prefix.
        idleUntil(() -> server.user(USER_ID).get("headimgurl").toString().startsWith(CDN));
        String url = server.user(USER_ID).get("headimgurl").toString();
        // The uploaded bytes are stored under the URL's key after the prefix, and the nickname
        // must be left untouched by the avatar change.
        assertTrue(server.uploads.get(url.substring(CDN.length())).length > 0);
        assertEquals("演示用户", server.user(USER_ID).get("nickname"));
        // `ViewModelProvider` keyed on the Me fragment returns the fragment's own `MeViewModel`,
        // so its LiveData reflects what the screen shows.
        MeViewModel vm = new ViewModelProvider(meFragment(main)).get(MeViewModel.class);
        idleUntil(() -> url.equals(vm.headimgUrl.getValue()));
        assertEquals(url, LoginManager.getUser().getHeadimgurl());
    }

    /**
     * Finds the attached Me fragment among the activity's fragments, and fails the test with
     * `AssertionError` when none is present.
     */
    private static Fragment meFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return f;
            }
        }
        throw new AssertionError("no MeFragment");
    }

    @Test
    public void avatarPickerWaitsForStoragePermission() throws Exception {
        login();
        MainActivity main = openMe("演示用户");
        Thread.sleep(1000); // as above
        main.findViewById(R.id.rimg_avatar).performClick();
        // Without grants, the tap starts only the system permission request for both names, with
        // no picker queued after it.
        String[] both = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(both, shadowOf(main).getNextStartedActivityForResult()
                .intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        // If either permission is denied in the result, the picker must not open.
        main.onRequestPermissionsResult(MeFragment.REQUEST_STORAGE_PERMISSION, both,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        // The permissions are granted on the app and both results report granted. Only then is the
        // picker started, with code 188.
        shadowOf(app).grantPermissions(both);
        main.onRequestPermissionsResult(MeFragment.REQUEST_STORAGE_PERMISSION, both,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(188, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }

    /**
     * Opens the nickname dialog by tapping the name, types `input` and presses OK. It returns the
     * dialog so callers can check whether it closed.
     */
    private Dialog nicknameDialog(MainActivity main, String input) {
        main.findViewById(R.id.tv_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_modifydialog)).setText(input);
        dialog.findViewById(R.id.tv_modifydialog_ok).performClick();
        return dialog;
    }

    @Test
    public void nicknameChangeKeepsAvatar() {
        login();
        MainActivity main = openMe("演示用户");
        Object avatar = server.user(USER_ID).get("headimgurl");
        // Spaces around the input are trimmed, so the dialog closes and the saved name has none.
        Dialog dialog = nicknameDialog(main, " 法务新人 ");
        assertFalse(dialog.isShowing());
        idleUntil(() -> "法务新人".equals(text(main, R.id.tv_name)));
        assertEquals("法务新人", server.user(USER_ID).get("nickname"));
        // The avatar URL must stay exactly as it was before the nickname change.
        assertEquals(avatar, server.user(USER_ID).get("headimgurl"));
        assertEquals("法务新人", LoginManager.getUser().getNickname());
    }

    @Test
    public void nicknameInputChecks() {
        login();
        MainActivity main = openMe("演示用户");
        // Each pair is an input and the toast it must raise: blank after trimming, 1 character,
        // and 11 characters, against the 2 to 10 rule.
        String[][] cases = {{"  ", "请输入修改内容"}, {"甲", "昵称仅能是2-10位字符"}, {"一二三四五六七八九十壹", "昵称仅能是2-10位字符"}};
        for (String[] c : cases) {
            // The toast history is cleared so that each case reads only its own toast.
            ShadowToast.reset();
            Dialog dialog = nicknameDialog(main, c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            // On bad input the dialog stays open, so it is dismissed by hand before the next case.
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
        // None of the rejected inputs reached the server.
        assertEquals("演示用户", server.user(USER_ID).get("nickname"));
    }
}
