// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXProperty (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

/** A name="…" value="…" pair from a <properties> block. */
public class TMXProperty {
  private final String name, value;

  public TMXProperty(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() { return name; }
  public String getValue() { return value; }
}
