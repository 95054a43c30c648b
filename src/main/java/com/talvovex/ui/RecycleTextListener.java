/*
 * Modifier listener that returns its FloatingText to that text's pool when the watched modifier
 * finishes; start does nothing. FloatingText.showAt puts it on the one-second fade, so recycling
 * follows the fade's end.
 */
package com.talvovex.ui;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

class RecycleTextListener implements IEntityModifierListener {
    final FloatingText owner;

    RecycleTextListener(FloatingText floatingText)
    {
    	owner = floatingText;
    }

    public void handleStart(IModifier<IEntity> pModifier, IEntity pItem)
    {
    }

    public void handleFinish(IModifier<IEntity> pModifier, IEntity pItem)
    {
        owner.textPool.recyclePoolItem(owner);
    }

    @Override
    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
    {
        handleStart(pModifier, pItem);
    }

    @Override
    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
    {
        handleFinish(pModifier, pItem);
    }
}
