/*
 * loadAd builds one request carrying the AdStore extras for the placement. It hands that request,
 * the same placement id and an anonymous x0.b_2 callback to the static x0.a_2.c. The b override
 * forwards the error's code and message to the handler. The c override keeps the delivered object
 * in ad before telling the handler and then the listener, if present.
 */
package app.gmaads;

import android.content.Context;

import app.adstore.AdStore;
import app.scarads.AdLoadListener;
import app.scarads.AdMetadata;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

/**
 * Loads a full-screen ad for a SCAR interstitial placement through Google Mobile Ads; the handler
 * hears how it went, the listener only of a success.
 */
public final class InterstitialAd
{
	final Context context;
	final AdStore adStore;
	final AdMetadata metadata;
	final d_2 errorHandler;
	final ScarInterstitialAdHandler handler;
	/**
	 * Null until a load succeeds; each later success overwrites it.
	 */
	x0.a_2 ad;

	public InterstitialAd(Context context, AdStore adStore, AdMetadata metadata, d_2 errorHandler, ScarInterstitialAdHandler handler)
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
		x0.a_2.c(context, metadata.getPlacementId(), request, new x0.b_2()
		{
			@Override
			public void b(n0.m_2 error)
			{
				handler.onAdFailedToLoad(error.getCode(), error.getMessage());
			}

			@Override
			public void c(Object loaded)
			{
				ad = (x0.a_2) loaded;
				handler.onAdLoaded();
				if (listener != null)
				{
					listener.onAdLoaded();
				}
			}
		});
	}
}
