/*
 * Runnable carrying one speed value; when run, it applies the speed to its ParallaxSkyBackground
 * through the method that bypasses posting.
 */
package com.talvovex.ui;

class ParallaxSpeedTask implements Runnable {
    private final float speed;

	final ParallaxSkyBackground owner;

    ParallaxSpeedTask(ParallaxSkyBackground background, float speed)
    {
    	owner = background;
        this.speed = speed;
    }

    @Override
    public void run()
    {
        owner.applyParallaxChangePerSecond(speed);
    }
}
