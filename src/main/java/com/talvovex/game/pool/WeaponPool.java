/*
 * Pools Gun objects of one BonusType, each sized from a texture region picked by that type. Every
 * gun shares the sprites list, entity and parent pool given to the constructor, and also gets this
 * pool. The base pool allocates through createItem, resets a gun when obtained and destroys it
 * when recycled.
 */
package com.talvovex.game.pool;

import com.talvovex.game.BonusType;
import com.talvovex.game.GameConstants;
import com.talvovex.bomb.BombSprite;
import com.talvovex.bomb.Gun;

import java.util.LinkedList;

import org.andengine.entity.Entity;
import org.andengine.util.adt.pool.GenericPool;

public class WeaponPool extends GenericPool<Gun>{
	private float width;
	private float height;
	private BonusType type;
	private Entity entity;
	/**
	 * Held by reference and passed to every gun, so all guns from this pool share one list.
	 */
	private LinkedList<BombSprite> sprites;
	/**
	 * Another WeaponPool, passed unchanged to every gun this pool creates.
	 */
	private WeaponPool parent;
	
	public WeaponPool(BonusType t,LinkedList<BombSprite> sprites, Entity entity, WeaponPool parent) {
		this.type = t;
		this.entity = entity;
		this.sprites = sprites;
		this.parent = parent;
  	  	updateSize(t);
	}

	protected Gun createItem() {
		return new Gun(width, height,type, sprites, entity, this, parent);
	}
	
    /**
     * Unlike the enemy and item pools, most types use the full region size with no margin. Several
     * types share regions: DEFAULT and GUN1 use defaultGunRegion; GUN2, GUN3, GUN4 and GUN9 use
     * gun2Region; GUN_TEMP, GUN5 and GUN6 use tempGunRegion; GUN7 and GUN8 use gun7Region. A type
     * with no case leaves the size unchanged, zero if never set.
     */
    protected void updateSize(final BonusType t){
      	switch(t){
			case GUN_TEMP:
				width = GameConstants.textures.tempGunRegion.getWidth();
				height = GameConstants.textures.tempGunRegion.getHeight();
				break;
	      	case DEFAULT:
	      		width = GameConstants.textures.defaultGunRegion.getWidth();
				height = GameConstants.textures.defaultGunRegion.getHeight();
				break;
			case GUN1:
	      		width = GameConstants.textures.defaultGunRegion.getWidth();
				height = GameConstants.textures.defaultGunRegion.getHeight();
				break;
			case GUN2:
				width = GameConstants.textures.gun2Region.getWidth();
				height = GameConstants.textures.gun2Region.getHeight();
				break;			
			case GUN3:
				width = GameConstants.textures.gun2Region.getWidth();
				height = GameConstants.textures.gun2Region.getHeight();
				break;
			case GUN4:
				width = GameConstants.textures.gun2Region.getWidth();
				height = GameConstants.textures.gun2Region.getHeight();
				break;
			case GUN5:
				width = GameConstants.textures.tempGunRegion.getWidth();
				height = GameConstants.textures.tempGunRegion.getHeight();
				break;
			case GUN6:
				width = GameConstants.textures.tempGunRegion.getWidth();
				height = GameConstants.textures.tempGunRegion.getHeight();
				break;
			case GUN7:
				width = GameConstants.textures.gun7Region.getWidth();
				height = GameConstants.textures.gun7Region.getHeight();
				break;	
			case GUN8:
				width = GameConstants.textures.gun7Region.getWidth();
				height = GameConstants.textures.gun7Region.getHeight();
				break;
			case GUN9:
				width = GameConstants.textures.gun2Region.getWidth();
				height = GameConstants.textures.gun2Region.getHeight();
				break;
			case GUN10:
				// The only trimmed case: a 160x160 region gives 120x120.
				width = GameConstants.textures.gun10Region.getWidth() - 40;
				height = GameConstants.textures.gun10Region.getHeight() - 40;
				break;
			case GUN_VACUUM_ITEM:
				width = GameConstants.textures.vacuumGunRegion.getWidth();
				height = GameConstants.textures.vacuumGunRegion.getHeight();
				break;
			case GUN_BLACKHOLE:
				width = GameConstants.textures.blackholeGunRegion.getWidth();
				height = GameConstants.textures.blackholeGunRegion.getHeight();
				break;
		}	
    }
    
    @Override
    protected void onHandleObtainItem(final Gun pItem) {
    	prepareItem(pItem);
    }

    @Override
    protected void onHandleRecycleItem(final Gun pItem) {
    	recycleItem(pItem);
    }
    
    @Override
    protected Gun onAllocatePoolItem () {
    	return createItem();
    }
    
   	/**
   	 * The base hook runs first, then reset prepares the gun for reuse.
   	 */
   	protected void prepareItem(final Gun item) {
		super.onHandleObtainItem(item);
		item.reset();
	}

	/**
	 * The base hook runs first, then destroy; a later obtain can hand back this same object, and
	 * prepareItem then calls reset on it.
	 */
	protected void recycleItem(final Gun item) {
		super.onHandleRecycleItem(item);
		item.destroy();
	}
}
