/*
 * Pooled text that pops up at a point, rises 50 units over half a second and fades from full to
 * 0.3 alpha over one second, after which the fade's listener hands it back to its TextPool.
 * setTextWithPalette colours it with a random entry from one of three palettes. reset readies a
 * pooled text for reuse, and hide retires it.
 */
package com.talvovex.ui;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.IFont;

import com.talvovex.game.GameConstants;
import com.talvovex.game.pool.TextPool;
import com.talvovex.texture.BufferManager;

public class FloatingText extends Text {
	/**
	 * setTextWithPalette compares against these ids; any other value keeps the current colour and
	 * only sets the text.
	 */
	public int paletteOne = 0;
	public int paletteTwo = 1;
	public int paletteThree = 2;
	
	/**
	 * The red, green and blue arrays are parallel, so one index selects one colour from each, and
	 * each trio must keep equal lengths (23, 5 and 5). Channels are 0 to 255 and are divided by
	 * 255 when used, for example 0x80 gives about 0.502.
	 */
	public static final float[] paletteRed1 = new float[] { 0xff, 0xff, 0x00, 0x00, 0xff, 0xff, 0x80, 0x80, 0x00, 0x80, 0x00, 0x00, 0x00, 0xff, 0xff, 0xff, 0xff, 0x00, 0x33, 0x00, 0x00, 0xc0, 0x80 };
	public static final float[] paletteGreen1 = new float[] { 0x00, 0x00, 0xff, 0x00, 0xff, 0xff, 0x00, 0x00, 0x80, 0x80, 0x00, 0x80, 0xff, 0x66, 0x33, 0x00, 0x99, 0x99, 0x99, 0x66, 0x00, 0xc0, 0x80 };
	public static final float[] paletteBlue1 = new float[] { 0x00, 0xff, 0x00, 0xff, 0x00, 0xff, 0x00, 0x80, 0x00, 0x00, 0x80, 0x80, 0xff, 0x00, 0x00, 0x66, 0x00, 0x33, 0xff, 0xff, 0x00, 0xc0, 0x80 };

	public static final float[] paletteRed2 = new float[] { 0x33, 0xaa, 0x99, 0xff, 0xff };
	public static final float[] paletteGreen2 = new float[] { 0xb5, 0x66, 0xcc, 0xbb, 0x44 };
	public static final float[] paletteBlue2 = new float[] { 0xe5, 0xcc, 0x00, 0x33, 0x44  };

	public static final float[] paletteRed3 = new float[] { 0x00, 0x99, 0x66, 0xff, 0x00 };
	public static final float[] paletteGreen3 = new float[] { 0x99, 0x33, 0x99, 0x88, 0x00 };
	public static final float[] paletteBlue3 = new float[] { 0xcc, 0xcc, 0x00, 0x00, 0xcc };
	
	TextPool textPool;
	
	public FloatingText(IFont pFont, TextOptions pTextOptions, TextPool pool) {
		// The text buffer holds at most 50 characters.
		super(0, 0, pFont, "", 50, pTextOptions, BufferManager.getVertexBufferObjectManager());

		this.setCullingEnabled(true);
		
		this.textPool = pool;
	}
	
	public void hide() {
		// Ignoring updates also stops any registered modifiers until reset turns updates back on.
		this.setIgnoreUpdate(true);
		this.setVisible(false);
		this.setText("");
	}
	
	public void showAt(float x, float y, String string, IEntity parent) {
		setPosition(x, y);

		// For example, a call at y 300 moves the text to 250; this finishes before the one-second
		// fade ends.
		registerEntityModifier(new MoveYModifier(0.5f, y, y-50));
		// Recycling happens when this fade ends, so the text lives about one second after each
		// showAt.
		registerEntityModifier(new AlphaModifier(1f, 1.0f, 0.3f, new RecycleTextListener(this)));

		// A reused text may still be attached, and attaching it twice is not allowed; one still
		// under another parent (an earlier run's layer) is moved to this one.
		if (getParent() != parent) {
			detachSelf();
			parent.attachChild(this);
		}
	}
	
	public void setTextWithPalette(String text, int palette) {
		// set palette
		if (palette == paletteOne) {
			// nextInt over the array length yields a valid index into all three parallel arrays.
			int colorIdx = GameConstants.random.nextInt(paletteRed1.length);
			this.setColor(paletteRed1[colorIdx] / 255f, paletteGreen1[colorIdx] / 255f, paletteBlue1[colorIdx] / 255f);	
		} else if (palette == paletteTwo) {
			int colorIdx = GameConstants.random.nextInt(paletteRed2.length);
			this.setColor(paletteRed2[colorIdx] / 255f, paletteGreen2[colorIdx] / 255f, paletteBlue2[colorIdx] / 255f);	
		} else if (palette == paletteThree) {
			int colorIdx = GameConstants.random.nextInt(paletteRed3.length);
			this.setColor(paletteRed3[colorIdx] / 255f, paletteGreen3[colorIdx] / 255f, paletteBlue3[colorIdx] / 255f);	
		}
		this.setText(text);
	}
	
	@Override
	public void reset() {
		super.reset();
		// After the base reset, this reverses hide and restores the enlarged 1.5 scale used for
		// pop-ups.
		this.setIgnoreUpdate(false);
		this.setScale(1.5f);
		this.setVisible(true);
	}
}
