package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import org.andengine.entity.sprite.ButtonSprite;

/**
 * Close button of the volume sliders; plays a click, then slides out and runs the close action
 * after.
 */
class SlidersCloseListener implements ButtonSprite.OnClickListener {
    final VolumeSlidersScene owner;

    SlidersCloseListener(VolumeSlidersScene slidersScene) {
        owner = slidersScene;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The sound plays at the tap itself, not at the end of the slide, and slideOut clears
        // touch areas so a second tap cannot repeat it.
        AudioManager.playSound(
                AudioManager.CLICK_SOUND, "click.mp3");
        // The close action waits for the slide to end, so the parent is restored only once the
        // overlay is off screen.
        owner.slideOut(new CloseAction(this));
    }
}
