package com.talvovex.texture;

import com.talvovex.game.GameConstants;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Loads one image asset into an atlas of its own, the size of the image, and returns its region.
 * A missing or unreadable asset throws.
 */
public class TextureLoader {

	public static ITextureRegion loadRegion(String path) {
		AssetBitmapTextureAtlasSource source = AssetBitmapTextureAtlasSource.create(
				GameConstants.gameActivity.getAssets(), path);
		BitmapTextureAtlas atlas = createAtlas(source);
		ITextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromSource(atlas,
				source, 0, 0);
		// The region is made before load(); it only records where in the atlas it lies.
		atlas.load();
		return region;
	}

	/**
	 * The image is split into columns x rows tiles.
	 */
	public static ITiledTextureRegion loadTiledRegion(String path, int columns, int rows) {
		AssetBitmapTextureAtlasSource source = AssetBitmapTextureAtlasSource.create(
				GameConstants.gameActivity.getAssets(), path);
		BitmapTextureAtlas atlas = createAtlas(source);
		// The whole image is split evenly; a 256x64 image with 4 columns and 1 row gives 64x64
		// tiles.
		ITiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory.createTiledFromSource(
				atlas, source, 0, 0, columns, rows);
		atlas.load();
		return region;
	}

	/**
	 * The atlas is exactly the image's size, so the region placed at 0,0 fills it and nothing else
	 * fits.
	 */
	private static BitmapTextureAtlas createAtlas(AssetBitmapTextureAtlasSource source) {
		return new BitmapTextureAtlas(GameConstants.gameActivity.getTextureManager(),
				source.getTextureWidth(), source.getTextureHeight(),
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	}
}
