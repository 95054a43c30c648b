/*
 * Confirm button of the coin shop: any touch event on it closes the child scene on the shop's menu
 * scene, and the event is reported as handled.
 */
package com.talvovex.menu;

import com.talvovex.scene.SceneManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ShopItemButton extends Sprite
{
    final CoinShopPanel owner;
    
    ShopItemButton(
            CoinShopPanel owner,
            float pX, float pY,
            ITextureRegion pTextureRegion,
            VertexBufferObjectManager pVertexBufferObjectManager)
    {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
            float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        // This runs for every action, not only touch down, so the down and the up of a single tap
        // each call closeChildScene.
        SceneManager.closeChildScene(owner.game);
        return true;
    }
}
