/*
 * Invisible rotated rectangle that, while switched on, explodes every on-screen active bomb it
 * overlaps from a shared list, without scoring them. It checks again on each frame update, and
 * setActive turns the check on and off.
 */
package com.talvovex.bomb;

import java.util.LinkedList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.game.GameConstants;

public class CollisionRectangle extends Rectangle {
	
	private boolean active = false;
	private int rotationAngle = 35;
	private LinkedList<BombSprite> targets = new LinkedList<BombSprite>();
	
	public CollisionRectangle(float pX, float pY, float pWidth, float pHeight, final LinkedList<BombSprite> targets, VertexBufferObjectManager vertexBufferObjectManager)
	{
		super(pX, pY, pWidth, pHeight, vertexBufferObjectManager);
		// Alpha 0 hides the area from view, while overlap tests still use its rotated bounds.
		this.setAlpha(0f);
		// The list reference is kept rather than copied, so bombs added to it elsewhere are
		// checked on the next update.
		this.targets = targets;
		this.setRotation(this.rotationAngle);
	}
	public void setActive(boolean active)
	{
		this.active = active;
		
	}
	public boolean isActive()
	{
		return this.active;
	}
	
	public void resetState()
	{
		
	}
	
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed){
		
		super.onManagedUpdate(pSecondsElapsed);
		
		if(this.active == true) {

			// explode every visible, still active bomb touched by this area
			for(BombSprite bomb : this.targets)
			{
				// Off-screen bombs and bombs flagged inactive are skipped even when they overlap
				// the area.
				if(!bomb.isCulled(GameConstants.camera)
						&& this.collidesWith(bomb)
						&& bomb.inactive != true)
				{
					bomb.explodeWithoutScore();
				}
			}
		}

	}
	

}
