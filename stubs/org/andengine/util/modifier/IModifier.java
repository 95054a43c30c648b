// Stand-in for AndEngine GLES2's org.andengine.util.modifier.IModifier (plain, no drawing): a timed change applied to an item.
package org.andengine.util.modifier;

public interface IModifier<T> {
  public void reset();
  public boolean isFinished();
  public boolean isAutoUnregisterWhenFinished();
  public void setAutoUnregisterWhenFinished(boolean b);
  /** Advances by up to pSecondsElapsed and returns the seconds it used (less once it finishes). */
  public float onUpdate(float pSecondsElapsed, T pItem);

    public static interface IModifierListener<T> {
        public void onModifierStarted(IModifier<T> pModifier, T pItem);
        public void onModifierFinished(IModifier<T> pModifier, T pItem);
    }
}
