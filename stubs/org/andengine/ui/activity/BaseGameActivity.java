// Stand-in for AndEngine GLES2's org.andengine.ui.activity.BaseGameActivity (plain, no drawing).
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

/**
 * OnCreate makes the engine (onCreateEngineOptions, onCreateEngine), sets the content view, then runs
 * onCreateResources, onCreateScene (the scene handed back becomes the engine's scene), onPopulateScene and
 * onGameCreated; onResume/onPause call onResumeGame/onPauseGame, which start and stop the engine. A failing hook throws.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
  protected Engine mEngine;
  protected RenderSurfaceView mRenderSurfaceView;

  @Override
  protected void onCreate(Bundle pSavedInstanceState) {
    super.onCreate(pSavedInstanceState);
    mEngine = onCreateEngine(onCreateEngineOptions());
    onSetContentView();
    GameCreation creation = new GameCreation();
    // Resources, scene, population and onGameCreated all run here inside onCreate, on the calling
    // thread; AndEngine starts them once its GL surface exists and logs a failing hook, where this
    // stub throws.
    try {
      onCreateResources(creation);
    } catch (Exception e) {
      throw new RuntimeException("onCreateResources failed", e);
    }
  }

  public Engine onCreateEngine(EngineOptions pEngineOptions) { return new Engine(pEngineOptions); }

  protected void onSetContentView() {
    mRenderSurfaceView = new RenderSurfaceView(this);
    setContentView(mRenderSurfaceView);
  }

  public void onGameCreated() { }
  public void onResumeGame() { mEngine.start(); }
  public void onPauseGame() { mEngine.stop(); }

  @Override
  protected void onResume() {
    super.onResume();
    // Starts the engine on every resume, even before the game is created; AndEngine resumes the
    // game only once it is created.
    onResumeGame();
  }

  @Override
  protected void onPause() {
    super.onPause();
    onPauseGame();
  }

  public Engine getEngine() { return mEngine; }
  public TextureManager getTextureManager() { return mEngine.getTextureManager(); }
  public FontManager getFontManager() { return mEngine.getFontManager(); }
  public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }
  public MusicManager getMusicManager() { return mEngine.getMusicManager(); }
  public SoundManager getSoundManager() { return mEngine.getSoundManager(); }
  public void runOnUpdateThread(Runnable r) { mEngine.runOnUpdateThread(r); }

  private final class GameCreation implements OnCreateResourcesCallback, OnCreateSceneCallback, OnPopulateSceneCallback {
    public void onCreateResourcesFinished() {
      try {
        onCreateScene(this);
      } catch (Exception e) {
        throw new RuntimeException("onCreateScene failed", e);
      }
    }

    public void onCreateSceneFinished(Scene pScene) {
      mEngine.setScene(pScene);
      try {
        onPopulateScene(pScene, this);
      } catch (Exception e) {
        throw new RuntimeException("onPopulateScene failed", e);
      }
    }

    public void onPopulateSceneFinished() { onGameCreated(); }
  }
}
