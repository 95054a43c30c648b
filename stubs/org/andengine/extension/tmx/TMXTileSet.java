// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXTileSet (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

public class TMXTileSet {
}
