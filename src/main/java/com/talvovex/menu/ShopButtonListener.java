package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

import com.talvovex.game.AudioManager;
import com.talvovex.scene.SceneManager;

/**
 * Buy button handler. It opens a shop dialog over the unlock scene with a null second argument.
 */
class ShopButtonListener implements OnClickListener {
    final UnlockScene owner;

    ShopButtonListener(UnlockScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");
        // SlotUnlockDialog passes a ContinueUiPoster here; this path gives the shop no follow-up
        // action.
        SceneManager.openChildScene(owner, new ShopDialog(owner, null));
    }
}
