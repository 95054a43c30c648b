package com.talvovex.bomb;

import java.util.LinkedList;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

import com.talvovex.game.GameConstants;
import com.talvovex.texture.BufferManager;
import com.talvovex.scene.EntityUtil;

/**
 * Hit box like AnimatedHitArea, but with the stop animation; recycle also clears active.
 */
public class StoppingHitArea extends Rectangle
{	public LinkedList<BombSprite> 	targets 	= new LinkedList<BombSprite>();
	public Sprite overlay;
	public AnimatedSprite animation;
	public boolean active = true;
	public static float margin = 40;


	public StoppingHitArea(float pX, float pY, float pWidth, float pHeight, LinkedList<BombSprite> targets, Entity parent)
	{		
		// Both sides shrink by margin (40).
		super(pX, pY, pWidth - margin, pHeight - margin, BufferManager.getVertexBufferObjectManager());
		
		this.setAlpha(0);	
		this.targets = targets;
		this.setCullingEnabled(true);

		// Offset by half the margin on each side.
		animation = new AnimatedSprite(-margin/2, -margin/2, GameConstants.textures.thunderRegion, BufferManager.getVertexBufferObjectManager());
		animation.animate(100L); //loop
		animation.setCullingEnabled(true);
		attachChild(animation);	

	}
	
	public void recycle()
	{	this.setIgnoreUpdate(true);	
		// Clearing active keeps the loop idle even if updates resume.
		this.active=false;
		EntityUtil.detachOnUpdate(this);}

	/*
	 *	Handle Collisions between entries and HIT sprites 
	 */
	@Override
    protected void onManagedUpdate(final float pSecondsElapsed)
    {
		super.onManagedUpdate(pSecondsElapsed);
		
			if (this.active)
			{
				for(BombSprite sprite : this.targets)	
				{
					if (!sprite.isCulled(GameConstants.camera) && this.collidesWith(sprite) && !sprite.inactive)
					{
						sprite.explode();  
						// Each explosion adds enemyPoints * scoreMultiplier.
						GameConstants.points +=	GameConstants.enemyPoints * GameConstants.scoreMultiplier;			
					}
				}			
			}
		}
}
