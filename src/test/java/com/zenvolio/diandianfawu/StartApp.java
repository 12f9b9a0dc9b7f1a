/*
 * Walks the app from a cold start to the main screen under Robolectric and prints the visible text
 * of each screen, with no assertions. It uses AppTestCase's fresh server and logged-out state. It
 * waits for the splash's update check, accepts the terms dialog, taps one-key login, and then
 * waits until the Home Q&A list has rows. Robolectric only records the activities a screen starts,
 * so next builds each recorded Intent as a new activity of the expected type. print and collect
 * then walk each view tree depth-first.
 */
package com.zenvolio.diandianfawu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.zenvolio.diandianfawu.ui.SplashActivity;
import com.zenvolio.diandianfawu.ui.home.HomeFragment;
import com.zenvolio.diandianfawu.ui.login.OneKeyLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not part of the default test run): the stand-in server on the base_url port, then
 * SplashActivity under Robolectric, the terms accepted, one-key login, MainActivity; prints what
 * each screen shows. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@Config(qualifiers = "w360dp-h760dp")
public class StartApp extends AppTestCase {

    @Test
    public void start() {
        System.out.println("stand-in server: " + server.base);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for SplashActivity's static isShowUpdate flag to turn false before the splash is
        // printed or tapped.
        idleUntil(() -> !SplashActivity.isShowUpdate);
        print("SplashActivity", splash.getWindow().getDecorView());

        splash.findViewById(R.id.tv_fast_in).performClick();
        // getLatestDialog returns the dialog shown most recently, which is the terms dialog the
        // tap just opened.
        Dialog terms = ShadowDialog.getLatestDialog();
        WebView web = terms.findViewById(R.id.web_content);
        // The shadow WebView only records the URL it was asked to load and renders nothing, so the
        // printed texts are the dialog's own TextViews.
        print("terms dialog (page " + shadowOf(web).getLastLoadedUrl() + ")", terms.getWindow().getDecorView());
        terms.findViewById(R.id.tv_modifydialog_ok).performClick();

        // next consumes the Intent that the splash started, so the login screen is built from
        // exactly what the splash asked for.
        Activity login = next(splash, OneKeyLoginActivity.class);
        print("OneKeyLoginActivity", login.getWindow().getDecorView());
        login.findViewById(R.id.tv_one_key_login).performClick();

        MainActivity main = (MainActivity) next(login, MainActivity.class);
        // get() throws NoSuchElementException if no HomeFragment is attached to MainActivity at
        // this point.
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
        // The rows come from the server through RxJava's io threads, so the main looper is run
        // until the first child view is laid out.
        idleUntil(() -> ((ViewGroup) home.findViewById(R.id.rv_consult_list)).getChildCount() > 0);
        // The TabLayout is found as a sibling of the view pager. If several match, the last one
        // wins. If none match, tabs stays null and the tab loop below throws a
        // NullPointerException.
        ViewGroup frame = (ViewGroup) main.findViewById(R.id.main_vp).getParent();
        TabLayout tabs = null;
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof TabLayout) {
                tabs = (TabLayout) frame.getChildAt(i);
            }
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // getSelectedTabPosition returns -1 when no tab is selected, and titles.get would then
        // throw.
        System.out.println("== MainActivity tabs: " + titles + ", selected " + titles.get(tabs.getSelectedTabPosition()));
        RecyclerView qa = home.findViewById(R.id.rv_consult_list);
        // The adapter's data size counts every loaded row, which can be more than the child views
        // the RecyclerView has laid out.
        print("Home (" + ((BaseQuickAdapter<?, ?>) qa.getAdapter()).getData().size() + " Q&A rows loaded)", home);
    }

    /** Waits for the screen that from starts, then builds it and lets its first answers arrive. */
    private Activity next(Activity from, Class<? extends Activity> type) {
        // peekNextStartedActivity leaves the Intent queued. getNextStartedActivity then removes
        // it, so a later call sees only newer starts.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        System.out.println("-> " + intent.getComponent().getShortClassName());
        // Building with the recorded Intent passes its extras to the new activity just as a real
        // start would.
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        // The condition is checked only after the first idle, so an always-true condition runs the
        // main looper exactly once and returns.
        idleUntil(() -> true);
        return a;
    }

    /**
     * Line breaks inside a text are replaced by " / " so that each text prints on a single line.
     */
    private static void print(String screen, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + ":");
        for (String t : texts) {
            System.out.println("   " + t.replace("\n", " / "));
        }
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree, and TextViews with
     * empty text are left out. The result follows the layout's order, parents before children.
     */
    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
