/*
 * All the work happens in the constructor. It explodes each on-screen active bomb in the list and
 * takes a pickup from the scene's carrot pool at that bomb's position. It then hands the pickup
 * list to the ship and registers two timers on the given entity, firing after 0.5 s and 8 s, whose
 * callbacks receive this spawner and the entity.
 */
package com.talvovex.bomb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;

import com.talvovex.game.GameConstants;
import com.talvovex.menu.GameScene;

public class EffectBatchSpawner {
    private LinkedList<BombSprite> projectiles = new LinkedList<BombSprite>();
    ArrayList<PickupItem> effects = new ArrayList<PickupItem>();
    PlayerShip owner = null;
    private int secondTimerInterval = 8;
    private float firstTimerInterval = 0.5f;
    private GameScene scene;

    public EffectBatchSpawner(LinkedList<BombSprite> targets, Entity entity, PlayerShip ship, GameScene scene) {
        projectiles = targets;
        owner = ship;
        this.scene = scene;
        Iterator<BombSprite> itTarget = targets.iterator();
        // The loop ends only when the iterator is exhausted, so the timers are registered once,
        // after every bomb has been seen. This happens even when the list is empty or no bomb
        // qualified, in which case the ship receives an empty list.
        while (true) {
            if (!itTarget.hasNext()) {
	           	//update the handlers
        	   owner.droppedPickups = effects;
	           entity.registerUpdateHandler(new TimerHandler(firstTimerInterval, new AttachChildrenTimerCallback(this, entity)));
	           entity.registerUpdateHandler(new TimerHandler(secondTimerInterval, new ReleaseTimerCallback(this, entity)));
	           break;
            }
            
            BombSprite localBombSprite = itTarget.next();
            if ((!localBombSprite.isCulled(GameConstants.camera)) && (localBombSprite.inactive != true)) {
            	localBombSprite.explode();
                PickupItem carrot1Item = scene.carrot1Pool.obtainPoolItem();
                carrot1Item.setPosition(localBombSprite.getX(), localBombSprite.getY());
                effects.add(carrot1Item);
            }
        }
    }
}
