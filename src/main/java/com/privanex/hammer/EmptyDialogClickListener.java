/*
 * Dialog click handler with an empty body, so a click runs no code of its own.
 */
package com.privanex.hammer;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener
{
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
	}
}
