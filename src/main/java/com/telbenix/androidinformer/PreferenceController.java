/*
 * Static wrappers over the default SharedPreferences of the given context. Each getter returns the
 * caller's default when the context is null or the key is absent. Each setter and the remover do
 * nothing on a null context. Writes use commit, so the value is on disk when the call returns.
 */
package com.telbenix.androidinformer;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceController {

	/**
	 * Returns false for a null context, so callers can't tell that case from a missing key.
	 */
	public static boolean hasField(Context context, final String key) {
		if (context == null) return false;
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
	}

	/**
	 * Replaces any earlier value stored under key.
	 */
	public static void putLong(Context context, final String key, final long data) {
		if (context == null) return;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putLong(key, data);
		edit.commit();
	}
	
	/**
	 * Reading a key that was stored with another type, such as one written by putInt, makes
	 * SharedPreferences throw ClassCastException.
	 */
	public static long getLong(Context context, final String key, final long defaultValue) {
		if (context == null) return defaultValue;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getLong(key, defaultValue);
	}

	public static void putBoolean(Context context, final String key, final boolean data) {
		if (context == null) return;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean(key, data);
		edit.commit();
	}
	
	public static boolean getBoolean(Context context, final String key, final boolean def) {
		if (context == null) return def;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean(key, def);			
	}

	public static int getInt(Context context, final String key, final int def) {
		if (context == null) return def;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getInt(key, def);
	}
	
	public static void putInt(Context context, final String key, final int data){
		if (context == null) return;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt(key, data);
		edit.commit();
	}
	
	/**
	 * If def is null and the key is missing, the result is null.
	 */
	public static String getString(Context context, String key, String def){
		if (context == null) return def;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString(key, def);
	}
	
	public static void putString(Context context, final String key, final String data) {
		if (context == null) return;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString(key, data);
		edit.commit();
	}

	/**
	 * After removal, the getters fall back to their defaults and hasField returns false.
	 */
	public static void removeData(Context context, final String key) {
		if (context == null) return;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
		edit.remove(key);
		edit.commit();
	}
}
