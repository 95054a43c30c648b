/*
 * Grants a share reward: it adds 1000 coins, raises the stored share count and opens a coin shop
 * panel over the menu.
 */
package com.talvovex.menu;

import com.talvovex.game.GamePrefs;
import com.talvovex.scene.SceneManager;

class ShareRewardTask implements Runnable {
    final ScoreClickListener owner;

    ShareRewardTask(ScoreClickListener l) {
        owner = l;
    }

    @Override
    public void run() {
        // The coin reward is granted at most three times
        int l = GamePrefs.getShareLinkFb();
        // Counts 0, 1 and 2 pass; at 3 or more nothing happens, and the shop is not opened either.
        if (l < 3) {
            GamePrefs.setCoinSave(GamePrefs.getCoinSave() + 1000);
            l++;
            GamePrefs.setShareLinkFb(l);
            SceneManager.openChildScene(owner.menu, new CoinShopPanel(owner.menu));
        }
    }
}
