/*
 * Static helpers that send the ads code's info and error messages to the Android log under one
 * tag.
 */
package util;

import android.util.Log;

/**
 * Log output of the ads code.
 */
public final class AdLogger
{
	private static final String TAG = "Ads";

	private AdLogger()
	{
	}

	public static void log(String message)
	{
		Log.i(TAG, message);
	}

	public static void logError(String message, Throwable error)
	{
		Log.e(TAG, message, error);
	}
}
