/*
 * Thread that posts a ShowDialogRunnable to the activity's UI thread, reached through two holder
 * links, so the dialog is built there.
 */
package com.privanex.hammer;

final class DialogThread extends Thread
{
    final DialogDismissClickListener holder;

    DialogThread(DialogDismissClickListener holder)
    {
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        try
        {
            this.holder.holder.activity.runOnUiThread(new ShowDialogRunnable(this));
            // The sleep follows the post and does not delay the dialog.
            Thread.sleep(10L);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }
}
