/*
 * Runnable that pops an item icon up beside the ship. It builds a new sprite from the icon table
 * at frameIndex, places it at the ship's right edge and attaches it to the ship's parent. It then
 * plays a grow, hold and shrink sequence. The last scale step carries a ScaleEndListener that
 * detaches and disposes the sprite, so each run creates and frees its own sprite.
 */
package com.talvovex.bomb;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseSineInOut;

import com.talvovex.game.GameConstants;
import com.talvovex.texture.BufferManager;

class SpawnBonusRunnable implements Runnable {
    final PlayerShip owner;
    private final int frameIndex;

    SpawnBonusRunnable(final PlayerShip owner, final int frameIndex) {
        this.owner = owner;
        this.frameIndex = frameIndex;
    }

    @Override
    public void run() {
        final Sprite localSprite = new Sprite(owner.getX() + owner.getWidth(), owner.getY(), GameConstants.textures.itemIcons[frameIndex], BufferManager.getVertexBufferObjectManager());
        // This 0.8 scale lasts only until the first modifier step applies its 0.5 starting scale.
        localSprite.setScale(0.8F);
        // Between the hold and the shrink, the scale jumps from 1.2 to 1.3 before falling to 0.
        if (!localSprite.hasParent()) owner.getParent().attachChild(localSprite);
        // Timeline: grow 0.5 to 1.2 over 0.3s, hold 1s, shrink 1.3 to 0 over 0.5s, each about the
        // sprite's centre.
        localSprite.registerEntityModifier(new SequenceEntityModifier(new ScaleAtModifier(0.3F, 0.5F, 1.2F, localSprite.getWidth() / 2.0F, localSprite.getHeight() / 2.0F, EaseSineInOut.getInstance()), new DelayModifier(1.0F), new ScaleAtModifier(0.5F, 1.3F, 0.0F, localSprite.getWidth() / 2.0F, localSprite.getHeight() / 2.0F, new ScaleEndListener(this, localSprite))));
    }
}
