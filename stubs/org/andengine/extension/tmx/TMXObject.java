// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXObject (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

/** An <object> of an object group: name and type (null when absent), position and size in pixels. */
public class TMXObject {
  private final String name, type;
  private final int x, y, width, height;
  private final TMXProperties<TMXObjectProperty> properties = new TMXProperties<TMXObjectProperty>();

  public TMXObject(String name, String type, int x, int y, int width, int height) {
    this.name = name;
    this.type = type;
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public TMXProperties<TMXObjectProperty> getTMXObjectProperties() { return properties; }
  public String getName() { return name; }
  public String getType() { return type; }
  public int getX() { return x; }
  public int getY() { return y; }
  public int getWidth() { return width; }
  public int getHeight() { return height; }
}
