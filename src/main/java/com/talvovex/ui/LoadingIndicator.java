/*
 * Loading screen built on construction. A body sprite holds a growing bar, and a tip text sits
 * below, all under a new root entity laid out around the point 360, 240. As an AsyncTask it runs
 * the given Runnables in order on a background thread, skipping nulls. animateProgress grows the
 * bar while running is set, toward progress times progressScale; stop clears running while holding
 * the same lock.
 */
package com.talvovex.ui;

import android.os.AsyncTask;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.color.Color;

import com.talvovex.game.GameConstants;
import com.talvovex.scene.EntityUtil;
import com.talvovex.texture.BufferManager;
import com.talvovex.texture.TextureLoader;

public class LoadingIndicator extends AsyncTask<Runnable, Void, Integer> {

	public boolean running = true;
	public float progress = 0f;
	
	private LoadingBar progressBar;
	private Text loadingText;
	private TextureRegion barRegion;
	
	private ITextureRegion iconRegion;
	private ITextureRegion bodyRegion;

	private Sprite body;
	
	float currentWidth = 0;
	float lastProgress = 0;
	
	/**
	 * Widths are progress times this factor, so the maximum progress of 8 gives a 567 wide bar.
	 */
	private float progressScale = 70.875f;
	
	float barX = 176;
	float barStartX = 0;
	float barHeight = 23;
	float tipWidth = 50;
	
	private String tipText = "Tip: Share to Facebook to unlock items for free";
	
	private Entity rootLayer, progressLayer, textLayer;

	public LoadingIndicator(Entity pRootLayer) {
		attachLayers(pRootLayer);
		buildViews();
	}
	
	protected Integer runTasks(Runnable... tasks) {
		for (int i = 0; i < tasks.length; i++) {
			if (tasks[i] != null) {
				tasks[i].run();
			}
		}
		// The task result is always 0.
		return 0;
	}
	
	protected void attachLayers(Entity pRootLayer) {
		rootLayer = new Entity();
		pRootLayer.attachChild(rootLayer);
		
		progressLayer = new Entity();
		rootLayer.attachChild(progressLayer);
		progressLayer.setColor(Color.WHITE);
		
		textLayer = new Entity();
		rootLayer.attachChild(textLayer);
	}
	
	public synchronized void stop() {
		running = false;
	}
	
	protected void buildViews() {
		String folder = "gfx/playgame/loading/";
		iconRegion = TextureLoader.loadRegion(folder + "icon_loading.png");
		bodyRegion = TextureLoader.loadRegion(folder + "boddigloading.png");
		
		// This is a 10 by 121 strip from the icon texture's origin; the bar changes this region's
		// width as it grows.
		barRegion = new TextureRegion(iconRegion.getTexture(), 0, 0, 10, 121);
		
		// load bar
		progressBar = new LoadingBar(this, 0, 0, barRegion, BufferManager.getVertexBufferObjectManager());
		
		// The body is centred on 360, 240 using the icon region's size, not the body region's.
		body = new Sprite(360.0f - iconRegion.getWidth()/2, 240.0f - iconRegion.getHeight()/2, bodyRegion, BufferManager.getVertexBufferObjectManager());

		progressLayer.attachChild(body);
		// As the body's child, the bar sits at 0, 0 in body space.
		body.attachChild(progressBar);
		
		// load tip text
		loadingText = new Text(0, 0, GameConstants.tipFont, tipText, 100, BufferManager.getVertexBufferObjectManager());
		loadingText.setScale(1.1f);
		loadingText.setColor(Color.BLUE);
		// This centres the tip horizontally at 360 and places its bottom 60 units above y 480.
		loadingText.setPosition(360.0f - loadingText.getWidth()*.5f, 
				480.0f - (loadingText.getHeight() + 60));
		
		textLayer.attachChild(loadingText);
	}
	
	// Grows the bar until it reaches the current progress or is stopped
	public void animateProgress() {
		try {
			synchronized(this) {
				while (running) {
					// Each pass re-reads the bar width and adds 0.0005. For example, progress 2
					// gives a target of 141.75, and the loop stops once the width passes it.
					if (currentWidth <= progress * progressScale) {
						currentWidth = progressBar.getWidth();
						currentWidth += 0.0005f;
						progressBar.setBarWidth(currentWidth);
					}
					else {
						running = false;
					}
					
					// Progress of 8 or more jumps to the full 567 width and stops.
					if (progress >= 8) {
						progressBar.setBarWidth(progressScale * 8);
						running = false;
					}
				}
			}
		}
		catch (Exception e) {
			// Do nothing
		}
	}
	
	protected void playScaleIn() {
		// This scales the root from 0.1 to full size over half a second, centred at 360, 240.
		rootLayer.registerEntityModifier(new ScaleAtModifier(0.5f, 0.1f, 1.0f, 360.0f, 240.0f));
	}
	
	public void hideTipPanel() {
		EntityUtil.detachChildrenOnUpdate(textLayer);
	}
	
	@Override
	protected Integer doInBackground(Runnable... tasks) {
		// This runs on AsyncTask's worker thread, not the engine or UI thread.
		return runTasks(tasks);
	}
}
