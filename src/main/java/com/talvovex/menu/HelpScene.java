package com.talvovex.menu;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

import com.talvovex.game.AudioManager;
import com.talvovex.game.GameConstants;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.DitheredSprite;

/**
 * Help pages; its panel layer slides in from above and out downward, then returns control to
 * the main menu.
 */
public class HelpScene extends BaseScene {

	// other sprite entities
	private Entity background;
	private Entity panelLayer;
	// background image
	private Sprite bg;
	// level select pane
	private DitheredSprite level;
	// level buttons
	private ButtonSprite next;
	private ButtonSprite previous;
	private ButtonSprite start;
	// current selected level
	int level_id = 0;
	// how long the animation will last in seconds
	float slideDuration = 0.4f;

	MainMenuScene parent;

	/**
	 * Throws ClassCastException unless the given scene is a MainMenuScene.
	 */
	public HelpScene(BaseScene parent) {

		// hide background colour
		setBackgroundEnabled(false);

		this.parent = (MainMenuScene) parent;

		// create layers
		createLayers();
		// create background image
		createBackground();
		// create buttons
		createButtons();
		// draw page 0: the help atlas still holds the page last shown
		changeLevel();
		// start the animation
		slideIn(null);
	}

	private void createLayers() {
		background = new Entity();
		// background is attached before panelLayer, so the panel draws over the backdrop.
		attachChild(background);
		panelLayer = new Entity();
		// Start the layer off-screen above so slideIn can bring it down to 0.
		panelLayer.setY(-480);
		attachChild(panelLayer);
	}

	/**
	 * Only called after slide-in finishes, so the buttons cannot be pressed mid-animation.
	 */
	final void registerButtons() {
		// buttons
		registerTouchArea(next);
		registerTouchArea(start);
		registerTouchArea(previous);
	}

	/**
	 * Accepts a null onCompletion, as the constructor passes. Nothing here clears the lock, so
	 * unlocking is left to SlideInListener.
	 */
	public void slideIn(final Runnable onCompletion) {
		GameConstants.inputLock.locked = true;
		MoveYModifier move = new MoveYModifier(slideDuration, -480, 0,
				new SlideInListener(this, onCompletion));
		panelLayer.registerEntityModifier(move);
	}

	@Override
	public void initialize() {
		AudioManager.playSound(AudioManager.CLICK_SOUND, "click.mp3");
		// the pending action slides the panel out
		HideHelpTask hideHelp = new HideHelpTask(this);
		// The pending action slides the panel out again, so a global back request closes this
		// screen.
		GameConstants.pendingAction = hideHelp;
		super.initialize();
	}

	protected void createBackground() {
		bg = new Sprite(0, 0, GameConstants.textures.backgroundTexture,
				BufferManager.getVertexBufferObjectManager());
		background.attachChild(bg);
	}

	protected void createButtons() {
		// Centred on a 720 x 480 layout. A 600 x 400 panel lands at (60, 40).
		level = new DitheredSprite(
				(720 - GameConstants.textures.levelPanelTexture.getWidth()) / 2,
				(480 - GameConstants.textures.levelPanelTexture.getHeight()) / 2,
				GameConstants.textures.levelPanelTexture,
				BufferManager.getVertexBufferObjectManager());
		panelLayer.attachChild(level);

		// next button
		float x = 720 - GameConstants.textures.arrowTexture.getWidth();
		// Centres the arrow against the panel height, measured from the layer top. A 400 panel and
		// a 100 arrow give y = 150. next sits at the right edge.
		float y = (level.getHeight() - GameConstants.textures.arrowTexture
				.getHeight()) / 2;
		next = new ButtonSprite(x, y, GameConstants.textures.arrowTexture,
				BufferManager.getVertexBufferObjectManager());
		NextLevelListener listener = new NextLevelListener(this);
		// Both arrows share one texture; flipping makes next point the other way.
		next.setFlippedHorizontal(true);
		next.setOnClickListener(listener);
		panelLayer.attachChild(next);

		// previous button
		x = 0;
		// Same vertical placement as next. previous sits at the left edge and is not flipped.
		y = (level.getHeight() - GameConstants.textures.arrowTexture.getHeight()) / 2;
		previous = new ButtonSprite(x, y,
				GameConstants.textures.arrowTexture,
				BufferManager.getVertexBufferObjectManager());
		PreviousLevelListener prev_level = new PreviousLevelListener(this);
		previous.setOnClickListener(prev_level);
		panelLayer.attachChild(previous);

		// start button
		x = (720 / 2 - GameConstants.textures.startButtonTexture.getWidth() / 2);
		// The bottom edge sits 30 px above the 480 line. A 200 x 80 button gives x = 260, y = 370.
		y = (480 - (GameConstants.textures.startButtonTexture.getHeight() + 30));
		start = new ButtonSprite(x, y,
				GameConstants.textures.startButtonTexture,
				BufferManager.getVertexBufferObjectManager());
		StartLevelListener start_level = new StartLevelListener(this);
		start.setOnClickListener(start_level);
		panelLayer.attachChild(start);
	}

	public void slideOut() {
		GameConstants.inputLock.locked = true;
		// Touch areas go first so no button fires mid-slide. registerButtons adds them back.
		clearTouchAreas();
		// Moves down from 0 to 480, fully off the bottom of the screen.
		MoveYModifier move = new MoveYModifier(slideDuration, 0, 480,
				new SlideOutListener(this));
		panelLayer.registerEntityModifier(move);
	}

	/**
	 * Wraps the index: past the last page goes to 0, below 0 goes to helpPageCount - 1.
	 */
	protected void changeLevel() {
		// Wraps one step only. With helpPageCount 3, an index of 3 or 5 becomes 0, and -1 becomes
		// 2.
		if (level_id >= GameConstants.helpPageCount)
			level_id = 0;
		else if (level_id < 0)
			level_id = GameConstants.helpPageCount - 1;
		// The wrap runs first, so the reload receives the corrected index.
		GameConstants.textures.reloadHelpImage(level_id);
	}
}
