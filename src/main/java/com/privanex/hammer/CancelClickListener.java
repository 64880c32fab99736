/*
 * Dialog button handler that does nothing, so the button press only leads to the dialog's own
 * dismissal.
 */
package com.privanex.hammer;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
