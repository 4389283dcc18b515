/*
 * Shows an AppView as the activity's whole content and forwards pause, resume, back presses and
 * destruction to it.
 */
package com.ixledor.generatedapp;

import android.app.Activity;
import android.os.Bundle;

public final class MainActivity extends Activity {
    private AppView view;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(view = new AppView(this));
    }

    @Override
    protected void onPause() {
        // The view pauses before super and resumes only after it.
        view.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        view.onResume();
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when the view returns false.
        if (!view.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        view.destroy();
        super.onDestroy();
    }
}
