/*
 * Runnable that makes the activity's Yandex banner view visible, since 0 is View.VISIBLE.
 */
package com.privanex.hammer;

final class ShowSecondaryViewRunnable implements Runnable
{
	final MainActivity activity;
	  
	 ShowSecondaryViewRunnable(MainActivity parent)
	  {
	    activity = parent;
	  }
	  
	 @Override
	  public final void run()
	  {	    
	    activity.yandexBannerView.setVisibility(0);
	  }
}
