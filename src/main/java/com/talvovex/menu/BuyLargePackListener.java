/*
 * Click handler for the large pack button: it first calls SceneManager.closeChildScene on the
 * dialog's hud, then asks PurchaseManager for item 0, passing the coin-granting and toast
 * callbacks.
 */
package com.talvovex.menu;

import com.talvovex.flyingPigActivity.PurchaseManager;
import com.talvovex.scene.SceneManager;
import org.andengine.entity.sprite.ButtonSprite;

class BuyLargePackListener implements ButtonSprite.OnClickListener {
	final ShopDialog dialog;

	BuyLargePackListener(ShopDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(ButtonSprite button, float touchX, float touchY) {
		SceneManager.closeChildScene(dialog.hud);
		PurchaseManager.purchaseItem(0, new BuyLargePackRunnable(this), new BuyLargePackErrorRunnable(this));
	}
}
