/*
 * Runnable that makes the activity's ad banner view visible, since 0 is View.VISIBLE.
 */
package com.privanex.hammer;

final class ShowViewRunnable implements Runnable
{
	final MainActivity activity;
	
	ShowViewRunnable(MainActivity parent)
	{
		activity = parent;
	}
	
	  @Override
	  public void run()
	  {
	    this.activity.adBannerView.setVisibility(0);
	  }
}
