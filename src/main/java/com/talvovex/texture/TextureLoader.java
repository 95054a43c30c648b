package com.talvovex.texture;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.BitmapFactory;

import com.talvovex.game.GameConstants;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Loads one image asset into an atlas of its own, the size of the image, and returns its region.
 * A missing or unreadable asset throws.
 */
public class TextureLoader {

	public static ITextureRegion loadRegion(String path) {
		BitmapTextureAtlas atlas = createAtlas(path);
		ITextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas,
				GameConstants.gameActivity.getAssets(), path, 0, 0);
		atlas.load();
		return region;
	}

	/**
	 * The image is split into columns x rows tiles.
	 */
	public static ITiledTextureRegion loadTiledRegion(String path, int columns, int rows) {
		BitmapTextureAtlas atlas = createAtlas(path);
		ITiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas,
				GameConstants.gameActivity.getAssets(), path, 0, 0, columns, rows);
		atlas.load();
		return region;
	}

	// Reads only the image's size from the asset, without decoding the pixels
	private static BitmapTextureAtlas createAtlas(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			InputStream in = GameConstants.gameActivity.getAssets().open(path);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + path, e);
		}
		return new BitmapTextureAtlas(GameConstants.gameActivity.getTextureManager(), options.outWidth,
				options.outHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	}
}
