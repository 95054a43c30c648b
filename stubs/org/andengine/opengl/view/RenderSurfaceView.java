// Stand-in for AndEngine GLES2's org.andengine.opengl.view.RenderSurfaceView (plain, no drawing).
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view that a layout can name where the game would be drawn.
 */
public class RenderSurfaceView extends View {
  public RenderSurfaceView(Context pContext) { super(pContext); }
  public RenderSurfaceView(Context pContext, AttributeSet pAttrs) { super(pContext, pAttrs); }
}
