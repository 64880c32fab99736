/*
 * Bundles the activity, the dialog being shown and a dismissed flag so that several listeners can
 * share them.
 */
package com.privanex.hammer;

import android.app.AlertDialog;

public final class DialogHolder
{
    final MainActivity activity;
    AlertDialog        dialog;
    boolean            dismissed;

    public DialogHolder(MainActivity parent)
    {
    	activity      = parent;
	    dialog        = null;
	    dismissed     = false;
    }
}
