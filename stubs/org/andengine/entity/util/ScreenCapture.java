// Stand-in for AndEngine GLES2's org.andengine.entity.util.ScreenCapture (plain, no drawing): only what the game calls.
package org.andengine.entity.util;

import android.graphics.Bitmap;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.andengine.entity.Entity;

/**
 * Attached to a scene; on its next update after capture(...) it writes a w x h PNG to the path
 * (nothing is drawn here, so the picture is plain black) and reports to the callback.
 */
public class ScreenCapture extends Entity {
  private int width, height;
  private String path;
  private IScreenCaptureCallback callback;

  public void capture(int w, int h, String path, IScreenCaptureCallback c) {
    this.width = w;
    this.height = h;
    this.path = path;
    this.callback = c;
  }

  @Override
  protected void onManagedUpdate(float s) {
    super.onManagedUpdate(s);
    if (callback == null) return;
    IScreenCaptureCallback c = callback;
    callback = null;
    try {
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(0xff000000);
      OutputStream out = new FileOutputStream(path);
      try {
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("PNG compression failed");
      } finally {
        out.close();
        bitmap.recycle();
      }
    } catch (Exception e) {
      c.onScreenCaptureFailed(path, e);
      return;
    }
    c.onScreenCaptured(path);
  }

    public static interface IScreenCaptureCallback {
        public void onScreenCaptured(String path);
        public void onScreenCaptureFailed(String path, Exception e);
    }
}
