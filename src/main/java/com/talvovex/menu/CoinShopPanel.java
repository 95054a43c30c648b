/*
 * Shows a coin shop overlay on top of the main menu: a full-screen background, a shop panel
 * centered on the point (360, 240), and on that panel a confirm button and a price label reading
 * 1000. The constructor must call initBackground first, because the button and the label read the
 * panel's size and attach to it. Touching the confirm button closes this child scene through
 * ShopItemButton.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class CoinShopPanel extends BaseScene
{

    private Sprite background;
    private Sprite panel;
    private Sprite confirmButton;
    private Text priceText;

    MainMenuScene game;

    public CoinShopPanel(MainMenuScene game)
    {
        // Keep the scene behind visible
        setBackgroundEnabled(false);
        // Kept so ShopItemButton can close this child scene on the menu.
        this.game = game;

        // Intialize the background and panel
        initBackground();

        // Initialize the very last (single) button
        initConfirmButton();

        initPriceText();
    }

    protected void initBackground()
    {
        // Add the background
        background = new Sprite(0, 0,
                GameConstants.textures.backgroundTexture, BufferManager.getVertexBufferObjectManager());
        attachChild(background);

        // Add the panel
        panel = new Sprite(360 - GameConstants.textures.shopPanel.getWidth() / 2,
                240 - GameConstants.textures.shopPanel.getHeight() / 2,
                GameConstants.textures.shopPanel, BufferManager.getVertexBufferObjectManager());
        
        attachChild(panel);
    }

    /**
     * The button is centered horizontally, and its top sits at the panel height minus half the
     * button's height, so half of it hangs below the panel's lower edge.
     */
    protected void initConfirmButton()
    {
        // Create the confirm button 
        confirmButton = new ShopItemButton(
                this,
                panel.getWidth() / 2 - GameConstants.textures.confirmButton.getWidth() / 2,
                panel.getHeight() - GameConstants.textures.confirmButton.getHeight() / 2,
                GameConstants.textures.confirmButton, BufferManager.getVertexBufferObjectManager());

        //Register touch the button
        panel.attachChild(confirmButton);
        registerTouchArea(confirmButton);
    }

    protected void initPriceText()
    {
        // Add price text 
        priceText = new Text(
                116,
                0,
                GameConstants.textFont,
                String.valueOf(1000),
                BufferManager.getVertexBufferObjectManager());
        priceText.setScale(1.2f);
        // Centering uses the unscaled width and height, so the 1.2 scale is not counted; the
        // text's bottom lands at y 127 inside the panel.
        priceText.setPosition(
                panel.getWidth() / 2 - priceText.getWidth() / 2,
                127 - priceText.getHeight());

        panel.attachChild(priceText);
    }

}
