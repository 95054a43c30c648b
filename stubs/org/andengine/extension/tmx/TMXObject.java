// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXObject (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

public class TMXObject {
  public TMXProperties<TMXObjectProperty> getTMXObjectProperties() { return null; }
  public String getType() { return null; }
  public int getX() { return 0; }
  public int getY() { return 0; }
}
