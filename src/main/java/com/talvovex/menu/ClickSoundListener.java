/*
 * Button listener that first plays the click sound and then calls slideOut on the CreditsScene it
 * was built with.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.game.AudioManager;

class ClickSoundListener implements ButtonSprite.OnClickListener {
  final CreditsScene listener;

  ClickSoundListener(CreditsScene listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");
    listener.slideOut();
  }

}
