/*
 * With a token already issued by the server, the splash starts MainActivity by itself, without any
 * tap, and then finishes.
 */
package com.zenvolio.diandianfawu.ui;

import com.zenvolio.diandianfawu.AppTestCase;
import com.zenvolio.diandianfawu.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestCase {

    @Test
    public void validTokenOpensMainScreen() {
        login();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
