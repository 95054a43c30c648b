// Stand-in for AndEngine GLES2's org.andengine.ui.activity.LayoutGameActivity (plain, no drawing): only what the game calls.
package org.andengine.ui.activity;

public abstract class LayoutGameActivity extends BaseGameActivity {
}
