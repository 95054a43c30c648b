package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.SceneManager;

/**
 * Runs after a successful purchase; returns to the game and continues it.
 */
class PurchaseSuccessTask implements Runnable
{
    final PurchaseButton owner;
    
    PurchaseSuccessTask(PurchaseButton owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void run()
    {
        // Shows a toast to the user
        GameConstants.showToast("GOOD!");
        
        // Getsback to the game scene
        SceneManager.closeChildScene(owner.owner.owner);
        
        // Continue the game
        owner.owner.owner.finishScene();
    }
}
