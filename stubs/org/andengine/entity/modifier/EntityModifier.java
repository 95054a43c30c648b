// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.EntityModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

public abstract class EntityModifier implements IEntityModifier {
  public boolean isFinished() { return false; }
  public void setAutoUnregisterWhenFinished(boolean b) { }
}
