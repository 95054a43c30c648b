/*
 * Previous arrow in the background box: plays a click, lowers GameConstants.score by one and
 * relies on refreshLeftSelection to wrap -1 to backgroundCount-1 before anything indexes with it.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;

class PrevLevelClickListener implements OnClickListener {
    final UnlockScene owner;

    PrevLevelClickListener(UnlockScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");
        GameConstants.score--;
        owner.refreshLeftSelection();
    }

}
