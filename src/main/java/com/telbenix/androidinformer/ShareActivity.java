/*
 * Passes the incoming intent to ShareHelper's Facebook or Google+ share method, chosen by the
 * intent action, and then closes.
 */
package com.telbenix.androidinformer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telbenix.androidinformer.utils.ShareHelper;

public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_page_activity_layout);

        Intent intent = getIntent();
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("com.telbenix.androidinformer.SHARE_WITH_FACEBOOK")) {
                ShareHelper.shareFacebook(this, intent);
            } else if (intent.getAction().equals("com.telbenix.androidinformer.SHARE_WITH_GOOGLE_PLUS")) {
                ShareHelper.shareGooglePlus(this, intent);
            }
        }

        // finish runs for every action, including a missing intent or an unknown action, so the
        // activity never stays open.
        finish();
    }
}
