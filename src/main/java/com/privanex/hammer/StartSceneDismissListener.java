/*
 * On dismissal of a TermsDialog, shows ads for the scene again and sets currentSceneName back to
 * startScene. Both are skipped while mustAccept is set, leaving the state the dialog set.
 */
package com.privanex.hammer;

import android.content.DialogInterface;

final class StartSceneDismissListener implements DialogInterface.OnDismissListener {
   final TermsDialog owner;

   StartSceneDismissListener(TermsDialog owner) {
      this.owner = owner;
   }

   public final void onDismiss(DialogInterface dialog) {
      if (!owner.mustAccept) {
         MainActivity activity = owner.activity;
         activity.showAdsForScene();
         activity.currentSceneName = "startScene";
      }
   }
}
