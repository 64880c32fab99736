// Stand-in for the cross-promo network's in-game layer, under the name the game uses. There is no
// promo server: the layer is ready as soon as it is loaded. It shows either an offer (one house
// game) or a list (all of them), each with a CLOSE button and, for exit screens once enabled, an
// EXIT button that finishes the activity. Closing an offer or an exit screen reports onAdClosed,
// closing a home list onAdDismissed. Touching a house game opens its store page.
package menus;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import ads.AdStateCallback;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

public class MenuLayer extends Entity {
	private static final String[] GAMES = { "Hammer Pro", "Hammer Party", "Hammer Time" };
	private static final String STORE_LINK = "market://search?q=";

	private final Activity activity;
	private final Scene scene;
	private final AdStateCallback callback;
	private final Text title;
	private final ArrayList<Text> games = new ArrayList<Text>();
	private final Text close;
	private final Text exit;
	private boolean loaded;
	private boolean shown;
	private boolean offer;
	private boolean exitScreen;
	private boolean exitButtonShown;

	public MenuLayer(Activity activity, Font titleFont, Font bodyFont, Scene scene, AdStateCallback callback) {
		this.activity = activity;
		this.scene = scene;
		this.callback = callback;
		VertexBufferObjectManager vbom = ((BaseGameActivity) activity).getVertexBufferObjectManager();
		title = new Text(40, 120, titleFont, "MORE GAMES", 20, vbom);
		title.setScale(0.5f);
		attachChild(title);
		for (int i = 0; i < GAMES.length; i++) {
			final String game = GAMES[i];
			Text entry = new Text(60, 300 + i * 80, bodyFont, game, 30, vbom) {
				@Override
				public boolean onAreaTouched(TouchEvent event, float x, float y) {
					if (!MenuLayer.this.shown || !isVisible() || !event.isActionDown()) {
						return false;
					}
					openStore(game);
					return true;
				}
			};
			games.add(entry);
			attachChild(entry);
			scene.registerTouchArea(entry);
		}
		close = new Text(60, 640, bodyFont, "CLOSE", 10, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event, float x, float y) {
				if (!MenuLayer.this.shown || !event.isActionDown()) {
					return false;
				}
				close();
				return true;
			}
		};
		attachChild(close);
		scene.registerTouchArea(close);
		exit = new Text(300, 640, bodyFont, "EXIT", 10, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent event, float x, float y) {
				if (!MenuLayer.this.shown || !isVisible() || !event.isActionDown()) {
					return false;
				}
				MenuLayer.this.activity.finish();
				return true;
			}
		};
		attachChild(exit);
		scene.registerTouchArea(exit);
		setVisible(false);
	}

	private void openStore(String game) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK + Uri.encode(game))));
		} catch (Exception e) {
			callback.onAdShowFailed("promo_store", e.toString());
		}
	}

	public boolean isLoading() { return false; }

	/** Loads the house ads; with no server they are ready at once. */
	public void load() { loaded = true; }

	public boolean isReady() { return loaded; }

	public boolean isShown() { return shown; }

	public boolean isActive() { return shown; }

	public boolean isExitButtonShown() { return exitButtonShown; }

	public void showExitButton() { exitButtonShown = true; }

	public void setHomeInterstitialButtonMode(int mode) { }

	public void setHomeInterstitialOfflineMode(int mode) { }

	public void show() { open(true, false); }

	public void activate() { open(true, false); }

	public void showMenu() { open(false, false); }

	public void showHomeOffer() { open(true, false); }

	public void showHomeList() { open(false, false); }

	public void showExitOffer() { open(true, true); }

	public void showExitList() { open(false, true); }

	private void open(boolean asOffer, boolean forExit) {
		if (!loaded) {
			callback.onAdShowFailed("promo", "not loaded");
			return;
		}
		offer = asOffer;
		exitScreen = forExit;
		shown = true;
		title.setText(forExit ? "LEAVING?" : asOffer ? "NEW GAME" : "MORE GAMES");
		for (int i = 0; i < games.size(); i++) {
			games.get(i).setVisible(!asOffer || i == 0);
		}
		exit.setVisible(forExit && exitButtonShown);
		setVisible(true);
	}

	/** Closes what shows: an offer or exit screen reports onAdClosed, a home list onAdDismissed. */
	public void close() {
		if (!shown) {
			return;
		}
		shown = false;
		setVisible(false);
		if (offer || exitScreen) {
			callback.onAdClosed();
		} else {
			callback.onAdDismissed();
		}
	}

	public boolean isExitScreen() { return exitScreen; }
}
