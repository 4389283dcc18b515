/*
 * Logs WebView diagnostics under the tag AppView: console messages at info level with their source
 * and line, and failures at error level with their code.
 */
package com.ixledor.runtime;

import android.util.Log;
import android.webkit.ConsoleMessage;

public final class Diagnostics {
    public static void console(ConsoleMessage message) {
        Log.i("AppView", message.message() + " at " + message.sourceId() + ":" + message.lineNumber());
    }

    public static void networkError(String what, int code) {
        Log.e("AppView", what + " failed: " + code);
    }
}
