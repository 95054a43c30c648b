/*
 * Pools ItemPickup objects of one ItemType, each built at a size taken from that type's entry in
 * the item texture regions less a 10-pixel margin. The base pool allocates through createItem when
 * it has none free, resets items as they are handed out and calls stopAll as they come back.
 */
package com.talvovex.game.pool;

import com.talvovex.game.GameConstants;
import com.talvovex.game.ItemType;
import com.talvovex.bomb.ItemPickup;

import org.andengine.entity.Entity;
import org.andengine.util.adt.pool.GenericPool;

public class ItemPool extends GenericPool<ItemPickup>{
	private float width;
	private float height;
	private int margin = 10;
	private ItemType type;
	private Entity entity;
	
	public ItemPool(ItemType t, Entity entity) {
		this.type = t;
		this.entity = entity;
  	  	updateSize(t);
	}

	protected ItemPickup createItem() {
		return new ItemPickup(width, height, margin, type, entity, this);
	}
	
    /**
     * ITEM0 to ITEM5 read itemRegions indexes 0 to 5, so that array needs at least six entries; a
     * 64x64 region gives 54x54. It is public and can be called again, but only items allocated
     * afterwards get the new size. A type with no case leaves the size unchanged.
     */
    public void updateSize(final ItemType t){
    	switch(t){
			case ITEM0:
				width = GameConstants.textures.itemRegions[0].getWidth() - margin;
				height = GameConstants.textures.itemRegions[0].getHeight() - margin;
				break;		
			case ITEM1:
				width = GameConstants.textures.itemRegions[1].getWidth() - margin;
				height = GameConstants.textures.itemRegions[1].getHeight() - margin;
				break;
			case ITEM2:
				width = GameConstants.textures.itemRegions[2].getWidth() - margin;
				height = GameConstants.textures.itemRegions[2].getHeight() - margin;
				break;
			case ITEM3:
				width = GameConstants.textures.itemRegions[3].getWidth() - margin;
				height = GameConstants.textures.itemRegions[3].getHeight() - margin;
				break;
			case ITEM4:
				width = GameConstants.textures.itemRegions[4].getWidth() - margin;
				height = GameConstants.textures.itemRegions[4].getHeight() - margin;
				break;
			case ITEM5:
				width = GameConstants.textures.itemRegions[5].getWidth() - margin;
				height = GameConstants.textures.itemRegions[5].getHeight() - margin;
				break;
		}	
    }
    
   	protected void prepareItem(final ItemPickup item) {
		super.onHandleObtainItem(item);
		item.reset();
	}

	/**
	 * The base hook runs before stopAll here, the reverse of the order in PickupPool.
	 */
	protected void recycleItem(final ItemPickup item) {
		super.onHandleRecycleItem(item);
		item.stopAll();
	}
    
    @Override
    protected void onHandleObtainItem(final ItemPickup pItem) {
    	prepareItem(pItem);
    }

    @Override
    protected void onHandleRecycleItem(final ItemPickup pItem) {
    	recycleItem(pItem);
    }
    
    @Override
    protected ItemPickup onAllocatePoolItem () {
    	return createItem();
    }
}
