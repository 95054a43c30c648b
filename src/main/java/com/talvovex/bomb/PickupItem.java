/*
 * An invisible rectangle serves as the hit box of a static pickup: its constructor attaches a
 * sprite chosen by PickupType, an optional tutorial hint and a hidden effect sprite, and a pool
 * reuses instances through reset. collect awards the item at once, with '+15' text and sparkles
 * for the two carrot types and '+5' text with a ring for the rest, then recycles it. playSpawn,
 * playDisappear and playHit instead show the effect sprite and leave the ending to their
 * listeners, playSpawn's listener recycling the item. moveUp slides it to a point set relative to
 * the target's x.
 */
package com.talvovex.bomb;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

import com.talvovex.game.GamePrefs;
import com.talvovex.game.GameConstants;
import com.talvovex.game.PickupType;
import com.talvovex.game.pool.PickupPool;
import com.talvovex.particles.ParticleEffects;
import com.talvovex.scene.EntityUtil;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.FloatingText;

public class PickupItem extends Rectangle
{
    // attributes
    private Sprite itemSprite;
    AnimatedSprite effectSprite;
    private Sprite particle;
    public float offsetX;
    public float offsetY;
    /**
     * collectable and visibleFlag are written only together, through setActive.
     */
    public boolean collectable = true;
    public boolean visibleFlag = true;
    public Entity target = null;
    PickupPool pool = null;
    public float animOffset = 4;
    public PickupType itemType = PickupType.ITEM0;
    public PickupItem(float pWidth, float pHeight, int size, PickupType itemType, Entity target, PickupPool pool)
    {
        // set width and height
        super(0f, 0f, pWidth, pHeight, BufferManager.getVertexBufferObjectManager());
        this.setAlpha(0f);
        // Integer division: a size of 7 gives 3, the sprite's offset up and left from the box
        // origin.
        animOffset = size/2;
        this.target = target;
        this.setCullingEnabled(true);
        this.itemType = itemType;
        this.pool = pool;

        // A switch on a null enum throws NullPointerException, so a null type skips sprite
        // creation and leaves itemSprite unset.
        if(this.itemType != null) {
        	applyPickupType(this.itemType);
        }
        initEffect();
    }

