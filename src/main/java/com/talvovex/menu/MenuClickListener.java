/*
 * Back button handler: it credits pending coins through GameConstants.addPendingCoins, plays the
 * click sound and switches to a new main menu scene. These are the same steps ReturnMenuRunnable
 * runs, except that it plays the sound first.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

import com.talvovex.game.GameConstants;
import com.talvovex.game.AudioManager;
import com.talvovex.scene.SceneManager;

class MenuClickListener implements OnClickListener {
    final UnlockScene owner;

    MenuClickListener(UnlockScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        GameConstants.addPendingCoins();
        AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");
        SceneManager.switchScene(new MainMenuScene(), null);

    }

}
