/*
 * Drives SplashActivity through terms acceptance and refusal, a saved token that gets rejected,
 * and the update offer with its APK download and cancellation. freshProcess resets the static
 * state that SplashActivity and VersionHelper keep between tests. It also points external storage
 * at the directory VersionHelper already holds. started waits for and consumes the next started
 * Intent. versionOffer waits for the VersionDialog and then grants storage and matches the package
 * signatures before the download is tapped. One test swaps RxJava's schedulers for TestSchedulers
 * so that the download's stages run only when the test triggers them.
 */
package com.zenvolio.diandianfawu.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenvolio.diandianfawu.AppTestCase;
import com.zenvolio.diandianfawu.R;
import com.zenvolio.diandianfawu.ui.login.OneKeyLoginActivity;
import com.zenvolio.diandianfawu.utils.LoginManager;
import com.zenvolio.diandianfawu.utils.VersionHelper;
import com.zenvolio.diandianfawu.widget.DownloadDialog;
import com.zenvolio.diandianfawu.widget.dialog.VersionDialog;
import com.zenvolio.diandianfawu.widget.dialog.WebViewProtocolDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Terms, entry from the splash, version check and APK download. */
public class SplashJobsTest extends AppTestCase {

    /**
     * The page that the terms dialog's WebView is expected to load.
     */
    private static final String TERMS = "https://www.app-host.example/fwtk.html";

    @Before
    public void freshProcess() throws Exception {
        // Static fields keep their values from earlier tests, so they are set back to what a new
        // process starts with.
        SplashActivity.loginValid = false;
        SplashActivity.isShowUpdate = true;
        // The static helper is cleared through reflection, so the next use builds a new one.
        Field helper = VersionHelper.class.getDeclaredField("helper");
        helper.setAccessible(true);
        helper.set(null, null);
        // VersionHelper keeps the download directory of the first test that loaded it.
        String dir = VersionHelper.sdCardDir;
        // Keeps the part of sdCardDir before "/Android/", so a directory of the form
        // root/Android/... gives root. If "/Android/" is missing, indexOf returns -1 and substring
        // throws.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(dir.substring(0, dir.indexOf("/Android/"))));
    }

    @Test
    public void acceptingTheTermsStoresItAndOpensOneKeyLogin() {
        SplashActivity splash = splash();
        // The entry tap waits until the update check has cleared isShowUpdate.
        idleUntil(() -> !SplashActivity.isShowUpdate);
        splash.findViewById(R.id.tv_fast_in).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms instanceof WebViewProtocolDialog && terms.isShowing());
        assertEquals(TERMS, shadowOf((WebView) terms.findViewById(R.id.web_content)).getLastLoadedUrl());

