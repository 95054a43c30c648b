// Stand-in for AndEngine GLES2's org.andengine.entity.sprite.ButtonSprite (plain, no drawing).
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Tile 0 normal, tile 1 pressed (if the region has two tiles); a press released on the button calls onClick with
 * local coordinates.
 */
public class ButtonSprite extends TiledSprite {
  private OnClickListener mOnClickListener;
  private boolean mPressed;

  public ButtonSprite(float x, float y, ITiledTextureRegion r, VertexBufferObjectManager v) { super(x, y, r, v); }

  public void setOnClickListener(OnClickListener l) { mOnClickListener = l; }

  /** An invisible button cannot be hit. */
  public boolean contains(float x, float y) { return isVisible() && super.contains(x, y); }

  public boolean onAreaTouched(TouchEvent e, float x, float y) {
    if (e.isActionDown()) {
      setPressed(true);
    } else if (e.isActionCancel() || !contains(e.getX(), e.getY())) {
      setPressed(false);
    } else if (e.isActionUp() && mPressed) {
      setPressed(false);
      if (mOnClickListener != null) mOnClickListener.onClick(this, x, y);
    }
    return true;
  }

  private void setPressed(boolean b) {
    mPressed = b;
    setCurrentTileIndex(b && getTileCount() >= 2 ? 1 : 0);
  }

    public static interface OnClickListener {
        public void onClick(ButtonSprite b, float x, float y);
    }
}
