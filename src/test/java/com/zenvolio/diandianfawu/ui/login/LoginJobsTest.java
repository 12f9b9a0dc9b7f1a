/*
 * Drives three login flows under Robolectric against the stub server that `AppTestCase` provides:
 * one-key login, login through the web page in `LoginActivity`, and logging out from the Me tab.
 * Each test builds real activities, taps views by id and waits with `idleUntil` for the started
 * `Intent` or the row it needs. The H5 tests do not run the page's script. Instead, `submit` posts
 * the form over HTTP and hands the reply to the object the page registers as `jsInter`, so only
 * the app's handling of that reply is checked. `LoginManager` keeps the token in memory
 * (`getToken()`) and in storage (`getToken(app)`), and the tests compare the two.
 */
package com.zenvolio.diandianfawu.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvolio.diandianfawu.AppTestCase;
import com.zenvolio.diandianfawu.MainActivity;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.http.RetrofitClient;
import com.zenvolio.diandianfawu.ui.me.MeFragment;
import com.zenvolio.diandianfawu.utils.JsInterface;
import com.zenvolio.diandianfawu.utils.LoginManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-key login, H5 login, log out. */
public class LoginJobsTest extends AppTestCase {

    @Test
    public void oneKeyLoginStoresTheTokenAndOpensTheMainScreen() {
        OneKeyLoginActivity screen = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        screen.findViewById(R.id.tv_one_key_login).performClick();
        // `started` waits for the next `Intent`, so this assert also covers a main screen started
        // asynchronously after the login call returns.
        assertEquals(MainActivity.class.getName(), started(screen).getComponent().getClassName());
        String token = LoginManager.getToken();
        // The in-memory token must equal the stored one, and the server must map it to a live
        // user.
        assertEquals(token, LoginManager.getToken(app));
        assertNotNull(server.userByToken(token));
        // The one-key screen closes itself once it has handed off to the main screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void h5LoginStoresTheTokenAndOpensTheMainScreen() throws IOException {
        LoginActivity login = h5Login();
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // With the box ticked, `PHONE` and `123456` log in as `USER_ID`, as the next assert checks
        // through the server's token lookup.
        submit(login, PHONE, "123456");
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        // The server's id may arrive as any `Number` type, so `longValue` normalises it before the
        // comparison with `USER_ID`.
        assertEquals(USER_ID, ((Number) server.userByToken(LoginManager.getToken()).get("id")).longValue());
        assertEquals(LoginManager.getToken(), LoginManager.getToken(app));
    }

    @Test
    public void h5LoginNeedsTheAgreementAndTheRightPassword() throws IOException {
        LoginActivity login = h5Login();
        // The form is submitted before the box is ticked, and the expected toast (note its leading
        // space) asks for the agreement.
        submit(login, PHONE, "123456");
        assertEquals(" 请先阅读下方协议并勾选同意后继续", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // The box is ticked but the password is wrong, so the reply yields the error toast, no
        // token is kept and nothing is started.
        submit(login, PHONE, "654321");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(LoginManager.getToken());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logoutForgetsTheUserAndOpensTheLoginScreen() {
        // `login()` from the base class starts with a logged-in user, and the wait below lets
        // `MainActivity` load that user before the tab switch.
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> LoginManager.getUser() != null);
        // Menu index 3 is the Me tab, the same position `MeTest` passes as the `position` extra,
        // whose fragment holds the list with the log-out row.
        MainActivity.onMenuItemClick(3);
        RecyclerView list = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().get().getView().findViewById(R.id.rv_me_list);
        // `row` scrolls 200 px on every miss, so repeated polling walks down the list until the
        // log-out row is bound.
        idleUntil(() -> row(list, "退出登录") != null);
        row(list, "退出登录").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        // Confirming clears the memory token to null, the stored token to an empty string and the
        // cached user to null. It then starts the login screen and finishes main.
        confirm.findViewById(R.id.tv_modifydialog_ok).performClick();

        assertNull(LoginManager.getToken());
        assertEquals("", LoginManager.getToken(app));
        assertNull(LoginManager.getUser());
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** The H5 login screen as "其他方式登录" on the one-key screen opens it. */
    private LoginActivity h5Login() {
        OneKeyLoginActivity oneKey = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        oneKey.findViewById(R.id.tv_other_login).performClick();
        // `LoginActivity` is built from the `Intent` the one-key screen really started, so its
        // extras reach the login screen as in the app.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(oneKey)).setup().get();
        // The page must load the same URL that `submit` posts to, and the `WebView` must refuse
        // mixed content.
        assertEquals(RetrofitClient.baseUrl + "h5/login", shadowOf((WebView) login.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) login.findViewById(R.id.web_view)).getSettings().getMixedContentMode());
        return login;
    }

    /** What the login page's script does: posts the form to /h5/login and hands the reply to jsInter. */
    private static void submit(Activity login, String phone, String password) throws IOException {
        // Only the password is URL-encoded, and the phone goes into the body as given.
        HttpURLConnection c = (HttpURLConnection) new URL(RetrofitClient.baseUrl + "h5/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("phone=" + phone + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        // Reading the input stream completes the request, and the whole body is decoded as UTF-8
        // and passed on unchanged.
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        WebView page = login.findViewById(R.id.web_view);
        ((JsInterface) shadowOf(page).getJavascriptInterface("jsInter")).toastMessage(reply);
    }

    /**
     * Returns the bound row whose `tv_item_name` equals `text`, or null. Each miss scrolls the
     * list 200 px as a side effect, so a later call from `idleUntil` sees rows further down.
     */
    private static android.view.View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tv_item_name);
            if (label != null && text.contentEquals(label.getText())) {
                return list.getChildAt(i);
            }
        }
        list.scrollBy(0, 200);
        return null;
    }

    /**
     * Waits until some activity has been started from `from` and then takes it off the queue, so a
     * second call waits for the next one.
     */
    private Intent started(Activity from) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
