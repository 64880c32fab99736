package startup;

import com.privanex.hammer.MainActivity;

/**
 * Runs once the request configuration is set. Mode 0 loads the AdMob ads on the UI thread.
 */
public final class AdsConfigRunnable implements Runnable
{
	final MainActivity activity;
	public final int mode;

	public AdsConfigRunnable(MainActivity activity, int mode)
	{
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public final void run()
	{
		// Modes other than 0 do nothing. Mode 0 does not load here but posts the load to the UI
		// thread.
		switch (mode)
		{
			case 0:
				activity.runOnUiThread(() -> MainActivity.loadAdMobAds(activity));
				break;
		}
	}
}
