/*
 * Background thread that posts a SlotStateRunnable for one column to the UI thread. It then sleeps
 * 10 ms before ending, and the runnable gets this thread to read the scene and index.
 */
package com.privanex.hammer;

final class SlotStateThread extends Thread
{
	final LevelScene scene;
	final int        index;
	
	SlotStateThread(LevelScene parent, int columnIndex)
	{
		scene       = parent;
		index       = columnIndex;
	}
	
	@Override
	public final void run()
	{
		try {
			scene.activity.runOnUiThread(new SlotStateRunnable(this));
		    Thread.sleep(10);
		} catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}
}
