// Stand-in for AndEngine GLES2's org.andengine.opengl.font.FontManager (plain, no drawing).
package org.andengine.opengl.font;

/**
 * Fonts upload nothing, so there is nothing to manage.
 */
public class FontManager {
}
