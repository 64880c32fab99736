package util;

import android.os.Handler;
import android.os.Looper;

/**
 * Finds which class of an app asked for an ad, and posts the ads code's callbacks to the main
 * thread.
 */
public final class CallerStackFinder
{
	public static final Handler handler = new Handler(Looper.getMainLooper());

	private CallerStackFinder()
	{
	}

	/** The first class on the stack that belongs to the package, or null if none does. */
	public static String findCaller(StackTraceElement[] stack, String packageName)
	{
		for (StackTraceElement element : stack)
		{
			// The added dot keeps "com.app" from matching "com.apple"; the first match in stack
			// order wins.
			if (element.getClassName().startsWith(packageName + "."))
			{
				return element.getClassName();
			}
		}
		return null;
	}
}
