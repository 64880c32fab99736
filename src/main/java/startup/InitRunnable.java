package startup;

import android.content.Context;
import android.content.SharedPreferences;

import com.privanex.hammer.MainActivity;

/**
 * Start-up work done off the UI thread. Mode 0 counts this start of the app: the count is kept in
 * the preferences, and the analytics are set up only on the first two starts.
 */
public final class InitRunnable implements Runnable
{
	final MainActivity activity;
	public final int mode;

	public InitRunnable(MainActivity activity, int mode)
	{
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public final void run()
	{
		switch (mode)
		{
			case 0:
				SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
				// A missing key reads as 0, so the first start stores 1 and the second stores 2.
				int count = preferences.getInt("sessionCount", 0) + 1;
				// commit writes before returning, which blocks, but this runs off the UI thread;
				// the count is stored before the activity sees it.
				preferences.edit().putInt("sessionCount", count).commit();
				activity.sessionCount = count;
				break;
		}
	}
}
