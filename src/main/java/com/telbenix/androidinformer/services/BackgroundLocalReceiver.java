package com.telbenix.androidinformer.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ApplicationExceptionHandler;
import com.telbenix.androidinformer.utils.Utils;

public class BackgroundLocalReceiver extends BroadcastReceiver {	
	public void onReceive(final Context context, final Intent intent) {
		if(intent != null) {
			Thread.setDefaultUncaughtExceptionHandler(new ApplicationExceptionHandler());
			Utils.log(getClass() + " received " + intent.getAction()); 
			final Intent seviceIntent = new Intent(context, BackgroundLocalService.class);
			seviceIntent.setData(intent.getData());
			seviceIntent.setAction(intent.getAction());
			seviceIntent.putExtras(intent);
			if (!AccountController.isReady()) {
				new AsyncTask() {
					protected Object doInBackground(Object[] params) {
						AndroidInformer.initHeavySingletons(); 
						return null;
					}
					protected void onPostExecute(Object result) {
						context.startService(seviceIntent);
						if (BackgroundLocalService.GOOGLE_REFERRER_ACTION.equals(intent.getAction())) {
							GmsCampaignTrackingReceiverWrapper.onReceive(context, intent); 
						}
					}
				}.execute((Void) null);
			}
			else { 
				context.startService(seviceIntent);
				if (BackgroundLocalService.GOOGLE_REFERRER_ACTION.equals(intent.getAction())) {
					GmsCampaignTrackingReceiverWrapper.onReceive(context, intent); 
				}
			}
		}
	}	 
}
