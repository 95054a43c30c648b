/*
 * Base scene that binds touch areas on action down, with do-nothing load, unload, pause and resume
 * hooks, zero fade times and an unhandled back key.
 */
package com.talvovex.ui;

import org.andengine.entity.scene.Scene;

public class BaseScene extends Scene {
	public BaseScene() {
		this.setTouchAreaBindingOnActionDownEnabled(true);
		// This runs from the constructor, so an override runs before the subclass's own field
		// initializers.
		initialize();
	}
	
	public void initialize() {
	}
	
	public void onUnload() {

	}
	
	public void onLoad() {
		
	}
	
	public float getFadeInTime() {
		return 0.0f;
	}
	
	public float getFadeOutTime() {
		return 0.0f;
	}
	
	public void onPause() {
		
	}
	
	public void onResume() {
		
	}
	
	public boolean isBackKeyHandled() {
		return false;
	}
}
