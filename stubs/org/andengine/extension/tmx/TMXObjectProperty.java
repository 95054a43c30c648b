// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXObjectProperty (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

public class TMXObjectProperty extends TMXProperty {
  public TMXObjectProperty(String name, String value) { super(name, value); }
}
