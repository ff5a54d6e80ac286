package com.telbenix.androidinformer.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.ApplicationExceptionHandler;
import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.commands.CommandCheckUpdate;
import com.telbenix.androidinformer.commands.CommandClearImageAndDBCache;
import com.telbenix.androidinformer.commands.CommandCollectRunningApps;
import com.telbenix.androidinformer.commands.CommandController;
import com.telbenix.androidinformer.commands.CommandDelayCheckInstalledApps;
import com.telbenix.androidinformer.commands.CommandRequestServerMaintenanceStatus;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BackgroundLocalService extends Service {    
	private volatile boolean screenOn = false; 
	private BroadcastReceiver packageInstalledListener = null; 	
	private BroadcastReceiver screenStateListener = null; 			
	private BroadcastReceiver referrerListener = null; 
	private ScheduledExecutorService sheduleExecutor = null;	
	
	// Binder given to clients
    private final IBinder mBinder = new LocalBinder();
    
    private static final long COLLECT_CHECK_UPDATE_START = 900000; // 15 min
    private static final long COLLECT_CHECK_UPDATE_REPEAT_INTERVAL = 21600000; // 6 hr
    private static final long COLLECT_CHECK_UPDATE_REPEAT_DISP = 3600000; // 1 hr 

    private static final long COLLECT_RUN_APPS_START = 60000; // 1 min    
    private static final long COLLECT_RUN_APPS_REPEAT_INTERVAL = 60000; // 1 min
    private static final long COLLECT_RUN_APPS_REPEAT_DISP = 40000; // 40 sec    

    private static final long CLEAN_CACHE_START = 600000; // 10 min
    private static final long CLEAN_CACHE_REPEAT_INTERVAL = 3600000; // 60 min
    
    public static final long MAX_TIME_BETWEEN_COLLECTIONS = 240000; // 4 min
    
    public static final String GOOGLE_REFERRER_ACTION = "com.android.vending.INSTALL_REFERRER"; 
    public static final String NOTIFICATION_CANCEL_ACTION = "com.telbenix.androidinformer.service.notification_cancel_action";

    /**
     * Class for clients to access.  Because we know this service always
     * runs in the same process as its clients, we don't need to deal with
     * IPC.
     */
    public class LocalBinder extends Binder {
    	BackgroundLocalService getService() {
            return BackgroundLocalService.this;
        }
    }
    
    @Override
	public void onCreate() {
    	Thread.setDefaultUncaughtExceptionHandler(new ApplicationExceptionHandler());
    	Utils.log(getClass() + " created");
    	if (sheduleExecutor != null)
    		sheduleExecutor.shutdown();
    	sheduleExecutor = Executors.newScheduledThreadPool(3);
		sheduleExecutor.scheduleAtFixedRate(new Runnable() {
		    public void run() {
		    	new CommandClearImageAndDBCache(null).executeDelayed(CLEAN_CACHE_START);
		    }
		}, 0, CLEAN_CACHE_REPEAT_INTERVAL, TimeUnit.MILLISECONDS);

		sheduleExecutor.scheduleAtFixedRate(new Runnable() {
		    public void run() {
		    	if (!CommandController.hasSheduled(CommandRequestServerMaintenanceStatus.class) && !CommandRequestServerMaintenanceStatus.isServerMaintenanceOk()) {
			    	new CommandRequestServerMaintenanceStatus(null).executeDelayed(1 * 1000);
		    	}
		    }
		}, 100, CommandRequestServerMaintenanceStatus.DEFAULT_CHECK_PERIOD, TimeUnit.MILLISECONDS);
        
		sheduleExecutor.schedule(new Runnable() {
			public void run() {
		    	Utils.log(BackgroundLocalService.this.getClass() + " collecting running apps (" + (screenOn ? "screen is ON" : "screen is OFF") + ") " + (new Date()).toLocaleString());
		    	new CommandCollectRunningApps(null, false, screenOn).execute();
		    	long dispersion = (long) (Math.random() * (COLLECT_RUN_APPS_REPEAT_DISP * 2) - COLLECT_RUN_APPS_REPEAT_DISP + COLLECT_RUN_APPS_REPEAT_INTERVAL);
		    	Utils.log(BackgroundLocalService.this.getClass() + " running apps collection in " + dispersion);
		    	sheduleExecutor.schedule(this, dispersion, TimeUnit.MILLISECONDS);
		    }
		}, COLLECT_RUN_APPS_START, TimeUnit.MILLISECONDS);
		
		sheduleExecutor.schedule(new Runnable() {
		    public void run() {
		    	boolean online = AIHelper.isOnline() && AccountController.hasAuthData();
		    	new CommandCheckUpdate(null, false, online).execute();
		    	long dispersion = (long)(Math.random() * (COLLECT_CHECK_UPDATE_REPEAT_DISP * 2) - COLLECT_CHECK_UPDATE_REPEAT_DISP + COLLECT_CHECK_UPDATE_REPEAT_INTERVAL);
		    	sheduleExecutor.schedule(this, dispersion, TimeUnit.MILLISECONDS);
		    }
		}, COLLECT_CHECK_UPDATE_START, TimeUnit.MILLISECONDS);
       
		if (packageInstalledListener != null) {
			return;
		}
        packageInstalledListener = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) { 
				CommandController.cancelAllDelayedCommandsOfType(CommandDelayCheckInstalledApps.class);
				new CommandDelayCheckInstalledApps(null).executeDelayed(3 * 60 * 1000);
			} 
        };
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addDataScheme("package");			
		registerReceiver(packageInstalledListener, filter); 
		        
        screenStateListener = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {	  
				if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) ) {
		    		screenOn = false;
				}
				else {
					screenOn = true;
				}				
			}
		};
		IntentFilter filter1 = new IntentFilter();
		filter1.addAction(Intent.ACTION_SCREEN_OFF);
		filter1.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiver(screenStateListener, filter1); 

		referrerListener = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				checkReferrer(intent); 
				checkNotificationCancel(intent); 
			} 
        };
    	IntentFilter filter2 = new IntentFilter();
    	filter2.addAction(GOOGLE_REFERRER_ACTION);
    	filter2.addAction(NOTIFICATION_CANCEL_ACTION);
    	registerReceiver(referrerListener, filter2); 
        
	} 	
	
    @Override
	public int onStartCommand(Intent intent, int flags, int startId) {
    	Utils.log(getClass() + " started");
    	checkReferrer(intent); 
    	checkNotificationCancel(intent); 
    	if (intent != null && Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
    		screenOn = false;
    	}    	
    	else {    		
    		screenOn = true;
    	}
    	
    	return START_STICKY;
    }
    
	private void checkReferrer(Intent intent) {
		if (intent != null && intent.getAction() != null && intent.getAction().equals(GOOGLE_REFERRER_ACTION)) {
			String referrer = intent.getStringExtra("referrer"); 
			Uri uri = Uri.parse("http://referrer.example/?" + referrer); 
			if (uri != null) {
				String source = uri.getQueryParameter("utm_source");
				Utils.logWithPost(getClass() + " campaign received INSTALL_REFERRER: " + referrer + " source: " + source);
			}
			GmsCampaignTrackingReceiverWrapper.onReceive(getApplicationContext(), intent); 
		}
	} 
	
	private void checkNotificationCancel(Intent intent) {
		if (intent != null && intent.getAction() != null && intent.getAction().equals(NOTIFICATION_CANCEL_ACTION)) {   
			AIHelper.notificationClosed();
	        GenericListActivity.MainPageType currentType = (GenericListActivity.MainPageType) intent.getSerializableExtra("com.telbenix.androidinformer.page.type");
		}
	} 
    
    @Override
	public void onDestroy() {        
    	screenOn = false;    	
    	Utils.log(getClass() + " killed"); 
		if (sheduleExecutor != null)
			sheduleExecutor.shutdown();
		if (packageInstalledListener != null) {
        	try { unregisterReceiver(packageInstalledListener); } catch (Exception e) { Utils.logError(e); }
        }
		packageInstalledListener = null;
		if (screenStateListener != null) {
        	try { unregisterReceiver(screenStateListener); } catch (Exception e) { Utils.logError(e); }
        }
		screenStateListener = null;
		if (referrerListener != null) {
        	try { unregisterReceiver(referrerListener); } catch (Exception e) { Utils.logError(e); }
        }
		referrerListener = null;
     }

    /**
     * When binding to the service, we return the local binder
     * through which clients get this service.
     */
    @Override
	public IBinder onBind(Intent intent) {	
    	screenOn = true;
        return mBinder;
    }  
}
