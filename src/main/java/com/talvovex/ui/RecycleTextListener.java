package com.talvovex.ui;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

/**
 * Returns a FloatingText to its pool when its fade modifier ends.
 */
class RecycleTextListener implements IEntityModifierListener {
    final FloatingText owner;

    RecycleTextListener(FloatingText floatingText)
    {
    	owner = floatingText;
    }

    public void handleStart(IModifier<IEntity> imodifier, IEntity ientity)
    {
    }

    public void handleFinish(IModifier<IEntity> imodifier, IEntity ientity)
    {
        owner.textPool.recyclePoolItem(owner);
    }

    @Override
    public void onModifierStarted(IModifier<IEntity> imodifier, IEntity obj)
    {
        handleStart(imodifier, obj);
    }

    @Override
    public void onModifierFinished(IModifier<IEntity> imodifier, IEntity obj)
    {
        handleFinish(imodifier, obj);
    }
}
