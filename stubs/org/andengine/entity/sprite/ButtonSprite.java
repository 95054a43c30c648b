// Stand-in for AndEngine GLES2's org.andengine.entity.sprite.ButtonSprite (plain, no drawing): only what the game calls.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends TiledSprite {
  public ButtonSprite(float x, float y, ITiledTextureRegion r, VertexBufferObjectManager v) { super(x, y, r, v); }
  public void setOnClickListener(OnClickListener l) { }
    public static interface OnClickListener {
        public void onClick(ButtonSprite b, float x, float y);
    }
}
