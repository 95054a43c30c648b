// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXProperties (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXProperties<T extends TMXProperty> extends ArrayList<T> {
  public boolean containsTMXProperty(String name, String value) { return false; }
}
