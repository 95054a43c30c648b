/*
 * Music-volume handle on the volume sliders scene. It moves itself and the music fill through
 * fields of the owning scene, with the same clamping and volume formula as EffectSlider.
 */
package com.talvovex.menu;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GamePrefs;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Drag handle for music volume; position is live while dragging, saved and applied only on release.
 */
class MusicSlider extends Sprite {
    final VolumeSlidersScene owner;

    MusicSlider(VolumeSlidersScene slidersScene, float x, float y,
                ITextureRegion tex, VertexBufferObjectManager v) {
        super(x, y, tex, v);
        owner = slidersScene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pX, float pY) {
        if (pSceneTouchEvent.isActionMove()) {
            // Adds the local touch x to the handle position, then sizes the fill to reach
            // fillPadding past it; e.g. x 50 and pX 10 give x 60 and fill width 75.
            owner.musicSlider.setX(owner.musicSlider.getX() + pX);
            owner.musicFill.setWidth(owner.musicSlider.getX() + owner.fillPadding);
            // Keep the slider within the track
            if (owner.musicSlider.getX() > owner.sliderRange) {
                // Beyond sliderRange (205) the handle is pinned there and the fill set to 220.
                owner.musicFill.setWidth(owner.fillPadding + owner.sliderRange);
                owner.musicSlider.setX(owner.sliderRange);
            }
            if (owner.musicSlider.getX() <= 0) {
                // At 0 or below both snap to 0, so a drag to the left end hides the fill entirely.
                owner.musicFill.setWidth(0);
                owner.musicSlider.setX(0);
            }
        }
        if (pSceneTouchEvent.isActionUp()) {
            // Both the stored preference and the live player get x / 205, a value from 0 to 1;
            // e.g. x 164 gives 0.8.
            GamePrefs.setMusicVolume(owner.musicSlider.getX() / owner.sliderRange);
            AudioManager.setMusicVolume(owner.musicSlider.getX() / owner.sliderRange);
        }
        return true;
    }
}
