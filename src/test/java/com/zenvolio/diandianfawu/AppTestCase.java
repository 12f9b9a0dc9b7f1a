package com.zenvolio.diandianfawu;

import android.app.Application;

import com.zenvolio.diandianfawu.http.RetrofitClient;
import com.zenvolio.diandianfawu.utils.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import stubserver.State;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in server on 127.0.0.1 (port 8089, the base_url setting, or
 * -Dstubserver.port), with nobody logged in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static final int PORT = Integer.getInteger("stubserver.port", 8089);
    /** The seeded user 1, who may see the broker commissions. */
    protected static final String PHONE = "13800000000";
    protected static final long USER_ID = 1;

    protected State server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = startOnPort();
        RetrofitClient.baseUrl = "http://127.0.0.1:" + PORT + "/";
        app = RuntimeEnvironment.getApplication();
        LoginManager.saveToken(app, null);
        LoginManager.setToken(null);
        LoginManager.saveUser(app, null);
        LoginManager.setUser(null);
    }

    /** HttpServer.stop can return before the port is free again: the next test waits for it. */
    private static State startOnPort() throws IOException, InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try {
                return StubServer.start(PORT);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Logs the seeded user in as a finished login leaves it: the token stored and in memory. */
    protected String login() {
        String token = server.login(PHONE);
        LoginManager.saveToken(app, token);
        LoginManager.setToken(token);
        return token;
    }

    /** Runs the main looper until the condition holds (answers arrive from RxJava's io threads). */
    protected void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("condition not reached in 10 s");
    }
}
