/*
 * Shows the best and last highscores on a panel over the main menu. A fixed background layer sits
 * under a panel layer that slides down from above the screen to y 0, and later slides on down past
 * the bottom. The global touch lock is held during each slide. The close button is live only
 * between the end of slideIn and the start of slideOut. When slideOut ends, PanelHideListener
 * closes this scene and restores the menu's panels.
 */
package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.DitheredSprite;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;

public class ResultPanel extends BaseScene
{
    
    private Entity layerBack;
    private Entity layerPanel;
    
    private DitheredSprite background;
    private DitheredSprite panel;
    private ButtonSprite closeButton;
    
    private Text scoreText;
    private Text coinText;
    
    /**
     * Seconds each slide takes, used by both slideIn and slideOut.
     */
    float slideDuration = 0.4f;
    MainMenuScene game;

    public ResultPanel(BaseScene parentScene)
    {
        setBackgroundEnabled(false);
        // The cast throws ClassCastException unless the parent is a MainMenuScene, which
        // PanelHideListener needs in order to close this scene and restore the menu.
        this.game = (MainMenuScene) parentScene;
        
        // Layers must exist before the sprites attach to them, and the texts and the close button
        // attach to the panel sprite.
        initLayers();
        initSprites();
        initTexts();
        
        // Initialize the very last (single) button
        initCloseButton();
        
        // Slide the panel in
        slideIn();
    }
    
    /**
     * layerBack is attached first, so the background is drawn under the panel layer.
     */
    private void initLayers() {
        layerBack = new Entity();
        attachChild(layerBack);
        
        layerPanel = new Entity();
        attachChild(layerPanel);
        // The panel layer starts one screen height above view, which matches the -480 start of
        // slideIn's move.
        layerPanel.setY(-480);
    }
    
    private void initSprites() {
        background = new DitheredSprite(0, 0,
                GameConstants.textures.backgroundTexture, BufferManager.getVertexBufferObjectManager());
        layerBack.attachChild(background);
        
        panel = new DitheredSprite(
                (720 - GameConstants.textures.resultPanel.getWidth()) / 2,
                (480 - GameConstants.textures.resultPanel.getHeight()) / 2,     
                GameConstants.textures.resultPanel, BufferManager.getVertexBufferObjectManager());
        layerPanel.attachChild(panel);
    }
    
    private void initTexts() {
        // Best highscore at y 120 and last highscore at y 230 in panel coordinates, each with room
        // for 100 characters.
        scoreText = new Text(190, 120, GameConstants.textFont, "" + GamePrefs.getBestHighscore(), 100, BufferManager.getVertexBufferObjectManager()); 
        panel.attachChild(scoreText);
        
        coinText = new Text(190, 230, GameConstants.textFont, "" + GamePrefs.getLastHighscore(), 100, BufferManager.getVertexBufferObjectManager()); 
        panel.attachChild(coinText);
    }
    
    private void initCloseButton() {
        // Centered on the panel, with its bottom edge 10 pixels above the panel's bottom.
        closeButton = new ButtonSprite(
                panel.getWidth() / 2 - GameConstants.textures.closeButton.getWidth() / 2,
                panel.getHeight() - (GameConstants.textures.closeButton.getHeight() + 10),
                GameConstants.textures.closeButton, BufferManager.getVertexBufferObjectManager());
        
        PanelCloseListener listener = new PanelCloseListener(this);
        closeButton.setOnClickListener(listener);
        
        panel.attachChild(closeButton);
    }
    
    final void registerCloseTouch() {
        // Called by PanelShowListener once the slide-in ends; until then the close button takes no
        // touches.
        registerTouchArea(closeButton);
    }
    
    @Override
    public void initialize() {
        // The pending action slides the panel out, just as the close button does.
        GameConstants.pendingAction = new HidePanelTask(this);
        super.initialize();
    }

    public void slideIn()
    {
        // Touches stay locked for the whole slide; PanelShowListener unlocks them when the move
        // ends.
        GameConstants.touchLock.locked = true;
        
        final MoveYModifier modifier =
                new MoveYModifier(slideDuration, -480, 0, new PanelShowListener(this));
        layerPanel.registerEntityModifier(modifier);
    }
    
    public void slideOut()
    {
        GameConstants.touchLock.locked = true;
        
        // Removing the close button's touch area at once stops a second tap from starting another
        // slide-out.
        clearTouchAreas();
        
        // The layer moves from 0 down to 480, off the bottom of the screen, rather than back up.
        final MoveYModifier modifier =
                new MoveYModifier(slideDuration, 0, 480, new PanelHideListener(this));
        layerPanel.registerEntityModifier(modifier);
    }
}
