/*
 * Handles the confirm button. When both the background index and the player index pass their
 * GamePrefs checks, it copies the slot items out, zeroes pending coins and switches to the story
 * scene or the game. Otherwise it blinks the hint over each failing side and shows a message.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GamePrefs;
import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;
import com.talvovex.ui.OnSpriteTouchListener;
import com.talvovex.ui.TouchableSprite;

class ConfirmTouchListener implements OnSpriteTouchListener {
    final UnlockScene owner;

    ConfirmTouchListener(UnlockScene owner) {
        this.owner = owner;
    }

    @Override
    public void onSpriteTouched(TouchableSprite pTouchableSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");
        // Both current selections must be available before the game can start
        if (GamePrefs.isBackgroundLocked(GameConstants.score) && GamePrefs.isPlayerLocked(GameConstants.combo)) {
            // Slot items are collected before the switch so the next scene finds them in
            // GameConstants.sprites.
            owner.collectSelection();
            GameConstants.pendingCoins = 0;
            // The tutorial flag is cleared before switching, so the story scene appears only once.
            if (GamePrefs.isTutorialStory()) {
                GamePrefs.setTutorialStory(false);
                SceneManager.switchScene(new PageScrollScene(), null);
            } else {
                SceneManager.switchScene(new GameScene(), null);

            }
        } else {

            // The two checks are separate, so both hints blink when both sides fail.
            if (!GamePrefs.isBackgroundLocked(GameConstants.score))
                owner.playFailFeedback(owner.leftHintSprite);

            if (!GamePrefs.isPlayerLocked(GameConstants.combo))
                owner.playFailFeedback(owner.rightHintSprite);

            owner.setMessage("YOU CHOOSE Entity UNLOCKED");
        }
    }

}
