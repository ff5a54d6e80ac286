/*
 * Routes each launch and exits without staying on screen: on creation and on every new intent it
 * first looks for a logout extra, and otherwise opens the dashboard when AccountController reports
 * ready with auth data, or the tutorial in all other cases. Each launch adds NEW_TASK and
 * CLEAR_TOP, plus CLEAR_TASK on Honeycomb and later, then finishes this activity.
 */
package com.telbenix.androidinformer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

public class FirstServiceActivity extends BaseActivity {
    public static final String LOGOUT_FIELD = "com.telbenix.androidinformer.logout";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A handled logout has already started the tutorial, so routing is skipped.
        if (!handleIntent(getIntent())) {
            start();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (!handleIntent(intent)) {
            start();
        }
    }

    private void start() {
        if (AccountController.isReady() && AccountController.hasAuthData()) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, TutorialActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    protected boolean handleIntent(Intent intent) {
        if (intent.hasExtra(LOGOUT_FIELD)) {
            // Defaults to true, so the extra present with a non-boolean value still logs out; it
            // is removed so the same intent does not trigger logout again.
            boolean logout = intent.getBooleanExtra(LOGOUT_FIELD, true);
            intent.removeExtra(LOGOUT_FIELD);
            if (logout) {
                recursiveClose();
                return true;
            }
        }
        return false;
    }

    @Override
    public void recursiveClose() {
        Intent intent = new Intent(this, TutorialActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
