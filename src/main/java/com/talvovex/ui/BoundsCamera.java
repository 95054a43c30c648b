/*
 * Camera whose visible area is copied each frame from an invisible rectangle, so moving or scaling
 * that rectangle pans and zooms the view. initBounds builds the rectangle from the camera's
 * starting limits. onUpdate first advances the rectangle, then places it relative to any follow
 * target, then sets the camera to its scaled extent.
 */
package com.talvovex.ui;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BoundsCamera extends Camera {
	private IEntity followTarget;
	
	private Rectangle boundsRect;
	
	public BoundsCamera(final float pX, final float pY, final float pWidth, final float pHeight) {

		super(pX, pY, pWidth, pHeight);
	}
	
	public Rectangle getBoundsRect() {
		return boundsRect;
	}
	
	public void initBounds(VertexBufferObjectManager pVertexBufferObjectManager) {
		// The rectangle starts at exactly the camera's current minimum and maximum, so the view
		// does not change until the rectangle is moved or scaled.
		boundsRect = new Rectangle(this.mXMin, this.mYMin, this.mXMax - this.mXMin, this.mYMax - this.mYMin, pVertexBufferObjectManager);
		boundsRect.setVisible(false);
		
		// Scaling about the top-left corner makes zoom grow right and down, which matches the x, y
		// plus scaled-size extent used in onUpdate.
		boundsRect.setScaleCenter(0, 0);
	}
	
	public float getBoundsScaleX() {
		return boundsRect.getScaleX();
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed) {
		
		// Update bounds
		if (this.boundsRect != null) {
			// Updating the rectangle here lets entity modifiers registered on it advance with the
			// camera.
			this.boundsRect.onUpdate(pSecondsElapsed);
		}
		
		// Position camera to match the bound
		if (this.followTarget != null) {
			float[] followCoordinates = followTarget.getSceneCenterCoordinates();
			float followX = followCoordinates[0];
			float followY = followCoordinates[1];
			
			// This puts the target's scene centre at the rectangle's right and bottom edges. For
			// example, target x 500 with a scaled width of 200 gives x 300.
			boundsRect.setX(followX - boundsRect.getWidthScaled());
			boundsRect.setY(followY - boundsRect.getHeightScaled());
		}
		
		if (this.boundsRect != null) {
			// The camera limits use scaled sizes, so a rectangle scaled by 2 shows twice the area.
			this.set(boundsRect.getX(), boundsRect.getY(), boundsRect.getX() + boundsRect.getWidthScaled(),
					boundsRect.getY() + boundsRect.getHeightScaled());
		}
		
		super.onUpdate(pSecondsElapsed);
	}
}
