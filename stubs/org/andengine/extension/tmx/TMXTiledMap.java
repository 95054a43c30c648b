// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXTiledMap (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXTiledMap {
  public ArrayList<TMXObjectGroup> getTMXObjectGroups() { return null; }
  public int getTileColumns() { return 0; }
  public int getTileWidth() { return 0; }
}
