/*
 * Listens to the buy button's drop-in move, and registers the button as a touch area only when
 * that move finishes, so the button ignores touches while it is still sliding down from above the
 * screen.
 */
package com.talvovex.menu;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

class EnterAnimationListener implements IEntityModifierListener
{
    final CountdownScreen owner;
    
    EnterAnimationListener(CountdownScreen owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onModifierStarted(final IModifier<IEntity> pModifier,
            final IEntity pItem)
    { /* NOOP */ }

    @Override
    public void onModifierFinished(final IModifier<IEntity> pModifier,
            final IEntity pItem)
    {
        owner.registerTouchArea(owner.buyButton);
    }
}
