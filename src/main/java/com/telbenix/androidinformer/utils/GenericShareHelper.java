package com.telbenix.androidinformer.utils;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.telbenix.androidinformer.AndroidInformer;

class GenericShareHelper {
	
	protected GenericShareHelper() {}
	
	private static boolean facebookSDKinitialized;
	
	private static void initFacebookSDK() {
		FacebookSdk.sdkInitialize(AndroidInformer.getContext());
		facebookSDKinitialized = true;
	}
	
	
	public static void shareFacebook(Fragment fragment, String title, String text, String url, String imageUrl) {
		FragmentActivity activity = fragment.getActivity();
		if (activity != null) {
			shareFacebook(activity, title, text, url, imageUrl);
		}
	}

	
	public static void shareFacebook(Activity activity, String title, String description, String url, String imageUrl) {
		if (!facebookSDKinitialized) {
			initFacebookSDK();
		}		
		ShareDialog shareDialog = new ShareDialog(activity);
		
		boolean dataPassed = false; 
		ShareLinkContent.Builder builder = new ShareLinkContent.Builder(); 
		if (title != null && title.length() > 0) {
			builder.setContentTitle(title);
			dataPassed = true;
		}
		if (description != null && description.length() > 0) {
			builder.setContentDescription(description);
			dataPassed = true;
		}
		if (url != null && url.length() > 0) {
			builder.setContentUrl(Uri.parse(url));
			dataPassed = true;
		}
		if (imageUrl != null && imageUrl.length() > 0) {
			builder.setImageUrl(Uri.parse(imageUrl));
			dataPassed = true;
		}	
		
		if (dataPassed) {
			shareDialog.show(builder.build());
		}
		else {
			Utils.logError("No data passed to facebook share");
		}
	}
	
	public static boolean isFacebookShareAvailable() {
		return true;
	}
}
