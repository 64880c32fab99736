/*
 * Runs the whole game screen on the AndEngine activity: it loads every texture, atlas and font,
 * builds the scenes, switches between them, and records the active screen in the currentSceneName
 * string, which the back button, the accelerometer handler and the ad code all read. Accelerometer
 * swings become hits on the current HammerScene, with a strength from 1 to 6 in shakeLevel.
 * Settings, including consentMode, are kept in SharedPreferences through loadPreferences and
 * savePreferences. Three ad sources run side by side: request objects built from a
 * consent-dependent extras bundle, Unity Ads and Yandex Mobile Ads. Each source is set up at most
 * once through atomic flags, and boolean ready and pending flags choose which one is shown.
 * Startup is split across onCreate's background runnable, onCreateEngineOptions, onPopulateScene,
 * a timer and helper threads, and initScenes sets startupReady as its very last step.
 */
package com.privanex.hammer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import app.scene.RatingDialog;
import app.scene.MenuActivity;
import app.hammer.HammerScene;
import promo.InterstitialController;
import startup.AdsConfigRunnable;
import startup.InitRunnable;
import util.RandomUtil;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;

/**
 * Acts as the engine activity and also as its own accelerometer listener; the listener objects it
 * creates are given this instance, and the static helpers take it as a parameter to reach its
 * package-private fields.
 */
public class MainActivity extends MenuActivity implements SensorEventListener {
	public static final int DEFAULT_STATE = 0;
	public static final int CAMERA_WIDTH = 480;
	public static int menuIndex = 0;
	public static int screenMode = 0;

	/**
	 * Both are set to this in onCreateEngineOptions and stay null before it runs; runOnUiThread
	 * calls and the consent form go through activity.
	 */
	MainActivity activity;
	MainActivity appContext;

	/**
	 * Sized to sceneCount by initScenes; showOptionsScene nulls the current slot after unloading
	 * it, which is why onPause and onSensorChanged check the slot for null.
	 */
	HammerScene[] scenes;
	MenuLayer startScene;
	LevelScene optionsScene;
	/**
	 * Length of scenes, so currentSceneIndex must stay within 0 to 7.
	 */
	int sceneCount = 8;
	int currentSceneIndex = 0;
	public Camera camera;
	EngineOptions engineOptions;
	Random random = new Random();
	private SensorManager sensorManager;
	private Sensor accelerometer;
	private boolean sensorInitialized;

	public boolean soundOn = true;
	int alertShownCount = 0;
	boolean feedbackShown = false;

	/**
	 * Pre-incremented by showInGameAdOrResume before the test for a value above 1, so its starting
	 * value of 1 lets the first in-game break show an ad. showInterstitialIfReady resets it to 0
	 * when it shows the promo scene, which makes the next break resume the game at once and is
	 * also the only state in which showOptionsScene offers the rating dialog.
	 */
	int sceneLoadCount = 1;
	boolean appOpenReady = false;
	/**
	 * True between onPause and onResume; showInterstitialIfReady does nothing while it is set.
	 */
	boolean activityPaused = false;
	SharedPreferences preferences;

	public EaseCubicOut easeCubicOut = EaseCubicOut.getInstance();
	LoadingScene inGameLoadingScene;
	/**
	 * Holds one of "loadingScene", "startScene", "optionsScene", "gameScene",
	 * "loadingInGameScene", "alertDialogScene", "promoScene", "homeAdsScene" or "continueScene";
	 * the exact strings are compared elsewhere, so a new value must be handled in onBackPressed
	 * and the sensor and ad checks.
	 */
	String currentSceneName = "loadingScene";

	n0.j_2 adBannerView;

	com.google.firebase.remoteconfig.a_2 remoteConfig;
	n0.g_2 bannerRequest;

	FrameLayout adContainer;

	/**
	 * With lastAdTime at 0 the first elapsed time is huge, so only the 15 000 ms interval check in
	 * showInGameAdOrResume applies once lastAdTime holds a real time.
	 */
	long lastAdTime = 0;
	long adIntervalMillis = 15 * 1000L;
	float bannerThreshold = 160;

	public VertexBufferObjectManager vertexBufferManager;

	public boolean vibrationEnabled = true;

	ArrayList pendingList = new ArrayList();

	public int backgroundMode = 0;
	public int colorMode = 0;

	public Vibrator vibrator;
	/**
	 * Set by onSensorChanged before each hit and always clamped to 1 through 6.
	 */
	public int shakeLevel = 1;
	private float lastAccelX;
	private float lastAccelY;
	private float lastAccelZ;
	public boolean shakeDetected = false;
	/**
	 * Each channel is parsed from two hex digits; for example "ae" is 174, and 174 / 255 gives
	 * about 0.682 for all three channels.
	 */
	public Color grayLight = new Color(parseHexColor("ae"), parseHexColor("ae"),
			parseHexColor("ae"));
	public Color grayDark = new Color(parseHexColor("77"), parseHexColor("77"),
			parseHexColor("77"));
	public Color brown = new Color(parseHexColor("95"), parseHexColor("75"),
			parseHexColor("3d"));
	public Color red = new Color(parseHexColor("c2"), parseHexColor("55"),
			parseHexColor("4d"));
	public Color sandLight = RandomUtil.colorFromHex("d8cca1");
	public Color sandMid = RandomUtil.colorFromHex("d4c283");
	public Color sandDark = RandomUtil.colorFromHex("c2b174");
	public Color sandDeep = RandomUtil.colorFromHex("c1ac62");

	/**
	 * Parses one hex byte and scales it to the 0 to 1 range the engine's Color uses, so "00" gives
	 * 0.0 and "ff" gives 1.0. A string that is not hex throws NumberFormatException, and values
	 * above "ff" give results above 1.
	 */
	public static float parseHexColor(String hex) {
		return Integer.parseInt(hex, 16) / 255.0f;
	}

	/**
	 * resumeScene goes back to the game scene for "gameScene", to the options scene for
	 * "optionsScene" and to the start scene for any other value.
	 */
	String resumeSceneName = "gameScene";
	Z0.C0_2 consentInformation;
	h1.d_2 consentForm;
	/**
	 * Loaded from preferences. Values 0 and 1 allow full ad requests, 2 adds the npa and rdp
	 * extras, and 3 also adds the under-age tag, turns off the Unity banner and interstitial, and
	 * makes the other banners depend on adsAllowedForAge.
	 */
	int consentMode = 0;
	boolean interstitialRequested = false;
	boolean bannerRequested = false;
	boolean unityInitialized = false;
	boolean pendingUnityBanner = false;
	boolean unityInitStarted = false;
	/**
	 * Starts at "G"; initMobileAdsConfiguration switches it to "T" for consent modes 0 to 2, so
	 * requests built before that call still carry "G".
	 */
	String adContentRating = "G";
	boolean promoEnabled = false;
	boolean adsAllowedForAge = true;
	boolean showInterstitialOnStart = false;
	boolean unityBannerEnabled = false;
	/**
	 * Empty until setupAdBannerContainer adds the start and options scene names; until then
	 * refreshAdsForMenuScene never finds a match.
	 */
	protected ArrayList sceneNames = new ArrayList();
	boolean pendingUnityInterstitial = false;
	boolean pendingUnityRewarded = false;
	boolean readyUnityInterstitial = false;
	boolean readyUnityRewarded = false;
	/**
	 * Both are passed to the promo menu layer in initScenes, so changes must be made before
	 * initScenes runs.
	 */
	int homeInterstitialButtonMode = 0;
	int homeInterstitialOfflineMode = 0;
	int homeBannerOfflineMode = 1;
	boolean interstitialEnabled = false;
	boolean bannerEnabled = false;
	boolean rewardedEnabled = false;
	boolean inGameAdEnabled = false;
	int alertDialogMode = 4;
	boolean alertDialogEnabled = true;
	boolean alertDialogShown = false;
	/**
	 * Counts calls to showOptionsScene in this session only; it is not saved.
	 */
	private int sceneVisits = 0;
	/**
	 * Persisted. At 0 or 1 all three rewarded sources still load; at 2 or more, loadRewardedAdMob,
	 * loadUnityRewarded and loadYandexRewardedAd each return before building any request.
	 */
	int blockLevelUnlocked = 0;
	// Реклама за вознаграждение грузится, пока открыто меньше уровней
	int blockLevelLimit = 2;
	float elapsedTime = 0.0f;
	long actionIntervalMillis = 1000L;
	long lastActionMillis = 0L;
	boolean fingerClicked = false;
	// Counts the starts of the app; startup.InitRunnable counts this one.
	public volatile int sessionCount = 0;
	// SceneStartThread shows the start scene once the remote config answered and the scenes exist.
	volatile boolean configLoaded = false;
	/**
	 * Written last in initScenes, so a thread that sees it true through this volatile field also
	 * sees the scenes, the promo scene and the interstitial controller built before it.
	 */
	volatile boolean startupReady = false;

