// Stand-in for AndEngine GLES2's org.andengine.engine.options.EngineOptions (plain, no drawing).
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

/**
 * What the activity's onCreateEngineOptions hands to the Engine.
 */
public class EngineOptions {
  private final Camera mCamera;
  private final AudioOptions mAudioOptions = new AudioOptions();

  /** Nothing is drawn, so only the camera is kept. */
  public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera) {
    // AndEngine's EngineOptions also stores the other three arguments.
    mCamera = pCamera;
  }

  public Camera getCamera() { return mCamera; }
  public AudioOptions getAudioOptions() { return mAudioOptions; }
}
