/*
 * Pools PickupItem objects of one PickupType, built at a size derived in updateSize and sharing
 * one entity. Allocation, hand-out and return go through the base pool's hooks: new items come
 * from createItem, obtained items are reset, and returned ones are stopped.
 */
package com.talvovex.game.pool;

import com.talvovex.game.GameConstants;
import com.talvovex.game.PickupType;
import com.talvovex.bomb.PickupItem;

import org.andengine.entity.Entity;
import org.andengine.util.adt.pool.GenericPool;

public class PickupPool extends GenericPool<PickupItem>{
	private float width;
	private float height;
	/**
	 * Subtracted from region sizes; it is initialized before the constructor body calls
	 * updateSize.
	 */
	private int margin = 10;
	private PickupType type;
	private Entity entity;
	

	public PickupPool(PickupType t, Entity entity) {
		this.type = t;
		this.entity = entity;
  	  	updateSize(t);
	}

	/**
	 * Each item gets this pool as its owner, along with the current width and height.
	 */
	protected PickupItem createItem() {
		return new PickupItem(width,height,margin,type, entity, this);
	}
	
   	protected void prepareItem(final PickupItem item) {
		super.onHandleObtainItem(item);
		item.reset();
	}

	/**
	 * Unlike the other pools here, the item is stopped before the base recycle hook runs.
	 */
	protected void recycleItem(final PickupItem item) {
		item.stopAll();
		super.onHandleRecycleItem(item);
	}
    
    @Override
    protected void onHandleObtainItem(final PickupItem pItem) {
    	prepareItem(pItem);
    }

    @Override
    protected void onHandleRecycleItem(final PickupItem pItem) {
    	recycleItem(pItem);
    }
    
    @Override
    protected PickupItem onAllocatePoolItem () {
    	return createItem();
    }
    
    /**
     * ITEM0 to ITEM7 read pickupRegions indexes 0 to 7, so that array needs eight entries; both
     * carrot types share carrotRegion. A 48x48 region with margin 10 gives 38x38. A type with no
     * case leaves the size unchanged, zero on the first call.
     */
    public void updateSize(final PickupType t){
    	switch(t){
			case ITEM0:
				width = GameConstants.textures.pickupRegions[0].getWidth() - margin;
				height = GameConstants.textures.pickupRegions[0].getHeight() - margin;
				break;		
			case ITEM1:
				width = GameConstants.textures.pickupRegions[1].getWidth() - margin;
				height = GameConstants.textures.pickupRegions[1].getHeight() - margin;
				break;
			case ITEM2:
				width = GameConstants.textures.pickupRegions[2].getWidth() - margin;
				height = GameConstants.textures.pickupRegions[2].getHeight() - margin;
				break;
			case ITEM3:
				width = GameConstants.textures.pickupRegions[3].getWidth() - margin;
				height = GameConstants.textures.pickupRegions[3].getHeight() - margin;
				break;
			case ITEM4:
				width = GameConstants.textures.pickupRegions[4].getWidth() - margin;
				height = GameConstants.textures.pickupRegions[4].getHeight() - margin;
				break;
			case ITEM5:
				width = GameConstants.textures.pickupRegions[5].getWidth() - margin;
				height = GameConstants.textures.pickupRegions[5].getHeight() - margin;
				break;
			case ITEM6:
				width = GameConstants.textures.pickupRegions[6].getWidth() - margin;
				height = GameConstants.textures.pickupRegions[6].getHeight() - margin;
				break;
			case ITEM7:
				width = GameConstants.textures.pickupRegions[7].getWidth() - margin;
				height = GameConstants.textures.pickupRegions[7].getHeight() - margin;
				break;
			case ITEM_CARROT_1:
				width = GameConstants.textures.carrotRegion.getWidth() - margin;
				height = GameConstants.textures.carrotRegion.getHeight() - margin;
				break;
			case ITEM_CARROT_2:
				width = GameConstants.textures.carrotRegion.getWidth()-margin;
				height = GameConstants.textures.carrotRegion.getHeight()-margin;
				break;
			// Fixed 10 by 480 size, not read from any texture.
			case CHECK_POINT_COMBO_END:
				width = 10;
				height = 480;
				break;
		}
    }

}
