/*
 * Launches the package's launcher activity under Robolectric, reaches the WebView held as the
 * AppView's first child, and drives its client callbacks, back presses and lifecycle to check what
 * the activity logs and forwards.
 */
package com.ixledor.generatedapp;

import static org.junit.Assert.*;

import android.webkit.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherPlaysPageAndHandsItsEventsOn() throws Exception {
        var context = RuntimeEnvironment.getApplication();
        var intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        var app = Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertEquals(intent.getComponent(), app.get().getComponentName());
        var web = Shadows.shadowOf((WebView) ((AppView) Shadows.shadowOf(app.get()).getContentView()).getChildAt(0));
        // Throws, failing the test, if the page is missing from the app's assets.
        app.get().getAssets().open("game/index.html").close();

        web.getWebChromeClient().onConsoleMessage(new ConsoleMessage("hi", "a.js", 7, null));
        web.getWebViewClient().onReceivedError(null, null, new WebResourceError() {
            public int getErrorCode() { return -6; }
            public CharSequence getDescription() { return ""; }
        });
        var logs = ShadowLog.getLogsForTag("AppView");
        // Index 0 must be the console line and index 1 the error line ending in its code.
        assertTrue(logs.get(0).msg.contains("hi at a.js") && logs.get(1).msg.endsWith("-6"));

        for (String answer : new String[] {"true", "false"}) {
            app.get().onBackPressed();
            // Each back press is expected to evaluate script; answering true keeps the activity,
            // while false lets it finish.
            web.getLastEvaluatedJavascriptCallback().onReceiveValue(answer);
            assertEquals(answer.equals("false"), app.get().isFinishing());
        }
        app.pause().stop().destroy();
        assertTrue(web.wasOnPauseCalled() && web.wasOnResumeCalled() && web.wasDestroyCalled());
    }
}
