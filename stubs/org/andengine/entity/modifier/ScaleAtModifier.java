// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.ScaleAtModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleAtModifier extends ScaleModifier {
  public ScaleAtModifier(float d, float from, float to, float cx, float cy) { super(d, from, to); }
  public ScaleAtModifier(float d, float from, float to, float cx, float cy, IEaseFunction e) { super(d, from, to); }
  public ScaleAtModifier(float d, float from, float to, float cx, float cy, IEntityModifier.IEntityModifierListener l) { super(d, from, to); }
  public ScaleAtModifier(float d, float from, float to, float cx, float cy, IEntityModifier.IEntityModifierListener l, IEaseFunction e) { super(d, from, to); }
  public ScaleAtModifier(float d, float fx, float tx, float fy, float ty, float cx, float cy) { super(d, fx, tx); }
}
