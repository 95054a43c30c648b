// Stand-in for AndEngine GLES2's org.andengine.ui.activity.LayoutGameActivity (plain, no drawing).
package org.andengine.ui.activity;

import org.andengine.opengl.view.RenderSurfaceView;

/**
 * Its content view is the layout getLayoutID() names, holding a RenderSurfaceView with id getRenderSurfaceViewID().
 */
public abstract class LayoutGameActivity extends BaseGameActivity {
  protected abstract int getLayoutID();
  protected abstract int getRenderSurfaceViewID();

  @Override
  protected void onSetContentView() {
    setContentView(getLayoutID());
    mRenderSurfaceView = (RenderSurfaceView) findViewById(getRenderSurfaceViewID());
  }
}
