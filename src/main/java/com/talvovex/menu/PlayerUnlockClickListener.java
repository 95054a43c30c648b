package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

import com.talvovex.scene.SceneManager;

/**
 * Right selector handler. It opens a player unlock dialog owned by the unlock scene.
 */
class PlayerUnlockClickListener implements OnClickListener {
    final UnlockScene owner;

    PlayerUnlockClickListener(UnlockScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        // A new dialog is built on each click. It reads GameConstants.combo while building, so
        // combo must index an itemsB entry first.
        SceneManager.openChildScene(owner, new PlayerUnlockDialog(owner));


    }

}
