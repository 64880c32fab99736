/*
 * Runnable that makes the activity's Unity banner view visible, since 0 is View.VISIBLE.
 */
package com.privanex.hammer;

final class ShowLayoutRunnable implements Runnable
{
	final MainActivity activity;
	  
	 ShowLayoutRunnable(MainActivity parent)
	  {
	    activity = parent;
	  }
	  
	  @Override
	  public final void run()
	  {	    
	    activity.unityBannerView.setVisibility(0);
	  }
}
