// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXObjectGroup (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXObjectGroup {
  private final String name;
  private final ArrayList<TMXObject> objects = new ArrayList<TMXObject>();

  public TMXObjectGroup(String name) { this.name = name; }

  public String getName() { return name; }
  /** The live list, in document order. */
  public ArrayList<TMXObject> getTMXObjects() { return objects; }
}
