package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

import com.talvovex.scene.SceneManager;

/**
 * Left selector handler. It opens a background unlock dialog owned by the unlock scene.
 */
class BackgroundUnlockClickListener implements OnClickListener {
    final UnlockScene owner;

    BackgroundUnlockClickListener(UnlockScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        // Each click builds a new dialog. Its constructor sets the input lock and starts the
        // slide-in.
        SceneManager.openChildScene(owner, new BackgroundUnlockDialog(owner));


    }

}
