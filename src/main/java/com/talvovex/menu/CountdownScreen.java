package com.talvovex.menu;

import com.talvovex.game.GameConstants;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseBackOut;

/**
 * Overlay shown over gameplay that counts down and offers a purchase to continue.
 */
public class CountdownScreen extends BaseScene
{

    Sprite buyButton;

    GameScene owner;

    // Background
    private Sprite background;
    // The text showing number on the screen
    private Text countText;


    // If set to true, when the countdown runs out
    // the scene will automatically switchs back to GameOver
    boolean autoContinue = true;

    // The handler responsible for updating the countdown
    private TimerHandler countdownTimer;

    // The initial countdown seconds
    private int startSeconds = 5;
    // The number of seconds remaining
    private int remainingSeconds = startSeconds;

    // The elapsed second at which the next tick happens
    private int lastTickSecond = 1;

    /**
     * Constructor order: the text must exist before the timer starts, and resumeAction is set only
     * after that.
     */
    public CountdownScreen(GameScene owner)
    {
        // Keep the actual gameplay scene behind this scene
        setBackgroundEnabled(false);
        this.owner = owner;

        // Intialize the background and text
        initBackground();

        initBuyButton();

        // Start the countdown
        startTimer();

        GameConstants.resumeAction = new CountdownFinishTask(this);
    }

    protected void setCountText(String pText)
    {
        countText.setText(pText);
        // Recentered each time because the width changes with the digits; 360 is half the 720-wide
        // screen.
        countText.setPosition(360 - countText.getWidth() / 2, 120);
        countText.invalidateText();
        pulseCountText();
    }

    @Override
    public void initialize() {
        // Both the pending and resume actions end the countdown and go to the game over scene,
        // replacing the constructor's CountdownFinishTask.
        GameConstants.pendingAction = new CountdownTimeoutTask(this);
        GameConstants.resumeAction = GameConstants.pendingAction;
        super.initialize();
    }
    
    protected void initBackground()
    {
        // Add the background
        background = new Sprite(0, 0,
                GameConstants.textures.backgroundTexture, BufferManager.getVertexBufferObjectManager());
        attachChild(background);

        // Add the text entity
        countText = new Text(0, 0, GameConstants.countdownFont, "" + startSeconds, BufferManager.getVertexBufferObjectManager());
        countText.setColor(Color.RED);
        attachChild(countText);

        setCountText("" + startSeconds);
    }

    protected void initBuyButton()
    {
        // Create the buy button
        buyButton = new PurchaseButton(
                this,
                360 - GameConstants.textures.buyButton.getWidth() / 2,
                0,
                GameConstants.textures.buyButton, BufferManager.getVertexBufferObjectManager());
        attachChild(buyButton);

        // Touch is registered once the button has dropped in
        buyButton.registerEntityModifier(
                new MoveYModifier(1.0f, -buyButton.getHeight(),
                        240 - buyButton.getHeight() / 2,
                        new EnterAnimationListener(this), EaseBackOut.getInstance()));
    }

    protected void startTimer()
    {
        // Create a timer handler with the initial seconds setup as delay
        countdownTimer = new TimerHandler(startSeconds, new CountdownTimerCallback(this));
        registerUpdateHandler(countdownTimer);
    }

    protected void pulseCountText()
    {
        // Create a pulse scaling effect on countText
        ScaleAtModifier modifier = new ScaleAtModifier(0.5f, 2, 1.2f,
                countText.getWidth() / 2,
                countText.getHeight() / 2);

        countText.registerEntityModifier(modifier);
    }

    protected void tick()
    {
        // Whole seconds elapsed since the timer started
        final int currentSecond = (int) countdownTimer.getTimerSecondsElapsed();

        // Whenever the current second ticks
        if (currentSecond >= lastTickSecond)
        {

            // Ticking ...
            if (remainingSeconds >= 0)
            {
                --remainingSeconds;
                // Display the remaining seconds
                setCountText("" + remainingSeconds);

                ++lastTickSecond;
            }
        }
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed)
    {
        // This is important! Be sure to call super's method
        super.onManagedUpdate(pSecondsElapsed);

        // Tick by tick
        tick();
    }
}
