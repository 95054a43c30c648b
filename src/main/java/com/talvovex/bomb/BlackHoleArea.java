package com.talvovex.bomb;

import java.util.LinkedList;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;

import com.talvovex.game.GameConstants;
import com.talvovex.game.GameLogger;
import com.talvovex.texture.BufferManager;
import com.talvovex.scene.EntityUtil;

/**
 * Invisible hit rectangle that pulls nearby bombs and pickups toward itself and consumes those it
 * touches, with a spinning glow sprite.
 */
public class BlackHoleArea extends Rectangle
{	
	public  LinkedList<BombSprite> 	entries 	= new LinkedList<BombSprite>();
	public  LinkedList<PickupItem> 	items    	= new LinkedList<PickupItem>();
	public	LinkedList<ItemPickup>	objects 	= new LinkedList<ItemPickup>();	
	private float speed = 1;
	/**
	 * Passed as the first argument of every flyTo and moveUp call the pull makes.
	 */
	private float hitFactor = 0.3f;
	/**
	 * Half-width of the pull window; see onManagedUpdate.
	 */
	private float range = 200f;
	private Sprite sprite;
	/**
	 * Static and public, so a change affects the size and glow offset of every BlackHoleArea built
	 * afterward.
	 */
	public static float margin = 60;

	/**
	 * The lists are kept by reference, so later additions to the caller's lists are seen each
	 * frame.
	 */
	public BlackHoleArea(float pX, float pY, float pWidth, float pHeight, LinkedList<BombSprite> entries, LinkedList<PickupItem> items, LinkedList<ItemPickup> objects) 
	{		
		// Both sides shrink by margin, e.g. 200x200 becomes 140x140.
		super(pX, pY, pWidth - margin, pHeight - margin, BufferManager.getVertexBufferObjectManager());
		
		
		
		// Alpha 0 hides the rectangle; it only serves for collision tests.
		this.setAlpha(0);
		
		this.entries = entries;
		this.objects = objects;
		this.items 	= items;

		this.setCullingEnabled(true);
		
		// Placed at -margin, -margin, so the glow starts up and to the left of the hit box.
		sprite = new Sprite(-margin, -margin, GameConstants.textures.blackholeGunRegion, BufferManager.getVertexBufferObjectManager()); 
		sprite.setCullingEnabled(true);	
		
		attachChild(sprite);
		
		// spin reads the sprite's size, so it must run after the sprite exists.
		this.spin();
		
		// Slides X from its current value to 360 over speed (1) second.
		this.registerEntityModifier(new MoveXModifier(speed, getX(), 360));
	}
	
	/**
	 * Scale falls from 1 to 0.2 over 0.5s and alpha from 1 to 0.1 over 0.6s. The alpha listener,
	 * which detaches and disposes this BlackHoleArea, fires after the longer one.
	 */
	public void pulse()
	{	final ParallelEntityModifier modifier = new ParallelEntityModifier(
											new ScaleAtModifier(0.5f, 1f, 0.2f, 1f, 0.2f, getWidth() / 2f, getHeight() / 2f),
											new AlphaModifier(0.6f, 1.0f, 0.1f, new WindGunEndListener(this))
											);
		
		// Pulse shrinks and fades the glow sprite, not this rectangle.
		sprite.registerEntityModifier(modifier);
	}
	
	public void spin()
	{	
		// One full turn per second, about the sprite centre, repeated forever.
		final LoopEntityModifier modifier = new LoopEntityModifier (new RotationAtModifier(1.0f, 0, 360, 
												sprite.getWidth() / 2f, sprite.getHeight() / 2f,  
												new WindGunSoundListener(this)));
		
		sprite.registerEntityModifier(modifier);
	}
	
	/**
	 * Updates stop before the detach, so no further pulls run.
	 */
	public void recycle()
	{this.setIgnoreUpdate(true);	EntityUtil.detachOnUpdate(this); }

	@Override
    protected void onManagedUpdate(final float pSecondsElapsed)
    {		
		// Runs the registered modifiers first, so the pulls below use this frame's X from the
		// MoveXModifier.
		super.onManagedUpdate(pSecondsElapsed);

		// An exception ends this frame's checks and is only logged; the next frame starts over
		// from the first list.
		try
		{	float horizontal = 0;
		
			// Range window is (getX()+h-200, getX()+h+200), exclusive. E.g. X=100, frontLayerX=-50
			// gives (-50, 350).
			horizontal=Math.abs(GameConstants.frontLayerX);

			// things within range of the gun are pulled in, touching ones are consumed
			for (BombSprite entry: entries)
				{	if (entry.getX() > getX() + horizontal - range && 
						entry.getX() < getX() + horizontal + range 
						&& entry.collisionEnabled && !entry.inactive)
					{
						// Bombs head for the box centre; objects and items head for its right edge
						// at mid-height.
						entry.flyTo(hitFactor, getX()+getWidth()/2, getY()+getHeight()/2); 
						// Cleared so each entry is pulled only once.
						entry.collisionEnabled = false; 
					}
					
					// Not tied to the range test; any active entry touching the box explodes,
					// without score.
					if (this.collidesWith(entry) && !entry.inactive)
					{ 
						entry.explodeWithoutScore();
					}					
				}
			
				for (ItemPickup object: objects) 
				{		
				
					if (object.getX() > this.getX() + horizontal - range && 
							object.getX() < this.getX() + horizontal + range 
							&& object.collidable && object.enabled)
						{
							object.moveUp(hitFactor, this.getX()+this.getWidth(), this.getY()+this.getHeight()/2); 
							// collidable marks an object not yet pulled; clearing it keeps later
							// frames from pulling it again.
							object.collidable = false; 
						}
					
					// Culled objects are skipped even when they overlap.
					if (!object.isCulled(GameConstants.camera) && object.enabled && 	
												this.collidesWith(object))
					{ 
						object.playDisappear();  
						// Cleared after playDisappear, so an object that stays overlapping
						// disappears only once.
						object.enabled = false;
					}	
					
				}	
				
				for (PickupItem item: items) 
				{					
										
					if (item.getX() > this.getX() + horizontal - range && 
							item.getX() < this.getX() + horizontal + range 
							&& item.visibleFlag  && item.collectable)
						{ item.moveUp(hitFactor, this.getX()+this.getWidth(), this.getY()+this.getHeight()/2); 
							// visibleFlag serves as the not-yet-pulled mark for items.
							item.visibleFlag = false; 
						}
					
					if (!item.isCulled(GameConstants.camera) && item.collectable && 
																		this.collidesWith(item))
					{ 	
						item.playHit(); 	
						// Cleared so playHit runs once per item, even while it keeps overlapping.
						item.collectable = false;  
					}	
					
				}	
				
		}
			
		catch (Exception e)
		{GameLogger.logDebug(e.getMessage());	}
		
    }
}
