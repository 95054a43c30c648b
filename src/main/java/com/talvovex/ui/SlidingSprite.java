/*
 * Sprite, owned by a DraggableItem, whose texture region can be cropped to a new width or shifted
 * horizontally at run time. Each setter edits the region, then rebuilds texture coordinates. The
 * top badge receives the shared GameConstants region directly, so edits to it change that shared
 * region.
 */
package com.talvovex.ui;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SlidingSprite extends Sprite {
	final DraggableItem owner;

	public SlidingSprite(DraggableItem item, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		owner = item;
	}

	public void setBarWidth(float newWidth) {
		getTextureRegion().setTextureWidth(newWidth);
		setWidth(newWidth);
		
		onUpdateTextureCoordinates();
	}
	
	public void setTextureOffset(float newOffsetX) {
		getTextureRegion().setTextureX(newOffsetX);
		onUpdateTextureCoordinates();
	}
}
