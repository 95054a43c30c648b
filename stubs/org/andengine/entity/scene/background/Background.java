// Stand-in for AndEngine GLES2's org.andengine.entity.scene.background.Background (plain, no drawing): only what the game calls.
package org.andengine.entity.scene.background;

public class Background {
}
