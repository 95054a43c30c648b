/*
 * Recycles enemy sprites of one ObjectType so each spawn does not build a new one. The constructor
 * fixes a collision size from that type's texture region, and each new BombSprite is built with
 * that size, the shared entity, this pool and the player ship. The base pool calls
 * onAllocatePoolItem when it has no free sprite, onHandleObtainItem when it hands one out, which
 * resets it, and onHandleRecycleItem when it takes one back, which stops and hides it.
 */
package com.talvovex.game.pool;

import com.talvovex.game.GameConstants;
import com.talvovex.game.ObjectType;
import com.talvovex.bomb.BombSprite;
import com.talvovex.bomb.PlayerShip;

import org.andengine.entity.Entity;
import org.andengine.util.adt.pool.GenericPool;

public class EnemyPool extends GenericPool<BombSprite>{
	private float width;
	private float height;
	/**
	 * Trim in pixels taken off region sizes; the field initializer runs before the constructor
	 * body, so updateSize already sees 30.
	 */
	private int margin = 30;
	private ObjectType type;
	private Entity entity;
	private PlayerShip controller;
	
	public EnemyPool(ObjectType t, Entity entity, PlayerShip controller) {
		this.type = t;
		this.entity = entity;
		this.controller = controller;
  	  	// The size is worked out once here and createItem reads the fields, so a later updateSize
  	  	// call only affects sprites allocated after it.
  	  	updateSize(t);
	}

	protected BombSprite createItem() {
		return new BombSprite(width, height, margin,type, entity, this, controller);
	}
	
    /**
     * Shrinks the region size by a per-type amount, e.g. a 128x96 STATIC region gives
     * 128-(30+20)=78 by 96-30=66. UPHAFE takes the RUN region's size and DYNAMIC the STATIC one. A
     * type with no case leaves width and height unchanged, zero if never set; a null type throws
     * NullPointerException.
     */
    protected void updateSize(final ObjectType t){
       switch(t){
			case STATIC:
				width = GameConstants.textures.staticEnemyRegion.getWidth() - (margin + 20);
				height = GameConstants.textures.staticEnemyRegion.getHeight() - margin;
				break;
			case UPDOWN:
				width = GameConstants.textures.upDownEnemyRegion.getWidth() - margin;
				height = GameConstants.textures.upDownEnemyRegion.getHeight() - (margin + 30);
				break;
			case RUN:
				width = GameConstants.textures.runEnemyRegion.getWidth()-margin;
				height = GameConstants.textures.runEnemyRegion.getHeight()-margin;
				break;			
			case DOWNHAFT:
				width = GameConstants.textures.downHaftEnemyRegion.getWidth() - margin;
				height = GameConstants.textures.downHaftEnemyRegion.getHeight() - margin;
				break;
			case UPHAFE:
				width = GameConstants.textures.runEnemyRegion.getWidth()-margin;
				height = GameConstants.textures.runEnemyRegion.getHeight()-margin;
				break;
			case DYNAMIC:
				width = GameConstants.textures.staticEnemyRegion.getWidth() - (margin+20);
				height = GameConstants.textures.staticEnemyRegion.getHeight()-margin;
				break;
			// Takes twice the margin plus 10, that is 70 pixels, off each side.
			case DESTROY:
				width = GameConstants.textures.destroyEnemyRegion.getWidth() - (margin*2 + 10);
				height = GameConstants.textures.destroyEnemyRegion.getHeight() - (margin*2 + 10);
				break;
			// The creature types from here on mostly use a fixed 10-pixel trim instead of the
			// margin.
			case ENEMY_FISH:
				width = GameConstants.textures.fishEnemyRegion.getWidth() - 10;
				height = GameConstants.textures.fishEnemyRegion.getHeight() - 10;
				break;
			case ENEMY_BEE:
				width = GameConstants.textures.beeEnemyRegion.getWidth() - 10;
				height = GameConstants.textures.beeEnemyRegion.getHeight() - 10;
				break;
			case ENEMY_BATMAN:
				width = GameConstants.textures.batmanEnemyRegion.getWidth() - margin;
				height = GameConstants.textures.batmanEnemyRegion.getHeight() - 10;
				break;
			case ENEMY_BIRD:
				width = GameConstants.textures.birdEnemyRegion.getWidth()-10;
				height = GameConstants.textures.birdEnemyRegion.getHeight()-10;
				break;
			case ENEMY_CACTUS:
				width = GameConstants.textures.cactusEnemyRegion.getWidth()-margin;
				height = GameConstants.textures.cactusEnemyRegion.getHeight()-margin;
				break;
		}	
    }
    
    @Override
    protected void onHandleObtainItem(final BombSprite pItem) {
    	prepareItem(pItem);
    }

    @Override
    protected void onHandleRecycleItem(final BombSprite pItem) {
    	recycleItem(pItem);
    }
    
    @Override
    protected BombSprite onAllocatePoolItem () {
    	return createItem();
    }
    
   	/**
   	 * Runs the base hook first, then reset, so a reused sprite starts from its initial state.
   	 */
   	protected void prepareItem(final BombSprite item) {
		super.onHandleObtainItem(item);
		item.reset();
	}

	/**
	 * The base hook runs before stopAndHide.
	 */
	protected void recycleItem(final BombSprite item) {
		super.onHandleRecycleItem(item);
		item.stopAndHide();
	}
}
