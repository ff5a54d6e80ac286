// Stand-in for the Facebook SDK's ShareDialog: there is no Facebook here, so it reports that it cannot show.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

    public ShareDialog(Activity activity) {}

    public void show(ShareLinkContent content) {
        Log.w("ShareDialog", "Facebook share dialog cannot show: Facebook is not available");
    }
}
