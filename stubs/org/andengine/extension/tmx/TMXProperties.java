// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXProperties (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXProperties<T extends TMXProperty> extends ArrayList<T> {
  /** True if some property has exactly this name and value. */
  public boolean containsTMXProperty(String name, String value) {
    for (T p : this) {
      if (p.getName().equals(name) && p.getValue().equals(value)) return true;
    }
    return false;
  }
}
