/*
 * A transparent rectangle that lays DraggableItems out in a row and scrolls horizontally under
 * touch. Touches arrive in onAreaTouched and are fed to an Android GestureDetector, whose scroll
 * and fling callbacks move the panel and then call snapIntoBounds to pull it back into range.
 * selectedIndex marks an item being dragged or tapped: it follows the finger on moves, is dropped
 * and reset on release, and a tap on a locked item opens an unlock dialog.
 */
package com.talvovex.scene;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;
import com.talvovex.menu.ItemUnlockDialog;
import com.talvovex.texture.BufferManager;
import com.talvovex.ui.BaseScene;
import com.talvovex.ui.DraggableItem;

import java.util.ArrayList;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseSineOut;

public class HorizontalScrollPanel extends Rectangle implements GestureDetector.OnGestureListener {

	/**
	 * Null until the posted GestureSetupTask runs; onAreaTouched uses it without a check.
	 */
	GestureDetector gestureDetector;
	public ArrayList<DraggableItem> items = new ArrayList<DraggableItem>();

	public float leftBound, visibleWidth;
	public boolean dragging = false;

	private final float flingDuration = 0.2f;
	private final float snapDuration = 0.2f;
	private final float itemGap = 40;
	public int selectedIndex = -1;
	private int touchOffsetX = 25, touchOffsetY = 25;

	private BaseScene owner = null;

	public HorizontalScrollPanel(float left, float top, float width, float height, BaseScene owner) {
		super(left, top, width, height, BufferManager.getVertexBufferObjectManager());
		setAlpha(0);
		GameConstants.handler.post(new GestureSetupTask(this));
		this.owner = owner;
		leftBound = left;
		// snapIntoBounds subtracts the content width from the visible width to get
		// the smallest allowed X.
		visibleWidth = width;
	}

	private float getItemX(int i) {
		if (i >= items.size()) {
			return 0f;
		}
		return (items.get(i).getX());
	}

	private float getItemOffset(Rectangle item) {
		float x = 0;
		for (int i = 0; i < items.size(); i++) {
			if (item == items.get(i)) {
				break;
			}
			x += items.get(i).getWidth() + itemGap;
		}
		return x;
	}

	/**
	 * With visibleWidth 400 and content width 1000 the allowed X range is -600 up to leftBound; an
	 * X of -700 animates to -600, and one above leftBound animates back to it.
	 */
	final void snapIntoBounds() {
		final float rightBound = this.visibleWidth - getWidth();
		if (getX() > leftBound) {
			registerEntityModifier(new MoveXModifier(snapDuration, getX(), leftBound, EaseSineOut.getInstance()));
		} else if (getX() < rightBound) {
			registerEntityModifier(new MoveXModifier(snapDuration, getX(), rightBound, EaseSineOut.getInstance()));
		}
	}

	/**
	 * Expects at least five items; with fewer, the loop throws an IndexOutOfBoundsException.
	 */
	public void registerTouchAreas() {
		dragging = true;
		for (int i = 0; i < 5; i++) {
			GameConstants.currentScene.registerTouchArea(items.get(i));
		}
	}

	public void handleRelease(MotionEvent event) {
		snapIntoBounds();
	}

	/**
	 * The slot index equals the list position, and each item sits after the earlier widths plus
	 * 40-pixel gaps, so two 100-wide items land at 0 and 140 and the panel becomes 240 wide.
	 */
	public void addItem(DraggableItem item) {
		item.setSlotIndex(items.size());
		items.add(item);
		item.setPosition(getItemOffset(item), 40);
		attachChild(item);
		float lx = getItemX(items.size() - 1);
		int id = items.size() - 1;
		setWidth(lx + items.get(id).getWidth());
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float touchAreaX, float touchAreaY) {
		event.getMotionEvent().setLocation(event.getX(), event.getY());
		if (event.isActionUp()) {
			// If the detector does not consume the release, the panel is snapped back into bounds.
			if (!this.gestureDetector.onTouchEvent(event.getMotionEvent())) {
				handleRelease(event.getMotionEvent());
			}
			if (selectedIndex >= 0) {
				items.get(selectedIndex).touched = false;
				items.get(selectedIndex).tryDropIntoSlots();
				items.get(selectedIndex).resetPosition();
				items.get(selectedIndex).setScale(1);
				items.get(selectedIndex).dragging = false;
			}

			dragging = false;
			selectedIndex = -1;
		} else {
			this.gestureDetector.onTouchEvent(event.getMotionEvent());
		}

		if (event.isActionMove()) {
			if (selectedIndex < 0 || !dragging) {
				return true;
			}
			// Subtracting the panel's position turns the touch point into panel-local coordinates,
			// offset by 25 pixels on each axis.
			items.get(selectedIndex).setPosition(event.getX() - touchOffsetX - getX(), event.getY() - touchOffsetY - getY());
		}
		return true;
	}

	@Override
	public boolean onDown(MotionEvent event) {
		// Stops any running fling or snap animation so the new touch controls the position.
		clearEntityModifiers();
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (dragging) {
			return true;
		}
		// Travel is velocity times 0.2 seconds, so 1000 px/s moves 200 pixels; the listener snaps
		// back afterwards if that overshoots.
		registerEntityModifier(new MoveXModifier(flingDuration, getX(), getX() + velocityX * flingDuration, new ScrollSnapListener(this), EaseSineOut.getInstance()));

		return true;
	}

	@Override
	public void onLongPress(MotionEvent event) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (dragging) {
			return true;
		}
		// distanceX is positive when the finger moves left, so subtracting it moves the content
		// with the finger.
		setX(getX() - distanceX);
		snapIntoBounds();
		return true;
	}

	@Override
	public void onShowPress(MotionEvent event) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		if (selectedIndex != -1) {
			if (items.get(selectedIndex).locked && items.get(selectedIndex).visible) {
				if (GamePrefs.isItemLocked(items.get(selectedIndex).itemInfo.id)) {
					SceneManager.openChildScene(owner, new ItemUnlockDialog(items.get(selectedIndex), owner));
				}

			}
		}
		return true;
	}

}
