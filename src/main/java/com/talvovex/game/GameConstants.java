package com.talvovex.game;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.Toast;

import com.talvovex.flyingPigActivity.GameActivity;
import com.talvovex.scene.ItemInfo;
import com.talvovex.scene.UnlockableInfo;
import com.talvovex.texture.TextureBank;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.IFont;

/**
 * The game's shared state: the activity and engine, the texture bank, the fonts, the catalogues,
 * the counts of the loaded assets and the values of the running game.
 */
public class GameConstants {

	// Set up by the activity at start
	public static GameActivity gameActivity;
	public static Engine engine;
	public static Camera camera;
	public static Scene currentScene;
	public static Scene gameState;
	/**
	 * Bound to the main looper, so posted runnables run on the UI thread whichever thread first
	 * loads this class.
	 */
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Random random = new Random();

	public static TextureBank textures = new TextureBank();

	public static IFont font, fontMain, fontPrompt, fontScore, countFont, countdownFont,
			messageFont, statusFont, textFont, tipFont;

	// Catalogues filled by GameDataLoader, and the bonus types chosen in the shop
	public static List<ItemInfo> effects = new ArrayList<ItemInfo>();
	public static List<UnlockableInfo> itemsA = new ArrayList<UnlockableInfo>();
	public static List<UnlockableInfo> itemsB = new ArrayList<UnlockableInfo>();
	public static List<BonusType> sprites = new ArrayList<BonusType>();

	// Flags set while an animation runs
	public static Flags inputLock = new Flags();
	public static Flags sceneLock = new Flags();
	public static Flags touchLock = new Flags();
	public static Flags inputState = new Flags();
	public static Flags transitionState = new Flags();
	public static Flags uiState = new Flags();
	public static Layer hudLayer = new Layer();

	/**
	 * Each dialog's initialize stores its dismiss task here, replacing the previous one, so it
	 * holds only the most recently initialized dialog's task.
	 */
	public static Runnable pendingAction;
	public static Runnable resumeAction;
	public static TimerHandler gunTimer;

	// Counts of the loaded assets
	public static int storyPageCount = 1;
	public static int helpPageCount = 2;
	public static int tileSetCount = 1;
	public static int itemCount = 8;
	public static int animatedItemCount = 6;
	public static int itemSlotCount = 5;
	public static int iconCount = 24; // shop and skill icons
	public static int backgroundCount = 10;
	public static int playerCount = 6;

	// Values of the running game
	public static boolean isGameOver = false;
	public static int score = 0;
	public static int combo = 0;
	public static int scoreMultiplier = 1;
	public static int shownBackground = 0;
	public static int slotIndex = 0;
	public static int enemyPoints = 10;
	public static int spawnCap = 100;
	public static int pendingCoins = 0;
	public static int energyMax = 10;
	public static int stageHeight = 300;
	public static float runSpeed = 300;
	public static float maxHeight = 600;
	public static float minHeight = 300;
	public static float maxFrameTime = 0.1f;
	public static float gunCharges = 10;
	public static float cameraX = 0;
	public static float frontLayerX = 0;
	public static float distancePerPoint = 10;
	public static float jumpLimit = 720;
	public static float pointsPerCoin = 100;
	public static long points = 0;

	/**
	 * Vibrates for ms milliseconds when vibration is on in the settings.
	 */
	public static void vibrate(long ms) {
		// The setting is read on every call, so a change applies at once. gameActivity must be set
		// before the first call.
		if (GamePrefs.isVibratorEnabled()) {
			Vibrator vibrator = (Vibrator) gameActivity.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(ms);
		}
	}

	public static void showToast(String text) {
		// Toasts must be shown from the UI thread, so the text is passed to ToastTask.
		gameActivity.runOnUiThread(new ToastTask(text));
	}

	/**
	 * Gives back the coins spent on slot items in the shop, when the shop is left for the menu.
	 */
	public static void addPendingCoins() {
		// The saved coins are a float. pendingCoins is reset to 0 after adding, so a second call
		// adds nothing.
		GamePrefs.setCoinSave(GamePrefs.getCoinSave() + pendingCoins);
		pendingCoins = 0;
	}

	/**
	 * All five fields start false. Nothing here resets them, so whoever sets one must clear it.
	 */
	public static class Flags {
		public boolean locked, blocked, enabled, busy, flags;
	}

	public static class Layer {
		/**
		 * Created once with the layer and never replaced, so getEntity always returns the same
		 * instance.
		 */
		private final Entity entity = new Entity();

		public Entity getEntity() {
			return entity;
		}
	}

	static class ToastTask implements Runnable {
		private final String text;

		ToastTask(String text) {
			this.text = text;
		}

		@Override
		public void run() {
			// Uses the short toast duration. gameActivity must still be set when this runs.
			Toast.makeText(gameActivity, text, Toast.LENGTH_SHORT).show();
		}
	}
}
