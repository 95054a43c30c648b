/*
 * Click handler for the result panel's close button that starts the slide-out, which clears touch
 * areas and later closes the scene.
 */
package com.talvovex.menu;

import org.andengine.entity.sprite.ButtonSprite;

class PanelCloseListener implements ButtonSprite.OnClickListener {

    final ResultPanel owner;
    PanelCloseListener(ResultPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        owner.slideOut();
    }
    
}
