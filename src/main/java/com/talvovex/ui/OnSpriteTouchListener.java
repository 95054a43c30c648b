package com.talvovex.ui;

public interface OnSpriteTouchListener {
	/**
	 * x and y are the press position in the sprite's local coordinates, as onAreaTouched received
	 * them.
	 */
	void onSpriteTouched(TouchableSprite tSprite, float x, float y);
}
