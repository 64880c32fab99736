/*
 * Button handler with an empty body, so a press only closes the dialog.
 */
package com.privanex.hammer;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener{
	public final void onClick(DialogInterface dialog, int whichButton){}
}
