package com.telbenix.androidinformer.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.plus.PlusShare;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.ShareActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShareHelper extends GenericShareHelper {
	
	public final static String SHARE_EXTRA_TITLE = "SHARE_EXTRA_TITLE";
	public final static String SHARE_EXTRA_TEXT = "SHARE_EXTRA_TEXT";
	public final static String SHARE_EXTRA_URL = "SHARE_EXTRA_URL";
	public final static String SHARE_EXTRA_IMG_URL = "SHARE_EXTRA_IMG_URL";
	
	public final static String SHARE_WITH_FACEBOOK_INTENT_ACTION = "com.telbenix.androidinformer.SHARE_WITH_FACEBOOK";
	public final static String SHARE_WITH_GOOGLE_PLUS_INTENT_ACTION = "com.telbenix.androidinformer.SHARE_WITH_GOOGLE_PLUS";
		
	private ShareHelper() {}
	
	public static void share(Fragment fragment, String title, String text, String url, String imageUrl) {
		FragmentActivity activity = fragment.getActivity();
		if (activity != null) {
			share(activity, title, text, url, imageUrl);
		}
	}

	public static void share(Activity activity, String title, String text, String url, String imageUrl) {  
		final PackageManager pm = activity.getPackageManager();
		List<Intent> targetShareIntents = new ArrayList<Intent>(); 

		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		
		Set<String> addedPackages = new HashSet<String>();
		List<ResolveInfo> shareActivitiesList = pm.queryIntentActivities(shareIntent, 0);
		for (final ResolveInfo info : shareActivitiesList) {
			if (addedPackages.contains(info.activityInfo.packageName)
					|| (info.activityInfo.packageName.startsWith("com.facebook.katana") && isFacebookShareAvailable())
					|| info.activityInfo.packageName.startsWith("com.google.android.apps.plus")) {
				continue;
			}
			final Intent targetShareIntent = new Intent();
			targetShareIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
			targetShareIntent.setAction(android.content.Intent.ACTION_SEND);
			targetShareIntent.setType("text/plain");
			targetShareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
			targetShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, url);
			targetShareIntent.setPackage(info.activityInfo.packageName);
			
			if (info.activityInfo.packageName.startsWith("com.facebook.katana")) {
				targetShareIntents.add(0, targetShareIntent);
			}
			else {
				targetShareIntents.add(targetShareIntent);
			}
			addedPackages.add(info.activityInfo.packageName);
		}

		LabeledIntent targetGooglePlus = new LabeledIntent(generateGooglePlusShareIntent(title, url), "com.telbenix.androidinformer", "Google+", R.drawable.google_plus_icon);	
		targetShareIntents.add(0, targetGooglePlus);
		
		if (isFacebookShareAvailable()) {
			LabeledIntent targetFacebook = new LabeledIntent(generateFacebookShareIntent(title, text, url, imageUrl), "com.telbenix.androidinformer", "Facebook", R.drawable.facebook_icon);
			targetShareIntents.add(0, targetFacebook);
		}

		Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(targetShareIntents.size() - 1), activity.getResources().getString(R.string.share_chooser_title));
		if (targetShareIntents.size() > 0) {
			chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[0]));
			activity.startActivity(chooserIntent);
		}
	}
	
	public static void shareSimple(Fragment fragment, String title, String text) {
		FragmentActivity activity = fragment.getActivity();
		if (activity != null) {
			shareSimple(activity, title, text);
		}
	}

	public static void shareSimple(Activity activity, String title, String text) {  
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share_chooser_title)));		
	}
	
	
	public static void shareGooglePlus(Fragment fragment, String title, String url) {
		FragmentActivity activity = fragment.getActivity();
		if (activity != null) {
			shareGooglePlus(activity, title, url);
		}
	}
	
	private static Intent generateGooglePlusShareIntent(String title, String url) {
		Intent shareIntent = new Intent(AndroidInformer.getContext(), ShareActivity.class);
		shareIntent.setAction(SHARE_WITH_GOOGLE_PLUS_INTENT_ACTION);
		shareIntent.putExtra(SHARE_EXTRA_TEXT, title);
		shareIntent.putExtra(SHARE_EXTRA_URL, url);
		return shareIntent;
	}
	
	public static void shareGooglePlus(Activity activity, String title, String url) {
		Intent shareIntent = new PlusShare.Builder(AndroidInformer.getContext())
			.setType("text/plain")
			.setText(title)
			.setContentUrl(Uri.parse(url))
			.getIntent();

		activity.startActivity(shareIntent);
	}
	
	public static void shareGooglePlus(Activity activity, Intent intent) {
		shareGooglePlus(activity, intent.getStringExtra(SHARE_EXTRA_TEXT), intent.getStringExtra(SHARE_EXTRA_URL));
	}
	
	private static Intent generateFacebookShareIntent(String title, String text, String url, String imageUrl) {
		Intent shareIntent = new Intent(AndroidInformer.getContext(), ShareActivity.class); 
		shareIntent.setAction(SHARE_WITH_FACEBOOK_INTENT_ACTION);
		shareIntent.putExtra(SHARE_EXTRA_TITLE, title);
		shareIntent.putExtra(SHARE_EXTRA_TEXT, text);
		shareIntent.putExtra(SHARE_EXTRA_URL, url);
		shareIntent.putExtra(SHARE_EXTRA_IMG_URL, imageUrl);
		return shareIntent;
	}
	
	public static void shareFacebook(Activity activity, Intent shareIntent) {
		shareFacebook(activity, shareIntent.getStringExtra(SHARE_EXTRA_TITLE), shareIntent.getStringExtra(SHARE_EXTRA_TEXT), 
				shareIntent.getStringExtra(SHARE_EXTRA_URL), shareIntent.getStringExtra(SHARE_EXTRA_IMG_URL));
	}

}
