/*
 * Static helpers for AndEngine entities: counting which entities in a tree would be drawn,
 * scheduling detach and dispose work on the engine's update thread, and looping a colour flash.
 * init must run before the detach helpers, since they read the engine it stores; disposeOnUpdate
 * goes through the game activity in GameConstants instead.
 */
package com.talvovex.scene;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;

import com.talvovex.game.GameConstants;

public class EntityUtil {

	/**
	 * Null until init is called; each detach helper dereferences it.
	 */
	private static Engine engine;

    /**
     * Counts this entity if it is visible, has culling enabled and is not culled by the shared
     * camera, then recurses into its children. An invisible entity contributes zero for its whole
     * subtree, while one with culling disabled is not counted itself but its children are still
     * visited.
     */
    public static int countRenderedEntities(final IEntity entity) {
        int rendered = 0;

        if(entity.isVisible()) {
                if(entity.isCullingEnabled() && !entity.isCulled(GameConstants.camera)) {
                        rendered++;
                }

                for(int i=0; i < entity.getChildCount();i++) {
                        rendered += countRenderedEntities(entity.getChildByIndex(i));
                }
        } else {
                rendered = 0;
        }

        return rendered;
 }
    
    public static void detachOnUpdate(final Entity entity) {
		engine.runOnUpdateThread(new DetachSelfTask(entity));
	}
    
    public static void flashColor(IEntity entity, Color toColor, int repeat,
            float duration, float delay) {
        
        final Color originalColor = entity.getColor();
        
        //use sequence modifier to join all modifiers together and pass it 
        //to LoopEntityModifier
        SequenceEntityModifier sequence = new SequenceEntityModifier(
                new ColorModifier(duration/2, originalColor, toColor),
                new ColorModifier(duration/2, toColor, originalColor), 
                new DelayModifier(delay));
        
        // Each pass takes duration plus delay seconds, so duration 1, delay 0.5 and repeat 3 flash
        // for 4.5 seconds.
        LoopEntityModifier flashModifier = new LoopEntityModifier(sequence, repeat); 
        entity.registerEntityModifier(flashModifier);
    }
    
    public static void init(final BaseGameActivity activity) {
        engine = activity.getEngine();
    }
    
    public static void detachAllOnUpdate(Entity... entities) {
        engine.runOnUpdateThread(new DetachAllTask(entities));
    }
    
    public static void detachChildrenOnUpdate(Entity entity) {
        engine.runOnUpdateThread(new DetachChildrenTask(entity));
    }
    
    public static void disposeOnUpdate(IEntity entity) {
        GameConstants.gameActivity.runOnUpdateThread(new DisposeTask(entity));
    }

}
