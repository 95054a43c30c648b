// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXTiledMap (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

import java.util.ArrayList;

/** A map's size and its object groups (tile layers and tile sets are not read here). */
public class TMXTiledMap {
  private final int tileColumns, tileWidth;
  private final ArrayList<TMXObjectGroup> objectGroups = new ArrayList<TMXObjectGroup>();

  /**
   * The rows and tile height are dropped; AndEngine's map keeps all four sizes.
   */
  public TMXTiledMap(int tileColumns, int tileRows, int tileWidth, int tileHeight) {
    this.tileColumns = tileColumns;
    this.tileWidth = tileWidth;
  }

  /** The live list, in document order. */
  public ArrayList<TMXObjectGroup> getTMXObjectGroups() { return objectGroups; }
  public int getTileColumns() { return tileColumns; }
  public int getTileWidth() { return tileWidth; }
}
