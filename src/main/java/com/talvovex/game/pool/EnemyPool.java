package com.talvovex.game.pool;

import com.talvovex.game.GameConstants;
import com.talvovex.game.ObjectType;
import com.talvovex.bomb.BombSprite;
import com.talvovex.bomb.PlayerShip;

import org.andengine.entity.Entity;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Pool of BombSprite enemies for one ObjectType; each sprite keeps this pool and the player ship
 * it acts against.
 */
public class EnemyPool extends GenericPool{
	private float width;
	private float height;
	/**
	 * Default inset subtracted from the region size, so the enemy's size is smaller than its
	 * texture.
	 */
	private int margin = 30;
	private ObjectType type;
	private Entity entity;
	private PlayerShip controller;
	
	public EnemyPool(ObjectType t, Entity entity, PlayerShip controller) {
		this.type = t;
		this.entity = entity;
		this.controller = controller;
  	  	updateSize(t);
	}

	protected BombSprite createItem() {
		// Size and margin are fixed when the pool is built, so every sprite from one pool has the
		// same dimensions.
		return new BombSprite(width, height, margin,type, entity, this, controller);
	}
	
    /**
     * Insets differ per type, e.g. DESTROY removes margin*2+10 = 70 from each axis, so a 150x150
     * region gives 80x80. UPHAFE uses the RUN region, and DYNAMIC uses the STATIC one.
     */
    protected void updateSize(final ObjectType t){
       switch(t){
			case STATIC:
				// STATIC drops an extra 20 in width: a 100-wide region gives 100-(30+20) = 50.
				width = GameConstants.resources.staticEnemyRegion.getWidth() - (margin + 20);
				height = GameConstants.resources.staticEnemyRegion.getHeight() - margin;
				break;
			case UPDOWN:
				width = GameConstants.resources.upDownEnemyRegion.getWidth() - margin;
				height = GameConstants.resources.upDownEnemyRegion.getHeight() - (margin + 30);
				break;
			case RUN:
				width = GameConstants.resources.runEnemyRegion.getWidth()-margin;
				height = GameConstants.resources.runEnemyRegion.getHeight()-margin;
				break;			
			case DOWNHAFT:
				width = GameConstants.resources.downHaftEnemyRegion.getWidth() - margin;
				height = GameConstants.resources.downHaftEnemyRegion.getHeight() - margin;
				break;
			case UPHAFE:
				width = GameConstants.resources.runEnemyRegion.getWidth()-margin;
				height = GameConstants.resources.runEnemyRegion.getHeight()-margin;
				break;
			case DYNAMIC:
				width = GameConstants.resources.staticEnemyRegion.getWidth() - (margin+20);
				height = GameConstants.resources.staticEnemyRegion.getHeight()-margin;
				break;
			case DESTROY:
				width = GameConstants.resources.destroyEnemyRegion.getWidth() - (margin*2 + 10);
				height = GameConstants.resources.destroyEnemyRegion.getHeight() - (margin*2 + 10);
				break;
			case ENEMY_FISH:
				// Fish, bee and bird use a fixed inset of 10 rather than margin.
				width = GameConstants.resources.fishEnemyRegion.getWidth() - 10;
				height = GameConstants.resources.fishEnemyRegion.getHeight() - 10;
				break;
			case ENEMY_BEE:
				width = GameConstants.resources.beeEnemyRegion.getWidth() - 10;
				height = GameConstants.resources.beeEnemyRegion.getHeight() - 10;
				break;
			case ENEMY_BATMAN:
				width = GameConstants.resources.batmanEnemyRegion.getWidth() - margin;
				height = GameConstants.resources.batmanEnemyRegion.getHeight() - 10;
				break;
			case ENEMY_BIRD:
				width = GameConstants.resources.birdEnemyRegion.getWidth()-10;
				height = GameConstants.resources.birdEnemyRegion.getHeight()-10;
				break;
			case ENEMY_CACTUS:
				width = GameConstants.resources.cactusEnemyRegion.getWidth()-margin;
				height = GameConstants.resources.cactusEnemyRegion.getHeight()-margin;
				break;
		}	
    }
    
    @Override
    protected void onHandleObtainItem(final Object pItem) {
    	prepareItem((BombSprite) pItem);
    }

    @Override
    protected void onHandleRecycleItem(final Object pItem) {
    	recycleItem((BombSprite) pItem);
    }
    
    @Override
    protected Object onAllocatePoolItem () {
    	return createItem();
    }
    
   	/**
   	 * reset() runs after the base obtain hook, so a reused sprite starts clean.
   	 */
   	protected void prepareItem(final BombSprite item) {
		super.onHandleObtainItem(item);
		item.reset();
	}

	/**
	 * A returned enemy is stopped and hidden rather than detached.
	 */
	protected void recycleItem(final BombSprite item) {
		super.onHandleRecycleItem(item);
		item.stopAndHide();
	}
}
