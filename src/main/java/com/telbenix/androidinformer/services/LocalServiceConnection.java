package com.telbenix.androidinformer.services;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class LocalServiceConnection implements ServiceConnection {
    public BackgroundLocalService mBoundService;
	
	@Override
	public void onServiceConnected(ComponentName className, IBinder service) {
		mBoundService = ((BackgroundLocalService.LocalBinder)service).getService(); 
	}
	
	@Override
	public void onServiceDisconnected(ComponentName name) {
		mBoundService = null;
	}

}
