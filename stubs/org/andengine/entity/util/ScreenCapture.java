// Stand-in for AndEngine GLES2's org.andengine.entity.util.ScreenCapture (plain, no drawing): only what the game calls.
package org.andengine.entity.util;

import org.andengine.entity.Entity;

public class ScreenCapture extends Entity {
  public void capture(int w, int h, String path, IScreenCaptureCallback c) { }
    public static interface IScreenCaptureCallback {
        public void onScreenCaptured(String path);
        public void onScreenCaptureFailed(String path, Exception e);
    }
}
