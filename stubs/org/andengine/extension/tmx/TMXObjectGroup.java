// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXObjectGroup (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXObjectGroup {
  public ArrayList<TMXObject> getTMXObjects() { return null; }
}
