/*
 * Follows the same flow as the interstitial loader, but through F0. One request with the AdStore
 * placement extras goes to the static F0.b_2.c together with an anonymous F0.c_2. Its b passes the
 * error code and message to the handler, and its c stores the result in ad and then notifies the
 * handler and the listener, if one was given.
 */
package app.gmaads;

import android.content.Context;

import app.adstore.AdStore;
import app.scarads.AdLoadListener;
import app.scarads.AdMetadata;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Loads a rewarded ad for a SCAR placement through Google Mobile Ads; the handler hears how it
 * went, the listener only of a success.
 */
public final class RewardedAd
{
	final Context context;
	final AdStore adStore;
	final AdMetadata metadata;
	final d_2 errorHandler;
	final ScarRewardedAdHandler handler;
	F0.b_2 ad;

	public RewardedAd(Context context, AdStore adStore, AdMetadata metadata, d_2 errorHandler, ScarRewardedAdHandler handler)
	{
		this.context = context;
		this.adStore = adStore;
		this.metadata = metadata;
		this.errorHandler = errorHandler;
		this.handler = handler;
	}

	public final void loadAd(final AdLoadListener listener)
	{
		n0.g_2 request = new n0.AdRequest.Builder().c(adStore.requestExtras(metadata.getPlacementId())).l();
		F0.b_2.c(context, metadata.getPlacementId(), request, new F0.c_2()
		{
			@Override
			public void b(n0.m_2 error)
			{
				handler.onAdFailedToLoad(error.getCode(), error.getMessage());
			}

			@Override
			public void c(Object loaded)
			{
				// A result of another type makes this cast throw, and neither the handler nor the
				// listener hears of the load.
				ad = (F0.b_2) loaded;
				handler.onAdLoaded();
				if (listener != null)
				{
					listener.onAdLoaded();
				}
			}
		});
	}
}
