// Stand-in for AndEngine GLES2's org.andengine.entity.modifier.ColorModifier (plain, no drawing): setColor(r, g, b) from..to; the colours' values are read when it is made.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.color.Color;

public class ColorModifier extends DurationEntityModifier {
  private final float mFromR, mFromG, mFromB, mToR, mToG, mToB;

  public ColorModifier(float d, Color from, Color to) {
    super(d, null, null);
    mFromR = from.getRed(); mFromG = from.getGreen(); mFromB = from.getBlue();
    mToR = to.getRed(); mToG = to.getGreen(); mToB = to.getBlue();
  }

  protected void onSetValue(IEntity item, float p) { item.setColor(lerp(mFromR, mToR, p), lerp(mFromG, mToG, p), lerp(mFromB, mToB, p)); }
}
