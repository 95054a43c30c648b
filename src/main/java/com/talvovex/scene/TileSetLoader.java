/*
 * Loads the map tile sets from assets map/theme0.tsx onward into an array indexed by theme number,
 * with as many slots as GameConstants.tileSetCount.
 */
package com.talvovex.scene;

import org.andengine.extension.tmx.TMXTileSet;
import org.andengine.extension.tmx.TSXLoader;
import org.andengine.extension.tmx.util.exception.TSXLoadException;
import org.andengine.opengl.texture.TextureOptions;

import com.talvovex.game.GameConstants;
import com.talvovex.game.GameLogger;

public class TileSetLoader {
	public TMXTileSet [] tileSets;	
	protected GameDataLoader dataLoader;
	
	public TileSetLoader(){
		// Array length is fixed to GameConstants.tileSetCount at construction; raising it later
		// would make loadTileSets write out of bounds.
		tileSets = new TMXTileSet[GameConstants.tileSetCount];
		dataLoader = new GameDataLoader();
	}
	
	public void loadTileSets(){
		for (int i = 0 ; i< GameConstants.tileSetCount; i++){
			try {
				final TSXLoader tmxStaticTileSetLoader = new TSXLoader(GameConstants.gameActivity.getAssets(), GameConstants.gameActivity.getTextureManager(), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				// The first argument is the first global tile id; a set that fails to load is
				// logged, its slot stays null, and the loop moves on to the next theme.
				tileSets[i] = tmxStaticTileSetLoader.loadFromAsset(1, "map/theme" + i + ".tsx");
			} catch (final TSXLoadException e){
				GameLogger.logDebug(e.toString());
			}

		}
		
	}
	
	
	

}
