/*
 * Hosts the splash screen and the store-link helpers. onCreateResources loads the logo texture
 * into logoRegion. onCreateScene then copies the camera size into screenWidth and screenHeight and
 * builds a SplashScene, which reads all three, so resources must be created before the scene.
 * releaseResources unloads the logo and strips the splash scene of handlers and listeners. Three
 * store-listing methods and openDeveloperPage each try a first route, then an https fallback, and
 * return a code that tells which route started an activity.
 */
package app.scene;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class MenuActivity extends BaseGameActivity
{
	/**
	 * With 1, the listing methods try the https URL first. With any other value, they try the
	 * market: scheme first.
	 */
	public int storeMode = 0;
	/**
	 * Chooses the link in openDeveloperPage. 0, negative values and values above 5 use the market
	 * search link; 5 uses developerUrl.
	 */
	public int linkType = 2;
	/**
	 * Read only when linkType is 5.
	 */
	public String developerUrl = "https://play.google.com/store/apps/developer?id=SampleDev";

	protected final AtomicBoolean unityInitCalled = new AtomicBoolean(false);
	protected final AtomicBoolean yandexInitCalled = new AtomicBoolean(false);

	public boolean paused = false;

	protected SplashScene splashScene;

	protected final AtomicBoolean adMobBannerCreated = new AtomicBoolean(false);
	protected final AtomicBoolean unityBannerCreated = new AtomicBoolean(false);
	protected final AtomicBoolean yandexBannerCreated = new AtomicBoolean(false);
	protected final AtomicBoolean yandexInterstitialCreated = new AtomicBoolean(false);
	protected final AtomicBoolean yandexRewardedCreated = new AtomicBoolean(false);
	public boolean yandexInterstitialLoaded = false;
	public boolean yandexRewardedLoaded = false;
	public boolean yandexBannerLoaded = false;
	public boolean yandexInitialized = false;
	public boolean yandexPreferred = false;
	public boolean pendingYandexBanner = false;
	public boolean pendingYandexInterstitial = false;
	public boolean pendingYandexRewarded = false;
	public boolean unityInterstitialLoading = false;
	public boolean unityRewardedLoading = false;
	public boolean consentFormRequired = false;
	public boolean consentObtained = false;
	public boolean consentCheckFailed = false;

	protected final AtomicBoolean mobileAdsConfigured = new AtomicBoolean(false);

	/**
	 * Set by onCreateResources. It stays null if the asset cannot be opened, and releaseResources
	 * sets it back to null.
	 */
	TextureRegion logoRegion;

	public ArrayList pendingItems = new ArrayList();

	/**
	 * Camera size in whole pixels. It is filled in onCreateScene just before SplashScene is built,
	 * because the splash layout depends on it.
	 */
	int screenWidth = 0;
	int screenHeight = 0;

	@Override
	public EngineOptions onCreateEngineOptions()
	{
		return null;

	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback)
	{

	}

	@Override
	public final void onCreateResources(OnCreateResourcesCallback callback)
	{
		// Create textures

		BitmapTexture splashTexture;
		// An IOException from opening the asset is only logged, so logoRegion stays unset and
		// resource creation still finishes.
		try
		{
			splashTexture = new BitmapTexture(this.getTextureManager(), new LogoTextureOpener(this));
			splashTexture.load();
			// The region covers the whole loaded texture.
			logoRegion = TextureRegionFactory.extractFromTexture(splashTexture);
		}
		catch (IOException e)
		{
			Debug.e(e);
		}


		// Called on both paths, so the engine always goes on to onCreateScene, even after a failed
		// load.
		callback.onCreateResourcesFinished();
	}


	@Override
	public final void onCreateScene(OnCreateSceneCallback callback)
	{
		// These casts drop any fraction of the camera size; the SplashScene constructor below
		// reads the results.
		this.screenWidth = (int)this.mEngine.getCamera().getWidth();
		this.screenHeight = (int)this.mEngine.getCamera().getHeight();

		splashScene = new SplashScene(this);

		callback.onCreateSceneFinished(splashScene);
	}

	/**
	 * Needs logoRegion set, because it dereferences it before any check. After this runs, the logo
	 * must be created again before another call.
	 */
	public final void releaseResources()
	{
		// Free textures

		logoRegion.getTexture().unload();
		logoRegion = null;

		if (splashScene != null)
		{
			// Stops updates and removes modifiers, touch areas, handlers and listeners before the
			// reference is dropped, so the old scene runs no more callbacks.
			splashScene.setIgnoreUpdate(true);
			splashScene.clearEntityModifiers();
			splashScene.clearTouchAreas();
			splashScene.clearUpdateHandlers();
			splashScene.setOnSceneTouchListener(null);
			splashScene.setOnAreaTouchListener(null);
			splashScene = null;
		}

		// Only asks the VM to collect the freed objects; it does not force collection.
		System.gc();
	}

	/**
	 * Return codes: 1 means the https-first try started (storeMode 1), 0 means a market: handler
	 * started, 2 means the https fallback found a default handler, 3 means the fallback was
	 * started with no handler found, -2 means that blind start threw, and -1 means any other
	 * exception. Example: with storeMode 0 and no app for market:, a browser handling https gives
	 * 2.
	 */
	public final int openGooglePlayListing(String packageName, String referrerTerm)
	{
		// Already URL-encoded referrer; referrerTerm is inserted as given and should not contain
		// unencoded separators.
		String referrer = "&referrer=utm_source%3Dapps%26utm_term%3D" + referrerTerm + "%26utm_campaign%3Ddirect";
		try
		{
			if (storeMode == 1)
			{
				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + referrer);

				Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);

				// Flag 0 counts any matching activity. The fallback below uses MATCH_DEFAULT_ONLY,
				// so it counts only activities that accept default implicit intents.
				List<ResolveInfo> list = getPackageManager().queryIntentActivities(browserIntent, 0);
				if (list.size() > 0)
				{
					this.startActivity(browserIntent);

					return 1;
				}
			}
			else
			{
				Uri uri = Uri.parse("market://details?id=" + packageName + referrer);
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
				List<ResolveInfo> list = getPackageManager().queryIntentActivities(browserIntent, 0);

				if (list.size() > 0)
				{
					this.startActivity(browserIntent);

					return 0;
				}
			}
			// Reached whenever the first route found no handler. In storeMode 1 that means the
			// same https URL is checked again under the stricter match.
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + referrer);

			Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);

			List list = getPackageManager().queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
			if (list.size() > 0)
			{
				this.startActivity(browserIntent);

				return 2;
			}
			else
			{
				// startActivity is still tried with no handler found; an exception there ends as
				// -2.
				try
				{
					this.startActivity(browserIntent);
					return 3;
				}
				catch (Exception e)
				{
					return -2;
				}
			}
		}
		catch (Exception e)
		{
			// Any exception outside the blind start, such as one from the package query, gives -1.
			return -1;
		}
	}

	/**
	 * Same routes and return codes as openGooglePlayListing; only the utm_campaign value differs
	 * (home_banner). referrerTerm is inserted unencoded.
	 */
	public final int openHomeBannerLink(String packageName, String referrerTerm)
	{
		String referrer = "&referrer=utm_source%3Dapps%26utm_term%3D" + referrerTerm + "%26utm_campaign%3Dhome_banner";
		try
		{
			if (storeMode == 1)
			{
				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + referrer);

				Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);

				List<ResolveInfo> list = getPackageManager().queryIntentActivities(browserIntent, 0);
				if (list.size() > 0)
				{
					this.startActivity(browserIntent);

					return 1;
				}
			}
			else
			{
				Uri uri = Uri.parse("market://details?id=" + packageName + referrer);
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
				List<ResolveInfo> list = getPackageManager().queryIntentActivities(browserIntent, 0);

				if (list.size() > 0)
				{
					this.startActivity(browserIntent);

					return 0;
				}
			}
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + referrer);

			Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);

			List list = getPackageManager().queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
			if (list.size() > 0)
			{
				this.startActivity(browserIntent);

				return 2;
			}
			else
			{
				try
				{
					this.startActivity(browserIntent);
					return 3;
				}
				catch (Exception e)
				{
					return -2;
				}
			}
		}
		catch (Exception e)
		{
			return -1;
		}
	}

	/**
	 * Same routes and return codes as openGooglePlayListing, with utm_campaign set to home.
	 */
	public final int openHomeLink(String packageName, String referrerTerm)
	{
		String referrer = "&referrer=utm_source%3Dapps%26utm_term%3D" + referrerTerm + "%26utm_campaign%3Dhome";
		try
		{
			if (storeMode == 1)
			{
				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + referrer);

				Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);

				List<ResolveInfo> list = getPackageManager().queryIntentActivities(browserIntent, 0);
				if (list.size() > 0)
				{
					this.startActivity(browserIntent);

					return 1;
				}
			}
			else
			{
				Uri uri = Uri.parse("market://details?id=" + packageName + referrer);
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
				List<ResolveInfo> list = getPackageManager().queryIntentActivities(browserIntent, 0);

				if (list.size() > 0)
				{
					this.startActivity(browserIntent);

					return 0;
				}
			}
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + referrer);

			Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
			List list = getPackageManager().queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
			if (list.size() > 0)
			{
				this.startActivity(browserIntent);

				return 2;
			}
			else
			{
				try
				{
					this.startActivity(browserIntent);
					return 3;
				}
				catch (Exception e)
				{
					return -2;
				}
			}
		}
		catch (Exception e)
		{
			return -1;
		}
	}

	/**
	 * Returns a string code. It is the linkType number when the first try starts, "-1" when the
	 * fallback finds a default handler, "-2" when the fallback starts with none found, "-3" when
	 * an exception forced a direct start, or an exception's text when starting fails.
	 */
	public final String openDeveloperPage()
	{
		try
		{
			String link;
			switch (linkType)
			{
				case 0:
					link = "market://search?q=pub:SampleDev";
					break;
				case 1:
					link = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
					break;
				case 2:
					link = "https://play.google.com/store/apps/collection/cluster?clp=igM4ChkKEzgxMDYwMzY2NTEzNzk4MTQ3ODAQCBgDEhkKEzgxMDYwMzY2NTEzNzk4MTQ3ODAQCBgDGAA%3D:S:ANO1ljIrGCw&gsr=CjuKAzgKGQoTODEwNjAzNjY1MTM3OTgxNDc4MBAIGAMSGQoTODEwNjAzNjY1MTM3OTgxNDc4MBAIGAMYAA%3D%3D:S:ANO1ljITJdo";
					break;
				case 3:
					link = "https://play.google.com/store/apps/developer?id=SampleDev";
					break;
				case 4:
					link = "https://play.google.com/store/apps/developer?id=SampleDev+games";
					break;
				case 5:
					link = developerUrl;
					break;
				default:
					link = "market://search?q=pub:SampleDev";
					break;
			}

			// Above 0, the intent is tied to the com.android.vending package, so this try succeeds
			// only when that app resolves it. Values above 5 reach this branch with the market
			// search link.
			if (linkType > 0)
			{
				Intent browserIntent = new Intent(Intent.ACTION_VIEW);
				browserIntent.setData(Uri.parse(link));
				browserIntent.setPackage("com.android.vending");

				List<ResolveInfo> list = getPackageManager().queryIntentActivities(browserIntent, 0);
				if (list.size() > 0)
				{
					this.startActivity(browserIntent);

					// Example: linkType 3 with the store app present returns "3".
					return Integer.toString(linkType);
				}
			}
			else
			{
				Uri uri = Uri.parse(link);
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);

				List<ResolveInfo> list = getPackageManager().queryIntentActivities(browserIntent, 0);

				if (list.size() > 0)
				{
					this.startActivity(browserIntent);

					return Integer.toString(linkType);
				}
			}

			// Fallback for both branches when no handler was found: the fixed developer page,
			// checked with MATCH_DEFAULT_ONLY.
			Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=SampleDev");
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);

			List list = getPackageManager().queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
			if (list.size() > 0)
			{
				this.startActivity(browserIntent);

				return "-1";
			}
			else
			{
				try
				{
					this.startActivity(browserIntent);
					return "-2";
				}
				catch (Exception e)
				{
					return e.toString();
				}
			}
		}
		catch (Exception e)
		{

			// After an exception anywhere above, the fallback URL is started directly with no
			// handler check.
			try
			{
				Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=SampleDev");
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
				this.startActivity(browserIntent);
				return "-3";
			}
			catch (Exception e2)
			{
				return e2.toString();
			}
		}
	}
}