    /**
     * Each call builds and attaches a new sprite without removing one attached earlier.
     */
    public void applyPickupType(PickupType itemType) {
		switch(itemType) 
		{
	        case ITEM0:
				this.itemSprite = new Sprite(-animOffset, -animOffset, GameConstants.textures.pickupRegions[0], BufferManager.getVertexBufferObjectManager());
				this.itemSprite.setCullingEnabled(true);
				attachChild(this.itemSprite);
				// Each tutorial preference is cleared after its first use, so only the first
				// pickup built while it is set gets the hint; ITEM0 to ITEM6 share the static-item
				// flag.
				if (GamePrefs.isTutorialItemStatic()) {
					particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
					attachChild(particle);
					GamePrefs.setTutorialItemStatic(false);
				}
				break;
	        case ITEM1:
				this.itemSprite = new Sprite(-animOffset, -animOffset, GameConstants.textures.pickupRegions[1], BufferManager.getVertexBufferObjectManager());
				this.itemSprite.setCullingEnabled(true);
				attachChild(this.itemSprite);
				if (GamePrefs.isTutorialItemStatic()) {
					particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
					attachChild(particle);
					GamePrefs.setTutorialItemStatic(false);
				}
				break;
	        case ITEM2:
				this.itemSprite = new Sprite(-animOffset, -animOffset, GameConstants.textures.pickupRegions[2], BufferManager.getVertexBufferObjectManager());
				this.itemSprite.setCullingEnabled(true);
				attachChild(this.itemSprite);
				if (GamePrefs.isTutorialItemStatic()) {
					particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
					attachChild(particle);
					GamePrefs.setTutorialItemStatic(false);
				}
				break;
	        case ITEM3:
				this.itemSprite = new Sprite(-animOffset, -animOffset, GameConstants.textures.pickupRegions[3], BufferManager.getVertexBufferObjectManager());
				this.itemSprite.setCullingEnabled(true);
				attachChild(this.itemSprite);
				if (GamePrefs.isTutorialItemStatic()) {
					particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
					attachChild(particle);
					GamePrefs.setTutorialItemStatic(false);
				}
				break;
	        case ITEM4:
				this.itemSprite = new Sprite(-animOffset, -animOffset, GameConstants.textures.pickupRegions[4], BufferManager.getVertexBufferObjectManager());
				this.itemSprite.setCullingEnabled(true);
				attachChild(this.itemSprite);
				if (GamePrefs.isTutorialItemStatic()) {
					particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
					attachChild(particle);
					GamePrefs.setTutorialItemStatic(false);
				}
				break;
	        case ITEM5:
				this.itemSprite = new Sprite(-animOffset, -animOffset, GameConstants.textures.pickupRegions[5], BufferManager.getVertexBufferObjectManager());
				this.itemSprite.setCullingEnabled(true);
				attachChild(this.itemSprite);
				if (GamePrefs.isTutorialItemStatic()) {
					particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
					attachChild(particle);
					GamePrefs.setTutorialItemStatic(false);
				}
				break;
	        case ITEM6:
				this.itemSprite = new Sprite(-animOffset, -animOffset, GameConstants.textures.pickupRegions[6], BufferManager.getVertexBufferObjectManager());
				this.itemSprite.setCullingEnabled(true);
				attachChild(this.itemSprite);
				if (GamePrefs.isTutorialItemStatic()) {
					particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
					attachChild(particle);
					GamePrefs.setTutorialItemStatic(false);
				}
				break;
	        case ITEM7:
				this.itemSprite = new Sprite(-animOffset, -animOffset, GameConstants.textures.pickupRegions[7], BufferManager.getVertexBufferObjectManager());
				this.itemSprite.setCullingEnabled(true);
				// ITEM7 uses a rotating hint centred on the sprite under the gift flag, attached
				// before the item sprite so it draws underneath.
				if (GamePrefs.isTutorialItemGift()) {
					particle = ParticleEffects.createRotatingSprite(this.itemSprite.getWidth()/2, this.itemSprite.getHeight()/2);
					attachChild(particle);
					GamePrefs.setTutorialItemGift(false);
				}
				attachChild(this.itemSprite);
				break;
	        case ITEM_CARROT_1:
				// Both carrot types share the carrot texture and the strawberry tutorial flag.
				this.itemSprite = new Sprite(-animOffset, -animOffset, GameConstants.textures.carrotRegion, BufferManager.getVertexBufferObjectManager());
				this.itemSprite.setCullingEnabled(true);
				attachChild(this.itemSprite);
				if (GamePrefs.isTutorialItemStrawberry()) {
					particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
					attachChild(particle);
					GamePrefs.setTutorialItemStrawberry(false);
				}
	            break;
	        case ITEM_CARROT_2:
				this.itemSprite = new Sprite(-animOffset, -animOffset, GameConstants.textures.carrotRegion, BufferManager.getVertexBufferObjectManager());
				this.itemSprite.setCullingEnabled(true);
				attachChild(this.itemSprite);
				if (GamePrefs.isTutorialItemStrawberry()) {
					particle = ParticleEffects.createBobbingSprite(this.itemSprite.getX(), this.itemSprite.getY(), 0.5f, 20.0f);
					attachChild(particle);
					GamePrefs.setTutorialItemStrawberry(false);
				}
	            break;
	        case CHECK_POINT_COMBO_END: // the sprite is created but not attached
        		// Never attached, so this sprite is never drawn, though later calls on itemSprite
        		// still find an object.
        		this.itemSprite = new Sprite(-animOffset, -animOffset, GameConstants.textures.pickupRegions[0], BufferManager.getVertexBufferObjectManager());
        		this.itemSprite.setCullingEnabled(true);
	        	break;
	        	
	       }
	}
    private void initEffect()
    {
    	this.effectSprite = new AnimatedSprite(0, 0, GameConstants.textures.itemEffectTiles, BufferManager.getVertexBufferObjectManager());
    	// Hidden until one of the play methods shows it.
    	this.effectSprite.setVisible(false);
    	attachChild(this.effectSprite);
    	this.effectSprite.setCullingEnabled(true);
    }
    public void collect() 
    {
        // hide item
    	this.setActive(false);
        this.itemSprite.setVisible(false);
        // hasParent prevents a second detach, since the particle field is never cleared.
        if((particle != null) && particle.hasParent())
        {
            EntityUtil.detachOnUpdate(particle);
            EntityUtil.disposeOnUpdate(particle);
        }

        // A null itemType makes this condition false, so such items take the else branch.
        if((itemType != null) && ((itemType == PickupType.ITEM_CARROT_1) || (itemType == PickupType.ITEM_CARROT_2))) {
	        FloatingText floatingText = GameConstants.gameActivity.floatingTextPool.obtainPoolItem();
	        floatingText.setTextWithPalette(String.valueOf("+"+15), floatingText.paletteThree);
	        // start animation
	        floatingText.showAt(getX()+getWidth(), getY(), String.valueOf(10), target);
	        
	    	// Both branches start their burst at the right edge and vertical middle: a 30 by 30
	    	// box at (100, 40) gives (130, 55).
	    	ParticleEffects.emitSparkle(
	    			target,
	    			getX() + getWidth(),
	    			getY() + (getHeight()/2),
	    			100f, 100f
	    		);
        } else {
	        FloatingText floatingText = GameConstants.gameActivity.floatingTextPool.obtainPoolItem();
	        floatingText.setTextWithPalette(String.valueOf("+"+5), floatingText.paletteOne);
	        // start animation
	        floatingText.showAt(getX()+getWidth(), getY(), String.valueOf(10), target);
	        
	    	ParticleEffects.emitRing(
	    			target,
	    			getX() + getWidth(),
	    			getY() + (getHeight()/2),
	    			100f, 100f
	    		);
        }
    	
    	// recycle this item
    	this.pool.recyclePoolItem(this);        
    }
    public void moveUp(float speed, float xOffset, float targetY)
    {
        this.clearEntityModifiers();
        // The end x is the target's absolute x plus xOffset: a target at -500 with offset 60 ends
        // at x 560; the speed argument is the modifier's duration.
        this.registerEntityModifier(new MoveModifier(speed, this.getX(), Math.abs(target.getX())+xOffset, this.getY(), targetY));
    }
    public void setActive(boolean active)
    {
        this.setVisible(active);
        this.collectable = active;
        this.visibleFlag = active;     
    }
    
