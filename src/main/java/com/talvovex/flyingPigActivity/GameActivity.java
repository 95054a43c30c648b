package com.talvovex.flyingPigActivity;

import com.talvovex.game.pool.TextPool;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.LayoutGameActivity;

import standin.ShareService;

/**
 * The game's Activity: holds the engine and the floating-text pool for the rest of the game, on a
 * 720x480 camera.
 */
public class GameActivity extends LayoutGameActivity {

	static final int CAMERA_WIDTH = 720;
	static final int CAMERA_HEIGHT = 480;

	public Engine engine;
	public TextPool floatingTextPool;

	@Override
	public EngineOptions onCreateEngineOptions() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		pOnCreateSceneCallback.onCreateSceneFinished(new Scene());
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	protected int getLayoutID() {
		return 0;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return 0;
	}

	public float getCameraWidth() {
		return CAMERA_WIDTH;
	}

	public float getCameraHeight() {
		return CAMERA_HEIGHT;
	}

	/**
	 * Offers the text for sharing; onShared runs once it has been shared.
	 */
	public void showShareDialog(String text, Runnable onShared) {
		ShareService.share(text, onShared);
	}
}
