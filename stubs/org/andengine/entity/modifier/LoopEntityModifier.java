// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.LoopEntityModifier (plain, no drawing).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Repeats its modifier (reset before each new pass, so its listeners fire every pass) forever or loopCount times (0
 * plays once), then calls its own listener's onModifierFinished.
 */
public class LoopEntityModifier extends EntityModifier {
  public static final int LOOP_CONTINUOUS = -1;

  private final IEntityModifier mModifier;
  private final int mLoopCount;
  private int mLoop;

  public LoopEntityModifier(IEntityModifier m) { this(m, LOOP_CONTINUOUS, null); }
  public LoopEntityModifier(IEntityModifier m, int c) { this(m, c, null); }
  /**
   * AndEngine also accepts a loop listener (onLoopStarted, onLoopFinished); this stub does not.
   */
  public LoopEntityModifier(IEntityModifier m, int c, IEntityModifier.IEntityModifierListener l) { super(l); mModifier = m; mLoopCount = c; }

  public void reset() {
    super.reset();
    mLoop = 0;
    mModifier.reset();
  }

  protected float onManagedUpdate(float s, IEntity item) {
    float remaining = s;
    while (true) {
      float used = mModifier.onUpdate(remaining, item);
      remaining -= used;
      if (!mModifier.isFinished()) break;
      mLoop++;
      if (mLoopCount != LOOP_CONTINUOUS && mLoop >= Math.max(1, mLoopCount)) {
        finish(item);
        break;
      }
      mModifier.reset();
      if (remaining <= 0 || used <= 0) break; // a pass of no length runs once per update
    }
    return s - remaining;
  }
}
