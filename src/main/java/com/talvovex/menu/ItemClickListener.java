package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

import com.talvovex.scene.SceneManager;

/**
 * Right selector handler. It opens an item revive dialog owned by the unlock scene.
 */
class ItemClickListener implements OnClickListener {
    final UnlockScene owner;

    ItemClickListener(UnlockScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        SceneManager.openChildScene(owner, new PlayerUnlockDialog(owner));


    }

}
