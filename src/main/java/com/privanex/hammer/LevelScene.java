package com.privanex.hammer;

import app.scene.TextureManagedScene;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseCubicOut;

public final class LevelScene extends TextureManagedScene {
	final MainActivity activity;

	/** Holds the level tiles and the slot panels */
	Entity tileLayer;
	/** Slot panels, two per page column */
	ButtonPanelSprite[] slots;
	Sprite backButton;
	Sprite nextButton;
	Sprite prevButton;

	IconRow pager;
	Sprite arrowSprite;
	ScaleModifier pulseModifier;
	ScaleModifier idleModifier;
	MoveModifier slideModifier;
	int columns = 2;
	int rows = 2;
	float hiddenOffsetY = 60 * 3;
	float idleAlpha = .3f;
	int currentPage = 0; // View current page
	int lastPage = 1; // Index of the last page
	float minAlpha = .0f;
	float maxAlpha = 1f;
	float tileSize = 50f;

	public LevelScene(MainActivity inActivity) {
		activity = inActivity;
		// Level tiles, page by page
		int tileLevelIndex = 0;
		float screenHeight = 800;
		setBackground(new Background(1f, 1f, 1f));
		
		setOnAreaTouchTraversalFrontToBack();
		
		tileLayer = new Entity();
		tileLayer.setZIndex(10);
		attachChild(tileLayer);
		
		// Tiles fill page by page, row by row, column by column, and the labelled break ends all
		// three loops once sceneCount tiles exist; sceneCount of 0 still yields one tile.
		breakLevels: for(int p = 0; p <= lastPage; p++){
			for(int r = 0; r < rows; r++){
				for(int c = 0; c < columns; c++){
					// Pages are 480 units wide; within a page, column c is centred at
					// 480*(2c+1)/(2*columns), less 120. With two columns, page 1 column 0 gives
					// 480 + 120 - 120 = 480.
					float tileX = 480 * p + 480 * (1f+2*c)/(2*columns) - 120f;
					// Rows are spaced tileSize + 240 apart, so row 1 lands at y = 290.
					float tileY = tileSize * r + 240f * r;
					LevelButtonSprite tile = new LevelButtonSprite(
							this,
							tileX,
							tileY,
							tileLevelIndex
							);
					tileLayer.attachChild(tile);
					registerTouchArea(tile);
					tile.setZIndex(11);
					tile.setCurrentTileIndex(tileLevelIndex);
					tileLevelIndex++;
					// Stop once the last level has a tile
					if(tileLevelIndex >= activity.sceneCount)
						break breakLevels;
				}
			}
		}
		
		slots = new ButtonPanelSprite[activity.blockLevelLimit];
		
		for(int b = 0; b < activity.blockLevelLimit; b++){
				// Two panels share each column, so b = 0,1 use column 0 and b = 2,3 use column 1.
				int col = b / 2;
				int blockCount = col + 1;
				// x is 480 times (column + 1), so panel column 0 sits at x = 480, one page to the
				// right of page 0.
				float x = 480 * blockCount;
				// Panel y uses the same row spacing as the tiles, shifted up by half a tile, and
				// the panel is 240 + tileSize tall so it spans one tile row.
				float y = tileSize * (b%2) + 240f * (b%2) - tileSize / 2f;
				slots[b] = new ButtonPanelSprite(
						this,
						x,
						y,
						480,
						240 + tileSize);
				tileLayer.attachChild(slots[b]);
				registerTouchArea(slots[b]);
				slots[b].setZIndex(12);
		}
		
		// This runs after every slot exists, because updateSlots indexes slots[0..blockLevelLimit).
		updateSlots();
		
		backButton = new StartButtonSprite(this, screenHeight - 60, activity.homeButtonRegion, activity.vertexBufferManager);
		attachChild(backButton);
		registerTouchArea(backButton);
		
		// Everything on tileLayer is pushed down by hiddenOffsetY (180) as a block.
		tileLayer.setY(tileLayer.getY() + hiddenOffsetY); // Offset
		// Swipe animation
		slideModifier = new MoveModifier(1f, 1f, 1f, 1f, 1f, EaseCubicOut.getInstance());
		// Next page button
		nextButton = new UpgradeButtonSprite(this, 480-100 - 10f, screenHeight - 50f, activity.fingerRegion, activity.vertexBufferManager);
		nextButton.setZIndex(3);
		attachChild(nextButton);
		registerTouchArea(nextButton);
		// Previous page button
		prevButton = new TapSprite(this, screenHeight - 50f, activity.fingerRegion, activity.vertexBufferManager);
		prevButton.setZIndex(3);
		attachChild(prevButton);
		registerTouchArea(prevButton);
		prevButton.setFlippedHorizontal(true);
		prevButton.getY();
		// Page indicator
		pager = new IconRow(this, lastPage +1);
		// The pager is centred in the 480 width: the row spans spriteSize +
		// (count-1)*spriteSpacing.
		pager.setPosition(480 / 2f - (pager.spriteSize + (pager.count - 1) * pager.spriteSpacing) / 2f, screenHeight - 31f);
		pager.setZIndex(10);
		attachChild(pager);
		// The prev and next buttons sit 30 units outside either end of the pager, so the pager
		// must be positioned first.
		prevButton.setX(pager.getX() - prevButton.getWidth() - 30f);
		nextButton.setX((pager.count - 1) * pager.spriteSpacing + pager.spriteSize + pager.getX() + 30f);
		
		// This needs pager, prevButton and nextButton to be built already.
		updateButtons();
		
		// The arrow is anchored to nextButton's final position, so it must come after
		// nextButton.setX.
		float arrowX = nextButton.getX() + nextButton.getWidth() / 2f - 40f + 20f;
		float arrowY = nextButton.getY() + nextButton.getHeight() / 2f - 10f;
		arrowSprite = new Sprite(arrowX, arrowY, 40, 40, activity.arrowRegion, activity.vertexBufferManager);
		arrowSprite.setZIndex(11);
		attachChild(arrowSprite);
		arrowSprite.setFlippedHorizontal(true);
		arrowSprite.setVisible(false);
		// Two animation phases
		pulseModifier = new FirstBounceModifier(this);
		pulseModifier.reset(.5f, 1.1f, 1.3f, 1.1f, 1.3f);
		arrowSprite.registerEntityModifier(pulseModifier);
		idleModifier = new SecondBounceModifier(this);
		TimerUpdateHandler idleTimer = new TimerUpdateHandler(this);
		registerUpdateHandler(idleTimer);
	}
	
