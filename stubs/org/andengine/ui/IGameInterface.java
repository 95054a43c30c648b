// Stand-in for AndEngine GLES2's org.andengine.ui.IGameInterface (plain, no drawing).
package org.andengine.ui;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/**
 * The lifecycle hooks that BaseGameActivity.onCreate runs in order; each hook reports back through its callback.
 */
public interface IGameInterface {
  public EngineOptions onCreateEngineOptions();
  public Engine onCreateEngine(EngineOptions pEngineOptions);
  public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception;
  public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception;
  public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception;
  public void onGameCreated();
  public void onResumeGame();
  public void onPauseGame();

    public static interface OnCreateResourcesCallback {
        public void onCreateResourcesFinished();
    }

    public static interface OnCreateSceneCallback {
        public void onCreateSceneFinished(Scene pScene);
    }

    public static interface OnPopulateSceneCallback {
        public void onPopulateSceneFinished();
    }
}
