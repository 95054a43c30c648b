// Stand-in for AndEngine GLES2's org.andengine.engine.Engine (plain, no drawing, no threads).
package org.andengine.engine;

import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Time passes only when someone calls onUpdate(nanoseconds), and only between start() and stop(); touches come in through
 * onTouch(View, MotionEvent).
 */
public class Engine implements View.OnTouchListener {
  private final Camera mCamera;
  private boolean mRunning;
  private Scene mScene;
  private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
  private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();

  private final TextureManager mTextureManager = new TextureManager();
  private final FontManager mFontManager = new FontManager();
  private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
  private final MusicManager mMusicManager;
  private final SoundManager mSoundManager;

  public Engine(EngineOptions pEngineOptions) {
    mCamera = pEngineOptions.getCamera();
    mMusicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
    mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
  }

  public void start() { mRunning = true; }
  public void stop() { mRunning = false; }

  public Scene getScene() { return mScene; }
  public void setScene(Scene s) { mScene = s; }

  public TextureManager getTextureManager() { return mTextureManager; }
  public FontManager getFontManager() { return mFontManager; }
  public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
  public MusicManager getMusicManager() {
    if (mMusicManager == null) throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
    return mMusicManager;
  }
  public SoundManager getSoundManager() {
    if (mSoundManager == null) throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
    return mSoundManager;
  }

  public void registerUpdateHandler(IUpdateHandler h) { mUpdateHandlers.add(h); }
  public void unregisterUpdateHandler(IUpdateHandler h) { mUpdateHandlers.remove(h); }
  public void clearUpdateHandlers() { mUpdateHandlers.clear(); }

  /** Queues r to run at the start of the next onUpdate (never inline). */
  public void runOnUpdateThread(Runnable r) {
    synchronized (mUpdateThreadRunnables) { mUpdateThreadRunnables.add(r); }
  }

  /**
   * One frame: the runnables queued before it, last queued first (ones they queue wait for the next frame), the engine's update
   * handlers, the camera, then the scene. E.g. onUpdate(1000000000L / 60) for a frame at 60 per second.
   */
  public void onUpdate(long pNanosecondsElapsed) {
    if (!mRunning) return;
    float s = pNanosecondsElapsed / 1e9f;
    runUpdateThreadRunnables();
    mUpdateHandlers.onUpdate(s);
    mCamera.onUpdate(s);
    if (mScene != null) mScene.onUpdate(s);
  }

  private void runUpdateThreadRunnables() {
    Runnable[] queued;
    synchronized (mUpdateThreadRunnables) {
      if (mUpdateThreadRunnables.isEmpty()) return;
      queued = mUpdateThreadRunnables.toArray(new Runnable[mUpdateThreadRunnables.size()]);
      mUpdateThreadRunnables.clear();
    }
    for (int i = queued.length - 1; i >= 0; i--) queued[i].run();
  }

  /**
   * Hands a touch to the scene at once. The event's coordinates are surface coordinates: the view's size when a laid
   * out view is given, else the surface is taken to be the camera's size (so a null view means camera coordinates).
   */
  public boolean onTouch(View pView, MotionEvent pSurfaceMotionEvent) {
    // There is no mRunning check, so touches reach the scene while stopped; AndEngine's Engine
    // drops them then.
    if (mScene == null) return false;
    float surfaceWidth = mCamera.getWidth(), surfaceHeight = mCamera.getHeight();
    if (pView != null && pView.getWidth() > 0 && pView.getHeight() > 0) {
      surfaceWidth = pView.getWidth();
      surfaceHeight = pView.getHeight();
    }
    int index = pSurfaceMotionEvent.getActionIndex();
    int action = pSurfaceMotionEvent.getActionMasked();
    if (action == MotionEvent.ACTION_POINTER_DOWN) action = MotionEvent.ACTION_DOWN;
    if (action == MotionEvent.ACTION_POINTER_UP) action = MotionEvent.ACTION_UP;
    float x = mCamera.getXMin() + pSurfaceMotionEvent.getX(index) * mCamera.getWidth() / surfaceWidth;
    float y = mCamera.getYMin() + pSurfaceMotionEvent.getY(index) * mCamera.getHeight() / surfaceHeight;
    return mScene.onSceneTouchEvent(TouchEvent.obtain(x, y, action, pSurfaceMotionEvent.getPointerId(index), pSurfaceMotionEvent));
  }
}
