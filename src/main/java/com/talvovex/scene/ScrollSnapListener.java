/*
 * Modifier listener that snaps the panel back into bounds once a fling animation ends.
 */
package com.talvovex.scene;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

class ScrollSnapListener implements IEntityModifierListener {
    final HorizontalScrollPanel panel;

    ScrollSnapListener(final HorizontalScrollPanel panel) {
        this.panel = panel;
    }

    @Override
	public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
    	// Without this, a fling that overshoots would leave the panel outside its scroll range.
    	this.panel.snapIntoBounds();
    }

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
	}
};
