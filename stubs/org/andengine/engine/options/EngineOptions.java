// Stand-in for AndEngine GLES2's org.andengine.engine.options.EngineOptions (plain, no drawing).
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

/**
 * What the activity's onCreateEngineOptions hands to the Engine.
 */
public class EngineOptions {
  private final boolean mFullscreen;
  private final ScreenOrientation mScreenOrientation;
  private final IResolutionPolicy mResolutionPolicy;
  private final Camera mCamera;
  private final AudioOptions mAudioOptions = new AudioOptions();

  public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera) {
    mFullscreen = pFullscreen;
    mScreenOrientation = pScreenOrientation;
    mResolutionPolicy = pResolutionPolicy;
    mCamera = pCamera;
  }

  public boolean isFullscreen() { return mFullscreen; }
  public ScreenOrientation getScreenOrientation() { return mScreenOrientation; }
  public IResolutionPolicy getResolutionPolicy() { return mResolutionPolicy; }
  public Camera getCamera() { return mCamera; }
  public AudioOptions getAudioOptions() { return mAudioOptions; }
}
