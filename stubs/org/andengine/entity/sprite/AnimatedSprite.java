// Stand-in for AndEngine GLES2's org.andengine.entity.sprite.AnimatedSprite (plain, no drawing): only what the game calls.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite {
  public AnimatedSprite(float x, float y, ITiledTextureRegion r, VertexBufferObjectManager v) { super(x, y, r, v); }
  public AnimatedSprite(float x, float y, float w, float h, ITiledTextureRegion r, VertexBufferObjectManager v) { super(x, y, w, h, r, v); }
  public void animate(long d) { }
  public void animate(long d, IAnimationListener l) { }
  public void animate(long d, int loopCount, IAnimationListener l) { }
  public void animate(long[] d) { }
  public void animate(long[] d, int first, int last, boolean loop) { }
  public void animate(long[] d, int first, int last, boolean loop, IAnimationListener l) { }
  public void animate(long[] d, int first, int last, int loopCount, IAnimationListener l) { }
  public void stopAnimation() { }
  public void stopAnimation(int tile) { }
    public static interface IAnimationListener {
        public void onAnimationStarted(AnimatedSprite s, int initialLoopCount);
        public void onAnimationFrameChanged(AnimatedSprite s, int oldFrame, int newFrame);
        public void onAnimationLoopFinished(AnimatedSprite s, int remaining, int initial);
        public void onAnimationFinished(AnimatedSprite s);
    }
}
