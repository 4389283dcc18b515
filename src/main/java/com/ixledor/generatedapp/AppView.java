/*
 * Hosts a bundled HTML game in a full-screen WebView on a black background, passing page console
 * output and load errors to Diagnostics. The owning activity relays its lifecycle: onPause lets
 * the page react through window.appPause before the WebView pauses, handleBack asks the page
 * first, and destroy releases the WebView.
 */
package com.ixledor.generatedapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.ixledor.runtime.Diagnostics;

public final class AppView extends FrameLayout {
    private final WebView web;

    @SuppressLint("SetJavaScriptEnabled")
    public AppView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        web = new WebView(context);
        web.setBackgroundColor(Color.BLACK);
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                Diagnostics.console(message);
                return super.onConsoleMessage(message);
            }
        });
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Diagnostics.networkError("asset load", error.getErrorCode());
            }
        });
        addView(web, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Loading comes after both clients are set, so the first load's console and error
        // callbacks are caught.
        web.loadUrl("file:///android_asset/game/index.html");
    }

    public void onPause() {
        // The && guard makes this a no-op when the page defines no appPause hook.
        web.evaluateJavascript("window.appPause&&window.appPause()", null);
        web.onPause();
    }

    public void onResume() {
        web.onResume();
    }

    public boolean handleBack() {
        // The result arrives later as a JSON string; only "true" keeps the activity open, so a
        // missing hook or false finishes it.
        web.evaluateJavascript("window.appBack?window.appBack():false", value -> {
            if (!"true".equals(value)) {
                ((Activity) getContext()).finish();
            }
        });
        // Reports the back press handled at once, since the real decision happens asynchronously
        // above.
        return true;
    }

    public void destroy() {
        web.destroy();
    }
}
