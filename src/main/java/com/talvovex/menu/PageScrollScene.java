/*
 * Lays the story pages side by side on one strip, which auto-scrolls left to the last page and can
 * also be dragged by touch, and adds a pulsing button that starts a new GameScene. The constructor
 * builds the layers before the pages and the button, because both attach to those layers, and
 * starts the scroll last. A touch-down cancels the running scroll modifiers. Releasing the strip
 * outside its range springs it back to the nearest end.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.DitheredSprite;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackOut;

public class PageScrollScene extends BaseScene {
	private Entity buttonLayer;
	private Entity pageStrip;
	private DitheredSprite[] pages;
	private ButtonSprite startButton;
	/**
	 * Last touch x seen; each move event measures from here and then resets it, so the drag is
	 * applied step by step rather than from the first press.
	 */
	float touchDownX = 0;
	/**
	 * Shift applied by the latest move event.
	 */
	float touchDeltaX = 0;

	public PageScrollScene() {
		GameConstants.inputState.blocked = true;
		initLayers();
		initPages();
		initStartButton();
		startPageMove();
	}

	private void initLayers() {
		// Page
		pageStrip = new Entity();
		attachChild(pageStrip);

		// Button 
		buttonLayer = new Entity();
		attachChild(buttonLayer);
	}

	private void initStartButton() {
		// Anchored so the button's bottom-right corner meets the corner of the 720x480 screen.
		startButton = new ButtonSprite(
			720 - GameConstants.textures.skipButtonRegion.getWidth(), 
			480 - GameConstants.textures.skipButtonRegion.getHeight(), 
			GameConstants.textures.skipButtonRegion, 
			BufferManager.getVertexBufferObjectManager());
		PageScrollStartListener listener = new PageScrollStartListener(this);
		startButton.setOnClickListener(listener);

		registerTouchArea(startButton);
		buttonLayer.attachChild(startButton);

		// Pulses without end: scale goes from 1 to 0.6 in half a second and then back, a
		// one-second cycle.
		LoopEntityModifier modifier = 
			new LoopEntityModifier(
				new SequenceEntityModifier(
					new ScaleModifier(0.5f, 1, 0.6f),
					new ScaleModifier(0.5f, 0.6f, 1)));
		startButton.registerEntityModifier(modifier);
	}

	/**
	 * Page i sits at x = i * 720; with 3 levels the pages start at 0, 720 and 1440. Needs at least
	 * GameConstants.storyPageCount entries in pageRegions.
	 */
	private void initPages() {
		pages = new DitheredSprite[GameConstants.storyPageCount];
		for (int i = 0; i < GameConstants.storyPageCount; ++i) {
			pages[i] = new DitheredSprite(i * 720, 0.0f, GameConstants.textures.pageRegions[i], BufferManager.getVertexBufferObjectManager());
			pageStrip.attachChild(pages[i]);
		}
	}

	protected void startPageMove() {
		// Lasts storyPageCount + 3 seconds, from x 0 to the last page's offset; with 3 pages that
		// is 6 seconds ending at -1440, which leaves page 3 on screen.
		MoveXModifier modifier = 
			new MoveXModifier(
					GameConstants.storyPageCount + 3, 
					0.0f,
					-720 * (GameConstants.storyPageCount - 1));
		pageStrip.registerEntityModifier(modifier);
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent te) {
		if (te.isActionDown()) {
			// Stops the auto-scroll or a running spring-back so the finger alone controls the
			// strip.
			pageStrip.clearEntityModifiers();
			touchDownX = te.getX();
		}
		else if (te.isActionMove()) {
			// With the finger at 300 and then at 280, the delta is -20 and the strip moves 20 px
			// left.
			touchDeltaX = te.getX() - touchDownX;
			pageStrip.setX(pageStrip.getX() + touchDeltaX);
			touchDownX = te.getX();
		}
		else if (te.isActionUp()) {
			// Dragged right past the first page: ease back to 0 over one second.
			if (pageStrip.getX() > 0) {
				pageStrip.registerEntityModifier(
					new MoveXModifier(
						1, 
						pageStrip.getX(), 
						0, 
						EaseBackOut.getInstance()));
			}
			// Dragged left past the last page: ease back to the last page's offset; for a single
			// page this bound is 0, so the two checks never both match.
			if (pageStrip.getX() < -720 * (GameConstants.storyPageCount - 1)) {
				pageStrip.registerEntityModifier(
					new MoveXModifier(
						1, 
						pageStrip.getX(), 
						-720 * (GameConstants.storyPageCount - 1), 
						EaseBackOut.getInstance()));
			}

		}
		return super.onSceneTouchEvent(te);
	}

}
