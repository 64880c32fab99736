package com.privanex.hammer;

import android.content.DialogInterface;

/**
 * Dialog click listener that does nothing.
 */
final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Lets the dialog dismiss on click with no further action.
     */
    @Override
	public void onClick(final DialogInterface pDialog, final int pWhich) {
		
	}
	
}
