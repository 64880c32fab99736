// Stand-in for the cross-promo network's house banner, under the name the game uses. There is no
// promo server: a load is ready at once and reports onAdsReload on the main looper. Shown, the
// banner (the given region with a label) sits at the top of the engine's current scene.
package promo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.AdEventCallback;
import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

public class InterstitialController {
	private final Engine engine;
	private final AdEventCallback callback;
	private final Sprite banner;
	private boolean loaded;
	private boolean enabled;
	private Scene shownOn;

	public InterstitialController(Activity activity, Font font, TextureRegion region, AdEventCallback callback) {
		this.engine = ((BaseGameActivity) activity).getEngine();
		this.callback = callback;
		VertexBufferObjectManager vbom = ((BaseGameActivity) activity).getVertexBufferObjectManager();
		banner = new Sprite(0, 0, 480, 75, region, vbom);
		Text label = new Text(20, 10, font, "MORE GAMES", 20, vbom);
		label.setScale(0.5f);
		banner.attachChild(label);
		banner.setZIndex(100);
	}

	public void setHomeBannerOfflineMode(int mode) { }

	/** Shows the banner as soon as it has loaded. */
	public void enable() {
		enabled = true;
		load();
	}

	public boolean isLoaded() { return loaded; }

	public boolean isShown() { return shownOn != null; }

	public void load() {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			callback.onAdsReload();
			if (enabled) {
				show();
			}
		});
	}

	/** Shows the banner on the current scene. */
	public void show() {
		Scene scene = engine.getScene();
		if (!loaded || scene == null) {
			callback.onAdShowFailed("house_banner", loaded ? "no scene" : "not loaded");
			return;
		}
		hide();
		scene.attachChild(banner);
		scene.sortChildren();
		shownOn = scene;
	}

	/** Shows the banner when it has loaded, otherwise loads it. */
	public void Y() {
		if (loaded) {
			show();
		} else {
			load();
		}
	}

	public void hide() {
		if (shownOn != null) {
			shownOn.detachChild(banner);
			shownOn = null;
		}
	}
}
