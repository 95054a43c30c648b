/*
 * Auto-scrolling parallax sky built from four sprites of one background set in
 * GameConstants.textures. The constructor attaches the set whose level equals the current score.
 * changeBackground detaches and disposes the current sprites, then attaches a randomly chosen set
 * with a different level; GameConstants.shownBackground records which set is shown. Speed changes
 * are posted to the engine's update thread through ParallaxSpeedTask, which calls back into
 * applyParallaxChangePerSecond.
 */
package com.talvovex.ui;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.EntityUtil;

import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground.ParallaxEntity;

public class ParallaxSkyBackground extends AutoParallaxBackground {

	private ParallaxEntity layerFar, layerMid, layerNear, layerGround;
	
	private DitheredSprite bgBack, bgMid, bgFront, bgSkyline;
	
	/**
	 * These are per-layer parallax factors. The skyline at 12 moves fastest, then mid at 8, near
	 * at 6 and far at 4, all in the negative direction.
	 */
	private int farOffset = -4;
	private int midOffset = -8;
	private int nearOffset = -6;
	private int groundOffset = -12;

	public ParallaxSkyBackground(float pRed, float pGreen, float pBlue,
			float pParallaxChangePerSecond) {
		super(pRed, pGreen, pBlue, pParallaxChangePerSecond);

		this.applyBackground();
	}
	
	// Returns the list position of the background with the given id, or 0 if none matches
	protected int findBackgroundIndex(int id) {
		// This is a linear search by level; an unmatched id falls back to the first set.
		for (int i = 0; i < GameConstants.textures.backgrounds.size(); i++) {
			if (GameConstants.textures.backgrounds.get(i).level == id) {
				return i;
			}
		}
		
		return 0;
	}
	
	protected void applyBackground() {
		// Send through the underlying textures
		int idx = findBackgroundIndex(GameConstants.score);
		bgBack = GameConstants.textures.backgrounds.get(idx).farSprite;
		bgMid = GameConstants.textures.backgrounds.get(idx).midSprite;
		bgFront = GameConstants.textures.backgrounds.get(idx).frontSprite;
		bgSkyline = GameConstants.textures.backgrounds.get(idx).skylineSprite;
		
		layerFar = new ParallaxEntity(farOffset, bgBack);

		layerNear = new ParallaxEntity(nearOffset, bgFront);

		layerMid = new ParallaxEntity(midOffset, bgMid);

		layerGround = new ParallaxEntity(groundOffset, bgSkyline);

		// Layers are drawn in attach order, so mid is painted over near and the skyline over all.
		this.attachParallaxEntity(layerFar);
		this.attachParallaxEntity(layerNear);
		this.attachParallaxEntity(layerMid);
		this.attachParallaxEntity(layerGround);
		
		// The score is recorded here as the shown id, which pickRandomBackground then avoids.
		GameConstants.shownBackground = GameConstants.score;
	}
	
	public void changeBackground() {
		if (bgBack != null && bgBack.hasParent()) {
			EntityUtil.detachOnUpdate(bgBack);
			if (!bgBack.isDisposed()) {
				bgBack.dispose();
			}
		}
		
		if (bgMid != null && bgMid.hasParent()) {
			EntityUtil.detachOnUpdate(bgMid);
			if (!bgMid.isDisposed()) {
				bgMid.dispose();
			}
		}
		
		if (bgFront != null && bgFront.hasParent()) {
			EntityUtil.detachOnUpdate(bgFront);
			if (!bgFront.isDisposed()) {
				bgFront.dispose();
			}
		}
		
		if (bgSkyline != null && bgSkyline.hasParent()) {
			EntityUtil.detachOnUpdate(bgSkyline);
			if (!bgSkyline.isDisposed()) {
				bgSkyline.dispose();
			}
		}
		
		// The old layers are detached before choosing, so four layers stay attached at a time.
		detachParallaxEntity(layerFar);
		detachParallaxEntity(layerNear);
		detachParallaxEntity(layerMid);
		detachParallaxEntity(layerGround);
		
		pickRandomBackground();
		
		// pickRandomBackground has just stored the chosen id in shownBackground.
		int idx = findBackgroundIndex(GameConstants.shownBackground);
		bgBack = GameConstants.textures.backgrounds.get(idx).farSprite;
		bgMid = GameConstants.textures.backgrounds.get(idx).midSprite;
		bgFront = GameConstants.textures.backgrounds.get(idx).frontSprite;
		bgSkyline = GameConstants.textures.backgrounds.get(idx).skylineSprite;
		
		layerFar = new ParallaxEntity(farOffset, bgBack);
		
		layerNear = new ParallaxEntity(nearOffset, bgFront);
		
		layerMid = new ParallaxEntity(midOffset, bgMid);
		
		layerGround = new ParallaxEntity(groundOffset, bgSkyline);
		
		attachParallaxEntity(layerFar);
		attachParallaxEntity(layerNear);
		attachParallaxEntity(layerMid);
		attachParallaxEntity(layerGround);
	}
	
	// Chooses a background id different from the current one, when more than one exists
	protected void pickRandomBackground() {
		if (GameConstants.textures.backgrounds.size() > 1) {
			// A pick equal to the shown id retries by recursion. With unique levels, each try
			// succeeds with probability (size - 1) / size, so two sets average two tries.
			int idx = GameConstants.random.nextInt(GameConstants.textures.backgrounds.size());
			if (GameConstants.textures.backgrounds.get(idx).level == GameConstants.shownBackground) {
				pickRandomBackground();
			}
			else {
				GameConstants.shownBackground = GameConstants.textures.backgrounds.get(idx).level;
			}
		}
		else {
			// With a single set, the id becomes the score, which findBackgroundIndex maps back, or
			// to 0 if there is no match.
			GameConstants.shownBackground = GameConstants.score;
		}
	}
	
	@Override
	public void setParallaxChangePerSecond(float pFromParallaxChangePerSecond) {
		// The new speed takes effect on a later update pass, not when this returns.
		GameConstants.gameActivity.runOnUpdateThread(new ParallaxSpeedTask(this, pFromParallaxChangePerSecond));
	}
	
	// Applies the speed directly; called on the update thread
	void applyParallaxChangePerSecond(float pParallaxChangePerSecond) {
		// Calling super skips the override above, so the value is applied instead of being posted
		// again.
		super.setParallaxChangePerSecond(pParallaxChangePerSecond);
	}
}
