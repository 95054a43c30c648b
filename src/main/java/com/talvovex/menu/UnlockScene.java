/*
 * Builds a screen with two arrow-driven pickers, one for a background index (GameConstants.score)
 * and one for a player index (GameConstants.combo), plus five item slots fed from a scroll panel
 * of draggable effects and a confirm button. Arrow listeners change the shared indices and call
 * refreshLeftSelection or refreshRightSelection. Those methods wrap the index, reload the matching
 * texture, rebuild the selector button and rewrite both cost labels. When GamePrefs reports an
 * index as not locked, a selector that opens an unlock dialog and a rounded cost label appear;
 * otherwise both are cleared.
 */
package com.talvovex.menu;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TickerText;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.scene.EntityUtil;
import com.talvovex.scene.HorizontalScrollPanel;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.DitheredSprite;
import com.talvovex.ui.DraggableItem;
import com.talvovex.ui.ItemSlot;
import com.talvovex.ui.OnSpriteTouchListener;
import com.talvovex.ui.TouchableSprite;

public class UnlockScene extends BaseScene {
    /**
     * Attached in this order in createLayers, so backgrounds draw first, then content, then
     * buttons and hint sprites on top.
     */
    private Entity backgroundLayer, contentLayer, buttonLayer;
    private DitheredSprite backgroundPanel, messageBar;

    /**
     * Holds the most recent blink modifier from playFailFeedback. Each call replaces it, so when
     * both hints blink it refers only to the later one.
     */
    LoopEntityModifier shakeModifier;
    /**
     * The hint sprites sit over each box on the button layer and stay hidden except while
     * playFailFeedback blinks them. ConfirmTouchListener reads them directly.
     */
    Sprite leftHintSprite;
    Sprite rightHintSprite;
    private DitheredSprite leftBox, rightInnerBox, rightBox;
    private ButtonSprite rightPrevButton, rightNextButton, leftPrevButton, leftNextButton, leftSelectedButton;
    private ButtonSprite rightSelectedButton;
    private Sprite rightBackdrop;
    private ButtonSprite shopButton, backButton;
    private TouchableSprite confirmButton;

    private Text messageText, coinsText, leftStatusText, rightStatusText;
    private HorizontalScrollPanel itemGrid;

    private final String blankText = " ";
    private final String defaultMessage = "YOU CHOOSE Entity UNLOCKED";
    /**
     * Filled by createSlotMarkers in index order and handed to every DraggableItem;
     * collectSelection reads it in the same order.
     */
    private ArrayList<ItemSlot> slots = new ArrayList<ItemSlot>();

    /**
     * Field initializers run in declaration order, so slotStartX sees the other two values: 287 -
     * (90 * 5) / 2 = 62. The five slots then sit at x 62, 152, 242, 332 and 422, a 450-wide row
     * centred on x 287.
     */
    private int slotCount = 5;
    float slotSpacing = 90f;
    float slotStartX = 287f - (slotSpacing * slotCount) / 2;

    /**
     * The uiState flag stays set for the whole build and is cleared at the end. Index 0 is written
     * as true through setSlotEnabled and setPlayerLocked before any status or selector reads
     * GamePrefs.
     */
    public UnlockScene() {
        setBackgroundEnabled(false);
        GameConstants.uiState.flags = true;

        GamePrefs.setSlotEnabled(0, true);
        GamePrefs.setPlayerLocked(0, true);

        // Order matters here. createSlotBoxes must run before createStatusTexts, which attaches
        // labels to leftBox and rightBox. createPanels must run before createMessageBar, which
        // sizes itself against messageBar. The refresh calls come last because they rebuild
        // selectors inside the boxes and rewrite the labels.
        createLayers();
        createPanels();
        createBottomButtons();
        createSlotBoxes();
        createStatusTexts();
        createSlotMarkers();
        createItemGrid();
        if (GamePrefs.isFirstLoad()) {
            GamePrefs.setFirstLoad(false);
        }
        createMessageBar();
        updateLeftStatus();
        updateRightStatus();
        refreshLeftSelection();
        refreshRightSelection();
        AudioManager.playMusic("shop.ogg");
        GameConstants.uiState.flags = false;
    }

