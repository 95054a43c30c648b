/*
 * Pools FloatingText objects drawn with the shared game font; each is reset when obtained and
 * hidden when returned, through the base pool's hooks.
 */
package com.talvovex.game.pool;

import com.talvovex.game.GameConstants;
import com.talvovex.ui.FloatingText;

import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.pool.GenericPool;

public class TextPool extends GenericPool<FloatingText>{
	public TextPool(){
	}
	
	/**
	 * Each new text gets its own default TextOptions and this pool as its owner.
	 */
	protected FloatingText createItem() {
		return new FloatingText(GameConstants.font, new TextOptions(), this);
	}
	
	protected void prepareItem(final FloatingText item) {
		super.onHandleObtainItem(item);
		item.reset();
	}

	/**
	 * The base hook runs first, then hide.
	 */
	protected void recycleItem(final FloatingText item) {
		super.onHandleRecycleItem(item);
		item.hide();
	}
	
    @Override
    protected void onHandleObtainItem(final FloatingText pItem) {
    	prepareItem(pItem);
    }

    @Override
    protected void onHandleRecycleItem(final FloatingText pItem) {
    	recycleItem(pItem);
    }
    
    @Override
    protected FloatingText onAllocatePoolItem () {
    	return createItem();
    }
}
