/*
 * On click, loads the consent form when one is available and the consent status is 2. Otherwise it
 * tells the activity that consent is not required. As a stream opener it supplies the home image.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import consent.ConsentInformationProvider;
import callback.ClickCallback;
import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HomeButtonCallback implements IInputStreamOpener, ClickCallback {
	final MainActivity activity;

	public HomeButtonCallback(MainActivity inActivity){
		activity = inActivity;
	}
	
	@Override
	public final void onClick()
	{
		if(activity.consentInformation.isConsentFormAvailable()
			&& activity.consentInformation.getConsentStatus() == 2)
		{
			activity.onConsentFormLoading();
			// The activity is told that loading has started before the form load begins.
			ConsentInformationProvider.getInstance(activity).getConsentForm().load(new SprayImageOpener(activity), new ChainsawImageOpener(activity));
		}else {
			activity.onConsentNotRequired();
		}
	}

	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/home.png");
	}
}
