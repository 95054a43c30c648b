package com.talvovex.bomb;

import java.util.LinkedList;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

import com.talvovex.game.BonusType;
import com.talvovex.game.GameConstants;
import com.talvovex.game.pool.WeaponPool;
import com.talvovex.scene.EntityUtil;
import com.talvovex.texture.BufferManager;

/**
 * Pooled bullet of one BonusType: an invisible hit box carrying the bullet sprite and a looping
 * animation. shoot() flashes the muzzle and sends it right; it explodes the first bomb it touches
 * and goes back to its pool then, or once it has left the screen.
 */
public class Gun extends Rectangle
{	public LinkedList<BombSprite> 	targets 	= new LinkedList<BombSprite>();
	public Sprite sprite;
	public AnimatedSprite animation;
	public Sprite muzzleSprite;
	/**
	 * The bullet moves and tests hits only while this is true; shoot leaves it false, so the
	 * caller sets it.
	 */
	public boolean active = false;
	private BonusType type;
	private Entity entity;
	private WeaponPool pool;
	private WeaponPool parentPool;
	// Pixels per second, so a bullet crosses the 720 px view in one second.
	public static float speed = 720;


	public Gun(float pWidth, float pHeight, BonusType type, LinkedList<BombSprite> targets, Entity entity, WeaponPool pool, WeaponPool parentPool)
	{
		super(0, 0, pWidth, pHeight, BufferManager.getVertexBufferObjectManager());

		this.setAlpha(0);
		this.type = type;
		this.targets = targets;
		this.entity = entity;
		this.pool = pool;
		this.parentPool = parentPool;
		this.setCullingEnabled(true);
	}

	/**
	 * Runs on every obtain: new sprites for the bullet, which still ignores updates until shoot().
	 */
	@Override
	public void reset()
	{	super.reset();
		// New children are attached on each reset; only destroy detaches the earlier ones.
		this.active = false;
		this.setAlpha(0);
		this.setVisible(true);
		this.setCullingEnabled(true);

		// Centred on the hit box, which the pool makes smaller than the region for GUN10.
		final ITextureRegion region = getRegion(type);
		sprite = new Sprite((getWidth() - region.getWidth()) / 2, (getHeight() - region.getHeight()) / 2, region, BufferManager.getVertexBufferObjectManager());
		attachChild(sprite);

		animation = new AnimatedSprite(0, 0, getWidth(), getHeight(), GameConstants.textures.gun7Region, BufferManager.getVertexBufferObjectManager());
		animation.animate(100L); //loop
		attachChild(animation);

		// Updates stay off until shoot, so an obtained but unfired gun neither moves nor tests
		// hits.
		this.setIgnoreUpdate(true);
	}

	/**
	 * The muzzle flash sits at the bullet's left end. A gun with a parent pool also fires one
	 * bullet from that pool above and one below itself.
	 */
	public void shoot()
	{	muzzleSprite = new Sprite(-GameConstants.textures.gunRegionB.getWidth(), (getHeight() - GameConstants.textures.gunRegionB.getHeight()) / 2,
				GameConstants.textures.gunRegionB, BufferManager.getVertexBufferObjectManager());
		attachChild(muzzleSprite);
		// The flash fades out in 0.2 s and is then detached.
		muzzleSprite.registerEntityModifier(new AlphaModifier(0.2f, 1.0f, 0.0f, new ModifierRemoveListener(this)));

		if (parentPool != null)
		{	for (int i = -1; i <= 1; i += 2)
			{	final Gun gun = parentPool.obtainPoolItem();
				// i is -1 then 1: one bullet a full height above and one below. E.g. Y=200, height
				// 20 gives 180 and 220.
				gun.setPosition(getX(), getY() + i * getHeight());
				// A sibling with its own parent pool fires its own pair in turn.
				gun.shoot();
				gun.active = true;
				// Pooled guns may still be attached, so they are attached only when they have no
				// parent.
				if (!gun.hasParent()) entity.attachChild(gun);
			}
		}
		this.setIgnoreUpdate(false);
	}

	/**
	 * Runs on every recycle: the bullet stops and leaves its layer, and its sprites are detached
	 * and disposed on the update thread.
	 */
	public void destroy()
	{	this.active = false;
		this.setIgnoreUpdate(true);
		this.clearEntityModifiers();
		EntityUtil.detachOnUpdate(this);
		EntityUtil.detachOnUpdate(sprite);
		EntityUtil.detachOnUpdate(animation);
		GameConstants.gameActivity.runOnUpdateThread(new DisposeSpriteRunnable(this));
		GameConstants.gameActivity.runOnUpdateThread(new DisposeAnimationRunnable(this));
		// muzzleSprite is null until the first shoot and keeps the last flash afterward.
		if (muzzleSprite != null)
		{	EntityUtil.detachOnUpdate(muzzleSprite);
			GameConstants.gameActivity.runOnUpdateThread(new DisposeMuzzleSpriteRunnable(this));
		}
	}

	/**
	 * The same regions the pool sizes the gun by.
	 */
	protected ITextureRegion getRegion(final BonusType t)
	{	switch (t)
		{	case DEFAULT:
			case GUN1:
				return GameConstants.textures.defaultGunRegion;
			case GUN2:
			case GUN3:
			case GUN4:
			case GUN9:
				return GameConstants.textures.gun2Region;
			case GUN7:
			case GUN8:
				return GameConstants.textures.gun7Region;
			case GUN10:
				return GameConstants.textures.gun10Region;
			case GUN_VACUUM_ITEM:
				return GameConstants.textures.vacuumGunRegion;
			case GUN_BLACKHOLE:
				return GameConstants.textures.blackholeGunRegion;
			default:
				// Any other type falls back to tempGunRegion.
				return GameConstants.textures.tempGunRegion;
		}
	}

	/*
	 *	Flies while active; the first bomb hit or the right edge ends the flight
	 */
	@Override
    protected void onManagedUpdate(final float pSecondsElapsed)
    {
		super.onManagedUpdate(pSecondsElapsed);

			if (this.active)
			{
				// E.g. at 60 fps: 720 * 1/60 = 12 px per frame.
				this.setX(getX() + speed * pSecondsElapsed);
				for(BombSprite target : this.targets)
				{
					// Culled and inactive targets are skipped even when they overlap.
					if (!target.isCulled(GameConstants.camera) && this.collidesWith(target) && !target.inactive)
					{
						target.explode();
						// Each explosion adds enemyPoints * scoreMultiplier.
						GameConstants.points +=	GameConstants.enemyPoints * GameConstants.scoreMultiplier;
						this.active = false;
						// One bullet explodes at most one bomb, since it is recycled right after.
						break;
					}
				}
				// 720 is the camera width. A bullet that hits and leaves the screen in the same
				// frame is still recycled once, since both only clear active.
				if (getX() > 720)
					this.active = false;
				// Reached once per flight: active stays false afterward, so later frames skip this
				// block.
				if (!this.active)
					pool.recyclePoolItem(this);
			}
		}
}