    /**
     * Loops forever: 0.5 s growing from scale 1.0 to 1.2, then 0.5 s shrinking back, so one pulse
     * lasts 1 s. The pivot is half the width across and the scaled height down.
     */
    private void addPulseModifier(TouchableSprite target) {
        target.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
                new ScaleAtModifier(0.5f, 1.0f, 1.2f, target.getWidth() / 2, target
                        .getHeightScaled()), new ScaleAtModifier(0.5f, 1.2f, 1.0f, target
                                .getWidth() / 2, target.getHeightScaled()))));
    }

    /**
     * Re-centres the text vertically after the change, since new content can change its height: y
     * = barHeight / 2 - textHeight / 2, while x stays 15 inside messageBar. The Text was built
     * with a capacity of 100 characters.
     */
    public void setMessage(String text) {
        messageText.setText(text);
        messageText.setPosition(15, (messageBar.getHeight() * 0.5f) - (messageText.getHeight() * 0.5f));
    }

    /**
     * Clearing earlier modifiers first keeps repeated failed taps from stacking blink loops on one
     * sprite. Each cycle shows the sprite for 0.3 s and hides it for 0.3 s, so five cycles take
     * 3.0 s, after which HideOnFinishListener leaves it hidden.
     */
    public void playFailFeedback(Sprite sprite) {
        AudioManager.playSound(AudioManager.CLICK_FAIL_SOUND, "click_fail.ogg");
        sprite.clearEntityModifiers();
        // Blinks the sprite five times, then hides it
        shakeModifier = new LoopEntityModifier(new SequenceEntityModifier(
                new DelayModifier(0.3f, new ShowOnStartListener(this, sprite)), new DelayModifier(0.3f,
                        new HideOnStartListener(this, sprite))), 5, new HideOnFinishListener(this, sprite));
        sprite.registerEntityModifier(shakeModifier);
    }

    /**
     * Places the text at y = 260 - height, so a 30-high text goes to y 230, matching the placement
     * in createStatusTexts. invalidateText follows the change.
     */
    public void setCoinsText(String text) {
        coinsText.setText(text);
        coinsText.setY(260 - coinsText.getHeight());
        coinsText.invalidateText();
    }

    /**
     * GameConstants.pendingAction already holds the return-to-menu runnable by the time
     * super.initialize executes.
     */
    @Override
    public void initialize() {
        GameConstants.pendingAction = new ReturnMenuRunnable(this);
        super.initialize();
    }

    protected void createLayers() {
        backgroundLayer = new Entity();
        attachChild(backgroundLayer);
        contentLayer = new Entity();
        attachChild(contentLayer);
        buttonLayer = new Entity();
        attachChild(buttonLayer);
    }

    /**
     * The full background goes at the origin on the lowest layer. The message bar at (18, 265) on
     * the content layer later becomes the parent of messageText.
     */
    protected void createPanels() {
        backgroundPanel = new DitheredSprite(0f, 0f, GameConstants.textures.panelBackground, BufferManager.getVertexBufferObjectManager());
        backgroundLayer.attachChild(backgroundPanel);

        messageBar = new DitheredSprite(18f, 265f, GameConstants.textures.messageBar, BufferManager.getVertexBufferObjectManager());
        contentLayer.attachChild(messageBar);
    }

    /**
     * Built with a single space and room for 100 characters. It is a child of messageBar, so the x
     * of 15 and the centring formula are relative to the bar.
     */
    protected void createMessageBar() {
        messageText = new Text(1, 1, GameConstants.messageFont, blankText, 100, new TickerText.TickerTextOptions(
                HorizontalAlign.CENTER, 10), BufferManager.getVertexBufferObjectManager());

        messageText.setPosition(15, (messageBar.getHeight() * 0.5f) - (messageText.getHeight() * 0.5f));
        messageText.setColor(Color.YELLOW);
        messageBar.attachChild(messageText);
    }

    /**
     * Coins come from GamePrefs.getCoinSave cast to int, which drops any fraction. Both cost
     * labels are scaled to 0.6 and placed inside their boxes at y = boxHeight - textHeight, so the
     * boxes must already exist. The shop button's x of 720 - (width + 10) keeps its unscaled right
     * edge 10 px from x 720. It needs registerTouchArea because attaching alone does not route
     * touches to it.
     */
    protected void createStatusTexts() {
        coinsText = new Text(545, 1, GameConstants.statusFont, "" + (int) GamePrefs.getCoinSave(), 100,
                BufferManager.getVertexBufferObjectManager());
        coinsText.setY(260 - coinsText.getHeight());
        contentLayer.attachChild(coinsText);

        leftStatusText = new Text(0, 0, GameConstants.statusFont, "", 100, BufferManager.getVertexBufferObjectManager());
        leftStatusText.setScale(0.6f);
        leftStatusText.setY(leftBox.getHeight() - leftStatusText.getHeight());
        leftStatusText.setColor(Color.YELLOW);
        leftBox.attachChild(leftStatusText);

        rightStatusText = new Text(0, 0, GameConstants.statusFont, "", 100, BufferManager.getVertexBufferObjectManager());
        rightStatusText.setScale(0.6f);
        rightStatusText.setY(rightBox.getHeight() - rightStatusText.getHeight());
        rightStatusText.setColor(Color.YELLOW);
        rightBox.attachChild(rightStatusText);

        shopButton = new ButtonSprite(720f - (GameConstants.textures.shopButton.getWidth() + 10f), GameConstants.textures.shopButton.getHeight() / 3f,
                GameConstants.textures.shopButton, BufferManager.getVertexBufferObjectManager());
        shopButton.setOnClickListener(new ShopButtonListener(this));
        shopButton.setScale(0.8f);
        buttonLayer.attachChild(shopButton);
        registerTouchArea(shopButton);
    }

    /**
     * If isBackgroundLocked is true for score, the label is blanked. Otherwise it shows itemsA's
     * cost for score rounded to a whole number (149.5 becomes 150), centred across the box: a
     * 200-wide box and a 50-wide label give x = 75. The width is read after setText so it reflects
     * the new string. refreshLeftSelection keeps score within 0 to backgroundCount-1.
     */
    public void updateLeftStatus() {
        if (GamePrefs.isBackgroundLocked(GameConstants.score)) {
            leftStatusText.setText("");
        } else {
            String label = "" + Math.round(GameConstants.itemsA.get(GameConstants.score).cost);
            leftStatusText.setText(label);
            leftStatusText.setX((leftBox.getWidth() - leftStatusText.getWidth()) / 2f);
            leftStatusText.invalidateText();
        }
    }

    /**
     * Same rule for the player side: blank when isPlayerLocked is true for combo, otherwise
     * itemsB's rounded cost centred in rightBox. refreshRightSelection keeps combo within 0 to
     * playerCount-1.
     */
    public void updateRightStatus() {
        if (GamePrefs.isPlayerLocked(GameConstants.combo)) {
            rightStatusText.setText("");
        } else {
            String label = "" + Math.round(GameConstants.itemsB.get(GameConstants.combo).cost);
            rightStatusText.setText(label);
            rightStatusText.setX((rightBox.getWidth() - rightStatusText.getWidth()) / 2f);
            rightStatusText.invalidateText();
        }
    }

    /**
     * The back button sits 10 px from the left at a third of its texture height and sends clicks
     * to MenuClickListener. The confirm button is a TouchableSprite at (535, 310) with
     * ConfirmTouchListener and the endless pulse from addPulseModifier.
     */
    protected void createBottomButtons() {
        backButton = new ButtonSprite(10f, GameConstants.textures.backButton.getHeight() / 3f, GameConstants.textures.backButton,
                BufferManager.getVertexBufferObjectManager());
        ButtonSprite.OnClickListener menuListener = new MenuClickListener(this);
        backButton.setScale(0.8f);
        backButton.setOnClickListener(menuListener);
        buttonLayer.attachChild(backButton);
        registerTouchArea(backButton);

        confirmButton = new TouchableSprite(535, 310, GameConstants.textures.playGameRegion, BufferManager.getVertexBufferObjectManager());
        OnSpriteTouchListener confirmListener = new ConfirmTouchListener(this);
        confirmButton.setTouchListener(confirmListener);
        buttonLayer.attachChild(confirmButton);
        registerTouchArea(confirmButton);
        addPulseModifier(confirmButton);
    }

    /**
     * leftBox's x of 360 - (width + 10) puts its right edge at 350, and rightBox starts at 370,
     * leaving a 20 px gap around x 360. rightInnerBox is centred in rightBox using (boxSize -
     * markerSize) / 2 on each axis. The hint sprites copy the boxes' positions but live on
     * buttonLayer, so they draw above the boxes.
     */
    protected void createSlotBoxes() {
        // Background box layout
        leftBox = new DitheredSprite(360 - (GameConstants.textures.slotBox.getWidth() + 10f), 20f, GameConstants.textures.slotBox,
                BufferManager.getVertexBufferObjectManager());
        contentLayer.attachChild(leftBox);

        rightBox = new DitheredSprite(370f, 20f, GameConstants.textures.slotBox, BufferManager.getVertexBufferObjectManager());
        contentLayer.attachChild(rightBox);

        rightBackdrop = new Sprite(0f, 0f, GameConstants.textures.rightBackdrop, BufferManager.getVertexBufferObjectManager());
        rightBox.attachChild(rightBackdrop);

        rightInnerBox = new DitheredSprite((rightBox.getWidth() - GameConstants.textures.slotMarker.getWidth()) / 2f,
                (rightBox.getHeight() - GameConstants.textures.slotMarker.getHeight()) / 2f, GameConstants.textures.slotMarker,
                BufferManager.getVertexBufferObjectManager());
        rightBox.attachChild(rightInnerBox);

        leftHintSprite = new Sprite(leftBox.getX(), leftBox.getY(), GameConstants.textures.hintIcon, BufferManager.getVertexBufferObjectManager());
        buttonLayer.attachChild(leftHintSprite);
        leftHintSprite.setVisible(false);

        rightHintSprite = new Sprite(rightBox.getX(), rightBox.getY(), GameConstants.textures.hintIcon, BufferManager.getVertexBufferObjectManager());
        buttonLayer.attachChild(rightHintSprite);
        rightHintSprite.setVisible(false);

        // The arrows are children of the boxes, so these coordinates are box-local. The left
        // arrows sit 10 px in from each side of leftBox and are vertically centred; the next arrow
        // is the same texture mirrored.
        float rightArrowX = leftBox.getWidth() - (GameConstants.textures.arrow.getWidth() + 10f);
        float arrowY = (leftBox.getHeight() - GameConstants.textures.arrow.getHeight()) / 2f;
        // Arrow buttons
        leftPrevButton = new ButtonSprite(10f, arrowY, GameConstants.textures.arrow, BufferManager.getVertexBufferObjectManager());
        ButtonSprite.OnClickListener prevLevelListener = new PrevLevelClickListener(this);
        leftPrevButton.setOnClickListener(prevLevelListener);
        leftBox.attachChild(leftPrevButton);

        leftNextButton = new ButtonSprite(rightArrowX, arrowY, GameConstants.textures.arrow, BufferManager.getVertexBufferObjectManager());
        ButtonSprite.OnClickListener nextLevelListener = new NextLevelClickListener(this);
        leftNextButton.setFlippedHorizontal(true);
        leftNextButton.setOnClickListener(nextLevelListener);
        leftBox.attachChild(leftNextButton);

        // Each arrow needs its own registerTouchArea, because being a child of a box does not make
        // it touchable.
        registerTouchArea(leftPrevButton);
        registerTouchArea(leftNextButton);

        // On the right the arrows flank rightInnerBox instead: prev ends where the inner box
        // starts, and next begins at its right edge.
        rightArrowX = rightInnerBox.getX() - GameConstants.textures.arrow.getWidth();
        arrowY = (rightBox.getHeight() - GameConstants.textures.arrow.getHeight()) / 2f;

        rightPrevButton = new ButtonSprite(rightArrowX, arrowY, GameConstants.textures.arrow, BufferManager.getVertexBufferObjectManager());
        ButtonSprite.OnClickListener prevTierListener = new PrevTierClickListener(this);
        rightPrevButton.setOnClickListener(prevTierListener);
        rightBox.attachChild(rightPrevButton);

        rightNextButton = new ButtonSprite(rightInnerBox.getX() + rightInnerBox.getWidth(), arrowY, GameConstants.textures.arrow,
                BufferManager.getVertexBufferObjectManager());
        ButtonSprite.OnClickListener nextTierListener = new NextTierClickListener(this);
        rightNextButton.setFlippedHorizontal(true);
        rightNextButton.setOnClickListener(nextTierListener);
        rightBox.attachChild(rightNextButton);
        registerTouchArea(rightPrevButton);
        registerTouchArea(rightNextButton);
    }

    /**
     * Creates one DraggableItem per entry of GameConstants.effects, using icon i from itemIcons,
     * so itemIcons needs at least as many entries as effects. Each item gets the shared slots list
     * and the grid, and is registered as a touch area alongside the panel itself. An empty effects
     * list leaves the panel empty.
     */
    protected void createItemGrid() {
        itemGrid = new HorizontalScrollPanel(66, 310, 410, 125, this);

        for (int i = 0; i < GameConstants.effects.size(); i++) {
            DraggableItem item = new DraggableItem(GameConstants.effects.get(i).bonusType, GameConstants.effects.get(i), itemGrid, slots, this,
                    GameConstants.textures.itemIcons[i]);
            registerTouchArea(item);
            itemGrid.addItem(item);
        }

        contentLayer.attachChild(itemGrid);
        registerTouchArea(itemGrid);
    }

    /**
     * Slot i goes at x = slotStartX + i * slotSpacing, y 220, and keeps its index i; with the
     * defaults slot 3 lands at 62 + 270 = 332.
     */
    protected void createSlotMarkers() {
        for (int i = 0; i < slotCount; i++) {
            ItemSlot slot = new ItemSlot(slotStartX + (i * slotSpacing), 220, 5, 5, i, this);
            contentLayer.attachChild(slot);
            slots.add(slot);
        }
    }

    /**
     * The index wraps within 0 to backgroundCount-1. A step of one in either direction always lands
     * back in range.
     */
    protected void refreshLeftSelection() {
        // Wrap the selection index around at both ends
        if (GameConstants.score > GameConstants.backgroundCount - 1)
            GameConstants.score = 0;

        // With backgroundCount 4, score 4 becomes 0 and -1 becomes 3. Both checks reset rather
        // than take a modulo, so an overshoot of two (score 5) also lands on 0.
        if (GameConstants.score < 0)
            GameConstants.score = GameConstants.backgroundCount - 1;

        GameConstants.textures.reloadShopBackground(GameConstants.score);

        // rebuildLeftSelector blanks leftStatusText when it removes the old button, so the status
        // updates must run after it to restore the cost label.
        rebuildLeftSelector();
        updateLeftStatus();
        updateRightStatus();

    }

    /**
     * The index wraps within 0 to playerCount-1.
     */
    protected void refreshRightSelection() {
        // Wrap the selection index around at both ends
        if (GameConstants.combo > GameConstants.playerCount - 1)
            GameConstants.combo = 0;

        // With playerCount 3, combo 3 wraps to 0 and -1 wraps to 2.
        if (GameConstants.combo < 0)
            GameConstants.combo = GameConstants.playerCount - 1;

        GameConstants.textures.reloadShopPlayerIcon(GameConstants.combo);

        // Same ordering as the left side: the rebuild may blank rightStatusText, and the updates
        // that follow refill it.
        rebuildRightSelector();
        updateLeftStatus();
        updateRightStatus();
    }

    /**
     * Clears the shared GameConstants.sprites list and refills it with the item of each filled
     * slot, in slot order. Empty slots are skipped, so three filled slots out of five give a
     * three-element list. ConfirmTouchListener calls this just before the scene switch.
     */
    protected void collectSelection() {
        GameConstants.sprites.clear();
        for (ItemSlot slot : slots) {
            if (slot.slotItem != null) {
                GameConstants.sprites.add(slot.slotItem);
            }
        }
    }

    /**
     * The hasParent check means an old button is removed only while it is attached. Removal
     * unregisters its touch area, detaches it through EntityUtil.detachOnUpdate and blanks the
     * left label. A new button is made only when isBackgroundLocked is false. It is centred in
     * leftBox by (boxSize - frameSize) / 2 on each axis, uses its own deepCopy of the frame
     * region, and opens the background unlock dialog when clicked.
     */
    protected void rebuildLeftSelector() {
        if (leftSelectedButton != null && leftSelectedButton.hasParent()) {
            unregisterTouchArea(leftSelectedButton);
            EntityUtil.detachOnUpdate(leftSelectedButton);
            leftStatusText.setText("");
        }

        if (!GamePrefs.isBackgroundLocked(GameConstants.score)) {
            float leftX = (leftBox.getWidth() - GameConstants.textures.selectionFrame.getWidth()) / 2f;
            float leftY = (leftBox.getHeight() - GameConstants.textures.selectionFrame.getHeight()) / 2f;
            leftSelectedButton = new ButtonSprite(leftX, leftY, GameConstants.textures.selectionFrame.deepCopy(),
                    BufferManager.getVertexBufferObjectManager());
            ButtonSprite.OnClickListener selectLeftListener = new BackgroundUnlockClickListener(this);
            leftSelectedButton.setOnClickListener(selectLeftListener);
            registerTouchArea(leftSelectedButton);
            leftBox.attachChild(leftSelectedButton);
        }
    }

    /**
     * Same steps for the player side, but the button is centred in and attached to rightInnerBox,
     * and clicking it opens the player unlock dialog.
     */
    protected void rebuildRightSelector() {
        if (rightSelectedButton != null && rightSelectedButton.hasParent()) {
            unregisterTouchArea(rightSelectedButton);
            EntityUtil.detachOnUpdate(rightSelectedButton);
            rightStatusText.setText("");
        }

        if (!GamePrefs.isPlayerLocked(GameConstants.combo)) {
            float rightX = (rightInnerBox.getWidth() - GameConstants.textures.selectionFrame.getWidth()) / 2f;
            float rightY = (rightInnerBox.getHeight() - GameConstants.textures.selectionFrame.getHeight()) / 2f;
            rightSelectedButton = new ButtonSprite(rightX, rightY, GameConstants.textures.selectionFrame.deepCopy(),
                    BufferManager.getVertexBufferObjectManager());
            ButtonSprite.OnClickListener selectRightListener = new PlayerUnlockClickListener(this);
            rightSelectedButton.setOnClickListener(selectRightListener);
            registerTouchArea(rightSelectedButton);
            rightInnerBox.attachChild(rightSelectedButton);
        }
    }
}
