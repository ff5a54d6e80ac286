package com.telbenix.androidinformer.services;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class GmsCampaignTrackingReceiverWrapper { 
	
	public static void onReceive(Context context, Intent intent) {
		// just redirect intent to CampaignTrackingReceiver, where it will actually processed  
		CampaignTrackingReceiver receiver = new CampaignTrackingReceiver();
		receiver.onReceive(context, intent);
	}

}
