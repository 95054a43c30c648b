package com.talvovex.bomb;

import org.andengine.entity.primitive.Rectangle;

import com.talvovex.game.CheckPointType;
import com.talvovex.texture.BufferManager;
import com.talvovex.scene.EntityUtil;

/**
 * Invisible rectangle with culling enabled, linked to a checkpoint host.
 */
public class CheckPointSprite extends Rectangle
{	

	/**
	 * This class never changes consumed.
	 */
	public boolean consumed = false;
	public CheckPointType host;
	
	/**
	 * Width and height are used as given, unlike BlackHoleArea, which shrinks them by margin.
	 */
	public CheckPointSprite(float pX, float pY, float pWidth, float pHeight, CheckPointType host)
	{		
		super(pX, pY, pWidth, pHeight, BufferManager.getVertexBufferObjectManager());
		
		this.setAlpha(0);
		this.host = host;
		this.setCullingEnabled(true);

	}
	
	public void trigger()
	{
		// Detaches on the update thread; consumed and host are left as they were.
		EntityUtil.detachOnUpdate(this); 
	}

}
