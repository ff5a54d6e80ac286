/*
 * Builds the settings screen from R.xml.preference and keeps two list preferences, app language
 * and minimum notification interval, in step with the values stored by PreferenceController. Each
 * list reads its stored value, shows the matching entry as its summary, and writes the new value
 * back on change. A language change also restarts DashboardActivity in a fresh task when
 * AndroidInformer.updateResourcesConfig returns true.
 */
package com.telbenix.androidinformer.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.DashboardActivity;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.R;

public  class SettingsFragment extends PreferenceFragment {
	public SettingsFragment() {
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.preference);
		
		final ListPreference language = (ListPreference)findPreference(getString(R.string.app_locale_key));
		String languageValue = PreferenceController.getString(AndroidInformer.getContext(), getString(R.string.app_locale_key), "");
		int index = language.findIndexOfValue(languageValue);
		// A missing or unknown stored value, such as the empty default, gives index -1. It then
		// falls back to the first entry, which setValueIndex selects.
		if (index < 0 || index >= language.getEntries().length) { //sanity check
			index = 0;
		}
		language.setSummary(language.getEntries()[index]);
		language.setValueIndex(index);

		if (language != null) {
			language.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

				@Override
				public boolean onPreferenceChange(Preference preference, Object newValue) {
					ListPreference local = (ListPreference)preference;
					String newValueS = (String)newValue;
					// newValue comes from the list's own values, so findIndexOfValue finds it
					// here.
					final int index = local.findIndexOfValue(newValueS);
					
					preference.setSummary(local.getEntries()[index]);
					PreferenceController.putString(AndroidInformer.getContext(), getString(R.string.app_locale_key), newValueS);
					
					// NEW_TASK together with the clear flags drops the current activity stack and
					// starts the dashboard again with the restart extra set. CLEAR_TASK exists
					// only from API 11, hence the version check.
					if (AndroidInformer.updateResourcesConfig()) {
						Intent i = new Intent(getActivity(), DashboardActivity.class);
	           			i.putExtra("com.telbenix.androidinformer.RESTART_ACTIVITY", true);
	           			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	           			if (Build.VERSION.SDK_INT >= 11) {
	           				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
	           			}
	           			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	           			startActivity(i);
	           			// Also finishes the activity hosting the settings, so it is not left
	           			// behind the restarted dashboard.
	           			getActivity().finish();
					}
					return true;
				}
			});
		}
		
		///////////////////////"notifications_min_interval_key"
		final ListPreference notificationInterval = (ListPreference)findPreference(getString(R.string.notifications_min_interval_key));
		String notificationIntervalValue = PreferenceController.getString(AndroidInformer.getContext(), getString(R.string.notifications_min_interval_key), "");
		// Same fallback as the language list: a value not found among the entries selects the
		// first one.
		int notificationIntervalIndex = notificationInterval.findIndexOfValue(notificationIntervalValue);
		if (notificationIntervalIndex < 0 || notificationIntervalIndex >= notificationInterval.getEntries().length) { //sanity check
		    notificationIntervalIndex = 0;
		}
		notificationInterval.setSummary(notificationInterval.getEntries()[notificationIntervalIndex]);
		notificationInterval.setValueIndex(notificationIntervalIndex);

		if (notificationInterval != null) {
			notificationInterval.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

				@Override
				public boolean onPreferenceChange(Preference preference, Object newValue) {
					ListPreference local = (ListPreference)preference;
					String newValueS = (String)newValue;
					final int index = local.findIndexOfValue(newValueS);
					
					preference.setSummary(local.getEntries()[index]);
					PreferenceController.putString(AndroidInformer.getContext(), getString(R.string.notifications_min_interval_key), newValueS);
					
					// Returning true lets the preference keep the chosen value as well.
					return true;
				}
			});
		}
	}
	
	/**
	 * Replaces the default preference view with R.layout.preferences_layout, inflated without
	 * attaching it to the container.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
	     // Inflate the preferences layout.
	    return inflater.inflate(R.layout.preferences_layout, container, false);
	}
	
	@Override
	public void onDestroy() {
	    super.onDestroy();
    }
}
