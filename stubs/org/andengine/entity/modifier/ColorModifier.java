// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.ColorModifier (plain, no drawing): only what the game calls.
package org.andengine.entity.modifier;

import org.andengine.util.color.Color;

public class ColorModifier extends EntityModifier {
  public ColorModifier(float d, Color from, Color to) { }
}
