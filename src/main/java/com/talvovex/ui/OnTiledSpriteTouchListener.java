package com.talvovex.ui;

public interface OnTiledSpriteTouchListener {
	/**
	 * Receives the tiled sprite and the press position in its local coordinates.
	 */
	void onTiledSpriteTouched(TiledTouchableSprite tSprite, float x, float y);
}
