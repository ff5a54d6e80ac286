package com.telbenix.androidinformer;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.fragment.AboutDialogFragment;
import com.telbenix.androidinformer.fragment.ServerMaintenanceDialogFragment;
import com.telbenix.androidinformer.services.BackgroundLocalService;
import com.telbenix.androidinformer.services.LocalServiceConnection;
import com.telbenix.androidinformer.utils.Utils;
import com.telbenix.androidinformer.widget.AdvertisementWebView;
import com.telbenix.androidinformer.widget.DrawerMenu;

/**
 * Base class for the screens after login: toolbar, drawer, progress dialog, server-down dialog
 *
 */
public class BaseActivity extends AppCompatActivity {

	private static final String SEARCH_WITH_APK = "BaseActivity.SEARCH_WITH_APK";

	private static boolean isAnyVisible = false;
	private static int startedCount = 0;
	private long lastClickTime = 0;
	private ProgressDialog pDialog = null;

	private BroadcastReceiver serverDownReceiver = null;

	private LocalServiceConnection mConnection = new LocalServiceConnection();
	private boolean mIsBound = false;

	private DrawerMenu drawer = null;
	protected AdvertisementWebView advertisementView = null;
	protected View searchFiltersLayout = null;

	private void doBindService() {
	    bindService(new Intent(this, BackgroundLocalService.class), mConnection, Context.BIND_AUTO_CREATE);
	    mIsBound = true;
	}

	private void doUnbindService() {
	    if (mIsBound) {
	        unbindService(mConnection);
	        mIsBound = false;
	    }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Thread.setDefaultUncaughtExceptionHandler(new ApplicationExceptionHandler());
		isAnyVisible = true;
		doBindService();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
		}
		if (isProceedingAllowed()) {
			drawer = new DrawerMenu(this, R.id.drawer_layout, R.id.drawer_container);
			drawer.init(false);
			initSearchFilters();
		}
	}

	private void initSearchFilters() {
		searchFiltersLayout = findViewById(R.id.search_filters_layout);
		if (searchFiltersLayout != null) {
			CompoundButton withApk = (CompoundButton) searchFiltersLayout.findViewById(R.id.search_with_apk);
			withApk.setChecked(PreferenceController.getBoolean(this, SEARCH_WITH_APK, false));
			withApk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					onSearchWithApkChanged(isChecked);
				}
			});
		}
	}

	protected void onSearchWithApkChanged(boolean lookForApk) {
		PreferenceController.putBoolean(this, SEARCH_WITH_APK, lookForApk);
	}

	/**
	 * @return FALSE (and sends the user back to the tutorial) if there is no usable account
	 */
	protected boolean isProceedingAllowed() {
		if (AccountController.isReady() && AccountController.hasAuthData()) {
			return true;
		}
		if (!isFinishing()) {
			Intent intent = new Intent(this, TutorialActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
		return false;
	}

	protected DrawerMenu getDrawer() {
		return drawer;
	}

	protected void initDrawerToggleButton() {
		if (drawer != null) {
			drawer.initMenuToggleButton();
		}
	}

	protected boolean isDrawerOpen() {
		return drawer != null && drawer.isOpen();
	}

	protected void closeDrawer() {
		if (drawer != null) {
			drawer.close();
		}
	}

	public boolean performDrawerNestedChecks(DrawerMenu.ActionType type) {
		return true;
	}

	public void showAboutDialog() {
		AboutDialogFragment.showDialog(getSupportFragmentManager());
	}

	/**
	 * Lets the content go under the toolbar (a banner behind a transparent toolbar)
	 */
	public void overlapToolbar(boolean overlap) {
		View content = findViewById(R.id.toolbar_content);
		if (content != null) {
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
			params.topMargin = overlap ? 0 : getResources().getDimensionPixelSize(R.dimen.toolbar_height);
			content.setLayoutParams(params);
		}
	}

	protected void checkAdvetisement() {
		if (advertisementView != null) {
			advertisementView.load();
		}
	}

	/**
	 * Close the activity and all it's parents up to the root
	 */
	public void recursiveClose() {
		setResult(getResources().getInteger(R.integer.close_recursive_code));
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == getResources().getInteger(R.integer.close_recursive_code)) {
			recursiveClose();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void showProgressDialog(int message) {
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		if (pDialog == null) {
			pDialog = new ProgressDialog(this);
			pDialog.setIndeterminate(true);
			pDialog.setCancelable(false);
		}
		pDialog.setMessage(getResources().getString(message));
		if (!pDialog.isShowing()) {
			pDialog.show();
		}
	}

	public void stopProgressDialog() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		if (pDialog != null) {
			pDialog.dismiss();
			pDialog = null;
		}
	}

	/**
	 * @return TRUE, if there is any activity visible
	 */
	public static boolean isAnyVisible() {
		return isAnyVisible;
	}

	@Override
	protected void onStart() {
		super.onStart();
		startedCount++;
		isAnyVisible = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		startedCount--;
		isAnyVisible = startedCount > 0;
	}

	@Override
	protected void onResume() {
		super.onResume();
		GAHelper.activityOpened(this);
		isAnyVisible = true;
		if (drawer != null && findViewById(R.id.drawer_layout) != null) {
			drawer.selectCurrentItem();
		}
		if (serverDownReceiver == null) {
			serverDownReceiver = new BroadcastReceiver() {

				@Override
				public void onReceive(Context context, Intent intent) {
					ServerMaintenanceDialogFragment.showDialog(getSupportFragmentManager());
				}
			};
			registerReceiver(serverDownReceiver, new IntentFilter("BaseActivity.SERVER_IS_DOWN"));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		isAnyVisible = false;
		if (serverDownReceiver != null) {
			try {
				unregisterReceiver(serverDownReceiver);
			} catch (Exception e) {
				Utils.logError(e);
			}
			serverDownReceiver = null;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (drawer != null && drawer.onOptionsItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (drawer != null) {
			drawer.onConfigurationChanged(newConfig);
		}
	}

	@Override
	protected void onDestroy() {
		stopProgressDialog();
		super.onDestroy();
		isAnyVisible = startedCount > 0;
		if (drawer != null) {
			drawer.onDestroy();
		}
		doUnbindService();
	}

	public boolean canClick() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime >= 700) {
			lastClickTime = time;
			return true;
		} else {
			return false;
		}
	}
}
