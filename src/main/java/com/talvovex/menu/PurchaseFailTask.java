/*
 * Failure callback for the buy button's purchase; it only shows an error toast and leaves the
 * countdown running.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;

class PurchaseFailTask implements Runnable
{
    final PurchaseButton owner;
    
    PurchaseFailTask(PurchaseButton owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void run()
    {
        GameConstants.showToast("ERROR PURCHARSE");
    }
}