	F0.b_2 admobRewardedAd;
	x0.a_2 appOpenAd;
	n0.g_2 appOpenRequest;
	PromoScene promoScene;
	FirebaseAnalytics analytics;
	BannerView unityBannerView;

	/**
	 * Both fonts are created and loaded in loadTextures; initScenes passes titleFont on, so
	 * loadTextures must run first.
	 */
	public Font titleFont;
	public Font smallFont;
	public TextureRegion facebookRegion;
	public TextureRegion instagramRegion;
	public TextureRegion rateRegion;
	public TextureRegion infoRegion;
	public TextureRegion bowRegion;
	public TextureRegion schoolbellRegion;
	public TextureRegion magicWandRegion;
	public TextureRegion whistleRegion;
	public TextureRegion homeButtonRegion;
	public TextureRegion vibrationRegion;
	public TextureRegion candleRegion;
	public TextureRegion sprayRegion;
	public TextureRegion chainsawRegion;
	public TextureRegion nunchakuRegion;
	public TextureRegion airhornRegion;
	public TextureRegion shareRegion;
	public TextureRegion squareRegion;
	public TextureRegion squareAltRegion;
	public TextureRegion creditsRegion;
	public TextureRegion rectangleRegion;
	public TextureRegion fingerRegion;
	public TextureRegion arrowRegion;
	public TextureRegion videoAdRegion;
	private BuildableBitmapTextureAtlas atlas;
	private BuildableBitmapTextureAtlas lockVideoAtlas;
	TiledTextureRegion weaponTiles;
	TiledTextureRegion lockVideoTiles;
	InterstitialController interstitialController;

	// === Yandex Ads ===
	private InterstitialAdLoader yandexInterstitialLoader;
	private RewardedAdLoader yandexRewardedLoader;
	BannerAdView yandexBannerView;
	InterstitialAd yandexInterstitialAd;
	private String interstitialAdUnitId = "YANDEX_INTERSTITIAL_AD_UNIT_ID";
	private String yandexBannerAdUnitId = "YANDEX_BANNER_AD_UNIT_ID";
	RewardedAd yandexRewardedAd;
	private String rewardedAdUnitId = "YANDEX_REWARDED_AD_UNIT_ID";

	/**
	 * Attaches a fresh listener right before each show and does nothing while no rewarded ad is
	 * held.
	 */
	static void showYandexRewarded(MainActivity activity) {
		RewardedAd rewardedAd = activity.yandexRewardedAd;
		if (rewardedAd != null) {
			rewardedAd.setAdEventListener(new YandexRewardedAdListener(activity));
			activity.yandexRewardedAd.show(activity.activity);
		}
	}

	/**
	 * Scans the names added by setupAdBannerContainer and, on the first match with the current
	 * scene, hides and then shows the ads once; the break keeps a duplicate name from repeating
	 * this.
	 */
	static void refreshAdsForMenuScene(MainActivity activity) {
		for (int i = 0; i < activity.sceneNames.size(); i++) {
			if (activity.currentSceneName.equals(activity.sceneNames.get(i))) {
				activity.hideBannerAds();
				activity.showAdsForScene();
				break;
			}
		}
	}

	/**
	 * Requests the app-open ad first, then builds the banner request, then requests the rewarded
	 * ad, all from the same consent mapping.
	 */
	public static void loadAdMobAds(MainActivity activity) {
		activity.loadAppOpenAd();
		// Cоздание объекта запроса на получение баннера.
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", activity.adContentRating);

		// A consentMode outside 0 to 3 leaves bannerRequest unset, and the null check below then
		// skips the banner call.
		if (activity.consentMode == 1 || activity.consentMode == 0) {
			activity.bannerRequest = new n0.AdRequest.Builder().c(extras).l();
		} else if (activity.consentMode == 2) {
			extras.putString("npa", "1");
			extras.putInt("rdp", 1);
			activity.bannerRequest = new n0.AdRequest.Builder().c(extras).l();
		} else if (activity.consentMode == 3) {
			extras.putString("npa", "1");
			extras.putInt("rdp", 1);
			extras.putBoolean("tag_for_under_age_of_consent", true);
			activity.bannerRequest = new n0.AdRequest.Builder().c(extras).l();
		}
		// The banner view exists only after setupAdBannerContainer, so earlier calls build the
		// request but pass it to nothing.
		if (activity.adBannerView != null && activity.bannerRequest != null) {
			activity.adBannerView.d(activity.bannerRequest);
		}
		activity.loadRewardedAdMob();
	}

	/**
	 * Clears yandexInterstitialLoaded before requesting, so showInterstitialIfReady cannot pick
	 * the used ad until its load listener marks a new one as loaded; without a loader from
	 * loadYandexInterstitial this does nothing.
	 */
	static void reloadYandexInterstitial(MainActivity activity) {
		if (activity.yandexInterstitialLoader != null) {
			activity.yandexInterstitialLoaded = false;
			AdRequestConfiguration adRequestConfig = new AdRequestConfiguration.Builder(activity.interstitialAdUnitId).build();
			activity.yandexInterstitialLoader.loadAd(adRequestConfig);
		}
	}

	/**
	 * consentForm must already be set when this runs; TermsAcceptListener receives this activity.
	 */
	static void showConsentForm(MainActivity activity) {
		activity.consentForm.a(activity, new TermsAcceptListener(activity));
	}

	/**
	 * Does nothing until a Yandex interstitial is held; the listener is built with mode 2 and
	 * attached right before showing.
	 */
	static void showYandexInterstitial(MainActivity activity) {
		InterstitialAd interstitialAd = activity.yandexInterstitialAd;
		if (interstitialAd != null) {
			interstitialAd.setAdEventListener(new InterstitialAdListener(activity, 2));
			activity.yandexInterstitialAd.show(activity);
		}
	}

	/**
	 * All debug output uses the tag MYLOG.
	 */
	public static void logDebug(String msg) {
		Log.d("MYLOG", msg);
	}

	/**
	 * The getAndSet on unityInitCalled lets only the first caller, on any thread, initialize.
	 * unityInitStarted is set before initialization finishes, which initScenes reads to preload
	 * the promo menu. In consent mode 3 neither metadata key is set, though both objects are still
	 * committed. The false argument turns test mode off.
	 */
	public final void initUnityAds() {
		if (!unityInitCalled.getAndSet(true))
		{
			unityInitStarted = true;
			MetaData consentMeta = new MetaData(this);
			MetaData privacyMeta = new MetaData(this);
			if (consentMode == 0 || consentMode == 1) {
				consentMeta.set("gdpr.consent", true);
				privacyMeta.set("privacy.consent", true);
			} else if (consentMode == 2) {
				consentMeta.set("gdpr.consent", false);
				privacyMeta.set("privacy.consent", false);
			}

			consentMeta.commit();
			privacyMeta.commit();

			UnityAds.initialize(
					this.getApplicationContext(), "UNITY_GAME_ID", false, new AdsInitListener(this));
		}

	}

