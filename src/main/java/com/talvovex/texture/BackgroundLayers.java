/*
 * Loads four texture regions for one numbered background level and wraps each one in a
 * DitheredSprite at x 0. The constructor stores the level and then calls loadTextures. The level
 * must be set first because every file path is built from it; level 2 gives
 * gfx/playgame/bg/bg_back_2.png.
 */
package com.talvovex.texture;

import com.talvovex.ui.DitheredSprite;

import org.andengine.opengl.texture.region.ITextureRegion;

public class BackgroundLayers {

	// ===========================================================
	// Fields
	// ===========================================================

	private ITextureRegion bgRegion;
	private ITextureRegion backRegion;
	private ITextureRegion fontRegion;
	private ITextureRegion backFontRegion;

	public DitheredSprite farSprite;
	public DitheredSprite midSprite;
	public DitheredSprite frontSprite;
	public DitheredSprite skylineSprite;
	public int level = 0;
	final TextureBank owner;

	// ===========================================================
	// Constructors
	// ===========================================================

	public BackgroundLayers(TextureBank owner, int level) {
		super();
		this.owner = owner;
		// Overwritten on the next line; loadTextures uses the level argument.
		this.level = 0;
		this.level = level;
		this.loadTextures();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	protected void loadTextures() {
		bgRegion = TextureLoader
				.loadRegion("gfx/playgame/"
						+ "bg/bg_" + level + ".png");
		backRegion = TextureLoader.loadRegion("gfx/playgame/"
				+ "bg/bg_back_" + level + ".png");
		fontRegion = TextureLoader
				.loadRegion("gfx/playgame/"
						+ "bg/bg_font_" + level + ".png");
		backFontRegion = TextureLoader
				.loadRegion("gfx/playgame/"
						+ "bg/bg_back_font_" + level + ".png");

		farSprite = new DitheredSprite(0, 0, bgRegion, BufferManager.getVertexBufferObjectManager());
		// The mid layer is placed so its bottom edge lands at y 480, except at level 7, where it
		// sits at y 0; a 200-high region goes at y 280.
		midSprite = new DitheredSprite(0, level == 7 ? 0 : 480
				- backRegion.getHeight(), backRegion, BufferManager.getVertexBufferObjectManager());
		// The front layer sits at y 0 for levels 1 and 3 and is bottom-aligned to 480 for every
		// other level.
		frontSprite = new DitheredSprite(0, ((level == 1) || (level == 3)) ? 0
				: 480 - fontRegion.getHeight(), fontRegion, BufferManager.getVertexBufferObjectManager());
		// The skyline layer is bottom-aligned to 480 at every level.
		skylineSprite = new DitheredSprite(0, 480 - backFontRegion.getHeight(),
				backFontRegion, BufferManager.getVertexBufferObjectManager());
	}
}