    /**
     * Shows and plays the effect sprite attached in initEffect; the item is recycled after the
     * first loop.
     */
    public void playSpawn()
    {
    	this.effectSprite.setVisible(true);
    	// Frames of 100 ms with a loop count of 0, and a fresh listener recycles the item.
    	this.effectSprite.animate(100, 0, new PickupAnimationListener(this));
    }
    
    /**
     * The box stays shown while its effect plays (it is transparent); the effect's first loop
     * hides it.
     */
    public void playDisappear()
    {
    	this.setActive(false);
    	// Shown again after setActive(false) hid it, so the flags stay false while the effect
    	// child draws.
    	this.setVisible(true);
        // Given only a listener and no loop count, this animation repeats rather than playing
        // once.
        this.effectSprite.animate(100, new HideOnLoopListener(this));
        this.itemSprite.setVisible(false);
        
        this.effectSprite.setVisible(true);
    }
    /**
     * The box stays shown while its effect plays (it is transparent); the pool hides it.
     */
    public void playHit()
    {
    	// Same flag and visibility steps as playDisappear, but here the effect plays once.
    	this.setActive(false);
    	this.setVisible(true);
        this.itemSprite.setVisible(false);
        this.effectSprite.setVisible(true);
        // Plays with a loop count of 0 at 100 ms per frame.
        this.effectSprite.animate(100, 0, new PoolReturnListener(this));
    }
    public void recycle()
    {
    	// Clears the flags before the pool takes the item back.
    	this.setActive(false);
    	this.pool.recyclePoolItem(this);
    }
    public void stopAll() 
    {
        // With updates ignored, neither this box nor its children advance, so animations and
        // modifiers freeze before being cleared.
        this.setIgnoreUpdate(true);
    	this.setActive(false);
    	this.effectSprite.stopAnimation();
        this.effectSprite.setVisible(false);
        this.effectSprite.clearEntityModifiers();
        this.effectSprite.clearUpdateHandlers();
        
        this.itemSprite.setVisible(false);
        this.itemSprite.clearEntityModifiers();
        this.itemSprite.clearUpdateHandlers();
        
    	this.clearEntityModifiers();
        this.clearUpdateHandlers();
        this.setVisible(false);
    }
    public float getTargetDistance()
	{
    	return Math.abs(target.getX());
	}
    @Override
    public void reset()
    {
    	super.reset();
    	// setActive(true) also sets both flags, so a reused item is collectable again.
    	this.setActive(true);
    	this.effectSprite.reset();
    	this.effectSprite.stopAnimation();
    	this.effectSprite.setVisible(false);
    	this.itemSprite.reset();
    	this.itemSprite.setVisible(true);
    	this.setVisible(true);
    	this.setCullingEnabled(true);
        // Updates stay paused after reset, so a modifier from moveUp does not advance until
        // ignore-update is turned off.
        this.setIgnoreUpdate(true);
    }
    
}
