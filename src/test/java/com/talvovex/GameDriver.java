package com.talvovex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.flurry.android.FlurryAgent;
import com.talvovex.flyingPigActivity.GameActivity;
import com.talvovex.game.AdManager;
import com.talvovex.game.GameConstants;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.FeedServer;
import standin.StoreBilling;

/**
 * Starts the game's Activity under Robolectric and plays it: frames at 60 per second with the main
 * looper run between them, touches at camera coordinates, Back, and a read-out of the screen.
 * Background tasks (the loading screen's AsyncTask) run between frames, on their own thread.
 * The "more games" feed comes from the local stand-in server (stubs/feed), started once.
 * Each driver starts from the shared state's declared defaults (see resetSharedState), so a value
 * a test means to set goes after the driver is built.
 */
public class GameDriver {
    /**
     * 1000000000 / 60 in long arithmetic is 16666666 ns; the fraction of a nanosecond is dropped.
     */
    private static final long FRAME = 1000000000L / 60;
    /**
     * Static, so one server serves every driver in the JVM; it starts when this class is first
     * used.
     */
    public static final FeedServer feed = startFeed();

    public final GameActivity activity;
    private final ActivityController<GameActivity> controller;
    private final PausedExecutorService background = new PausedExecutorService();
    private List<String> screen = new ArrayList<>();

    public GameDriver() {
        // Must run before the activity is built, so the activity starts from these defaults.
        resetSharedState();
        // Set before setup so the loading screen's AsyncTask lands in the paused executor rather
        // than running at once.
        ShadowPausedAsyncTask.overrideExecutor(background);
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        // Runs the loading work queued during setup before the constructor returns.
        idle();
    }

    /**
     * The static state that tests change and the activity does not set up on start, back to the
     * values declared in GameConstants; the ad, analytics and store stand-ins back to unused/unpaid.
     */
    private static void resetSharedState() {
        GameConstants.score = 0;
        GameConstants.combo = 0;
        GameConstants.pendingCoins = 0;
        GameConstants.scoreMultiplier = 1;
        GameConstants.tileSetCount = 1;
        GameConstants.resumeAction = null;
        GameConstants.random = new Random();
        GameConstants.sprites.clear();
        AdManager.interstitialRequests.clear();
        FlurryAgent.events.clear();
        StoreBilling.setPaid(false);
    }

    private static FeedServer startFeed() {
        try {
            FeedServer server = new FeedServer(new File("stubs/feed"));
            // Set before any activity is built, so every activity reads this base.
            System.setProperty("feed.base", server.base());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void idle() {
        // A background task may post to the main looper, which may queue more background work;
        // repeat until a pass runs none.
        while (background.runAll() > 0) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Also covers main-looper work when no background task ran at all.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            // One update of exactly one frame, then queued work, then the clock moves on so
            // delayed posts fire on time.
            activity.engine.onUpdate(FRAME);
            idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(FRAME));
        }
    }

    public void waitSeconds(float seconds) {
        // Seconds become whole frames: 2 gives 120, 0.1 gives 6, 1.1 gives 66.
        frames(Math.round(seconds * 60));
    }

    /** A touch reaches the game only while no Android dialog is on top, as on a device. */
    public void touch(int action, float x, float y) {
        // run() turns this message into a line of output.
        if (topDialog() != null) throw new IllegalStateException("a dialog is on top: touch refused");
        long now = SystemClock.uptimeMillis();
        activity.engine.onTouch(null, MotionEvent.obtain(now, now, action, x, y, 0));
        idle();
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Back goes to the top showing dialog (it is cancelled), else to the Activity. */
    public void back() {
        Dialog top = topDialog();
        if (top != null) top.onBackPressed();
        else activity.onBackPressed();
        idle();
    }

    /** The showing Android dialog shown last, or null. */
    public Dialog topDialog() {
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) top = dialog;
        return top;
    }