        terms.findViewById(R.id.tv_modifydialog_ok).performClick();
        assertFalse(terms.isShowing());
        // Accepting stores "Y" under islogin in the logintxt preferences, opened with mode 0
        // (MODE_PRIVATE).
        assertEquals("Y", app.getSharedPreferences("logintxt", 0).getString("islogin", null));
        // started consumes the Intent, and the splash then finishes itself.
        assertEquals(OneKeyLoginActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningTheTermsClosesTheSplash() {
        SplashActivity splash = splash();
        splash.findViewById(R.id.tv_fast_in).performClick();
        // The cancel button of the same terms dialog is pressed instead of the OK button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_modifydialog_cancel).performClick();
        assertTrue(splash.isFinishing());
        // A refusal writes no flag and starts no screen.
        assertNull(app.getSharedPreferences("logintxt", 0).getString("islogin", null));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aRejectedTokenIsClearedAndTheTapOpensOneKeyLogin() {
        // A saved token that server.login did not issue, together with the stored flag that the
        // terms were already accepted.
        LoginManager.saveToken(app, "expired");
        app.getSharedPreferences("logintxt", 0).edit().putString("islogin", "Y").commit();
        SplashActivity splash = splash();
        // The in-memory token is cleared once the server's answer has been handled.
        idleUntil(() -> LoginManager.getToken() == null);
        // The stored token reads back as an empty string, not null.
        assertEquals("", LoginManager.getToken(app));
        // The splash opens no screen on its own after a rejected token.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        splash.findViewById(R.id.tv_fast_in).performClick();
        // With the flag stored, the tap skips the terms dialog. instanceof is false both for null
        // and for any other dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof WebViewProtocolDialog);
        assertEquals(OneKeyLoginActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // In Java source "\\n" is two characters, a backslash and an n. The offer shows them as
        // two line breaks, as the next assertions expect.
        server.publishVersion("2.0", "新增合同模板\\n修复已知问题", 0);
        SplashActivity splash = splash();
        Dialog offer = versionOffer();
        assertEquals("2.0", text(offer, R.id.tv_version));
        assertEquals("新增合同模板\n\n修复已知问题", text(offer, R.id.tv_content));
        // With these arguments the offer hides tv_content_must and shows the later button.
        assertEquals(View.GONE, offer.findViewById(R.id.tv_content_must).getVisibility());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_install_later).getVisibility());

        // Install now downloads the APK and then starts the installer.
        offer.findViewById(R.id.tv_install_now).performClick();
        Intent install = started(splash);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file is opened as a zip archive, and its version entry proves that the
        // bytes came from the server's 2.0 build.
        try (ZipFile apk = new ZipFile(new File(VersionHelper.sdCardDir, "slowshop_.apk"))) {
            String version = new String(apk.getInputStream(apk.getEntry("assets/version.txt")).readAllBytes(), StandardCharsets.UTF_8);
            assertEquals("diandianfawu 2.0\n", version);
        }
    }

    @Test
    public void cancellingTheDownloadStopsIt() {
        server.publishVersion("2.0", "修复已知问题", 0);
        SplashActivity splash = splash();
        Dialog offer = versionOffer();
        // The download runs when the test says: first fetching and saving, then the answer on the main thread.
        TestScheduler worker = new TestScheduler(), main = new TestScheduler();
        // The io, computation and Android main-thread schedulers are all replaced, so the download
        // cannot finish on its own.
        RxJavaPlugins.setIoSchedulerHandler(s -> worker);
        RxJavaPlugins.setComputationSchedulerHandler(s -> worker);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> main);
        try {
            offer.findViewById(R.id.tv_install_now).performClick();
            // Runs the queued fetching and saving. The progress dialog is then the latest dialog
            // shown.
            worker.triggerActions();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof DownloadDialog && progress.isShowing());
            // Cancels the progress dialog before any main-thread answer is delivered.
            progress.cancel();
            // Idling delivers the cancel callbacks, and only after that do the main-thread answers
            // run.
            shadowOf(getMainLooper()).idle();
            main.triggerActions();
        } finally {
            // The schedulers are reset in finally, so later code gets the real schedulers even if
            // an assertion fails.
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
        }
        // After the cancel, no installer is started and no APK file is left behind.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(new File(VersionHelper.sdCardDir, "slowshop_.apk").exists());

        // Opened again in the same process, the app downloads the update with a new progress dialog.
        SplashActivity again = splash();
        versionOffer().findViewById(R.id.tv_install_now).performClick();
        assertEquals(Intent.ACTION_VIEW, started(again).getAction());
        // getShownDialogs keeps dialogs from both runs, so a count of two shows that each download
        // created its own DownloadDialog.
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DownloadDialog).count());
    }

    private SplashActivity splash() {
        // setup runs create, start, resume and makes the window visible.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Waits for the update offer, with storage allowed and the downloaded archive read as this app
     * signed by the same key (the package parser of a device).
     */
    private Dialog versionOffer() {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
        // Storage permission is granted only after the offer appears.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The installed app and the archive at the download path get the same signature array and
        // package name, for the check the app runs on the downloaded file.
        Signature[] key = {new Signature("0102")};
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = key;
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = key;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(VersionHelper.sdCardDir + "/slowshop_.apk", archive);
        // Returns the dialog that is latest after the wait, which is the VersionDialog.
        return ShadowDialog.getLatestDialog();
    }

    private Intent started(Activity from) {
        // Waits for a start and then consumes it, so each call returns a new Intent.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static String text(Dialog d, int id) {
        // Throws ClassCastException if the id does not belong to a TextView.
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
