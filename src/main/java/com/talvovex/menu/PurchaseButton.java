/*
 * Buy button on the countdown screen that starts a purchase through PurchaseManager, passing a
 * success task that returns to the game and a fail task that shows an error toast.
 */
package com.talvovex.menu;

import com.talvovex.flyingPigActivity.PurchaseManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PurchaseButton extends Sprite {
    final CountdownScreen owner;

    PurchaseButton(CountdownScreen owner, float pX, float pY,
            ITextureRegion pTextureRegion,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Start the purchase on touch down
        if (pSceneTouchEvent.isActionDown()) {
            // Only touch down starts a purchase, so the release of the same tap does not start a
            // second one.
            PurchaseManager.purchaseSaveMe(new PurchaseSuccessTask(this),
                    new PurchaseFailTask(this));
        }
        // True is returned for every event, so the touch counts as handled even when it is not a
        // down action.
        return true;
    }

}
