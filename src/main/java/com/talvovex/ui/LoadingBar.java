/*
 * Progress bar sprite for a LoadingIndicator. setBarWidth changes both the texture region's width
 * and the sprite's width, then rebuilds texture coordinates, so the image is cropped rather than
 * stretched.
 */
package com.talvovex.ui;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LoadingBar extends Sprite {
	final LoadingIndicator owner;
	
	public LoadingBar(LoadingIndicator loadingIndicator, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		owner = loadingIndicator;
	}
	
	public void setBarWidth(float newWidth) {
		getTextureRegion().setTextureWidth(newWidth);
		setWidth(newWidth);
		
		this.onUpdateTextureCoordinates();
	}
}
