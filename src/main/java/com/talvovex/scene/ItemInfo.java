package com.talvovex.scene;

import com.talvovex.game.BonusType;

/**
 * Shop item data; the bonus comes from a constant name given as a string.
 */
public class ItemInfo {
	public int id = -1;
	public String name = "";
	public String description = "";
	@SuppressWarnings("unused")
	public int level = 0;
	public BonusType bonusType = null;	
	@SuppressWarnings("unused")
	public boolean enabled = true;

	/**
	 * A null bonusTypeName throws NullPointerException; name and description are stored without
	 * checks, so null is kept.
	 */
	public ItemInfo(int id, String name, String description, int level,
			String bonusTypeName, boolean enabled) {
		super();
		this.id = id;
		this.name = name;
		this.description = description;
		this.level = level;
		// Whitespace is trimmed first. A name that does not match any BonusType makes valueOf
		// throw IllegalArgumentException.
		this.bonusType = BonusType.valueOf(bonusTypeName.toString().trim());
		this.enabled = enabled;
	}
}
