/*
 * Drag handle for the sound-effect volume on the volume sliders scene. Drags move the handle and
 * its fill bar through fields of the owning scene. Release saves the volume and applies it as a
 * fraction of the track range.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GamePrefs;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class EffectSlider extends Sprite {
    final VolumeSlidersScene owner;

    EffectSlider(VolumeSlidersScene slidersScene, float x, float y,
                 ITextureRegion tex, VertexBufferObjectManager v) {
        super(x, y, tex, v);
        owner = slidersScene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pX, float pY) {
        if (pSceneTouchEvent.isActionMove()) {
            // pX is local to the handle, so adding it shifts the handle by the touch offset, and
            // the fill reaches fillPadding past the handle; e.g. x 100 and pX 12 give x 112 and
            // fill 127.
            owner.effectSlider.setX(owner.effectSlider.getX() + pX);
            owner.effectFill.setWidth(owner.effectSlider.getX() + owner.fillPadding);
            // Keep the slider within the track
            if (owner.effectSlider.getX() > owner.sliderRange) {
                // Past sliderRange (205) the handle is pinned at 205 and the fill at 220.
                owner.effectFill.setWidth(owner.fillPadding + owner.sliderRange);
                owner.effectSlider.setX(owner.sliderRange);
            }
            // At 0 or below the fill drops to 0 rather than fillPadding, so an empty slider shows
            // no fill at all.
            if (owner.effectSlider.getX() <= 0) {
                owner.effectFill.setWidth(0);
                owner.effectSlider.setX(0);
            }
        }
        if (pSceneTouchEvent.isActionUp()) {
            // The stored and live volume is x / 205, from 0 to 1 after the clamping above; e.g. x
            // 102.5 gives 0.5.
            GamePrefs.setSoundVolume(owner.effectSlider.getX() / owner.sliderRange);
            AudioManager.setSoundVolume(owner.effectSlider.getX() / owner.sliderRange);
        }
        return true;
    }
}
