package com.privanex.hammer;

/**
 * Posts the help dialog to the UI thread.
 */
final class InfoDialogThread extends Thread {
	final InfoButtonSprite button;
	InfoDialogThread(InfoButtonSprite button){
		this.button = button;
	}
	public final void run(){
		try{
			// The dialog is posted first, then the 300 ms sleep just holds this thread.
			button.parent.activity.runOnUiThread(new ShowInfoDialogRunnable(this));
			Thread.sleep(300);
		}catch(InterruptedException e){
			e.printStackTrace();
		}
	}
}
