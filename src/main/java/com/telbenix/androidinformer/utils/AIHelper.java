/*
 * Static helpers shared across the app, most of them reaching resources and system services
 * through AndroidInformer.getContext(). They cover device identity and version, the user-agent
 * string, connectivity and root checks, file and stream copying, market, video and web intents,
 * and notifications. Several results are computed once and cached in static fields (userAgent with
 * its locale, versionName, cm, hasRootAccess) or in preferences (the device id), and the typefaces
 * load when the class is first used. Content notifications flow from showNotificationIfNecessary,
 * which checks preferences, the visible notification and a stored next-show time, into
 * showNotification, which builds the view and passes through a chain of buildNotification
 * overloads. visibleNotificationId and the stored next-show time are the shared state that decide
 * how often a notification appears and which one.
 */
package com.telbenix.androidinformer.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.StatFs;
import android.provider.MediaStore;
import android.support.v4.app.NotificationCompat;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.AppSetListActivity;
import com.telbenix.androidinformer.ArticleListActivity;
import com.telbenix.androidinformer.DashboardActivity;
import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.GenericListActivity.MainPageType;
import com.telbenix.androidinformer.ORM.AppSet;
import com.telbenix.androidinformer.ORM.AppViewsStatistics;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.Article;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.RecommendationsPagerActivity;
import com.telbenix.androidinformer.TutorialActivity;
import com.telbenix.androidinformer.analytics.GAEvent;
import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.commands.CommandRequestServerMaintenanceStatus;
import com.telbenix.androidinformer.services.BackgroundLocalReceiver;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class AIHelper{

	/**
	 * Appended by deviceIdForTests to the derived id and stored with it, so an id produced for
	 * tests differs from the plain derived one.
	 */
	public static final String DEVICE_ID_TEST_SUFFIX = "_for_tests_only";
	public static int DEFAULT_BG_THREAD_PRIORITY = 2;

	/**
	 * Preference key under which deviceId() caches the derived id; a non-empty entry here
	 * short-circuits all hardware lookups.
	 */
	private static final String DEVICE_ID_PREFERNCE = "saved_device_id_string";
	/**
	 * Cached value built by createUserAgent; getUserAgent rebuilds it when it is empty or its
	 * locale no longer matches the current default.
	 */
	public static String userAgent;
	/**
	 * Number of notification that is visible right now Notification ids are defined as integers in integers.xml
	 * */
	public static Integer visibleNotificationId = null;
	/** Interval lengths */
	public static final long ONE_DAY = 24 * 60 * 60 * 1000;
	/**
	 * Millisecond lengths; one hour is 3,600,000 ms and is the throttle for the hourly start event
	 * in sendOnStartEvent.
	 */
	public static final long ONE_HOUR = 60 * 60 * 1000;
	public static final long ONE_MINUTE = 60 * 1000;
	public static final long ONE_SECOND = 1000;
	/** For dates */
	public static final String LAST_SEND_START_TIME = "last_send_start";
	/** For hours */
	public static final String LAST_SEND_USAGE_HOUR = "last_send_usage_hour";
	/**
	 * Preference keys for the hourly event: the hour of day (0-23) last reported, and the time in
	 * ms when it was sent.
	 */
	public static final String LAST_SEND_USAGE_HOUR_TIME = "last_send_usage_hour_time";
	/** Cached value of has root */
	public static Boolean hasRootAccess = null;
	/**
	 * Locale that went into the cached userAgent, compared with the current default to detect a
	 * locale change.
	 */
	public static Locale userAgentLocale;
	/**
	 * Connectivity service, looked up lazily by isOnline and reused on later calls.
	 */
	protected static ConnectivityManager cm;
	/**
	 * Filled by getVesionName; stays null after a failed lookup, so the next call tries again.
	 */
	protected static String versionName;
	
	/**
	 * Typefaces created from asset files in the static block when the class is first loaded.
	 */
	public static Typeface fontRobotoLight, fontRobotoRegular,fontRobotoCondesedRegular, fontUbuntuCondesedRegular, fontProximaNovaRegular;
	
	static{
		// Runs at class load, so AndroidInformer.getContext() must already return a context before
		// any member of this class is touched.
		if(fontRobotoLight == null)
			fontRobotoLight= Typeface.createFromAsset(AndroidInformer.getContext().getAssets(), "fonts/font_roboto_light.ttf");
		
		if(fontRobotoRegular == null)
			fontRobotoRegular= Typeface.createFromAsset(AndroidInformer.getContext().getAssets(), "fonts/font_roboto_regular.ttf");
		
		if(fontRobotoCondesedRegular == null)
			fontRobotoCondesedRegular= Typeface.createFromAsset(AndroidInformer.getContext().getAssets(), "fonts/font_roboto_condesed_regular.ttf");
		
		if(fontUbuntuCondesedRegular == null)
			fontUbuntuCondesedRegular= Typeface.createFromAsset(AndroidInformer.getContext().getAssets(), "fonts/font_ubuntu_condesed_regular.ttf");

		if(fontProximaNovaRegular == null)
			fontProximaNovaRegular= Typeface.createFromAsset(AndroidInformer.getContext().getAssets(), "fonts/font_proximanova_regular.ttf");
	}

	/**
	 * Reads this package's versionName once and caches it; any exception leaves the cache null and
	 * the call returns "unknown".
	 */
	public static String getVesionName()
	{
		if(versionName == null)
			try {
				versionName = AndroidInformer.getContext().getPackageManager().getPackageInfo(AndroidInformer.getContext().getPackageName(), 0).versionName;
			} catch (Exception e) {}
		
		return versionName != null ? versionName : "unknown";
	}
	
	/**
	 * Small screens or portrait orientation give 1 column; landscape with a size bucket up to
	 * LARGE gives 2; extra-large landscape falls through to the final 1. Example: a large tablet
	 * held sideways has size 3, which is not above LARGE, so it gets 2.
	 */
	public static int getMainListColumnCount(){
		int screenSize = AndroidInformer.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		int orientation = AndroidInformer.getContext().getResources().getConfiguration().orientation;
		if(screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL)
			return 1;
		else if(orientation == Configuration.ORIENTATION_PORTRAIT)
			return 1;
		else if(screenSize <= Configuration.SCREENLAYOUT_SIZE_LARGE)
			return 2;
		return 1;
	}
	
	/**
	 * Approximates the diagonal in inches by dividing each pixel dimension by densityDpi; e.g.
	 * 1080x1920 at 480 dpi gives sqrt(2.25² + 4²) ≈ 4.59. densityDpi is the density bucket rather
	 * than the measured dpi, so the result is an estimate.
	 */
	public static double getDisplaySize()
	{
		DisplayMetrics metrics = AndroidInformer.getContext().getResources().getDisplayMetrics();
		return Math.sqrt(Math.pow(metrics.widthPixels/(double)metrics.densityDpi, 2) + Math.pow(metrics.heightPixels/(double)metrics.densityDpi, 2));
	}
	
	/**
	 * Returns the per-app heap limit in megabytes as reported by ActivityManager.
	 */
	public static int getMemoryClass()
	{
		ActivityManager am = ((ActivityManager) AndroidInformer.getContext().getSystemService(Context.ACTIVITY_SERVICE));
		return am.getMemoryClass();
	}
	
	/**
	 * Builds "AI/<build> (Android <release>; <model>; <locale>)" and caches both the string and
	 * the locale used; e.g. build 42 on release 4.4 with locale en_US yields "AI/42 (Android 4.4;
	 * <model>; en_US)". Formatting with Locale.US keeps the digits ASCII whatever the user's
	 * locale.
	 */
	public static String createUserAgent(int build)
	{
		Locale loc = Locale.getDefault();
	    // Locale fallback order is the default, then the app's saved true default, then Locale.US,
	    // so the locale part is never null.
	    if(loc == null && AndroidInformer.getTrueDefaultLocale() != null) {
	    	loc = AndroidInformer.getTrueDefaultLocale();
	    }
	    
		if(loc == null) {
			loc = Locale.US;
		}
	    
		userAgentLocale = loc;
		
		userAgent = String.format(Locale.US, 
			"AI/%d (Android %s; %s; %s)", 
				new Object[] {
				build,
				Build.VERSION.RELEASE,
				Build.MODEL,
				userAgentLocale.toString()
			});
		
	    return userAgent;
	}
	
	/**
	 * Same lookup as createUserAgent but without the US fallback; with no locale it returns false,
	 * so in that state getUserAgent rebuilds the agent on every call.
	 */
	private static boolean isUserAgentWithCorrectLocale()
	{
		Locale loc = Locale.getDefault();
	    if(loc == null && AndroidInformer.getTrueDefaultLocale() != null)
	    {
	    	loc = AndroidInformer.getTrueDefaultLocale();
	    }
	    
	    if(loc == null)
	    	return false;
	    else{
	    	return loc.equals(userAgentLocale);
	    }
	}
	
	public static int getMaxTermsCount()
	{
		// Value of the maxVoteCount integer resource.
		return AndroidInformer.getContext().getResources().getInteger(R.integer.maxVoteCount);
	}
	
	public static String getUserAgent()
	{
		// Reuses the cached agent only if it is non-empty and was built for the current locale;
		// otherwise it rebuilds it from the app's version code.
		if(userAgent != null && userAgent.length() > 0 && isUserAgentWithCorrectLocale())
			return userAgent;
		else 
			userAgent = createUserAgent(getBuild(AndroidInformer.getContext()));

		return userAgent;
	}

	/**
	 * Retrieves application code version of current build
	 * 
	 * @param context Activity with context for which build number is being retrieved
	 * @return current application build code
	 */
	public static int getBuild(Context context) {
		// A null context yields build 0, as does a package name the package manager does not know.
		if (context == null)
			return 0;
		
		PackageManager manager = context.getPackageManager();
		int build = 0;
		try {
			build = manager.getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {}
		
		return build;
	}
	
	/**
	 * Sends start GA events: daily app start, if it was not sent during the last day, and start during a certain hour of a day, if it
	 * was not sent for the current hour or during the last hour
	 * @param context - context of application or activity
	 */
	public synchronized static void sendOnStartEvent(Context context)
	{
		// Synchronized so two concurrent starts cannot both read the old times and send duplicate
		// hits. A null context sends nothing.
		if (context == null)
			return;
		
		long startTime = System.currentTimeMillis();
		long lastSendStart = PreferenceController.getLong(context, LAST_SEND_START_TIME, 0);
		long sendUsageTime = PreferenceController.getLong(context, LAST_SEND_USAGE_HOUR_TIME, 0);
		int lastSendHour = PreferenceController.getInt(context, LAST_SEND_USAGE_HOUR, -1);
		int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		
		// The daily hit fires when the stored time lies in the future (the clock moved back) or is
		// more than 24 h old; the default of 0 makes the first start always qualify.
		if (startTime < lastSendStart || startTime - lastSendStart > ONE_DAY)
		{
			PreferenceController.putLong(context, LAST_SEND_START_TIME, startTime);
			GAHelper.sendHit(GAEvent.DAILY_APP_START);
		}

		// The hourly hit fires on a new hour of day, a backward clock, or more than an hour since
		// the last one. Example: last sent at 10:59 in hour 10; a start at 11:01 has hour 11 and
		// sends; a start at 10:30 the next day has the same hour but more than an hour has passed,
		// so it also sends.
		if (currentHour != lastSendHour || startTime < sendUsageTime || startTime - sendUsageTime > ONE_HOUR)
		{
			PreferenceController.putLong(context, LAST_SEND_USAGE_HOUR_TIME, startTime);
			PreferenceController.putInt(context, LAST_SEND_USAGE_HOUR, currentHour);
			// The event label is the hour as text, e.g. "11".
			GAHelper.sendHit(GAEvent.APP_USAGE_TIME, String.valueOf(currentHour));
		}
	}

	private final static Pattern EMAIL_ADDRESS_PATTERN = Pattern
			.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\."
					+ "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+");

	public static boolean checkEmail(String email)
	{
		// matches() requires the entire string to fit, so leading or trailing spaces fail.
		return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
	}
	
	public static String deviceIdForTests()
	{
		// Writes null over the stored id before calling deviceId, so the id is derived from
		// hardware again instead of read from the cache; the suffixed result is then stored in
		// place of the derived one.
		PreferenceController.putString(AndroidInformer.getContext(), DEVICE_ID_PREFERNCE, null);
		String did = deviceId() + DEVICE_ID_TEST_SUFFIX;
		PreferenceController.putString(AndroidInformer.getContext(), DEVICE_ID_PREFERNCE, did);
		return did;
	}

	public static String deviceId() {

		// A stored non-empty id is returned at once, so the hardware sources below are read only
		// until an id has been saved.
		String did = PreferenceController.getString(AndroidInformer.getContext(), DEVICE_ID_PREFERNCE, null);
		if (did != null && did.length() > 0)
		{
			Utils.log("DeviceId: " + did);
			return did;
		}

		// trying to use mac address
		if (did == null) {
			// Sources are tried in order: Wi-Fi MAC, then IMEI, then the build serial. Each is
			// hashed with get_md5, and the first non-empty one wins. An empty stored string is not
			// null, so in that case all three are skipped and the result is "unknown".
			WifiManager W = (WifiManager) AndroidInformer.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			if (W != null) {
				WifiInfo WInfo = W.getConnectionInfo();
				if (WInfo != null) {
					String mac = WInfo.getMacAddress();
					if (mac != null && mac.length() > 0)
						did = get_md5(mac);
				}
			}
		}

		// trying to use IMEI code
		if (did == null) {
			TelephonyManager telephonyManager = (TelephonyManager) AndroidInformer.getContext().getSystemService(Context.TELEPHONY_SERVICE);
			String imei = null;
			if (telephonyManager != null) {
				try {
					// getDeviceId needs the phone-state permission; a SecurityException is logged
					// and the serial number is tried next.
					imei = telephonyManager.getDeviceId();
				} catch (SecurityException e)
				{
					Utils.logError("SecurityException", e);
				}
				if (imei != null && imei.length() > 0)
					did = get_md5(imei);
			}
		}

		if (did == null) {
			String serialnumber = getSerialNumber();
			if (serialnumber != null && serialnumber.length() > 0)
				did = get_md5(serialnumber);
		}

		// Only a real id is saved. "unknown" is not stored, so later calls retry the hardware
		// sources.
		if (did != null && did.length() > 0) {
			PreferenceController.putString(AndroidInformer.getContext(), DEVICE_ID_PREFERNCE, did);
		} else {
			did = "unknown";
		}
		
		Utils.log("DeviceId: " + did);

		return did;
	}

	/**
	 * Returns Build.SERIAL on API 9 and above. Below that, or on any Throwable, it returns "",
	 * which the caller treats as having no serial.
	 */
	@SuppressLint("NewApi")
	private static String getSerialNumber() {
		String serialVersion = "";
		if (android.os.Build.VERSION.SDK_INT >= 9) {
			try {
				// catching NoSuchFieldError couse we can't be shure that Android
				// down 2.* have that field
				serialVersion = android.os.Build.SERIAL;
			} catch (Throwable e) {
				Utils.logError(e);
			}
		}
		Utils.log("Serial number " + serialVersion);
		return serialVersion;
	}

	public static void showUpdateClientNotification() {
		// Points at this app's own market page with the referrer utm_source=error_update;
		// getMarketUrl falls back to the web address when no market app handles the market scheme.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getMarketUrl(AndroidInformer.getContext().getPackageName(), "utm_source=error_update", AndroidInformer.getContext())));
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		PendingIntent pendingIntent = PendingIntent.getActivity(AndroidInformer.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notification;
		// No delete intent is passed, so dismissing this notification sends no broadcast and
		// visibleNotificationId is not touched.
		notification = buildNotification(AndroidInformer.getContext(), pendingIntent, null, null, AndroidInformer.getContext().getString(
				R.string.update_avail_title), AndroidInformer.getContext().getString(R.string.update_avail_text));

		NotificationManager notificationManager = (NotificationManager) AndroidInformer.getContext().getSystemService(
				Context.NOTIFICATION_SERVICE);
		// The generated resource identifier itself serves as the notification id, and the value in
		// integers.xml is never read. The same holds for every R.integer id used as a notification
		// id in this class.
		notificationManager.notify(R.integer.update_notification, notification);
	}

	/**
	 * checks for internet connection
	 * 
	 * @param show shows toast with message if set to true
	 * @return true if internet connection available
	 */
	public static boolean isOnline(boolean show) {
		// The toast appears only on the offline path, and only when show is true.
		if (!isOnline()) {
			if (show)
				Toast.makeText(AndroidInformer.getContext(), AndroidInformer.getContext().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	public static boolean isOnline() {
		// The service is fetched once and kept in cm; if it is unavailable, the device counts as
		// offline.
		if (cm == null)
			cm = (ConnectivityManager) AndroidInformer.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null)
			return false;
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		// No active network, or one that is not yet connected, counts as offline.
		return (activeNetwork != null && activeNetwork.isConnected());	}

	public static String get_md5(String data) {
		try {
			MessageDigest m = MessageDigest.getInstance("MD5");
			m.update(data.getBytes(), 0, data.length());
			byte[] digest = m.digest();

			StringBuffer digestBuffer = new StringBuffer();

			// Each byte is masked with 0xff to the range 0-255 and written as two lowercase hex
			// digits, with single digits padded by '0' (0x0a gives "0a", -1 gives "ff"). The
			// 16-byte digest therefore becomes 32 characters.
			for (int digestItterator = 0; digestItterator < digest.length; digestItterator++) {
				String hex = Integer.toHexString(0xff & digest[digestItterator]);
				if (hex.length() == 1)
					digestBuffer.append('0');
				digestBuffer.append(hex);
			}

			return digestBuffer.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		// Reached only when MD5 is unavailable; callers then receive "".
		return "";
	}

	/**
	 * Shows alert dialog with close button
	 * 
	 * @param str Message to show
	 * @param context Context of dialog
	 */
	public static void showAlertDialog(String str, Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// The dialog cannot be dismissed by back or an outside touch; its single Close button
		// dismisses it.
		builder.setMessage(str).setCancelable(false).setNeutralButton(com.telbenix.androidinformer.R.string.close, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	public static boolean createDirs(File path) {
		// Creates missing parents first by recursing up getParentFile, then this directory, and
		// returns true only if path ends up a directory. A null path returns false, e.g. the
		// parent of the relative name "a", so the whole chain fails there.
		if (path != null)
			if (path.isDirectory()) {
				return true;
			} else {
				if (createDirs(path.getParentFile())) {
					path.mkdir();
					if (path.isDirectory())
						return true;
				}
			}
		return false;
	}

	/**
	 * Total size of the file system that contains the given path
	 * 
	 * @return size in bytes, 0 if it cannot be determined
	 */
	@SuppressWarnings("deprecation")
	public static long getTotalSizeAvailable(File path) {
		if (path == null)
			return 0;

		long blockSize;
		int blockCount;
		try {
			// StatFs throws IllegalArgumentException for a path it cannot stat, and that case maps
			// to 0.
			StatFs stat = new StatFs(path.getPath());
			blockSize = stat.getBlockSize();
			blockCount = stat.getBlockCount();
		} catch (IllegalArgumentException e) {
			Utils.logError(e);
			return 0;
		}
		// The int blockCount is widened to long when multiplied by blockSize; e.g. 1,000,000
		// blocks of 4096 bytes give 4,096,000,000.
		return blockCount * blockSize;
	}
	
	public static File[] getListFiles(File file)
	{
		// Returns null when file is not a directory, when listing fails, or when listFiles throws,
		// including for a null file.
		File[] files = null;
		try{
			files = file.listFiles();
		} catch(Exception e) {}
		return files;
	}
	
	/**
	 * Accept calls onClickListener, while Close, back and an outside touch all cancel the dialog
	 * and so reach onCancelListener. Returns null when context is null, otherwise the dialog
	 * already shown.
	 */
	public static AlertDialog showAvatarPrivacyDialog(Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnCancelListener onCancelListener)
	{
		if (context == null)
			return null;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(true);
		builder.setMessage(R.string.dont_load_bad_photo_text);
		builder.setPositiveButton(R.string.accept, onClickListener);
		builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.setCanceledOnTouchOutside(true);
		alert.setOnCancelListener(onCancelListener);
		alert.show();

		return alert;
	}

	/** 
	 * Opens market page in Google Play
	 */
	protected final static String MARKET_PATTERN = "market://details?id=%s";
	/**
	 * Format templates whose %s takes the package name.
	 */
	protected final static String BROWSER_PATTERN = "https://play.google.com/store/apps/details?id=%s";

	/**
	 * Does nothing when getMarketUrl returns null, i.e. for a null or blank package name.
	 */
	public static void openMarketPage(Activity activity, String packageName, String mediaSource) {
		String url = getMarketUrl(packageName, mediaSource, activity);
		
		if(url != null && url.length() != 0){
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			activity.startActivity(intent);
		}
	}
	
	public static String getMarketUrl(String packageName, String mediaSource, Context context){
		
		if ((packageName == null) || (packageName.trim().length() == 0)
				|| context == null) {
			return null;
		}
		
		String url = String.format(Locale.US, MARKET_PATTERN, packageName);
		if (mediaSource != null && mediaSource.length() > 0) {
			url += "&referrer=" + mediaSource;
		}
		
		boolean marketAppAvailable = false;
		
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		// Asks the package manager whether any activity handles the market URI; if none does, the
		// https store address with the same referrer is returned.
		List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
		if (activities != null && activities.isEmpty() == false) {
			marketAppAvailable = true;
		}
		
		if(!marketAppAvailable)
			return getMarketBrowserUrl(packageName, mediaSource);
		else
			return url;
	}
	
	public static String getMarketBrowserUrl(String packageName, String mediaSource){
		String url = String.format(Locale.US, BROWSER_PATTERN, packageName);
		if (mediaSource != null && mediaSource.length() > 0) {
			url += "&referrer=" + mediaSource;
		}
		return url;
	}

	/**
	 * True when at least one activity can handle a VIEW intent for this URI.
	 */
	public static boolean canOpenVideo(String uri, Context context) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);

		Uri data = Uri.parse(uri);
		intent.setData(data);

		List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
		return (activities != null && activities.isEmpty() == false);
	}

	public static void openYoutubeVideo(Context context, String videoId, boolean canOpenYoutubeApp) {

		if (videoId == null || videoId.length() == 0)
			return;

		// "vnd.youtube:VIDEO_ID"
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri data;
		// Full URIs pass through unchanged. Otherwise, when canOpenYoutubeApp is true and nothing
		// handles the vnd.youtube scheme, the mobile web page is used. Every other case, including
		// canOpenYoutubeApp false, uses the vnd.youtube URI.
		if (videoId.contains("://")) {
			data = Uri.parse(videoId);
		} else if (canOpenYoutubeApp == true && !canOpenVideo(String.format(Locale.US, "vnd.youtube:%s", videoId), context)) {
			// "http://m.youtube.com/watch?v=VIDEO_ID"

			data = Uri.parse(String.format(Locale.US, "http://m.youtube.com/watch?v=%s", videoId));

		} else {
			data = Uri.parse(String.format(Locale.US, "vnd.youtube:%s", videoId));
		}
		intent.setData(data);

		// NEW_TASK lets a context that is not an Activity start the activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Deletes given directory and all it's subfolders and files
	 */
	public static void deleteDir(File path) {
		// A null path or a plain file is left alone; only directories are removed, children first.
		if (path == null || !path.isDirectory())
			return;
		File[] ls = AIHelper.getListFiles(path);
		if (ls != null) {
			for (File i : ls) {
				if (i != null) {
					if (i.isDirectory()) {
						// Recurses into subdirectories so they are empty before their own delete;
						// failed deletes are not reported.
						deleteDir(i);
					} else {
						i.delete();
					}
				}
			}
		}
		path.delete();
	}

	/**
	 * Copies in 2048-byte chunks until end of stream and returns the byte count, or -1 when the
	 * count exceeds Integer.MAX_VALUE. Neither stream is closed or flushed here; that stays with
	 * the caller.
	 */
	public static int copyStream(final InputStream is, final OutputStream os) throws IOException {
		final byte[] buffer = new byte[2048];

		long size = 0;
		int read = 0;

		while (true) {
			read = is.read(buffer);
			if (-1 == read) {
				break;
			}
			os.write(buffer, 0, read);
			size += read;
		}
		if (size > Integer.MAX_VALUE) {
			return -1;
		}
		return (int) size;
	}

	/**
	 * Copy file described by URI to file
	 * 
	 * @param src Source file URI
	 * @param dst Destination file, deleted first if it already exists
	 * @param contentResolver Content resolver for this file
	 * @return true on success, false on error
	 */
	public static boolean copyFile(Uri src, File dst, ContentResolver contentResolver) {

		if (src == null || dst == null)
			return false;

		// An existing destination file is removed before writing.
		if (dst.isFile())
			dst.delete();

		InputStream in = null;
		try {
			in = contentResolver.openInputStream(src);
		} catch (FileNotFoundException e1) {
			Utils.logError(e1);
			return false;
		}
		OutputStream out = null;
		try {
			out = new FileOutputStream(dst);
		} catch (FileNotFoundException e1) {
			// The input stream that is already open is closed before returning false when the
			// destination cannot be opened.
			try {
				in.close();
			} catch (IOException e) {
				Utils.logError(e);
			}
			Utils.logError(e1);
			return false;
		}

		try {
			// Transfer bytes from in to out
			byte[] buf = new byte[1024];
			int len;

			// The loop ends when read returns -1 or 0.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}

		} catch (IOException e) {
			Utils.logError(e);
			return false;
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				Utils.logError(e);
			}
			try {
				out.close();
			} catch (IOException e) {
				Utils.logError(e);
			}
		}

		return true;
	}

	/**
	 * zip bitmaps as PNG entries
	 * 
	 * @param ButmapData bitmaps by entry name
	 * @return ByteArrayOutputStream
	 */
	public static ByteArrayOutputStream zipBitmap(HashMap<String, Bitmap> ButmapData) {
		// Entries follow the HashMap's iteration order, so their order in the archive is not
		// defined; null or recycled bitmaps are skipped.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
		Set<String> keySet = ButmapData.keySet();
		for (String fileName : keySet) {
			Bitmap bitmap = ButmapData.get(fileName);
			if (bitmap == null || bitmap.isRecycled())
				continue;

			ByteArrayOutputStream curByteOutputStream = new ByteArrayOutputStream();
			// PNG is lossless, so the quality argument of 100 has no effect for this format.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, curByteOutputStream);

			try {
				// putNextEntry closes the previous entry. A failing entry is logged and the loop
				// moves on to the next one.
				zipOutputStream.putNextEntry(new ZipEntry(fileName));
				zipOutputStream.write(curByteOutputStream.toByteArray());
				curByteOutputStream.close();

			} catch (IOException e) {
				Utils.logError(e);
			} catch (Throwable b) {
				Utils.logError(b);
			}
		}
		try {
			// Closing writes the zip's central directory; if that fails, the method returns null
			// instead of the stream.
			zipOutputStream.close();
		} catch (IOException e) {
			byteArrayOutputStream = null;
			e.printStackTrace();
		}
		return byteArrayOutputStream;
	}

	/**
	 * Any Throwable, including out-of-memory errors, is logged and yields null; a null uri also
	 * yields null.
	 */
	public static Bitmap decodeBitmapFile(Context context, Uri uri) {
		if (uri == null)
			return null;

		Bitmap bitmap = null;

		/** Try to decode file */
		try {
			bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
		} catch (Throwable e) {
			Utils.logError(e);
		}

		return bitmap;
	}

	/**
	 * context is not used. The result is true only when a notification is recorded as visible and
	 * its id differs from id.
	 */
	private static boolean isAnotherNotificationPresent(Context context, int id) {
		return visibleNotificationId != null && visibleNotificationId.intValue() != id;
	}

	/**
	 * Cancels the five content and maintenance notification ids, whether shown or not, and clears
	 * visibleNotificationId; the update notification id is not in the list.
	 */
	private static void cancelAllPresentNotifications(NotificationManager notificationManager) {
		int notificationId[] = new int[] { R.integer.rec_notification, R.integer.sales_notification, R.integer.article_notification, R.integer.set_notification,
				R.integer.maintenance_notification };
		for (int i : notificationId) {
			notificationManager.cancel(i);
		}
		visibleNotificationId = null;
	}

	/** main method that shows notification if its time to */
	public synchronized static void showNotificationIfNecessary(Collection<Object> newObjectList, MainPageType notificationType) {

		// Gatekeeper for content notifications. It returns early when the tutorial is still
		// pending, the type is disabled, another notification is visible or the next-show time is
		// not reached. It shows one only when neither the list screen nor the dashboard is
		// visible. Synchronized so concurrent callers see consistent visibleNotificationId and
		// stored times.
		Context context = AndroidInformer.getContext();
		if (context == null || notificationType == null)
			return;

		// show no notification if need to show tutorial first
		if (TutorialActivity.needTutorial())
			return;

		int notificationId = -1;
		boolean notificationEnabled = false;

		// Each type has its own on/off preference, defaulting to true, and its own id; any other
		// MainPageType leaves notificationEnabled false and returns below.
		switch (notificationType) {
		case RECOMMENDATIONS: {
			notificationEnabled = PreferenceController.getBoolean(context, context.getString(R.string.notification_recommendations_key), true);
			notificationId = R.integer.rec_notification;
		}
			break;
		case SALES: {
			notificationEnabled = PreferenceController.getBoolean(context, context.getString(R.string.notification_sales_key), true);
			notificationId = R.integer.sales_notification;
		}
			break;
		case SETS: {
			notificationEnabled = PreferenceController.getBoolean(context, context.getString(R.string.notification_app_sets_key), true);
			notificationId = R.integer.set_notification;
		}
			break;
		case ARTICLES: {
			notificationEnabled = PreferenceController.getBoolean(context, context.getString(R.string.notification_articles_key), true);
			notificationId = R.integer.article_notification;
		}
		}

		if (!notificationEnabled)
			return;

		// In the check that follows, recommendations skip the presence test and replace whatever
		// is showing; other types return while a notification with a different id is visible.
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (notificationManager == null)
			return;

		/** Check if another notification is present right now */
		if (!(notificationId == R.integer.rec_notification && MainPageType.RECOMMENDATIONS.equals(notificationType)) && isAnotherNotificationPresent(context, notificationId))
			return;

		/** retrieve minimum interval between notifications */
		long minNotificationsInterval = 0;
		// The interval comes from a string preference in ms. Empty means one day (86,400,000 ms);
		// text that fails to parse leaves 0, so no wait applies.
		String minNotificationsIntervalStrValue = PreferenceController.getString(context, context.getString(R.string.notifications_min_interval_key), "");
		if (minNotificationsIntervalStrValue.length() > 0) {
			try {
				minNotificationsInterval = Long.valueOf(minNotificationsIntervalStrValue).longValue();
			} catch (Exception e) {
				Utils.logError(e);
			}
		} else
			minNotificationsInterval = ONE_DAY;

		/** check the time of next show for other notifications */
		if (notificationId != R.integer.rec_notification) {
			// Recommendations ignore the wait. For other types, a stored time further ahead than
			// now plus the interval (e.g. after the clock moved back) is discarded; otherwise the
			// call returns until that time has passed.
			long nextNotificationShowTime = PreferenceController.getLong(context, context.getString(R.string.notification_new_next_show), 0);
			if (nextNotificationShowTime > 0)
				if (nextNotificationShowTime > (System.currentTimeMillis() + minNotificationsInterval))
					nextNotificationShowTime = 0;
			if (nextNotificationShowTime > System.currentTimeMillis())
				return;
		}

		/** show notification if active activity is not present */
		if (!GenericListActivity.isVisible() && !DashboardActivity.isVisible()) {
			showNotification(context, notificationManager, newObjectList, notificationType, minNotificationsInterval, notificationId);
		}
	}

	/**
	 * Builds the tap target: articles and sets open their list screens, and every other type opens
	 * the recommendations pager with the page type attached. An itemId below 0, such as -1, adds
	 * no item extra.
	 */
	private static Intent getNotificationIntent(Context context, MainPageType notificationType, int itemId) {
		Intent intent = null;
		if (notificationType == MainPageType.ARTICLES) {
			intent = new Intent(context, ArticleListActivity.class);
			intent.setAction("com.telbenix.androidinformer.open_from_notification");
			intent.putExtra("com.telbenix.androidinformer.open_from_notification", true);
			if (itemId >= 0)
				intent.putExtra("com.telbenix.androidinformer.item.id", itemId);
		} else if (notificationType == MainPageType.SETS) {
			intent = new Intent(context, AppSetListActivity.class);
			intent.setAction("com.telbenix.androidinformer.open_from_notification");
			intent.putExtra("com.telbenix.androidinformer.open_from_notification", true);
			if (itemId >= 0)
				intent.putExtra("com.telbenix.androidinformer.item.id", itemId);
		} else {
			intent = new Intent(context, RecommendationsPagerActivity.class);
			intent.setAction("com.telbenix.androidinformer.open_from_notification");
			intent.putExtra("com.telbenix.androidinformer.open_from_notification", true);
			intent.putExtra("com.telbenix.androidinformer.page.type", notificationType);
			if (itemId >= 0)
				intent.putExtra("com.telbenix.androidinformer.item.id", itemId);
		}
		return intent;
	}

	private static Intent getDeleteIntent(Context context, MainPageType notificationType) {
		// Broadcast sent to BackgroundLocalReceiver when the user dismisses a content
		// notification, tagged with its page type.
		Intent intent = new Intent(context, BackgroundLocalReceiver.class);
		intent.setAction("com.telbenix.androidinformer.service.notification_cancel_action");
		intent.putExtra("com.telbenix.androidinformer.page.type", notificationType);
		return intent;
	}

	public static void notificationClosed() {
		// Clears the visible id so the next content notification of any type passes the presence
		// check.
		visibleNotificationId = null;
	}

	/**
	 * the actual method of notification showing
	 */
	@SuppressLint("NewAPI")
	private static void showNotification(Context context, NotificationManager notificationManager, Collection<Object> newObjectList, MainPageType notificationType,
			long minNotificationsInterval, int notificationId) {

		// notification stays null for types without a case here, and then nothing is shown or
		// stored.
		Notification notification = null;

		switch (notificationType) {
		case RECOMMENDATIONS:
		case SALES: {
			List<Application> apps = new ArrayList<Application>();
			// Nulls and entries that are not Application objects are dropped, so only apps reach
			// the icon strip.
			for(Object obj : newObjectList)
			{
				if(obj != null && obj instanceof Application)
				{
					apps.add((Application)obj);
				}
			}
			RemoteViews contentView = null;
			// With no apps, or when no icon loads, contentView is null and the overload chain
			// falls back to a plain title-and-text view.
			if (apps.size() > 0) {
				String title = AndroidInformer.getContext().getResources().getString(
						(notificationType == MainPageType.RECOMMENDATIONS) ? R.string.new_recommendations_available_notification : R.string.new_sales_available_notification);
				contentView = buildNotificationContentForApps(apps, title);
			}
			// The plain title is the app name and the text is the sales or recommendations
			// message; they are used only in that fallback view.
			notification = buildNotification(context, notificationId, notificationType, contentView, context.getString(R.string.app_name), context.getString(
					(notificationType != MainPageType.RECOMMENDATIONS) ? R.string.new_sales_available_notification : R.string.new_recommendations_available_notification));
		}
			break;
		case SETS: {
			List<AppSet> sets = new ArrayList<AppSet>();
			for(Object obj : newObjectList)
			{
				if(obj != null && obj instanceof AppSet)
				{
					sets.add((AppSet)obj);
				}
			}
			if (sets.size() > 0) {
				// Only the first set is shown. Its id is passed as the item id so a tap opens it,
				// and its apps fill the icon strip when present.
				AppSet set = sets.get(0);
				RemoteViews contentView = null;
				if (set.getApps() != null && set.getApps().size() > 0)
					contentView = buildNotificationContentForApps(set.getApps(), set.getTitle());
				notification = buildNotification(context, notificationId, notificationType, set.getSetId(), contentView, context.getString(
						R.string.new_app_sets_available_notification), set.getTitle());

			} else
				notification = buildNotification(context, notificationId, notificationType, context.getString(R.string.app_name), context
						.getString(R.string.new_app_sets_available_notification));
		}
			break;
		case ARTICLES: {

			List<Article> articles = new ArrayList<Article>();
			for(Object obj : newObjectList)
			{
				if(obj != null && obj instanceof Article)
				{
					articles.add((Article)obj);
				}
			}
			if (articles.size() > 0) {
				// Only the first article is used: its id is opened on tap and its title becomes
				// the text.
				Article article = articles.get(0);
				notification = buildNotification(context, notificationId, notificationType, article.getArticleId(), context.getString(
						R.string.new_articles_available_notification), article.getTitle());
			} else
				notification = buildNotification(context, notificationId, notificationType, context.getString(R.string.app_name), context
						.getString(R.string.new_articles_available_notification));
		}
			break;
		}

		/** if notification was set, then present it */
		if (notification != null) {

			/** clear present notification */
			cancelAllPresentNotifications(notificationManager);

			/** save next time to present notification */
			PreferenceController.putLong(context, context.getString(R.string.notification_new_next_show), 
					(minNotificationsInterval > 0) ? (minNotificationsInterval + System.currentTimeMillis()) : 0);
			
			/** present notification */
			visibleNotificationId = notificationId;
			// All content notifications are cancelled first, so only one is shown at a time. The
			// next-show time saved just before is now plus the interval, e.g. T + 86,400,000 for
			// one day, or 0 when the interval is 0 so the wait check passes at once. The id is
			// recorded before notify runs.
			notificationManager.notify(notificationId, notification);
		}
	}

	/**
	 * These shortcut overloads fill in the missing item id (-1), content view or texts with
	 * defaults, and all end in the builder that takes PendingIntents.
	 */
	@SuppressWarnings("deprecation")
	private static Notification buildNotification(Context context, int notificationId, MainPageType notificationType, int itemId, String title, String text) {
		return buildNotification(context, notificationId, notificationType, itemId, null, title, text);
	}

	@SuppressWarnings("deprecation")
	private static Notification buildNotification(Context context, int notificationId, MainPageType notificationType, String title, String text) {
		return buildNotification(context, notificationId, notificationType, null, title, text);
	}

	@SuppressWarnings("deprecation")
	private static Notification buildNotification(Context context, int notificationId, MainPageType notificationType, RemoteViews contentView) {
		return buildNotification(context, notificationId, notificationType, contentView, null, null);
	}

	@SuppressWarnings("deprecation")
	private static Notification buildNotification(Context context, int notificationId, MainPageType notificationType, RemoteViews contentView, String title, String text) {

		// notificationId doubles as the request code, so each type keeps its own PendingIntent.
		// FLAG_UPDATE_CURRENT refreshes its extras, while the delete intent is recreated with
		// FLAG_CANCEL_CURRENT.
		PendingIntent pending = PendingIntent.getActivity(context, notificationId, getNotificationIntent(context, notificationType, -1),
				PendingIntent.FLAG_UPDATE_CURRENT);
		PendingIntent deletePending = PendingIntent.getBroadcast(context, notificationId, getDeleteIntent(context, notificationType), PendingIntent.FLAG_CANCEL_CURRENT);
		return buildNotification(context, pending, deletePending, contentView, title, text);
	}

	@SuppressWarnings("deprecation")
	private static Notification buildNotification(Context context, int notificationId, MainPageType notificationType, int itemId, RemoteViews contentView, String title,
			String text) {
		PendingIntent pending = PendingIntent.getActivity(context, notificationId, getNotificationIntent(context, notificationType, itemId), PendingIntent.FLAG_UPDATE_CURRENT);
		PendingIntent deletePending = PendingIntent.getBroadcast(context, notificationId, getDeleteIntent(context, notificationType), PendingIntent.FLAG_CANCEL_CURRENT);
		return buildNotification(context, pending, deletePending, contentView, title, text);
	}

	@SuppressWarnings("deprecation")
	private static Notification buildNotification(Context context, PendingIntent pending, PendingIntent deletePending, RemoteViews contentView, String title, String text) {
		// A missing content view is replaced by the simple layout, which is never null, so below
		// API 11 the raw Notification branch is always taken.
		if (contentView == null)
			contentView = buildNotificationContent(title, text);
		
		// Below API 11 the fields are set directly; newer versions use NotificationCompat, with
		// the white icon from API 21. Both forms auto-cancel on tap, and a null deletePending
		// means dismissal sends nothing.
		if (contentView != null && Build.VERSION.SDK_INT < 11) {
			Notification notification = new Notification();
			notification.contentView = contentView;
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.icon = R.drawable.icon_notification;
			notification.contentIntent = pending;
			notification.deleteIntent = deletePending;
			return notification;
		} else {
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
			builder.setContent(contentView);
			
			if(Build.VERSION.SDK_INT >= 21){
				builder.setSmallIcon(R.drawable.icon_notification_white);
			}
			else {
				builder.setSmallIcon(R.drawable.icon_notification);
			}
			
			builder.setContentIntent(pending);
			builder.setDeleteIntent(deletePending);
			builder.setAutoCancel(true);
			return builder.build();
		}
	}

	private static RemoteViews buildNotificationContent(String title, String text) {
		// Only non-null texts are set; the layout keeps its own defaults for the rest.
		RemoteViews content = new RemoteViews(AndroidInformer.class.getPackage().getName(), R.layout.simple_notification);

		if (title != null)
			content.setTextViewText(R.id.title, title);
		if (text != null)
			content.setTextViewText(R.id.text, text);

		// Text colour is forced to black below API 11 for both lines and from API 21 for the title
		// only; versions 11-20 keep the layout's colours.
		if (Build.VERSION.SDK_INT < 11) {
			content.setTextColor(R.id.title, AndroidInformer.getContext().getResources().getColor(R.color.black));
			content.setTextColor(R.id.text, AndroidInformer.getContext().getResources().getColor(R.color.black));
		}
		else if(Build.VERSION.SDK_INT >= 21) {
			content.setTextColor(R.id.title, AndroidInformer.getContext().getResources().getColor(R.color.black));
		}
		
		return content;
	}

	private static RemoteViews buildNotificationContentForApps(Collection<Application> list, String text) {
		RemoteViews content = new RemoteViews(AndroidInformer.class.getPackage().getName(), R.layout.recommendations_notification);

		content.setTextViewText(R.id.title, text);
		
		if (Build.VERSION.SDK_INT < 11 || Build.VERSION.SDK_INT >= 21) {
			content.setTextColor(R.id.title, AndroidInformer.getContext().getResources().getColor(R.color.black));
		}

		// Icons are requested for the notification_app_icon_size dimension and resized to that
		// square.
		int dimension = AndroidInformer.getContext().getResources().getDimensionPixelSize(R.dimen.notification_app_icon_size);
		boolean bitmapLoaded = false;

		for (Application a : list) {

			Bitmap bitmap = null;
			try {
				// Picasso's get() loads synchronously, so each app blocks the calling thread; a
				// failed load is logged and that app is skipped.
				bitmap = Picasso.with(AndroidInformer.getContext()).load(a.getIconUrlForSize(dimension)).resize(dimension, dimension).get();
			} catch (IOException e) {
				Utils.logError(e);
			}

			if (bitmap == null || bitmap.isRecycled())
				continue;
			
			bitmapLoaded = true;
			
			RemoteViews icon = new RemoteViews(AndroidInformer.class.getPackage().getName(), R.layout.recommendations_notification_app_icon);
			icon.setImageViewBitmap(R.id.appIcon, bitmap);
			content.addView(R.id.appIcons, icon);
		}

		// Returns null if no icon loaded, so the caller falls back to the plain text layout.
		return bitmapLoaded?content:null;
	}

	/** 
	 * Opens web page using Android OS
	 */
	public static void openWebPage(Context context, CharSequence uri){
		try {
			// The whole text must match Patterns.WEB_URL. A mismatch, a null uri or a failing
			// startActivity (e.g. no browser) all end in the toast.
			if(Patterns.WEB_URL.matcher(uri).matches()){
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));  
				context.startActivity(browserIntent);  
			} else
				throw new Exception();
		} catch (Exception e) {
			Toast.makeText(context, R.string.cannot_open_app_page, Toast.LENGTH_LONG).show();
		}
	}

	/** 
	 * Opens market page for the given application in Google Play
	 * @param a Application to open page for
	 * @param context Content for intent opening
	 */
	public static void openMarketPage(Application a, Context context, MainPageType pageType) {

		if (a != null && context != null) {
			// Uses the app's own market referrer. The market visit is recorded only after
			// startActivity returns without throwing.
			String url = getMarketUrl(a.getPackageName(), a.getMarketReferrer(), context);
			if (url != null && url.length() != 0) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				context.startActivity(intent);
				AppViewsStatistics.appMarketVisited(a.getPackageName(), a.getProgramId(), pageType);
			} 
		}
	}

	/**
	 * Checks that device is rooted
	 * @return True if superuser is detected
	 */
	public static boolean isDeviceRooted() {

		// Computed once and kept in hasRootAccess. Checks run from cheapest to costliest: build
		// tags containing test-keys, a Superuser apk, known su paths, then running which su. By
		// the end every branch has set a value, so the unboxing at return sees non-null.
		if (hasRootAccess == null)
			// using the most popular method to detect if device is rooted:
			// checking build tags for "test-keys"
			if (Build.TAGS != null && Build.TAGS.contains("test-keys"))
				hasRootAccess = true;

			else
			// checking for presence of root packages
			if (new File("/system" + "/app/Superuser" + ".apk").exists())
				hasRootAccess = true;

			else {

				// checking for well-known locations of binaries
				String[] places = { "/sbin" + "/su", "/system" + "/bin" + "/su", "/system" + "/xbin" + "/su", "/data/local/xbin" + "/su", "/data/local/bin" + "/su",
						"/system" + "/sd/xbin" + "/su", "/system" + "/bin/failsafe" + "/su", "/data/local" + "/su" };
				for (String where : places) {
					if (new File(where).exists()) {
						hasRootAccess = true;
						break;
					}
				}

				// checking for binaries with which or the shell
				if (hasRootAccess == null) {
					Process process = null;
					try {
						// Any line of output from which counts as rooted; no output or any
						// Throwable counts as not rooted. The process is destroyed either way.
						process = Runtime.getRuntime().exec(new String[] { "/system" + "/xbin/which", "su" });
						BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
						if (in.readLine() != null)
							hasRootAccess = true;
						else
							hasRootAccess = false;
					} catch (Throwable t) {
						// exception means we cannot get superuser
						hasRootAccess = false;
					} finally {
						if (process != null)
							process.destroy();
					}

				}
			}

		return hasRootAccess;
	}

	public static CharSequence prepareFieldErrorText(int id){
		return prepareFieldErrorText(AndroidInformer.getContext().getResources().getString(id));
	}
	
	public static CharSequence prepareFieldErrorText(String text){
		// Inserts text into the error_text_wrap string with String.format and parses the result as
		// HTML, so markup in both the wrapper and text is rendered.
		return Html.fromHtml(String.format(AndroidInformer.getContext().getResources().getString(R.string.error_text_wrap), text));
	}
	


	/**
	 * Makes sure an empty .nomedia file exists in dir. Returns true when dir is null or not a
	 * directory, since nothing is done then; returns false when creating or closing the file fails
	 * or the file is not a regular file afterward.
	 */
	public static boolean addNoMedia(File dir){
		boolean ok = true;
		if(dir != null && dir.isDirectory()){
			File flag = new File(dir, ".nomedia");
			if(!flag.exists()){
				OutputStream outputStream = null;
				
				try {
					outputStream = new FileOutputStream(flag);
					outputStream.flush();
				} catch (Exception e) {
					Utils.logError(e);
					ok = false;
				}
				
				if(outputStream != null)
					try {
						outputStream.close();
					} catch (Exception e) {
						Utils.logError(e);
						ok = false;
					}
			}
			
			if(!flag.isFile())
				ok = false;
		}
		
		return ok;
	}
	
	public static void notifyServerIsUp(){
		// Posts the server-up notification under the maintenance id, and a tap opens
		// TutorialActivity as a launcher entry. It is not recorded in visibleNotificationId, but
		// cancelAllPresentNotifications removes it when a content notification follows.
		NotificationManager notificationManager = (NotificationManager) AndroidInformer.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
		if (notificationManager == null)
			return;
		Intent intent = new Intent(AndroidInformer.getContext(), TutorialActivity.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		PendingIntent pending = PendingIntent.getActivity(AndroidInformer.getContext(), R.integer.maintenance_notification, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notificationManager.notify(R.integer.maintenance_notification, buildNotification(AndroidInformer.getContext(), pending, null, null, 
			AndroidInformer.getContext().getString(R.string.maintenance_server_up_title),
			AndroidInformer.getContext().getString(R.string.maintenance_server_up_text)));
		
		// After posting, it tells the maintenance command that the user was notified and
		// broadcasts the server_is_ok action to registered receivers.
		CommandRequestServerMaintenanceStatus.notifiedOnUp();
		AndroidInformer.getContext().sendBroadcast(new Intent("CommandRequestServerMaintenanceStatus.server_is_ok"));
		return;
	}
	
	/**
	 * Works as Configuration.isLayoutSizeAtLeast, with a fallback for Android versions where it is missing
	 * @param category ScreenLayout Configuration Size Mask
	 */
	public static boolean isLayoutSizeAtLeast(int category){
		// From API 11 the platform method is used. Below it, the masked size bucket is compared
		// numerically, e.g. LARGE (3) ≥ NORMAL (2) gives true.
		if(Build.VERSION.SDK_INT > 10){
			return AndroidInformer.getContext().getResources().getConfiguration().isLayoutSizeAtLeast(category); 
		}else{
				int cur = AndroidInformer.getContext().getResources().getConfiguration().screenLayout 
						& Configuration.SCREENLAYOUT_SIZE_MASK;
			    return cur >= category;
		}
	};
	
	public static void checkIfLooper(){
	}
}
