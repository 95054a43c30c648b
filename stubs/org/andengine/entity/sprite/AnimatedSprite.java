// Stand-in for AndEngine GLES2's org.andengine.entity.sprite.AnimatedSprite (plain, no drawing).
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Steps through tiles on its updates. Frame indices given to the listener are animation-relative (0..n-1). Looping:
 * onAnimationStarted(s, -1), onAnimationFrameChanged(s, -1, 0), onAnimationLoopFinished(s, -1, -1) at every wrap,
 * never finished. With a loopCount n (false = 0) it plays n + 1 times: onAnimationLoopFinished(s, remaining, n) at
 * each wrap while remaining >= 0, then onAnimationFinished(s) on the last frame. A new animate replaces the running
 * one.
 */
public class AnimatedSprite extends TiledSprite {
  public static final int LOOP_CONTINUOUS = -1;

  private boolean mAnimationRunning, mAnimationStartedFired;
  private long[] mFrameDurations; // nanoseconds
  private int[] mFrames;
  private int mLoopCount, mRemainingLoopCount, mCurrentFrameIndex;
  private long mFrameElapsed; // nanoseconds
  private IAnimationListener mListener;
  private int mAnimationGeneration; // changes whenever an animation starts or stops (also from a listener)

  public AnimatedSprite(float x, float y, ITiledTextureRegion r, VertexBufferObjectManager v) { super(x, y, r, v); }
  public AnimatedSprite(float x, float y, float w, float h, ITiledTextureRegion r, VertexBufferObjectManager v) { super(x, y, w, h, r, v); }

  public void animate(long d) { animate(d, (IAnimationListener) null); }
  public void animate(long d, IAnimationListener l) { animate(d, LOOP_CONTINUOUS, l); }
  public void animate(long d, int loopCount, IAnimationListener l) {
    long[] durations = new long[getTileCount()];
    java.util.Arrays.fill(durations, d);
    animate(durations, 0, durations.length - 1, loopCount, l);
  }
  public void animate(long[] d) { animate(d, 0, d.length - 1, true); }
  public void animate(long[] d, int first, int last, boolean loop) { animate(d, first, last, loop, null); }
  public void animate(long[] d, int first, int last, boolean loop, IAnimationListener l) { animate(d, first, last, loop ? LOOP_CONTINUOUS : 0, l); }
  public void animate(long[] d, int first, int last, int loopCount, IAnimationListener l) {
    int n = last - first + 1;
    if (n < 1 || d.length != n) throw new IllegalArgumentException("pFrameDurations must have the same length as the frames " + first + ".." + last);
    mFrames = new int[n];
    mFrameDurations = new long[n];
    for (int i = 0; i < n; i++) {
      mFrames[i] = first + i;
      mFrameDurations[i] = Math.max(1, d[i]) * 1000000L;
    }
    mLoopCount = mRemainingLoopCount = loopCount;
    mListener = l;
    mCurrentFrameIndex = 0;
    mFrameElapsed = 0;
    mAnimationStartedFired = false;
    mAnimationRunning = true;
    mAnimationGeneration++;
  }

  public void stopAnimation() { mAnimationRunning = false; mAnimationGeneration++; }
  public void stopAnimation(int tile) { stopAnimation(); setCurrentTileIndex(tile); }

  protected void onManagedUpdate(float s) {
    super.onManagedUpdate(s);
    if (mAnimationRunning) onAnimate(Math.round(s * 1e9));
  }

  private void onAnimate(long ns) {
    final int generation = mAnimationGeneration;
    final IAnimationListener l = mListener;
    if (!mAnimationStartedFired) {
      mAnimationStartedFired = true;
      setCurrentTileIndex(mFrames[0]);
      if (l != null) {
        l.onAnimationStarted(this, mLoopCount);
        if (generation != mAnimationGeneration) return;
        l.onAnimationFrameChanged(this, -1, 0);
        if (generation != mAnimationGeneration) return;
      }
    }
    mFrameElapsed += ns;
    while (mFrameElapsed >= mFrameDurations[mCurrentFrameIndex]) {
      mFrameElapsed -= mFrameDurations[mCurrentFrameIndex];
      int old = mCurrentFrameIndex;
      if (old + 1 == mFrames.length) { // a pass ends
        if (mLoopCount != LOOP_CONTINUOUS && --mRemainingLoopCount < 0) {
          mAnimationRunning = false;
          if (l != null) l.onAnimationFinished(this);
          return;
        }
        if (l != null) {
          l.onAnimationLoopFinished(this, mRemainingLoopCount, mLoopCount);
          if (generation != mAnimationGeneration) return;
        }
      }
      mCurrentFrameIndex = (old + 1) % mFrames.length;
      setCurrentTileIndex(mFrames[mCurrentFrameIndex]);
      if (l != null) {
        l.onAnimationFrameChanged(this, old, mCurrentFrameIndex);
        if (generation != mAnimationGeneration) return;
      }
    }
  }

    public static interface IAnimationListener {
        public void onAnimationStarted(AnimatedSprite s, int initialLoopCount);
        public void onAnimationFrameChanged(AnimatedSprite s, int oldFrame, int newFrame);
        public void onAnimationLoopFinished(AnimatedSprite s, int remaining, int initial);
        public void onAnimationFinished(AnimatedSprite s);
    }
}
