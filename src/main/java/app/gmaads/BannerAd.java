/*
 * Each loadAd call makes a new n0.j_2 and passes it the placement id and the value n0.h_2.a makes
 * from the context and width. It then attaches the view to the layout and, as its last step,
 * passes it a request whose extras come from AdStore for the same placement. Outcomes arrive
 * through an anonymous n0.d_2: h forwards the error's code and message to the handler, and l tells
 * the handler and then the listener, if one was given.
 */
package app.gmaads;

import android.content.Context;
import android.widget.RelativeLayout;

import app.adstore.AdStore;
import app.scarads.AdLoadListener;
import app.scarads.AdMetadata;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

/**
 * Loads a Google Mobile Ads banner of the given width into the layout for a SCAR placement; the
 * handler hears how it went, the listener, if any, of a success.
 */
public final class BannerAd
{
	final Context context;
	final RelativeLayout layout;
	final AdStore adStore;
	final AdMetadata metadata;
	final int width;
	final int height;
	final d_2 errorHandler;
	final ScarBannerAdHandler handler;
	/**
	 * Null until loadAd runs; each call replaces it with a fresh view.
	 */
	n0.j_2 adView;

	public BannerAd(Context context, RelativeLayout layout, AdStore adStore, AdMetadata metadata, int width, int height, d_2 errorHandler, ScarBannerAdHandler handler)
	{
		this.context = context;
		this.layout = layout;
		this.adStore = adStore;
		this.metadata = metadata;
		this.width = width;
		this.height = height;
		this.errorHandler = errorHandler;
		this.handler = handler;
	}

	public final void loadAd(final AdLoadListener listener)
	{
		adView = new n0.j_2(context);
		adView.i(metadata.getPlacementId());
		adView.h(n0.h_2.a(context, width));
		adView.g(new n0.d_2()
		{
			@Override
			public void h(n0.m_2 error)
			{
				handler.onAdFailedToLoad(error.getCode(), error.getMessage());
			}

			@Override
			public void l()
			{
				handler.onAdLoaded();
				if (listener != null)
				{
					listener.onAdLoaded();
				}
			}
		});
		// The view wraps its content in width and takes the fixed height given to the constructor.
		layout.addView(adView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height));
		adView.d(new n0.AdRequest.Builder().c(adStore.requestExtras(metadata.getPlacementId())).l());
	}
}
