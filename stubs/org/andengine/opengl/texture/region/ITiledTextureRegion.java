// Stand-in for AndEngine GLES2's org.andengine.opengl.texture.region.ITiledTextureRegion (plain, no drawing): only what the game calls.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
  public ITiledTextureRegion deepCopy();
  public int getTileCount();
}