	/**
	 * Runs once through yandexInitCalled; consent modes 0 to 2 report user consent, while mode 3
	 * reports none. The listener passed to initialize is built with mode 1.
	 */
	public final void initYandexAds() {
		if (!yandexInitCalled.getAndSet(true)) {

			if (consentMode < 3) {
				MobileAds.setUserConsent(true);
			} else {
				MobileAds.setUserConsent(false);
			}

			MobileAds.initialize(this, new AirhornBodyImageOpener(this, 1));

		}
	}
	// === Проверка наличия интернета ===
	public final boolean isNetworkAvailable() {
		// A null active network means no connection, so this returns false; a connection that is
		// still connecting counts as available.
		ConnectivityManager connectivityManager = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	/**
	 * Checks the three rewarded sources in order and returns at the first ready one; the Yandex ad
	 * counts only when both its loaded flag and the ad object are set.
	 */
	public final boolean isAdReady() {
		if (admobRewardedAd != null) {
			return true;
		}
		if (readyUnityRewarded) {
			return true;
		}
		// Yandex rewarded
		if (yandexRewardedLoaded && yandexRewardedAd != null) {
			return true;
		}
		return false;
	}

	/**
	 * Loads the options textures before switching to that scene. The game scene that was active is
	 * then stripped of handlers, listeners and modifiers, unloaded and nulled, so coming back to
	 * the game requires a rebuilt scene in that slot; System.gc only asks for collection.
	 */
	public final void showOptionsScene() {
		optionsScene.loadSceneTextures(pendingItems);
		mEngine.setScene(optionsScene);
		currentSceneName = "optionsScene";

		HammerScene scene = scenes[currentSceneIndex];
		if (scene != null) {
			scene.setIgnoreUpdate(true);
			scene.clearEntityModifiers();
			scene.clearTouchAreas();
			scene.clearUpdateHandlers();
			scene.setOnSceneTouchListener(null);
			scene.setOnAreaTouchListener(null);
			scenes[currentSceneIndex].unloadResources();
			scenes[currentSceneIndex] = null;
		}

		System.gc();

		showAdsForScene();


		// Показываем стрелку-указатель, пока по ней не нажали

		if (!optionsScene.activity.fingerClicked) {

			optionsScene.arrowSprite.setVisible(true);
		}

		sceneVisits++;

		// All of these must hold, together with sceneLoadCount being 0: for example, on the fourth
		// visit, right after a promo break, while online and with feedback not yet given, the
		// rating dialog opens; alertDialogShown then blocks it for the rest of the session.
		if (inGameAdEnabled && sceneVisits >= 4 && !feedbackShown && isNetworkAvailable() && alertDialogEnabled
				&& !alertDialogShown) {
			
			if (sceneLoadCount == 0){
				alertDialogShown = true;
				alertShownCount = 2;

			hideBannerAds();

			// While this name is set, the back button does nothing and the sensor ignores input,
			// until another step changes the name.
			currentSceneName = "alertDialogScene";

			// The dialog is attached as a child of the scene now shown, the options scene, rather
			// than replacing it.
			RatingDialog alertDialogScene = new RatingDialog(activity, titleFont, smallFont,
					mEngine.getScene(), alertDialogMode,
					new InterstitialAdListener(this, 1));
			mEngine.getScene().attachChild(alertDialogScene);

			}
		}
	}

	/**
	 * Uses the same consent-to-extras mapping as the banner; the load call is made only when
	 * consentMode is 0 to 3 and a request was built.
	 */
	public final void loadAppOpenAd() {
		// Cоздание объекта запроса на получение рекламы.
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", adContentRating);

		if (consentMode == 1 || consentMode == 0) {
			this.appOpenRequest = new n0.AdRequest.Builder().c(extras)
					.l();
		} else if (consentMode == 2) {
			extras.putString("npa", "1");
			extras.putInt("rdp", 1);
			this.appOpenRequest = new n0.AdRequest.Builder()
					.c(extras).l();
		} else if (consentMode == 3) {
			extras.putString("npa", "1");
			extras.putInt("rdp", 1);
			extras.putBoolean("tag_for_under_age_of_consent", true);
			this.appOpenRequest = new n0.AdRequest.Builder()
					.c(extras).l();
		}
		if (appOpenRequest != null) {

			x0.a_2.c(
					this,
					"ADMOB_APP_OPEN_AD_UNIT_ID",
					appOpenRequest, new GameLoadCallback(this));
		}
	}

	/**
	 * Gives up before building a request once blockLevelUnlocked reaches blockLevelLimit;
	 * otherwise it builds its own local request with the same consent mapping.
	 */
	public final void loadRewardedAdMob() {
		if (blockLevelUnlocked >= blockLevelLimit)
			return;

		// Создание объекта запроса на получение рекламы.
		n0.g_2 adRequest = null;
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", adContentRating);

		if (consentMode == 1 || consentMode == 0) {
			adRequest = new n0.AdRequest.Builder().c(extras)
					.l();
		} else if (consentMode == 2) {
			extras.putString("npa", "1");
			extras.putInt("rdp", 1);
			adRequest = new n0.AdRequest.Builder().c(extras)
					.l();
		} else if (consentMode == 3) {
			extras.putString("npa", "1");
			extras.putInt("rdp", 1);
			extras.putBoolean("tag_for_under_age_of_consent", true);
			adRequest = new n0.AdRequest.Builder().c(extras)
					.l();
		}

		if (adRequest != null) {
			F0.b_2.c(
					this,
					"ADMOB_REWARDED_AD_UNIT_ID",
					adRequest, new RewardedAdLoadCallback(this));
		}
	}

	/**
	 * Builds 23 single-image textures, each read through its own input-stream opener object, then
	 * the two fonts, then the two tiled atlases. Every texture is loaded before its region is
	 * extracted, so each region covers the full image. An IOException from any constructor skips
	 * the remaining textures and both fonts, leaving their fields null, while the atlas part below
	 * still runs.
	 */
	public final void loadTextures() {
		try {
			ITexture facebookTexture = new BitmapTexture(this.getTextureManager(), new BannerAdListener(this));
			ITexture instagramTexture = new BitmapTexture(this.getTextureManager(), new ImageStreamOpener(this, 1));
			ITexture rateTexture = new BitmapTexture(this.getTextureManager(), new MenuImageOpener(this, 1));
			ITexture infoTexture = new BitmapTexture(this.getTextureManager(), new InfoImageCallback(this));
			ITexture bowTexture = new BitmapTexture(this.getTextureManager(), new BowImageOpener(this));
			ITexture schoolbellTexture = new BitmapTexture(this.getTextureManager(), new SchoolbellImageOpener(this));
			ITexture magicWandTexture = new BitmapTexture(this.getTextureManager(), new TextureOpener(this, 1));
			ITexture whistleTexture = new BitmapTexture(this.getTextureManager(), new AdShowListener(this, 0));
			ITexture homeButtonTexture = new BitmapTexture(this.getTextureManager(), new HomeButtonCallback(this));
			ITexture vibrationTexture = new BitmapTexture(this.getTextureManager(), new VibrationCallback(this));
			ITexture candleTexture = new BitmapTexture(this.getTextureManager(), new MenuImageOpener(this, 0));
			ITexture sprayTexture = new BitmapTexture(this.getTextureManager(), new SprayImageOpener(this));
			ITexture chainsawTexture = new BitmapTexture(this.getTextureManager(), new ChainsawImageOpener(this));
			ITexture nunchakuTexture = new BitmapTexture(this.getTextureManager(), new NunchakuImageOpener(this));
			ITexture airhornTexture = new BitmapTexture(this.getTextureManager(), new AirhornBodyImageOpener(this, 0));
			ITexture shareTexture = new BitmapTexture(this.getTextureManager(), new AdLoadAndShowListener(this, 0));
			ITexture squareTexture = new BitmapTexture(this.getTextureManager(), new InterstitialAdListener(this, 0));
			ITexture squareAltTexture = new BitmapTexture(this.getTextureManager(), new TextureOpener(this, 0));
			ITexture creditsTexture = new BitmapTexture(this.getTextureManager(), new CreditsOrBodyStreamOpener(this, 0));
			ITexture rectangleTexture = new BitmapTexture(this.getTextureManager(), new RectangleOrBodyStreamOpener(this, 0));
			ITexture arrowTexture = new BitmapTexture(this.getTextureManager(), new ArrowStreamOpener(this));
			ITexture fingerTexture = new BitmapTexture(this.getTextureManager(), new AdsListenerStreamOpener(this));
			ITexture videoAdTexture = new BitmapTexture(this.getTextureManager(), new ImageStreamOpener(this, 0));

			facebookTexture.load();
			instagramTexture.load();
			rateTexture.load();
			infoTexture.load();
			bowTexture.load();
			schoolbellTexture.load();
			magicWandTexture.load();
			whistleTexture.load();
			homeButtonTexture.load();
			vibrationTexture.load();
			candleTexture.load();
			sprayTexture.load();
			chainsawTexture.load();
			nunchakuTexture.load();
			airhornTexture.load();
			shareTexture.load();
			squareTexture.load();
			squareAltTexture.load();
			creditsTexture.load();
			rectangleTexture.load();
			fingerTexture.load();
			arrowTexture.load();
			videoAdTexture.load();

			this.facebookRegion = TextureRegionFactory.extractFromTexture(facebookTexture);
			this.instagramRegion = TextureRegionFactory.extractFromTexture(instagramTexture);
			this.rateRegion = TextureRegionFactory.extractFromTexture(rateTexture);
			this.infoRegion = TextureRegionFactory.extractFromTexture(infoTexture);
			this.bowRegion = TextureRegionFactory.extractFromTexture(bowTexture);
			this.schoolbellRegion = TextureRegionFactory.extractFromTexture(schoolbellTexture);
			this.magicWandRegion = TextureRegionFactory.extractFromTexture(magicWandTexture);
			this.whistleRegion = TextureRegionFactory.extractFromTexture(whistleTexture);
			this.homeButtonRegion = TextureRegionFactory.extractFromTexture(homeButtonTexture);
			this.vibrationRegion = TextureRegionFactory.extractFromTexture(vibrationTexture);
			this.candleRegion = TextureRegionFactory.extractFromTexture(candleTexture);
			this.sprayRegion = TextureRegionFactory.extractFromTexture(sprayTexture);
			this.chainsawRegion = TextureRegionFactory.extractFromTexture(chainsawTexture);
			this.nunchakuRegion = TextureRegionFactory.extractFromTexture(nunchakuTexture);
			this.airhornRegion = TextureRegionFactory.extractFromTexture(airhornTexture);
			this.shareRegion = TextureRegionFactory.extractFromTexture(shareTexture);
			this.squareRegion = TextureRegionFactory.extractFromTexture(squareTexture);
			this.squareAltRegion = TextureRegionFactory.extractFromTexture(squareAltTexture);
			this.creditsRegion = TextureRegionFactory.extractFromTexture(creditsTexture);
			this.rectangleRegion = TextureRegionFactory.extractFromTexture(rectangleTexture);
			this.arrowRegion = TextureRegionFactory.extractFromTexture(arrowTexture);
			this.fingerRegion = TextureRegionFactory.extractFromTexture(fingerTexture);
			this.videoAdRegion = TextureRegionFactory.extractFromTexture(videoAdTexture);

			// Both fonts use the same asset in separate 1024 by 1024 atlases, at 100 and 30
			// pixels, with antialiasing on and white glyphs.
			BitmapTextureAtlas fontAtlas1 = new BitmapTextureAtlas(
					this.getTextureManager(), 1024, 1024,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.titleFont = FontFactory.createFromAsset(this.getFontManager(),
					fontAtlas1, this.getAssets(), "gfx/IMPACT.TTF", 100.0f, true,
					Color.WHITE_ABGR_PACKED_INT);
			this.titleFont.load();


			BitmapTextureAtlas fontAtlas2 = new BitmapTextureAtlas(
					this.getTextureManager(), 1024, 1024,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.smallFont = FontFactory.createFromAsset(this.getFontManager(),
					fontAtlas2, this.getAssets(), "gfx/IMPACT.TTF", 30.0f, true,
					Color.WHITE_ABGR_PACKED_INT);
			this.smallFont.load();

		} catch (IOException e) {
			Debug.e(e);
		}
		atlas = new BuildableBitmapTextureAtlas(
				this.getTextureManager(), 2048, 2048, TextureOptions.DEFAULT);

		BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this.getAssets(),
				"gfx/animatedweapons.png");

		try {
			// The builder arguments are the atlas border spacing, the source spacing and the
			// source padding, so sources are placed 1 pixel apart and no border is added.
			atlas.build(new BlackPawnTextureAtlasBuilder(
					0, 1, 0));
			atlas.load();
			// Slices the weapon sheet into 4 columns by 4 rows, which gives 16 tiles.
			weaponTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas,
					this.getAssets(), "gfx/animatedweapons.png", 4, 4);
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}

		lockVideoAtlas = new BuildableBitmapTextureAtlas(
				this.getTextureManager(), 512, 256, TextureOptions.DEFAULT);

		BitmapTextureAtlasTextureRegionFactory.createFromAsset(lockVideoAtlas, this.getAssets(),
				"gfx/lockVideo.png");

		try {
			lockVideoAtlas.build(new BlackPawnTextureAtlasBuilder(
					0, 1, 0));
			lockVideoAtlas.load();
			// Slices the lock sheet into 2 columns by 1 row, so 2 tiles.
			lockVideoTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(lockVideoAtlas,
					this.getAssets(), "gfx/lockVideo.png", 2, 1);
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}

		// The credits facebookTexture is queued in pendingItems, which other parts of this class use when
		// they load or unload scene resources.
		pendingItems.add(this.creditsRegion.getTexture());

		this.atlas.unload();
		this.atlas.unload();
		lockVideoAtlas.unload();

	}

	/**
	 * Builds the menu, options, loading and promo scenes and an empty game-scene array. It then
	 * starts the promo menu loading, but only if the menu is not already shown or loading and
	 * either Unity initialization has begun or the promo is enabled. The interstitial controller
	 * takes titleFont and creditsRegion, so loadTextures must already have run. startupReady is
	 * set last.
	 */
	public final void initScenes() {
		startScene = new MenuLayer(this);
		optionsScene = new LevelScene(this);
		scenes = new HammerScene[sceneCount];
		inGameLoadingScene = new LoadingScene(this);
		promoScene = new PromoScene(this);
		
		if (unityInitStarted && !promoScene.isMenuShown() && !promoScene.menuLayer.isLoading()) {
			promoScene.menuLayer.load();
		} else if (promoEnabled && promoScene!= null && !promoScene.isMenuShown() && !promoScene.menuLayer.isLoading()) {
			promoScene.menuLayer.load();
		}

		promoScene.menuLayer.setHomeInterstitialButtonMode(homeInterstitialButtonMode);
		promoScene.menuLayer.setHomeInterstitialOfflineMode(homeInterstitialOfflineMode);

		interstitialController = new InterstitialController(activity, titleFont, creditsRegion,
				new ActivityCallback(
				this));
		interstitialController.setHomeBannerOfflineMode(homeBannerOfflineMode);
		
		if (showInterstitialOnStart) {
			interstitialController.enable();
		}
		startupReady = true;

	}

	/**
	 * Keys and defaults must match savePreferences exactly, including the stored spelling
	 * "alertShowen"; a key that is absent falls back to the default shown.
	 */
	public final void loadPreferences() {
		preferences = this.getPreferences(Context.MODE_PRIVATE);
		alertShownCount = preferences.getInt("alertShowen", 0);
		feedbackShown = preferences.getBoolean("feedbackShown", false);
		soundOn = preferences.getBoolean("soundEnabled", true);
		vibrationEnabled = preferences.getBoolean("vibrationEnabled", true);
		backgroundMode = preferences.getInt("backgroundMode", 0);
		colorMode = preferences.getInt("colorMode", 0);
		consentMode = preferences.getInt("consentMode", 0);
		fingerClicked = preferences.getBoolean("fingerClicked", false);
		blockLevelUnlocked = preferences.getInt("blockLevelUnlocked", 0);

	}

	/**
	 * sensorManager stays null until this runs, which is why onPause and onResume check it; events
	 * arrive at the normal sensor rate.
	 */
	public final void registerSensor() {
		this.getApplicationContext();
		this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		this.accelerometer = this.sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		this.sensorManager.registerListener(this, this.accelerometer,
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	// Показывает рекламу в игре не чаще заданного интервала, иначе возвращает к сцене
	final void showInGameAdOrResume() {
		// Example: with lastAdTime at 10 000 and now at 20 000, elapsed is 10 000, which is under
		// the 15 000 ms interval, so the game resumes without an ad.
		long currentTimeMillis = System.currentTimeMillis();
		long elapsed = currentTimeMillis - lastAdTime;
		// The counter is incremented on every call, even when the time or network check fails. The
		// ad path shows the in-game loading scene and passes the current time to
		// DelayedLoadThread.
		if (++sceneLoadCount > 1 && elapsed >= adIntervalMillis && isNetworkAvailable()) {
			inGameLoadingScene.animateProgress();
			mEngine.setScene(inGameLoadingScene);
			currentSceneName = "loadingInGameScene";
			new DelayedLoadThread(this, currentTimeMillis).start();
		} else {
			resumeScene();
		}
	}

	/**
	 * Saves one line of text made of the consent texts, the chosen option and the local date and
	 * time. Numbers are not zero-padded, so 9:05:07 is stored as 9:5:7. Calendar months start at
	 * 0, hence the +1. Any exception is ignored and nothing is saved.
	 */
	public final void saveConsentRecord(String consentChoice) {
		try {
			this.preferences = this.getPreferences(Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = this.preferences.edit();

			int year;
			int month;
			int dayOfMonth;
			int hour;
			int minute;
			int second;
			Calendar now = Calendar.getInstance();
			year = now.get(Calendar.YEAR);
			month = now.get(Calendar.MONTH) + 1;
			dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
			hour = now.get(Calendar.HOUR_OF_DAY);
			minute = now.get(Calendar.MINUTE);
			second = now.get(Calendar.SECOND);

			editor.putString("consentResult", "Consent_text: " + this.getResources().getString(R.string.terms_text) + " " + this.getResources().getString(R.string.consent_option_children) + " " + this.getResources().getString(R.string.consent_option_non_personalized) + " " + this.getResources().getString(R.string.terms_accept_text) + " Ad_providers: Google, Unity, AppBrain Consent_options: I accept / " + this.getResources().getString(R.string.consent_option_children) + " / " + this.getResources().getString(R.string.consent_option_non_personalized) + " Chosen_option: " + consentChoice + " Date_of_choice_dd.mm.yyyy: " + Integer.toString(dayOfMonth) + "." + Integer.toString(month) + "." + Integer.toString(year) + " Time_of_choice: " + Integer.toString(hour) + ":" + Integer.toString(minute) + ":" + Integer.toString(second));
			editor.commit();
		} catch (Exception e) {
			;
		}

	}

	/**
	 * Writes every persisted setting under the same keys loadPreferences reads; commit writes
	 * synchronously on the calling thread.
	 */
	public final void savePreferences() {
		this.preferences = this.getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putBoolean("feedbackShown", this.feedbackShown);
		editor.putBoolean("soundEnabled", this.soundOn);
		editor.putInt("alertShowen", this.alertShownCount);
		editor.putBoolean("vibrationEnabled", this.vibrationEnabled);
		editor.putInt("backgroundMode", this.backgroundMode);
		editor.putInt("colorMode", this.colorMode);
		editor.putInt("consentMode", this.consentMode);
		editor.putBoolean("fingerClicked", this.fingerClicked);
		editor.putInt("blockLevelUnlocked", this.blockLevelUnlocked);

		editor.commit();
	}

	/**
	 * Spaces become underscores and text is lowercased in both the name and the value, so "Level
	 * Start" becomes "level_start"; nothing is sent while analytics is null, and content_type is
	 * always empty.
	 */
	public final void logAnalyticsEvent(String eventName, String value) {
		Bundle bundle = new Bundle();
		bundle.putString("content_type", "");
		bundle.putString("value", value.replace(" ", "_").toLowerCase());

		if (this.analytics != null) {
			this.analytics.a(bundle, eventName.replace(" ", "_").toLowerCase());
		}

	}

	/**
	 * The banner views are hidden through a runnable on the UI thread, while the interstitial
	 * controller is hidden directly on the calling thread; any exception is ignored.
	 */
	public final void hideBannerAds() {
		try {
			this.runOnUiThread(new UiRunnable(this, 1));
			if (interstitialController != null) {
				interstitialController.hide();
			}
		} catch (Exception e) {
			;
		}

	}

	/**
	 * Only the first source that passes its checks is used, in this order: the first banner, the
	 * Unity banner, the Yandex banner, then the house interstitial, which is shown if loaded or
	 * else loaded if online. For example, in consent mode 3 with adsAllowedForAge false, none of
	 * these branches can run. The ad container is made visible whichever branch ran.
	 */
	public final void showAdsForScene()
	{
		try {
			// Пытаемся показать AdMob баннер 
			if (this.adBannerView != null && bannerRequested &&
			 (consentMode < 3 || consentMode == 3 && adsAllowedForAge)) {
				this.activity.runOnUiThread(new ShowViewRunnable(this));
			}
			else if (this.unityBannerView != null && this.unityBannerEnabled && consentMode < 3) {
				this.activity.runOnUiThread(new ShowLayoutRunnable(this));
			} 
			else if (this.yandexBannerView != null && 
					this.yandexBannerLoaded && (consentMode < 3 || consentMode == 3 && adsAllowedForAge)) {
				this.activity.runOnUiThread(new ShowSecondaryViewRunnable(this));
			} 
		else if (this.interstitialController!= null && this.interstitialController.isLoaded() &&
				(consentMode < 3 || consentMode == 3 && adsAllowedForAge)) {
				interstitialController.show();
			}
			else if (this.interstitialController!= null &&
					(consentMode < 3 || consentMode == 3 && adsAllowedForAge) &&
					isNetworkAvailable()) {
				interstitialController.load();
			}
		

			// Показываем FrameLayout контейнер рекламы
			if (this.adContainer != null) {
				this.activity.runOnUiThread(new PrivacyDialogRunnable(this, 0));
			}

		} catch (Exception e) {
			// Ошибка при показе рекламы
		}
	}

	/**
	 * Does nothing before the engine exists; the options and start scenes also refresh the ads,
	 * while the game scene does not.
	 */
	public final void resumeScene() {
		if (this.mEngine != null) {
			if (this.resumeSceneName.equals("gameScene")) {
				this.mEngine.setScene(this.scenes[this.currentSceneIndex]);
				this.currentSceneName = "gameScene";
			} else if (this.resumeSceneName.equals("optionsScene")) {
				this.mEngine.setScene(this.optionsScene);
				this.currentSceneName = "optionsScene";
				this.showAdsForScene();
				if (!optionsScene.activity.fingerClicked) {
					optionsScene.arrowSprite.setVisible(true);
				}
			} else {
				this.mEngine.setScene(this.startScene);
				this.currentSceneName = "startScene";
				this.showAdsForScene();
			}
		}

	}

	@Override
	public final void onAccuracyChanged(Sensor accelerometer, int accuracy) {
	}

	/**
	 * Only this one request code refreshes the ads and marks the start scene as current.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 672491) {
			this.showAdsForScene();
			this.currentSceneName = "startScene";
		}


	}

	/**
	 * Back is ignored in the game scene. The options scene returns to the start scene, loading the
	 * start textures before the switch and unloading the options textures after it. The start
	 * scene opens the promo exit offer or list, or else closes the activity. The promo scene
	 * closes it, and the continue scene returns to the game. Any other scene name does nothing,
	 * and exceptions are ignored.
	 */
	@Override
	public final void onBackPressed() {
		try {
			if (!this.currentSceneName.equals("gameScene")) {
				if (this.currentSceneName.equals("optionsScene")) {
					this.startScene.loadSceneTextures(this.pendingItems);
					this.mEngine.setScene(this.startScene);
					this.currentSceneName = "startScene";
					this.optionsScene.unloadSceneTextures(this.pendingItems);
				} else if (this.currentSceneName.equals("startScene")) {
					if (promoEnabled && promoScene != null) {
						this.hideBannerAds();
						if (promoScene.isMenuShown()) {
							PromoScene promo = promoScene;
							promo.menuLayer.showExitOffer();
							MainActivity owner = promo.activity;
							owner.mEngine.setScene(owner.promoScene);
							owner.currentSceneName = "promoScene";
						} else if (promoScene.menuLayer.isReady()) {
							PromoScene promo = promoScene;
							promo.menuLayer.showExitList();
							MainActivity owner = promo.activity;
							owner.mEngine.setScene(owner.promoScene);
							owner.currentSceneName = "promoScene";
						} else {
							this.finish();
						}
					} else {
						this.finish();
					}
				} else if (this.currentSceneName.equals("promoScene")) {
					this.finish();
				} else if (this.currentSceneName.equals("continueScene")) {
					this.currentSceneName = "gameScene";
					this.mEngine.setScene(this.scenes[this.currentSceneIndex]);
				}
			}
		} catch (Exception e) {
			;
		}

	}

	/**
	 * The first setup work runs on a separate thread, so onCreate returns without waiting for it.
	 */
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		(new Thread(new InitRunnable(this, 0))).start();
	}

	/**
	 * The camera is fixed at 480 by 800, but the render surface takes the display's own ratio, for
	 * example 1080 / 1920 = 0.5625 rather than 0.6, so the camera view is scaled to fill the
	 * screen. Both music and sound are enabled, which the engine needs before any music or sound
	 * can be created.
	 */
	@Override
	public final EngineOptions onCreateEngineOptions() {
		this.activity = this;
		this.appContext = this;
		this.camera = new Camera(0.0F, 0.0F, 480, 800);
		ScreenOrientation screenOrientation = ScreenOrientation.PORTRAIT_FIXED;
		// Получаем реальные размеры экрана
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		float screenWidth = metrics.widthPixels;
		float screenHeight = metrics.heightPixels;
		
		RatioResolutionPolicy resolutionPolicy = new RatioResolutionPolicy(screenWidth / screenHeight);
		this.engineOptions = new EngineOptions(true, screenOrientation,
				resolutionPolicy, camera);


		this.engineOptions.getAudioOptions().setNeedsMusic(true);
		this.engineOptions.getAudioOptions().setNeedsSound(true);
		return this.engineOptions;
	}

	/**
	 * Saves the settings before calling super. Each Yandex loader and ad then has its listener
	 * removed before its reference is dropped.
	 */
	@Override
	public final void onDestroy() {
		if (this.adBannerView != null) {
			this.adBannerView.a();
		}

		this.savePreferences();
		super.onDestroy();
	      if (yandexInterstitialLoader != null) {
          yandexInterstitialLoader.setAdLoadListener(null);
          yandexInterstitialLoader = null;
      }
      if (yandexInterstitialAd != null) {
          yandexInterstitialAd.setAdEventListener(null);
          yandexInterstitialAd = null;
      }
      if (yandexRewardedLoader != null) {
          yandexRewardedLoader.setAdLoadListener(null);
          yandexRewardedLoader= null;
      }
      if (yandexRewardedAd != null) {
          yandexRewardedAd.setAdEventListener(null);
          yandexRewardedAd= null;
      }
	}

	/**
	 * Sets the paused flag first so that no interstitial starts. Before initScenes the scene
	 * lookup throws, and that exception is ignored. Removing the sensor listener stops
	 * accelerometer events while paused.
	 */
	@Override
	public final void onPause() {
		this.activityPaused = true;

		try {
			HammerScene scene = this.scenes[this.currentSceneIndex];
			if (scene != null) {
				scene.returnToRest();
			}
		} catch (Exception e) {
			;
		}

		if (this.adBannerView != null) {
			this.adBannerView.e();
		}

		super.onPause();
		if (this.sensorManager != null) {
			this.sensorManager.unregisterListener(this);
		}
	}

	/**
	 * Reads consentMode again from preferences, where mode 0 is private mode. It then starts the
	 * consent update, whose two callbacks report success or failure, and starts
	 * OnCreateInitThread. The startup timer waits 1 second, or 3 seconds with the splash animation
	 * restarted when consentMode is not 0, the app is not paused, and the consent information is
	 * null or its a() check returns true. The timer is not set to repeat, so it fires once. The
	 * engine needs onPopulateSceneFinished to be called before it can go on.
	 */
	@Override
	public final void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
		this.preferences = this.getPreferences(0);
		this.consentMode = this.preferences.getInt("consentMode", 0);

		h1.a_2 debugSettingsBuilder = new h1.a_2(this);
		debugSettingsBuilder.c();
		debugSettingsBuilder.a();
		debugSettingsBuilder.b();

		h1.g_2 requestBuilder = new h1.g_2();
		requestBuilder.b();
		h1.h_2 consentRequest = requestBuilder.a();

		this.consentInformation = Z0.a_2.a(
				this.activity).b();
		this.consentInformation.e(this.activity, consentRequest,
				new HomeButtonCallback(this),
				new VibrationCallback(this));


		OnCreateInitThread thread = new OnCreateInitThread(this);
		thread.start();
		float delay = 1.0f;

		if (consentMode != 0 && !paused) {
			if (consentInformation == null || consentInformation.a()) {
				splashScene.restartScaleAnimation();
				delay = 3.0f;
			}
		}

		this.mEngine.registerUpdateHandler(new TimerHandler(delay, new StartupTimerCallback(this)));

		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * Reverses onPause; the sensor is registered again only after registerSensor has created the
	 * manager.
	 */
	@Override
	public final void onResume() {
		this.activityPaused = false;
		if (this.adBannerView != null) {
			this.adBannerView.f();
		}

		super.onResume();
		if (this.sensorManager != null) {
			this.sensorManager.registerListener(this, this.accelerometer,
					SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	/**
	 * Passes the call on only once the engine exists.
	 */
	@Override
	public final synchronized void onResumeGame() {
		if (this.mEngine != null) {
			super.onResumeGame();
		}
	}

	/**
	 * Only the game scene uses the accelerometer. The first event only stores the readings. A
	 * swing is noted when x drops below -2, since a value above 2 is never below 1.5. A hit needs
	 * the previous x below 0 and the new x above 1.5. Example: x of -3.1 marks the swing, and a
	 * next x of 4.6 gives (int)(4.6 - 3) + 1 = 2 as the hit level. Any exception is ignored.
	 */
	@Override
	public final void onSensorChanged(SensorEvent event) {
		try {
			if (currentSceneName.equals("gameScene")) {
				float x = event.values[0];
				float y = event.values[1];
				float z = event.values[2];

				if (!sensorInitialized) {
					// Первая инициализация
					lastAccelX = x;
					lastAccelY = y;
					lastAccelZ = z;
					sensorInitialized = true;
					return;
				}

				Math.abs(lastAccelY - y);
				Math.abs(lastAccelZ - z);

				// Замах: сильное ускорение по оси X в отрицательную сторону
				if (x > 2.0f || x < -2.0f) {
					if (x < 1.5f && !shakeDetected) {
					shakeDetected = true;
					}
				}

				// Удар: после замаха ускорение по X сменило знак
				if (lastAccelX < 0 && x > 0) {
					if (x > 1.5f && shakeDetected) {
						// Чем сильнее удар, тем выше уровень (от 1 до 6)
						shakeLevel = (int) (x - 3f) + 1;
						// Clamping keeps the level between 1 and 6: x = 2.0 gives (int)(-1.0) + 1
						// = 0, which becomes 1, and x = 9.5 gives 7, which becomes 6.
						if (shakeLevel > 6) shakeLevel = 6;
						if (shakeLevel < 1) shakeLevel = 1;

						HammerScene scene = scenes[currentSceneIndex];
						if (scene != null) {
							scene.onShakeHit();
						}
					}
				}


				// Сохраняем текущие значения для следующего сравнения
				lastAccelX = x;
				lastAccelY = y;
				lastAccelZ = z;
			}
		} catch (Exception e) {
			;
		}

	}

	@Override
	protected final void onStart() {
		super.onStart();
	}

	@Override
	protected final void onStop() {
		super.onStop();
	}

	/**
	 * Starts DelayedInitThread, restarts the splash animation if the engine and splash exist, then
	 * starts SceneStartThread; the two threads run alongside each other.
	 */
	public final void startBackgroundLoaders() {

		DelayedInitThread thread = new DelayedInitThread(this);
		thread.start();

		if (this.mEngine != null && splashScene != null) {
			splashScene.restartScaleAnimation();
		}

		SceneStartThread sceneThread = new SceneStartThread(this);
		sceneThread.start();

	}

	public final void setupAdBannerContainer() {
		// Runs once through adMobBannerCreated. The render view's parent is cast to FrameLayout,
		// and that container then holds every banner; the menu scene names are registered here as
		// well.
		if (!adMobBannerCreated.getAndSet(true)) {
			this.adContainer = (FrameLayout) this.mRenderSurfaceView.getParent();
			sceneNames.add("startScene");
			sceneNames.add("optionsScene");

			this.adBannerView = new n0.j_2(this);
			this.adBannerView.i("ADMOB_BANNER_AD_UNIT_ID");
			// 8 is View.GONE, so the banner takes no space until it is shown.
			this.adBannerView.setVisibility(8);

			Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
			DisplayMetrics displayMetrics = new DisplayMetrics();
			defaultDisplay.getMetrics(displayMetrics);
			float screenWidth = displayMetrics.widthPixels;
			float screenHeight = displayMetrics.heightPixels;
			float density = displayMetrics.density;

			float sizePercent;
			if (screenWidth > screenHeight) { // Landscape
				sizePercent = 0.8f; // Adjust for landscape
			} else {
				sizePercent = 1.0f; // Default for portrait
			}

			// Width in dp: a 1080 px portrait screen at density 2.75 gives 392.7, cut to 392; a
			// 2400 px landscape screen gives 872.7 × 0.8 = 698.2, cut to 698.
			int adWidthDp = (int) (screenWidth / density * sizePercent);

			n0.h_2 adSize = n0.h_2.a(this, adWidthDp);

			//  Set the *computed* size on the adBannerView
			this.adBannerView.h(adSize);

			this.adBannerView.g(new GameLifecycleListener(this));
			// Gravity 49 is CENTER_HORIZONTAL (1) combined with TOP (48).
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, 49);

			this.adContainer.addView(this.adBannerView, layoutParams);
			// 393216 is FOCUS_BLOCK_DESCENDANTS, so the banner's children never take focus.
			this.adBannerView.setDescendantFocusability(393216);
		}
	}



	/**
	 * Until Unity has initialized, the call only marks the banner as pending and starts
	 * initialization. adContainer must already be set by setupAdBannerContainer.
	 */
	public final void showUnityBanner() {
		if (!unityInitialized) {
			pendingUnityBanner = true;
			initUnityAds();
			return ;
		}
		// Reached only after unityInitialized is true; from then on yandexPreferred turns the
		// request into a pending Yandex banner.
		if (yandexPreferred) {
			pendingYandexBanner = true;
			initYandexAds();
			return ;
		}
		// The 320 by 50 banner is created, loaded and added once, and stays hidden until
		// ShowLayoutRunnable shows it.
		if (!unityBannerCreated.getAndSet(true)) {
			this.unityBannerView = new BannerView(this.activity, "banner",
					new UnityBannerSize(320, 50));
			this.unityBannerView.setListener(new AdsListenerStreamOpener(this));
			this.unityBannerView.setVisibility(View.GONE);
			this.unityBannerView.load();

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT,
					Gravity.CENTER_HORIZONTAL|Gravity.TOP
			);

			// A newly made view has no parent; the check removes the banner from any container it
			// is already in, since addView on a view with a parent throws.
			if (this.unityBannerView.getParent() != null) {
				((ViewGroup) unityBannerView.getParent()).removeView(this.unityBannerView);
			}


			this.adContainer.addView(this.unityBannerView, params);

		}
	}

	/**
	 * unityInterstitialLoading keeps a second load from starting while one is in progress; the
	 * ready flag is cleared first so a stale ad is not shown.
	 */
	public final void loadUnityInterstitial() {
		if (!unityInitialized) {
			pendingUnityInterstitial = true;
			initUnityAds();
			return ;
		}
		if (yandexPreferred) {
			pendingYandexInterstitial = true;
			initYandexAds();
			return ;
		}

		if (!unityInterstitialLoading) {
			unityInterstitialLoading = true;
			readyUnityInterstitial = false;
			UnityAds.load("video", new AdsLoadListener(this));
		}
	}

	/**
	 * Checks the level limit first, then the same Unity and Yandex gates as the interstitial, and
	 * starts at most one rewarded load at a time.
	 */
	public final void loadUnityRewarded() {
		if (blockLevelUnlocked >= blockLevelLimit)
			return ;
		if (!unityInitialized) {
			pendingUnityRewarded = true;
			initUnityAds();
			return ;
		}
		if (yandexPreferred) {
			pendingYandexRewarded = true;
			initYandexAds();
			return ;
		}
		if (!unityRewardedLoading) {
			unityRewardedLoading = true;
			readyUnityRewarded = false;
			UnityAds.load("rewardedVideo", new UnityAdsLoadListener(this));
		}
	}

	/**
	 * Waits for Yandex initialization by marking the banner as pending. The banner is created
	 * once, sized with the same width rule as the first banner, and added hidden at the top
	 * centre. adContainer must already exist.
	 */
	public final void loadYandexBanner() {
		if (!yandexInitialized) {
			pendingYandexBanner = true;
			initYandexAds();
			return ;
		}
		if (yandexBannerCreated.getAndSet(true)) {
			return ;
		}
		yandexBannerView = new BannerAdView(this);
		yandexBannerView.setAdUnitId(yandexBannerAdUnitId);

		yandexBannerView.setVisibility(View.GONE);
		

		Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        final float originalWidthPx = displayMetrics.widthPixels;
        final float originalHeightPx = displayMetrics.heightPixels;
        final float density = displayMetrics.density;

        final float sizePercent;
        if (originalWidthPx > originalHeightPx){ //Landscape
            sizePercent = 0.8f; //Adjust for landscape
        } else {
            sizePercent = 1.0f; //Adjust for portrait (or square)
        }

        final float adWidthDp = (originalWidthPx / density) * sizePercent;
		int adWidth = (int) adWidthDp;

		yandexBannerView.setAdSize(BannerAdSize.stickySize(activity, adWidth));

		// 4. Запросить баннер
		AdRequest adRequest = new AdRequest.Builder().build();

		//---------------------------------------
		// 5. Слушатель событий баннера
		//---------------------------------------
		yandexBannerView.setBannerAdEventListener(new BannerAdListener(this));

		// 6. Загрузить баннер
		yandexBannerView.loadAd(adRequest);

		//---------------------------------------
		// 7. Добавить баннер на экран
		//---------------------------------------
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL| Gravity.TOP
		);

		adContainer.addView(yandexBannerView, layoutParams);
	}

	/**
	 * Creates the loader and makes the first request only once; later requests go through
	 * reloadYandexInterstitial. The loader was just created, so the null check below always passes
	 * here.
	 */
	public final void loadYandexInterstitial() {
		if (!yandexInitialized) {
			pendingYandexInterstitial = true;
			initYandexAds();
			return ;
		}
		if (yandexInterstitialCreated.getAndSet(true)) {
			return ;
		}

		yandexInterstitialLoader = new InterstitialAdLoader(this);

		// 2. Слушатель загрузки рекламы
		yandexInterstitialLoader.setAdLoadListener(new AdLoadAndShowListener(this, 2));
		if (yandexInterstitialLoader != null) {
			yandexInterstitialLoaded = false;
			AdRequestConfiguration adRequestConfig = new AdRequestConfiguration.Builder(interstitialAdUnitId).build();
			yandexInterstitialLoader.loadAd(adRequestConfig);
		}
	}

	/**
	 * Creates the rewarded loader once; the level limit is checked in loadYandexRewardedAd, so the
	 * loader can exist even when no ad is requested.
	 */
	public final void loadYandexRewarded() {
		if (!yandexInitialized) {
			pendingYandexRewarded = true;
			initYandexAds();
			return ;
		}
		if (yandexRewardedCreated.getAndSet(true)) {
			return ;
		}

		yandexRewardedLoader = new RewardedAdLoader(this);
		yandexRewardedLoader.setAdLoadListener(new AdsListenerStreamOpener(this));
		
		loadYandexRewardedAd();
	}

	/**
	 * Picks the first ready source: the app-open ad, then the Unity interstitial, which is blocked
	 * in consent mode 3, then the Yandex interstitial. With none ready it shows the promo home
	 * offer or list. Each ad source is shown from a runnable on the UI thread.
	 */
	public final void showInterstitialIfReady() {
		if (!activityPaused) {
			if (appOpenAd != null && appOpenReady) {
				runOnUiThread(new ShowAppOpenRunnable(this));
			} else if (readyUnityInterstitial && consentMode < 3) {
				runOnUiThread(new ShowUnityInterstitialRunnable(this));
			} else if (yandexInterstitialAd != null && yandexInterstitialLoaded) {
				runOnUiThread(new MainActivityTask(this));
			} else {
				if (promoScene != null && promoScene.isMenuShown()) {
					promoScene.menuLayer.showHomeOffer();
					promoScene.animateProgress();
					MainActivity owner = promoScene.activity;
					owner.mEngine.setScene(owner.promoScene);
					owner.currentSceneName = "homeAdsScene";
					// Setting 0 here makes the next showInGameAdOrResume call resume at once,
					// because the count only reaches 1, and allows the rating dialog on the next
					// options visit.
					owner.sceneLoadCount = 0;
				} else if (promoScene != null && promoScene.menuLayer.isReady()) {
					promoScene.menuLayer.showHomeList();
					promoScene.animateProgress();
					MainActivity owner = promoScene.activity;
					owner.mEngine.setScene(owner.promoScene);
					owner.currentSceneName = "homeAdsScene";
					owner.sceneLoadCount = 0;
				}
			}
		}
	}

	/**
	 * Clears the loaded flag before each request, so isAdReady reports false until
	 * onYandexRewardedLoaded runs again.
	 */
	final void loadYandexRewardedAd() {
		// Если блок уже разблокирован — не грузим
	   if (blockLevelUnlocked >= blockLevelLimit)
					return ;

		if (yandexRewardedLoader != null) {
			yandexRewardedLoaded = false; 
			AdRequestConfiguration adRequestConfig = new AdRequestConfiguration.Builder(rewardedAdUnitId).build();
			yandexRewardedLoader.loadAd(adRequestConfig);
		}
	}
	/**
	 * Runs once through mobileAdsConfigured; the rating is stored in adContentRating so that later
	 * requests use the same value. A consentMode outside 0 to 3 applies no configuration but still
	 * starts AdsConfigRunnable.
	 */
	public final void initMobileAdsConfiguration() {
		if (!mobileAdsConfigured.getAndSet(true)) {
			// Рейтинг контента рекламы зависит от режима согласия
			n0.q_2 adConfig = null;
			if (consentMode == 0 || consentMode == 1 || consentMode == 2) {
				adContentRating = "T";
				n0.p configBuilder = new n0.p();
				configBuilder.b(adContentRating);
				adConfig = configBuilder.a();
			} else if (consentMode == 3) {
				adContentRating = "G";
				n0.p configBuilder = new n0.p();
				configBuilder.b(adContentRating);
				configBuilder.c();
				adConfig = configBuilder.a();
			}
			if (adConfig != null) {
				com.google.android.gms.ads.MobileAds.setRequestConfiguration(adConfig);
			}
			(new Thread(new AdsConfigRunnable(this, 0))).start();
		}
	}


	/**
	 * The start scene has replaced the splash, so the splash logo and scene are freed, once.
	 */
	public final void onStartSceneShown() {
		// releaseResources is skipped while splashScene is null.
		if (splashScene != null) {
			releaseResources();
		}
	}

	/**
	 * The rating prompt is due: its countdown starts over at two starts and is saved.
	 */
	final void resetRatingCountdown() {
		alertShownCount = 2;
		// Commits every persisted setting, not only this counter.
		savePreferences();
	}

	/**
	 * The hint arrow in the options scene was clicked, so it is not shown again.
	 */
	final void onFingerClicked() {
		// Not saved here; the flag reaches preferences only at the next savePreferences call.
		fingerClicked = true;
	}

	// The consent information could not be updated, so startup does not wait for it.
	final void onConsentUpdateFailed() {
		consentCheckFailed = true;
	}

	// A consent form is needed and is being loaded; onConsentFormLoaded or onConsentFormLoadFailed follows.
	final void onConsentFormLoading() {
		logDebug("consent form loading");
	}

	// No consent form is needed: startup goes on to the start menu.
	final void onConsentNotRequired() {
		consentObtained = true;
	}

	// The consent form loaded and must be shown.
	static void onConsentFormLoaded(MainActivity activity) {
		activity.consentFormRequired = true;
	}

	// The consent form could not be loaded.
	static void onConsentFormLoadFailed(MainActivity activity) {
		activity.consentCheckFailed = true;
	}

	// Remote config asks for the house promo on exit.
	static void enablePromo(MainActivity activity) {
		activity.promoEnabled = true;
	}

	// Remote config allows no banners for children.
	static void disallowBannersForChildren(MainActivity activity) {
		activity.adsAllowedForAge = false;
	}

	// Yandex finished initializing.
	static void onYandexInitialized(MainActivity activity) {
		activity.yandexInitialized = true;
	}

	// Unity failed to initialize: later loads go to Yandex.
	final void handleAdInitFailure() {
		yandexPreferred = true;
	}

	static void onYandexRewardedLoaded(MainActivity activity) {
		// Together with a held ad object, this makes isAdReady return true.
		activity.yandexRewardedLoaded = true;
	}

	static void onUnityBannerLoaded(MainActivity activity) {
		// showAdsForScene shows the Unity banner only while this is set and consentMode is below
		// 3.
		activity.unityBannerEnabled = true;
	}

	// The Yandex banner loaded.
	final void onYandexBannerLoaded() {
		yandexBannerLoaded = true;
	}

	final void onRewardedAdLoadFailed() {
		logDebug("rewarded admob failed");
	}

	// The app-open ad failed to load or was used.
	final void clearAppOpenReady() {
		appOpenReady = false;
	}

	// An app-open ad is ready, so the next in-game break may show it.
	final void setAppOpenReady() {
		appOpenReady = true;
	}

	// The Unity interstitial was shown, so it must load again before it can be shown.
	final void onAdShowCompleted() {
		readyUnityInterstitial = false;
	}

	final void showRewardMsg() {
		Toast.makeText(this, R.string.reward_message, Toast.LENGTH_LONG).show();
	}

	// Store listings of the developer's other apps, one for each icon of the start menu's bottom row.
	static int openBowListing(MainActivity activity) {
		// Each of these helpers passes a fixed package name and the same second argument to
		// openGooglePlayListing and returns its result unchanged.
		return activity.openGooglePlayListing("com.sampledev.bow", "hammer");
	}

	static int openSchoolbellListing(MainActivity activity) {
		return activity.openGooglePlayListing("com.sampledev.schoolbell", "hammer");
	}

	static int openMagicWandListing(MainActivity activity) {
		return activity.openGooglePlayListing("com.sampledev.magicwand", "hammer");
	}

	final int openWhistleListing() {
		return openGooglePlayListing("com.sampledev.whistle", "hammer");
	}

	final int openCandleListing() {
		return openGooglePlayListing("com.sampledev.candle", "hammer");
	}

	final int openSprayListing() {
		return openGooglePlayListing("com.sampledev.spray", "hammer");
	}

	final int openChainsawListing() {
		return openGooglePlayListing("com.sampledev.chainsaw", "hammer");
	}

	static int openNunchakuListing(MainActivity activity) {
		return activity.openGooglePlayListing("com.sampledev.nunchaku", "hammer");
	}

	static int openAirhornListing(MainActivity activity) {
		return activity.openGooglePlayListing("com.sampledev.airhorn", "hammer");
	}

	/**
	 * Returns whatever openDeveloperPage returns.
	 */
	final String openMoreGames() {
		return openDeveloperPage();
	}
}
