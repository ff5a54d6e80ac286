/*
 * Shows a loader image and then a three-page tutorial pager, and runs a guest login in the
 * background when the account controller is ready but has no auth data. onCreate picks the loader
 * path or the tutorial path. After the image loads, completeLoad runs on a background thread and
 * either opens DashboardActivity or shows the tutorial. checkLogin starts the guest login; when
 * offline, a connectivity receiver retries it later. The static flags isLoggingIn, watingToStart,
 * isVisible and currentVisible are shared with the static CommandListener, which reacts to the
 * login's states. TutorialPagerAdapter keeps each page's saved fragment state by position.
 */
package com.telbenix.androidinformer;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.Fragment.SavedState;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandApplicationsScanner;
import com.telbenix.androidinformer.commands.CommandComplete;
import com.telbenix.androidinformer.commands.CommandController;
import com.telbenix.androidinformer.commands.CommandHandlerWrapper;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.CommandLogin;
import com.telbenix.androidinformer.commands.ICommand.CommandState;
import com.telbenix.androidinformer.fragment.LoginPageFragment;
import com.telbenix.androidinformer.fragment.ServerMaintenanceDialogFragment;
import com.telbenix.androidinformer.fragment.TutorialPageFragment;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.services.BackgroundLocalService;
import com.telbenix.androidinformer.services.LocalServiceConnection;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;
import com.telbenix.androidinformer.widget.ViewPager;
import com.telbenix.androidinformer.widget.ViewPagerIndicator;
import com.squareup.picasso.Callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class TutorialActivity extends FragmentActivity {

	/**
	 * Preference key read by needTutorial, which defaults to true; startClick and a successful
	 * login while waiting set it to false.
	 */
	private static final String NEED_TUTORIAL = "TutorialActivity.NEED_TUTORIAL";
	public static final String NEED_RESTART = "TutorialActivity.NEED_RESTART";
	public static final String SECOND_START = "second";
	
	/**
	 * Least time the loader image stays up; completeLoad clamps the remaining wait to between 100
	 * and 1600 ms.
	 */
	private static final long EXPECTED_LOADER_IMAGE_DURATION = 1600L;
	
	/**
	 * Static so the static CommandListener can reach the live activity; set in onCreate and
	 * cleared in onDestroy.
	 */
	private static TutorialActivity currentVisible = null;
	/**
	 * True after onCreate, onStart and onResume, false after onPause, onStop and onDestroy; the
	 * FAILED handler only waits for connectivity while this is true.
	 */
	private static boolean isVisible = false;
	
	private ImageView loaderImage = null;
	private View loaderLayout = null;
	private View tutorialContainer = null;
	
	private ViewPager mViewPager = null;
	private ViewPagerIndicator mViewPagerIndicator = null;
	private TutorialPagerAdapter mPagerAdapter = null;
	
	private ProgressDialog pDialog = null;
	private BroadcastReceiver serverDownReceiver = null;
	
	private LocalServiceConnection mConnection = new LocalServiceConnection();
	private boolean mIsBound = false;
	
	/**
	 * Time of the last accepted click, used by canClick.
	 */
	private long lastClickTime = 0;
	private BroadcastReceiver connectionReceiver = null;
	/**
	 * Set when the user taps start while a login is running, so a later SUCCESS closes to
	 * FirstServiceActivity instead of only hiding the dialog; static, so it outlives a recreated
	 * activity.
	 */
	private static boolean watingToStart = false;
	/**
	 * Keeps checkLogin from starting a second guest login; the listener clears it on FINISHED,
	 * SUCCESS, FAILED and on errors.
	 */
	private static boolean isLoggingIn = false; 
	
	private CommandListener commandListener = null;
	private CommandHandlerWrapper commandHandlerWrapper = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TutorialActivity.currentVisible = this;
		TutorialActivity.isVisible = true;
		
		commandListener = new CommandListener(this);
		// Login commands get this wrapper so their results reach commandListener; onDestroy nulls
		// both, and completeLoad treats a null listener as destroyed.
		commandHandlerWrapper = new CommandHandlerWrapper(commandListener);
		
		setContentView(R.layout.tutorial_view);
		
		Intent intent = getIntent();
		// The SECOND_START extra is dropped so later reads of this intent no longer see it.
		if (intent.hasExtra(SECOND_START))
			intent.removeExtra(SECOND_START);

		initButtons();
		
		loaderImage = (ImageView) findViewById(R.id.tutorial_loader_frame);
		loaderLayout = findViewById(R.id.tutorial_loader);
		tutorialContainer = findViewById(R.id.tutorial_container);
		
		mViewPager = (ViewPager) this.findViewById(R.id.tutorial_view_pager);
		mViewPagerIndicator = (ViewPagerIndicator) this.findViewById(R.id.tutorial_view_pager_indicator);
		
		// The pager setup assumes the indicator exists whenever the pager does.
		if (mViewPager != null) {
			mPagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
			mViewPagerIndicator.setPagesCount(mPagerAdapter.getCount());
			mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
			mViewPager.setAdapter(mPagerAdapter);
			mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				public void onPageScrollStateChanged(int arg0) {}
				public void onPageScrolled(int arg0, float arg1, int arg2) {}

				public void onPageSelected(int arg0) {
					mViewPagerIndicator.setCurrentPage(arg0);
					// Index 2 is the login page, so selecting it hides the indicator, while pages
					// 0 and 1 show it.
					if (arg0 > 1) {
						mViewPagerIndicator.setVisibility(View.INVISIBLE);
					} else {
						mViewPagerIndicator.setVisibility(View.VISIBLE);
					}
				}
			});
		}
		
		// The loader path runs when the account controller is not ready or NEED_RESTART is set;
		// the extra is removed so a later read of this intent does not force the loader again.
		if (AccountController.isReady() && !intent.getBooleanExtra(NEED_RESTART, false)) {
			loadTutorialImage(false);
		} else {
			intent.removeExtra(NEED_RESTART);
			loadTutorialImage(true);
		}
		
		// Stays bound for the activity's whole life; onDestroy unbinds.
		doBindService();
	}
	
	/**
	 * With true, it shows the loader and loads the image; both Picasso callbacks call
	 * completeLoad, so a failed image still moves on. With false, it tries the login, frees the
	 * loader bitmap, shows the tutorial, and pre-scans applications when ready without auth data.
	 */
	private void loadTutorialImage(boolean needLoadingImage) {
		if (tutorialContainer != null) {
			if (needLoadingImage) {
				boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

				// Target width is the screen width; in portrait, 0 is passed as the height.
				ImageLoader.FitTransform tr = new ImageLoader.FitTransform(getResources().getDisplayMetrics().widthPixels, isPortrait ? 0 : getResources().getDisplayMetrics().heightPixels);
				tr.setIgnoreIfBigger(true);
				
				ImageLoader.getPicasso().load(isPortrait ? R.drawable.loading_frame : R.drawable.loading_frame_land)
				.noFade()
				.transform(tr)
				.into(loaderImage, new Callback() {
					
					@Override
					public void onSuccess() {
						completeLoad();
					}
					
					@Override
					public void onError() {
						completeLoad();
					}
				});
				
				loaderLayout.setVisibility(View.VISIBLE);
				tutorialContainer.setVisibility(View.GONE);
			} else {
				checkLogin(0);
				
				loaderImage.setImageBitmap(null);
				loaderLayout.setVisibility(View.GONE);
				tutorialContainer.setVisibility(View.VISIBLE);
				
				if (AccountController.isReady() && !AccountController.hasAuthData()) {
					CommandApplicationsScanner scanner = new CommandApplicationsScanner(null);
					scanner.preScan();
				}
			}
		}
	}
	
	/**
	 * Uses a one-thread scheduler. The first task runs after 10 ms and calls initHeavySingletons
	 * off the UI thread. It then schedules a second task for the remaining loader time. Example:
	 * if init ends 400 ms after startTime, delay = 1600 - 400 = 1200; if it ends after 1550 ms, 50
	 * is raised to 100.
	 */
	private void completeLoad() {
		final long startTime = SystemClock.uptimeMillis();
		final ScheduledExecutorService sheduleExecutor = Executors.newScheduledThreadPool(1, new ThreadFactory() {
			
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r);
				t.setName("TutorialActivity delayed login " + r.hashCode());
				t.setPriority(AIHelper.DEFAULT_BG_THREAD_PRIORITY);
				t.setUncaughtExceptionHandler(new ApplicationExceptionHandler());
				
				return t;
			}
		});
		sheduleExecutor.schedule(new Runnable() {
			
			@Override
			public void run() {
				AndroidInformer.initHeavySingletons();
				
				long delay = EXPECTED_LOADER_IMAGE_DURATION - (SystemClock.uptimeMillis() - startTime);
				if (delay > EXPECTED_LOADER_IMAGE_DURATION)
					delay = EXPECTED_LOADER_IMAGE_DURATION;
				else if (delay < 100)
					delay = 100;

				sheduleExecutor.schedule(new Runnable() {
					
					@Override
					public void run() {
						// onDestroy nulls commandListener, which is how a destroyed activity is
						// detected here.
						if (commandListener == null) {	// destroyed during the delay
							sheduleExecutor.shutdown();
							return;
						}
						// The same redirect as in onResume: with auth data and the tutorial done,
						// go to the dashboard in a cleared task.
						if (AccountController.hasAuthData() && !needTutorial()) {
							Intent intent = new Intent(TutorialActivity.this, DashboardActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							
							finish();
						} else {
							// loadTutorialImage changes views, so it is posted to the UI thread.
							runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									loadTutorialImage(false);
								}
							});
						}
						
						// Both branches reach this shutdown, so the executor's thread ends after
						// the last task.
						sheduleExecutor.shutdown();
					}
				}, delay, TimeUnit.MILLISECONDS);
			}
		}, 10, TimeUnit.MILLISECONDS);
	}
	
	public static boolean needTutorial() {
		return PreferenceController.getBoolean(AndroidInformer.getContext(), NEED_TUTORIAL, true);
	}
	
	/**
	 * Starts FirstServiceActivity as a new task, clearing the back stack on API 11 and later, then
	 * finishes this activity.
	 */
	public void recursiveClose() {
		Intent intent = new Intent(this, FirstServiceActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		
		finish();
	}
	
	@Override
	protected void onDestroy() {
		// Cleared first so listener callbacks that arrive later skip this activity.
		currentVisible = null;
		
		if (loaderImage != null)
			loaderImage.setImageBitmap(null);
		
		if (commandListener != null)
			commandListener.destroy();
		commandListener = null;
		commandHandlerWrapper = null;
		
		doUnbindService();
		
		TutorialActivity.isVisible = false;
		
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		TutorialActivity.isVisible = true;
		
		// Registered on each resume and removed in onPause; the null check prevents a double
		// registration.
		if (serverDownReceiver == null) {
			serverDownReceiver = new BroadcastReceiver() {
				
				@Override
				public void onReceive(Context context, Intent intent) {
					ServerMaintenanceDialogFragment.showDialog(getSupportFragmentManager());
				}
			};
			registerReceiver(serverDownReceiver, new IntentFilter("BaseActivity.SERVER_IS_DOWN"));
		}
		
		// If the redirect does not apply, the login is retried, which also brings back the
		// progress dialog for a user who is waiting.
		if (AccountController.isReady()) {
			if (!TutorialActivity.needTutorial() && AccountController.hasAuthData()) {
				Intent intent = new Intent(this, DashboardActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
				finish();
				return;
			}
			
			checkLogin(0);
		}
	}
	
	@Override 
	protected void onPause() {
		// The offline retry receiver is dropped on pause; onResume calls checkLogin again, which
		// registers it anew if still offline.
		unregisterWaitOnlineReceiver();
		
		if (serverDownReceiver != null) {
			try {
				unregisterReceiver(serverDownReceiver);
			} catch (Exception e) {
				Utils.logError(e);
			}
			serverDownReceiver = null;
		}
		
		TutorialActivity.isVisible = false;
		super.onPause();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		TutorialActivity.isVisible = true;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		TutorialActivity.isVisible = false;
	}
	
	/**
	 * Debounced, and ignored until the account controller is ready. With auth data it moves on and
	 * marks the tutorial done. Without it, it tries the login; if a login is running, it shows the
	 * dialog and sets watingToStart so the listener closes on success.
	 */
	public void startClick() {
		if (!canClick() || !AccountController.isReady())
			return;
		
		if (AccountController.hasAuthData()) {
			recursiveClose();
			PreferenceController.putBoolean(TutorialActivity.this, NEED_TUTORIAL, false);
		} else {
			if (AIHelper.isOnline(true)) {
				checkLogin(0);
			}
			
			if (isLoggingIn) {
				showProgressDialog(R.string.loading_progress);
				watingToStart = true;
			}
		}
	}
	
	private void openTermsClick() {
		startActivity(new Intent(this, TermsActivity.class));
	}
	
	/**
	 * Starts a guest login only when ready, without auth data and with no login running; offline
	 * it waits for connectivity instead. A positive delay first cancels pending delayed logins so
	 * they do not pile up. Last, it shows the dialog again while the user is waiting.
	 */
	private void checkLogin(long delay) {
		if (AccountController.isReady() && !AccountController.hasAuthData() && !isLoggingIn) {
			if (AIHelper.isOnline(false)) {
				isLoggingIn = true;
				CommandLogin loginCommand = CommandLogin.GuestLogin(commandHandlerWrapper);
				if (delay <= 0)
					loginCommand.execute();
				else {
					CommandController.cancelAllDelayedCommandsOfType(CommandLogin.class);
					loginCommand.executeDelayed(delay);
				}
			} else
				waitOnline();
		}
		
		if (isLoggingIn && watingToStart)
			showProgressDialog(R.string.loading_progress);
	}
	
	/**
	 * Synchronized with waitOnline since both touch connectionReceiver; exceptions from
	 * unregistering are ignored and the field is cleared anyway.
	 */
	private synchronized void unregisterWaitOnlineReceiver() {
		if (connectionReceiver != null) {
			try {
				unregisterReceiver(connectionReceiver);
			} catch (Exception e) {}
			connectionReceiver = null;
		}
	}
	
	/**
	 * Only one connectivity receiver is kept at a time.
	 */
	private synchronized void waitOnline() {
		if (connectionReceiver != null)
			return;
		
		connectionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            	boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
               
				// Broadcasts that report no connectivity, or a network that is missing,
				// unavailable or not connected, are ignored; on a real connection it schedules a
				// login after 10000 ms and unregisters itself.
				if (!noConnectivity) {
					NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
					if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected())
						return;
					
					checkLogin(10000);
					
					unregisterWaitOnlineReceiver();
				}
            }
        };
		
        try {
	        registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception ignore) {}
	}
	
	/**
	 * Locks the current orientation while the dialog is up; stopProgressDialog unlocks it. One
	 * dialog is reused, its message is updated on each call, and show is skipped if it is already
	 * showing.
	 */
	public void showProgressDialog(int stringID) {
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		if (pDialog == null) {
			pDialog = new ProgressDialog(this);
        	pDialog.setIndeterminate(true);
        	pDialog.setCancelable(false);
		}
		
		pDialog.setMessage(getResources().getString(stringID));
		
		if (pDialog.isShowing())
			return;
		pDialog.show();
	}
	
	public void stopProgressDialog() {
		// Unlocks the orientation and drops the dialog, so the next show builds a new one.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		if (pDialog != null) {
			pDialog.dismiss();
			pDialog = null;
		}
	}
	
	/**
	 * A 700 ms debounce that only moves lastClickTime on accepted clicks. Clicks at 1000, 1500 and
	 * 1800 ms: the second is rejected (500 ms), and the third is accepted (800 ms after 1000).
	 */
	protected boolean canClick() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime < 700)
			return false;
		
		lastClickTime = time;
		return true;
	}
	
	private void doBindService() {
	    bindService(new Intent(TutorialActivity.this, BackgroundLocalService.class), mConnection, Context.BIND_AUTO_CREATE);
	    mIsBound = true;
	}
	
	/**
	 * mIsBound keeps unbindService from running without a matching bind.
	 */
	private void doUnbindService() {
	    if (mIsBound) {
	    	unbindService(mConnection);
	        mIsBound = false;
	    }
	}
	
	private void initButtons() {
	}
	
	/**
	 * Handles login command states through static fields, reaching the activity only through
	 * currentVisible. errorReported limits toasts to one per command run and is reset on STARTED;
	 * every handler returns false.
	 */
	protected static class CommandListener extends CommandListenerWeekCallerWrapper<TutorialActivity> {
		
		private boolean errorReported = false;
		
		public CommandListener(TutorialActivity parentReference) {
			super(parentReference);
		}
		
		@Override
		public boolean onCommandState(Command command, CommandState state) {
			if (state == CommandState.STARTED) {
				errorReported = false;
				isLoggingIn = true;
			}
			
			if (state == CommandState.FINISHED) {
				isLoggingIn = false;
			}
			
			// On success it runs CommandComplete, then either closes to FirstServiceActivity, if
			// the user tapped start, or just dismisses the dialog.
			if (state == CommandState.SUCCESS) {
				isLoggingIn = false;
				CommandComplete commandComplete = new CommandComplete(null, true);
				commandComplete.execute();
				
				if (currentVisible != null) {
					if (watingToStart) {
						currentVisible.recursiveClose();
						PreferenceController.putBoolean(currentVisible, NEED_TUTORIAL, false);
					} else {
						currentVisible.stopProgressDialog();
					}
				}
				watingToStart = false;
			}
			
			// On failure it shows one toast, waits for connectivity only while visible, and
			// dismisses the dialog.
			if (state == CommandState.FAILED) {
				isLoggingIn = false;
				if (currentVisible != null) {
					if (!errorReported) {
						errorReported = true;
						Toast.makeText(currentVisible, R.string.network_error_short, Toast.LENGTH_SHORT).show();
					}
								
					if (isVisible)
						currentVisible.waitOnline();
					
					currentVisible.stopProgressDialog();
				}
				watingToStart = false;
			}
			
			return false;
		}
		
		@Override
		public boolean onCommandError(Command command, ProtocolError error) {
			isLoggingIn = false;
			// Shows a toast only for an error with a non-empty message, and only if none was shown
			// yet in this run.
			if (currentVisible != null && !errorReported) {
				if (error.message != null && error.message.length() > 0) {
					errorReported = true;
					Toast.makeText(currentVisible, R.string.page_error, Toast.LENGTH_SHORT).show();
				}
			}
			return false;
		}
		
		@Override
		public boolean onCommandProgress(Command command, int progress) {
			return false;
		}
	}
	
	private static class TutorialPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Live fragments by position, held weakly so the cache does not keep them alive; filled in
		 * instantiateItem and emptied in destroyItem.
		 */
		private Map<Integer, WeakReference<Fragment>> fragmentCache = new HashMap<Integer, WeakReference<Fragment>>();
		
		private FragmentManager mFragmentManager = null;
		/**
		 * Saved fragment states indexed by page position, with null where a page has none.
		 */
		private ArrayList<SavedState> mSavedState = new ArrayList<SavedState>();
		
		public TutorialPagerAdapter(FragmentManager fm) {
			super(fm);
			mFragmentManager = fm;
		}
		
		/**
		 * Positions 0 and 1 are tutorial pages given a layout id argument, 2 is the login page
		 * with an empty bundle, and anything else yields null. A state saved when the page was
		 * destroyed is applied before the page is shown.
		 */
		public Fragment getItem(int position) {
			Fragment result = null;
			Bundle bundle = new Bundle();
			
			switch (position) {
				case 0:
					result = new TutorialPageFragment();
					
					bundle.putInt("TutorialPageFragment.LAYOUT_ID", R.layout.tutorial_page1);
					break;
				case 1:
					result = new TutorialPageFragment();
					
					bundle.putInt("TutorialPageFragment.LAYOUT_ID", R.layout.tutorial_page2);
					break;
				case 2:
					result = new LoginPageFragment();
					break;
				default: break;
			}
			
			if (result != null) {
				result.setArguments(bundle);
				
				if (mSavedState.size() > position) {
					SavedState savedState = mSavedState.get(position);
					if (savedState != null)
						result.setInitialSavedState(savedState);
				}
			}
			return result;
		}
		
		public Object instantiateItem(ViewGroup container, int position) {
			Object item = super.instantiateItem(container, position);
			
			fragmentCache.put(position, new WeakReference<Fragment>((Fragment) item));

			return item;
		}
		
		public void destroyItem(ViewGroup container, int position, Object object) {
			fragmentCache.remove(position);
			
			if (object != null && object instanceof Fragment) {
				// Pads the list with nulls so set(position) is in range; destroying page 2 with an
				// empty list adds three nulls, then fills index 2.
				while (mSavedState.size() <= position)
					mSavedState.add(null);
				
				mSavedState.set(position, mFragmentManager.saveFragmentInstanceState( (Fragment) object));
			}
			
			super.destroyItem(container, position, object);
		}

		/**
		 * Returns null when no state has been saved yet.
		 */
		public Parcelable saveState() {
			Bundle bundle = null;

			if (mSavedState.size() > 0) {
				bundle = new Bundle();
				Fragment.SavedState[] fss = new Fragment.SavedState[mSavedState.size()];
				mSavedState.toArray(fss);
				bundle.putParcelableArray("states", fss);
			}

			return bundle;
		}
		
		/**
		 * Replaces the saved states from the bundle; a null state leaves the current list as it
		 * is.
		 */
		public void restoreState(Parcelable state, ClassLoader loader) {
			if (state != null) {
				Bundle bundle = (Bundle) state;
				bundle.setClassLoader(loader);
				Parcelable[] fss = bundle.getParcelableArray("states");
				mSavedState.clear();

				if (fss != null) {
					for (int i = 0; i < fss.length; i++)
						mSavedState.add((Fragment.SavedState) fss[i]);
				}
			}
		}
		
		public int getCount() {
			// Must match the cases in getItem; onCreate also uses it for the indicator and the
			// offscreen limit.
			return 3;
		}
		
		public CharSequence getPageTitle(int position) {
			return "";
		}

	}
	
}
