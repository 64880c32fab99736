package com.privanex.hammer;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final   class TermsDialog
{
    final MainActivity activity ;
    AlertDialog dialog;
    /**
     * Read by StartSceneDismissListener; show2 only ever sets it to true, never back to false.
     */
    boolean mustAccept;

    public TermsDialog(MainActivity activity)
    {
        this.activity = activity;
        this.dialog = null;
        this.mustAccept = false;
    }

    public final void show2()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
        builder.setTitle(R.string.terms_title);
        // While consentMode is 0 the dialog cannot be cancelled and has no Cancel button, so the
        // user must accept it.
        if (activity.consentMode == 0)
        {
            builder.setCancelable(false);
        }

        ScrollView scrollView = new ScrollView(activity.getApplicationContext());
        LinearLayout layout = new LinearLayout(activity.getApplicationContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(layout);
        TextView textView = new TextView(activity.activity);
        textView.setText(R.string.terms_text);
        layout.addView(textView);
        TextView linkView = new TextView(activity.activity);
        linkView.setText(R.string.consent_option_non_personalized);
        linkView.setOnClickListener(new DialogClickListener( this));
        layout.addView(linkView);
        textView = new TextView(activity.activity);
        textView.setText(R.string.terms_accept_text);
        layout.addView(textView);
        linkView = new TextView(activity.activity);
        // The leading newline puts a blank line above the link, and the underline span covers the
        // whole string.
        SpannableString underlined = new SpannableString("\nPrivacy Policy");
        underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
        linkView.setText(underlined);
        linkView.setOnClickListener(new OnPrivacyClickListener( this));
        layout.addView(linkView);
        TextView    eulaView = new TextView(activity.activity);
        underlined = new SpannableString("EULA");
        underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
        eulaView.setText(underlined);
        eulaView.setOnClickListener(new OpenLinkClickListener(this));
        layout.addView(eulaView);
        builder.setView(scrollView);
        builder.setPositiveButton("I accept", new DialogAcceptListener(this));
        // Any consentMode other than 0 adds a Cancel button whose listener does nothing, letting
        // the user close the dialog without accepting.
        if (activity.consentMode != 0)
        {
            builder.setNegativeButton("Cancel", new CancelClickListener());
        }

        if (activity.consentMode == 0)
        {
            this.mustAccept = true;
        }

        builder.setOnDismissListener(new StartSceneDismissListener(this));
        // Banners are hidden and the scene name changed before show; StartSceneDismissListener
        // restores both on dismissal unless mustAccept is set.
        activity.hideBannerAds();
        activity.currentSceneName = "alertDialogScene";
        // The dialog is created explicitly rather than shown from the builder, so this object
        // holds a reference to the showing instance.
        this.dialog = builder.create();
        this.dialog.show();
    }
}
