/*
 * Modifier listener that fires one shotgun round when its modifier starts. It plays the ship's
 * shotgun animation, sizes and takes a bullet of the current gun kind, places it right of the ship
 * and launches it. It then attaches the bullet to the ship's parent layer if needed and sets a
 * popup value from the total and interval times.
 */
package com.talvovex.bomb;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.game.MovePattern;

class ShotgunFireModifierListener implements IEntityModifier.IEntityModifierListener {
    final PlayerShip owner;
    private final float totalTime;
    private final float intervalTime;

    ShotgunFireModifierListener(final PlayerShip owner, final float totalTime, final float intervalTime) {
        this.owner = owner;
        this.totalTime = totalTime;
        this.intervalTime = intervalTime;
    }

    public void handleFinish(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
    }

    public void handleStart(IModifier<IEntity> paramIModifier, IEntity paramIEntity) {
        owner.playBodyAnimation(MovePattern.SHOT_GUN, null);
        owner.setGunSize(owner.gunKind);
        final Gun localGun = owner.obtainGunBullet(owner.gunKind);
        // The bullet's left edge sits 30 px past the ship's right edge. Its vertical centre lies
        // 30 px below the ship's top.
        localGun.setPosition(30.0F + (owner.getX() + owner.getWidth()), 30.0F + owner.getY() - localGun.getHeight() / 2.0F);
        localGun.shoot();
        localGun.active = true;
        if (!localGun.hasParent()) owner.parentLayer.attachChild(localGun);
        // The shot count is truncated: for example, totalTime 2.0 and intervalTime 0.3 give 6.67,
        // and the popup gets 6.
        this.owner.physicsTarget.setPopupValue((int) (this.totalTime / this.intervalTime));
    }

    
	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		this.handleFinish(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		this.handleStart(pModifier, pItem);	
	}
}
