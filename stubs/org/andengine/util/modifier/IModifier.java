// Stand-in for AndEngine GLES2's org.andengine.util.modifier.IModifier (plain, no drawing): only what the game calls.
package org.andengine.util.modifier;

public interface IModifier<T> {
    public static interface IModifierListener<T> {
        public void onModifierStarted(IModifier<T> pModifier, T pItem);
        public void onModifierFinished(IModifier<T> pModifier, T pItem);
    }
}
