/*
 * A bar sprite, given a frame and an end cap by the no-argument constructor, shows the gun timer
 * by shrinking its width. activate sets it to full width and, when a gun timer exists, computes a
 * shrink rate and marks it active; each engine update then narrows it by rate times elapsed
 * seconds until the timer reaches zero, which hides it and clears active. shrink instead narrows
 * it by one step per call.
 */
package com.talvovex.bomb;

import org.andengine.entity.sprite.Sprite;

import com.talvovex.game.GameConstants;
import com.talvovex.texture.BufferManager;

public class TimerBar extends org.andengine.entity.sprite.Sprite
{
    private Sprite frame;
    private Sprite cap;
  
    public boolean active = false;
    /**
     * These statics are computed when the class loads, so the timer textures must already be
     * loaded; a 200 px wide bar gives x 720 - 210 = 510.
     */
    private static float maxWidth = 720f - (GameConstants.textures.timerBarTexture.getWidth()+10);
    private static float maxHeight = 480f - (GameConstants.textures.timerBarTexture.getHeight()+10);
    private static float fullWidth = GameConstants.textures.timerBarTexture.getWidth();
    /**
     * Static, so the rate set by the latest activate applies to every TimerBar.
     */
    private static float shrinkRatio = 0f;
    public TimerBar()
    {
        // setting up sprite
        this(maxWidth, maxHeight);
        // Only this constructor attaches the frame and cap; the (x, y) one does not.
        initSprites();
        setVisible(false);
    }
    public TimerBar(float x, float y)
    {
        super(x, y, GameConstants.textures.timerBarTexture, BufferManager.getVertexBufferObjectManager());
    }
    
	protected void initSprites() 
	{
		frame = new Sprite(0, 0, GameConstants.textures.timerFrameTexture, BufferManager.getVertexBufferObjectManager());
        attachChild(frame);
        // The cap is centred on the bar's left edge.
        cap = new Sprite(-(GameConstants.textures.timerCapTexture.getWidth()/2), 0, GameConstants.textures.timerCapTexture, BufferManager.getVertexBufferObjectManager());
        attachChild(cap);
	}
    /*
     * Shrinks the bar while the gun timer is running
     */
	protected void updateBar(float secondsElapsed) 
	{
        float timerSeconds = GameConstants.gunTimer.getTimerSeconds();
        if(timerSeconds <= 0f)
        {
            setVisible(false);
            active = false;
        }
        else
        {
            setVisible(true);
            // calculate the width of the bar
            float newWidth = (getWidth()-(shrinkRatio * secondsElapsed));
            // we don't want the timer bar getting less than zero
        	newWidth = (newWidth <= 0f)? 0f: newWidth;
            
            // apply width
            setWidth(newWidth);
            
        }
	}
    public void activate(boolean visible, final float time)
    {
        if(visible && GameConstants.gunTimer != null)
        {
            active = true;
            // Width lost per second: a 200 px bar over 10 s shrinks 20 px each second.
            shrinkRatio = fullWidth/time;
            fullWidth = (fullWidth <= 0f)? 0f: fullWidth;
            setWidth(fullWidth);
            setVisible(true);
        }
        else if(!visible)
        {
            fullWidth = (fullWidth <= 0f)? 0f: fullWidth;
            setWidth(fullWidth);
            setVisible(true);
        }
    }
    public void shrink(final float timeToDie)
    {
        if((timeToDie <= 0f) && getWidth() <= 0f)
        {
            setVisible(false);
            active = false;
        }
        else
        {
            setVisible(true);
            // Each call removes fullWidth/timeToDie: 200 px with timeToDie 4 loses 50 px; with a
            // positive fullWidth, timeToDie 0 gives an infinite step that is clamped to 0.
            float newWidth = (getWidth()-(fullWidth/timeToDie));
            // we don't want the timer bar getting less than zero
            newWidth = (newWidth <= 0f)? 0f: newWidth;
            // apply width

            setWidth(newWidth);
        }
    }
    
	@Override
	protected void onManagedUpdate(float secondsElapsed) 
	{
		super.onManagedUpdate(secondsElapsed);
        // The bar only updates while it is active and a gun timer exists.
        if(active && GameConstants.gunTimer != null)
        {
            updateBar(secondsElapsed);
        }
	}
}