    /** Clicks the view with the id entry name in the top showing dialog. */
    public void press(String name) {
        Dialog top = topDialog();
        if (top == null) throw new IllegalStateException("no dialog on top");
        // An unknown name gives id 0, findViewById finds nothing, and the check below throws.
        View view = top.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
        if (view == null) throw new IllegalStateException("no " + name + " in the top dialog");
        view.performClick();
        idle();
    }

    /** The Menu key, like Back, goes to the top showing dialog (which ignores it), else to the Activity. */
    public void menuKey() {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
        Dialog top = topDialog();
        if (top != null) top.onKeyDown(KeyEvent.KEYCODE_MENU, down);
        else activity.onKeyDown(KeyEvent.KEYCODE_MENU, down);
        idle();
    }

    /** The app is left (onPause) and, with resume(), come back to (onResume). */
    public void pause() {
        controller.pause();
        idle();
    }

    public void resume() {
        controller.resume();
        idle();
    }

    /** The system ends the app: onPause, onStop and onDestroy. */
    public void destroy() {
        // Each step is applied in order: pause, then stop, then destroy.
        controller.pause().stop().destroy();
        idle();
    }

    /**
     * Runs one typed command and returns what it printed: the screen's changes, or the screen;
     * then a toast, an Activity started and the Activity finishing that the command caused.
     */
    public List<String> run(String command) {
        // Only IllegalStateException is turned into output; a missing or non-numeric argument
        // throws out of run.
        String[] w = command.trim().split("\\s+");
        // Counted before the command so only toasts it caused are reported, and only the latest
        // one's text.
        int toasts = ShadowToast.shownToastCount();
        boolean finishing = activity.isFinishing();
        List<String> out = new ArrayList<>();
        try {
            out.addAll(command(w));
        } catch (IllegalStateException e) {
            out.add(e.getMessage());
        }
        if (ShadowToast.shownToastCount() > toasts) out.add("toast \"" + ShadowToast.getTextOfLatestToast() + '"');
        // Drains every started Activity, so each is reported once.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            out.add("started " + i.getAction() + (i.getData() == null ? "" : " " + i.getData()));
        }
        // Reported only when the command changed finishing from false to true.
        if (activity.isFinishing() && !finishing) out.add("activity finishing");
        return out;
    }

    private List<String> command(String[] w) {
        switch (w[0]) {
            case "tap": tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
            case "down": touch(MotionEvent.ACTION_DOWN, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
            case "move": touch(MotionEvent.ACTION_MOVE, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
            case "up": touch(MotionEvent.ACTION_UP, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
            case "back": back(); break;
            case "menu": menuKey(); break;
            case "press": press(w[1]); break;
            case "leave": pause(); break;
            case "return": resume(); break;
            case "wait": waitSeconds(Float.parseFloat(w[1])); break;
            // show replaces the baseline; other commands print only the difference from it, so the
            // first one prints every line with "+".
            case "show": screen = show(); return screen;
            default: return List.of("unknown command: " + String.join(" ", w));
        }
        List<String> now = show();
        List<String> changes = new ArrayList<>();
        List<String> gone = new ArrayList<>(screen);
        List<String> kept = new ArrayList<>(now);
        // removeAll goes by content, not position: lines that only move, or identical lines whose
        // count changes, are not reported.
        gone.removeAll(now);
        kept.removeAll(screen);
        // Trimmed, so change lines lose the indent that shows depth.
        for (String line : gone) changes.add("- " + line.trim());
        for (String line : kept) changes.add("+ " + line.trim());
        screen = now;
        return changes;
    }

    /** Every entity of the type in the scene and its child scenes, shown or not. */
    public <T> List<T> find(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Scene scene = activity.engine.getScene(); scene != null; scene = scene.getChildScene()) {
            collect(scene, type, found);
        }
        return found;
    }

    private static <T> void collect(IEntity parent, Class<T> type, List<T> found) {
        if (type.isInstance(parent)) found.add(type.cast(parent));
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Scenes attached as ordinary children are skipped; child scenes are reached through
            // getChildScene.
            if (!(parent.getChildByIndex(i) instanceof Scene)) collect(parent.getChildByIndex(i), type, found);
        }
    }

    /** The text of every Text entity, as find(Text.class) lists them. */
    public List<String> texts() {
        List<String> all = new ArrayList<>();
        for (Text t : find(Text.class)) all.add(t.getText().toString());
        return all;
    }

    /** Whether a line of show() contains the part: a text in its quotes, or e.g. "lockbg.png *". */
    public boolean shows(String part) {
        for (String line : show()) if (line.contains(part)) return true;
        return false;
    }

    /** The top scene and each child scene, with their visible entities; touch areas marked *. */
    public List<String> show() {
        List<String> lines = new ArrayList<>();
        Scene scene = activity.engine.getScene();
        String indent = "";
        while (scene != null) {
            lines.add(indent + "scene " + name(scene));
            describe(scene, scene, indent + "  ", lines);
            scene = scene.getChildScene();
            indent += "  ";
        }
        for (Dialog dialog : new LinkedHashSet<>(ShadowDialog.getShownDialogs())) {
            if (dialog.isShowing()) lines.add("dialog" + views(dialog.findViewById(android.R.id.content)));
        }
        return lines;
    }

    /** The visible views of the app's own ids; an image's size where it shows one. */
    private static String views(View v) {
        // A view that is not VISIBLE hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return "";
        String s = "";
        // Package id 0x7f marks the app's own resources; framework views are not named, but their
        // children are still visited.
        if (v.getId() >>> 24 == 0x7f) {
            s = " " + v.getResources().getResourceEntryName(v.getId());
            if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
                s += " " + ((ImageView) v).getDrawable().getIntrinsicWidth() + "x" + ((ImageView) v).getDrawable().getIntrinsicHeight();
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += views(((ViewGroup) v).getChildAt(i));
        return s;
    }

    private void describe(Scene scene, IEntity parent, String indent, List<String> lines) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            IEntity e = parent.getChildByIndex(i);
            // An invisible entity also hides its children.
            if (!e.isVisible() || e instanceof Scene) continue;
            String line = describe(scene, e);
            if (line != null) lines.add(indent + line);
            // An entity that is not a RectangularShape adds no line and no indent; its children
            // stay at the same depth.
            describe(scene, e, line == null ? indent : indent + "  ", lines);
        }
    }

    private static String describe(Scene scene, IEntity e) {
        if (!(e instanceof RectangularShape)) return null;
        RectangularShape s = (RectangularShape) e;
        // The scene position of local point 0,0; the size is after scaling, all rounded to whole
        // pixels.
        float[] at = s.convertLocalToSceneCoordinates(0, 0);
        StringBuilder b = new StringBuilder(name(e));
        b.append(String.format(" %d,%d %dx%d", Math.round(at[0]), Math.round(at[1]),
                Math.round(s.getWidthScaled()), Math.round(s.getHeightScaled())));
        // One decimal only, so an alpha of 0.96 prints as "alpha 1.0".
        if (s.getAlpha() < 1) b.append(String.format(" alpha %.1f", s.getAlpha()));
        if (e instanceof TiledSprite) b.append(" tile ").append(((TiledSprite) e).getCurrentTileIndex());
        if (e instanceof Text) b.append(" \"").append(((Text) e).getText()).append('"');
        if (e instanceof Sprite && ((Sprite) e).getTextureRegion().getAssetPath() != null) {
            b.append(' ').append(((Sprite) e).getTextureRegion().getAssetPath());
        }
        // Only the touch areas of the scene this entity is listed under earn the star.
        if (scene.getTouchAreas().contains(e)) b.append(" *");
        return b.toString();
    }

    private static String name(Object o) {
        String n = o.getClass().getName();
        // A nested class keeps its outer name, e.g. "Outer$Inner".
        return n.substring(n.lastIndexOf('.') + 1);
    }
}
