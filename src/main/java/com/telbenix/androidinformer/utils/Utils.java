package com.telbenix.androidinformer.utils;

import android.graphics.Bitmap;
import android.util.Log;

import com.telbenix.androidinformer.ORM.UserLog;

public class Utils {

	private static final String TAG = "AndroidInformer";

	public static void log(Object message) {
		Log.d(TAG, String.valueOf(message));
	}

	public static void logError(String message) {
		Log.e(TAG, message);
	}

	public static void logError(Throwable e) {
		Log.e(TAG, String.valueOf(e), e);
	}

	public static void logError(String message, Throwable e) {
		Log.e(TAG, message, e);
	}

	/**
	 * Logs the message and stores it as a user log event (sent with the next update when the server asks for it)
	 */
	public static void logWithPost(String message) {
		log(message);
		UserLog.post(message);
	}

	/**
	 * Crops the center of the bitmap to the width/height ratio, scales it to width x height and box-blurs it.
	 * Returns null on failure.
	 */
	public static Bitmap cropAndBlur(Bitmap source, int radius, int width, int height) {
		if (source == null || width <= 0 || height <= 0) {
			return null;
		}
		try {
			int srcW = source.getWidth(), srcH = source.getHeight();
			int cropW = Math.min(srcW, srcH * width / height), cropH = Math.min(srcH, srcW * height / width);
			Bitmap cropped = Bitmap.createBitmap(source, (srcW - cropW) / 2, (srcH - cropH) / 2, Math.max(cropW, 1), Math.max(cropH, 1));
			int[] pixels = new int[width * height];
			Bitmap.createScaledBitmap(cropped, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height);
			if (radius > 0) {
				boxBlur(pixels, width, height, radius, 1, width);
				boxBlur(pixels, height, width, radius, width, 1);
			}
			return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
		} catch (Throwable e) {
			logError("Failed to blur bitmap", e);
			return null;
		}
	}

	// averages each line of `length` pixels (step `step`) over +-radius; lines are `lineStep` apart
	private static void boxBlur(int[] pixels, int length, int lines, int radius, int step, int lineStep) {
		int[] line = new int[length];
		for (int l = 0; l < lines; l++) {
			int base = l * lineStep;
			for (int i = 0; i < length; i++) {
				line[i] = pixels[base + i * step];
			}
			for (int i = 0; i < length; i++) {
				int a = 0, r = 0, g = 0, b = 0, n = 0;
				for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
					int c = line[k];
					a += c >>> 24;
					r += (c >> 16) & 0xff;
					g += (c >> 8) & 0xff;
					b += c & 0xff;
				}
				pixels[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
			}
		}
	}
}