	/**
	 * Dims whichever of prev/next leads past the first or last page, and highlights the pager icon
	 * for currentPage. currentPage must be within 0..pager.count-1 or the array index throws.
	 */
	public final void updateButtons(){
		// When lastPage is 0, the first branch wins and next stays fully opaque.
		if(currentPage == 0){
			prevButton.setAlpha(.25f);
			nextButton.setAlpha(1f);
		}else if(currentPage == lastPage){
			prevButton.setAlpha(1f);
			nextButton.setAlpha(.25f);
		}else{
			prevButton.setAlpha(1f);
			nextButton.setAlpha(1f);
		}
		
		// This is where we update our icons based on the current page
		final int index = currentPage;
		// We fade all our icons
		for(int i = 0; i < pager.count; i++){
			pager.sprites[i].setColor(pager.tint, pager.tint, pager.tint);
			pager.sprites[i].setScale(0.8f);
		}
		// We highlight the icon of the current page
		pager.sprites[index].setColor(pager.inset, pager.inset, pager.inset);
		pager.sprites[index].setScale(1f);
	}
	
	/**
	 * Positions the slot panels according to the unlocked block level
	 */
	public final void updateSlots(){
		// The panel matching blockLevelUnlocked starts a thread and stays at startY. Lower panels
		// move off-screen to y = 10000, and higher ones keep startY in thirdState.
		for(int b = 0; b < activity.blockLevelLimit; b++){
			if(b == activity.blockLevelUnlocked){
				new SlotStateThread(this, b).start();
				slots[b].setY(slots[b].startY);
			}else{
				slots[b].setState(slots[b].thirdState);
				if(activity.blockLevelUnlocked > b){
					slots[b].setY(10000f);
				}else{
					slots[b].setY(slots[b].startY);
				}
			}
		}
	}
}
