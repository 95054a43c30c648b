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
 * Invisible field that pushes pickups lying ahead of it; it has no collision test.
 */
public class WindFieldArea extends Rectangle
{	public LinkedList<PickupItem> 	items 	= new LinkedList<PickupItem>();
	public LinkedList<ItemPickup> 	objects 	= new LinkedList<ItemPickup>();
	public AnimatedSprite animation;
	public Sprite overlay;
	public float originX;
	public float originY;
	public float maxX;
	public float maxY;
	public float scale=1;
	private Entity parent;
	private float fieldRange = 300;
	private float pushFactor = 0.3f;


	/**
	 * The parent argument sets the range offset, but positions come from getParent(), the entity
	 * this is attached to.
	 */
	public WindFieldArea(float pX, float pY, float pWidth, float pHeight, LinkedList<PickupItem> items, LinkedList<ItemPickup> objects, Entity parent)
	{		
		super(pX, pY, pWidth, pHeight, BufferManager.getVertexBufferObjectManager());
		
		this.setAlpha(0);
		this.parent = parent;
		this.objects  = objects;
		this.items = items;
		// With scale 1 and pWidth 100: originX = pX + 1, maxX = 102.
		this.originX = pX + scale;
		this.originY = pY + scale;
		this.maxX = pWidth + (scale * 2);
		this.maxY = pHeight + (scale * 2);
		this.setCullingEnabled(true);

		// Drawn at the given size, offset up and left by scale.
		animation = new AnimatedSprite(-scale, -scale, pWidth, pHeight, GameConstants.textures.vacuumGunRegion, BufferManager.getVertexBufferObjectManager());

		// 10 ms per frame.
		animation.animate(10L); //loop
		animation.setCullingEnabled(true);
		
		attachChild(animation);	

	}
	
	public void recycle()
	{	this.setIgnoreUpdate(true);	
		EntityUtil.detachOnUpdate(this); }

	@Override
    protected void onManagedUpdate(final float pSecondsElapsed)
    {
		super.onManagedUpdate(pSecondsElapsed);
					
			// things ahead of the field, within its range, are pushed away
			float horizontal = Math.abs(parent.getX()) ;
		
				for (ItemPickup object: objects) 
				{
												
						if (object.getX() > this.getParent().getX() + horizontal  && 
								object.getX() < this.getParent().getX() + horizontal + fieldRange 
								&& object.collidable)
						{
							object.moveUp(pushFactor, this.getParent().getX(), this.getParent().getY()); 
							// Cleared so each object is pushed only once.
							object.collidable = false; 
						}
				}				
				
				for (PickupItem item: items) 
				{					
										
					if (item.getX() > this.getParent().getX() + horizontal && 
							item.getX() < this.getParent().getX() + horizontal + fieldRange 
							&& item.visibleFlag )
						{ 
							// Items aim 100 to the right of the parent's position; objects aim at
							// it exactly.
							item.moveUp(pushFactor, this.getParent().getX()+100, this.getParent().getY()); 
							// Cleared so each item is pushed only once.
							item.visibleFlag = false; 
						}
					
			}	//FOR LOOP			
		}
}
