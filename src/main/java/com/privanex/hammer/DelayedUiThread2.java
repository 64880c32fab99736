package com.privanex.hammer;

final class DelayedUiThread2 extends Thread
{
	final LevelScene scene;
	final int        index;
	
	DelayedUiThread2(LevelScene parent, int collumnIndex)
	{
		scene       = parent;
		index       = collumnIndex;
	}
	
	@Override
	public final void run()
	{
		try {
			// The spawn work is posted to the UI thread; this worker thread then sleeps 10 ms and
			// ends.
			scene.activity.runOnUiThread(new TimedSpawnRunnable(this));
		    Thread.sleep(10);
		} catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}
}
