package com.talvovex.bomb;

import org.andengine.entity.primitive.Rectangle;

import com.talvovex.game.CheckPointType;
import com.talvovex.texture.BufferManager;
import com.talvovex.scene.EntityUtil;

/**
 * Invisible rectangle with culling enabled, linked to a checkpoint host.
 */
public class CullableRectangle extends Rectangle
{	

	/**
	 * This class never changes culled.
	 */
	public boolean culled = false;
	public CheckPointType host;
	
	public CullableRectangle(float pX, float pY, float pWidth, float pHeight, CheckPointType host)
	{		
		super(pX, pY, pWidth, pHeight, BufferManager.getVertexBufferObjectManager());
		
		this.setAlpha(0);
		this.host = host;
		this.setCullingEnabled(true);

	}
	
	public void recycle()
	{
		EntityUtil.detachOnUpdate(this); 
	}

}
