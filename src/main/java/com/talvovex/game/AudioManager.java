/*
 * Holds every game sound and the two looping music tracks as static state shared across the game.
 * init must run first: it stores the activity's context and managers, preloads most one-shot
 * sounds and creates the menu track without playing it. playSound and playNote apply the saved
 * sound volume on each play and load a missing sound on demand. playMusic and playEffectMusic each
 * replace their single player, and the pause, stop and resume methods act on those players,
 * checking isReleased before touching them. The preference switches decide whether anything plays
 * at all.
 */
package com.talvovex.game;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.activity.LayoutGameActivity;

import com.talvovex.engine.callback.Updatable;

public class AudioManager {

    /**
     * File names here are relative to the sfx/ asset folder; every load in this class prefixes
     * "sfx/".
     */
    public static final String SHOP_MUSIC_FILE = "shop.ogg";
    public static final String MENU_MUSIC_FILE = "new_music_menu.ogg";
    public static final String INTRO_MUSIC_FILE = "music-intro.ogg";
    /**
     * Null until init loads them; if one load in init throws, that sound and every one loaded
     * after it in init stay null.
     */
    public static Sound NORMAL_GUN_SOUND, EAT_SPECIAL_SOUND, COLLISION_SOUND,
            BONUS_X2_SOUND,EAT_SPECIAL_ALT_SOUND,YEAH_SOUND,DEATH_SOUND,STRAWBERRY_SOUND,
            	UNASSIGNED_SOUND, ROCKET_GUN_SOUND, BOMB_EXPLOSION_SOUND,
            	WIND_GUN_SOUND,SPACE_BOMB_SOUND,READY_SOUND,GO_SOUND,GAME_OVER_SOUND, MACHINE_GUN_SOUND;
    public static Sound PIG_LOGO_SOUND, 
            CLICK_SOUND, 
            CLICK_FAIL_SOUND, PIG_YEAH_SOUND,BOING_SOUND;
    /**
     * One Sound per entry of NOTE_FILES at the same index, created by init or lazily by playNote.
     */
    public static Sound[] NOTE_SOUNDS;
    

    public static final String ROCKET_GUN_FILE = "roket_gun.ogg";
    public static final String NORMAL_GUN_FILE = "normal gun.ogg";
    public static final String MACHINE_GUN_FILE = "new_machine_gun_4.ogg";
    public static final String WIND_GUN_FILE = "new_wind_gun.ogg"; 
    public static final String SPACE_BOMB_FILE = "space_bombspeed.ogg"; 
    public static final String ELECTRIC_GUN_FILE = "new_electric_gun.ogg";
    public static final String ELECTRIC_GUN_ALT_FILE = "new_electric_gun.ogg"; 
    public static final String SPACE_GUN_FILE = "new_space_gun.ogg";
    
    
    public static final String PIG_LOGO_FILE = "piglogo.mp3";
    public static final String BONUS_X2_SFX = "start_bonus_x2.ogg";
    public static final String BOMB_SFX = "destroyenemybomb.wav";
    public static final String BOING_FILE = "boing.ogg";
    public static final String COLLISION_FILE = "player_collision_enemy.ogg";
    public static final String YEAH_FILE = "yeah.ogg";
    public static final String PIG_YEAH_FILE = "new_pig_yeah.ogg"; 
    public static final String CLICK_FILE = "click.mp3";
    public static final String CLICK_FAIL_FILE = "click_fail.ogg";
    public static final String DEATH_FILE = "death.mp3"; 
    public static final String READY_FILE = "ready.ogg";
    public static final String GO_FILE = "go.ogg";
    public static final String GAME_OVER_FILE = "lockovergame.ogg";
    public static final String STRAWBERRY_FILE = "eateitem_strawberry.ogg";
    public static final String EAT_SPECIAL_FILE = "eateitemSp.ogg";
    public static final String EAT_SPECIAL_ALT_FILE = "eateitemSp.ogg"; 
    
    /**
     * Set only by init; every asset load uses it together with the managers below, so nothing can
     * load before init has run.
     */
    private static Context context;              // for loading sounds
    private static MusicManager musicManager;
    private static SoundManager soundManager;

    /**
     * Name of the track playMusic last started, or last asked for while music was off; left
     * unchanged when creating the player fails.
     */
    public static String currentMusicName = "playgame.mp3";
    /**
     * Kept the same way by playEffectMusic; stopMusic clears it only when told the effect track
     * stopped.
     */
    public static String currentEffectMusicName = "";
    
    public static final String BG_MUSIC_FILES[] = { "bg_0.ogg",
            "music1.ogg", "music-2.ogg",
            "bg_1.ogg", "music-city.ogg", "bg_3.ogg",
            "bg_4.ogg", "shop.ogg", "bg_4.ogg",
            "new_music_play.ogg"
    };
    /**
     * Eight note files in scale order; advanceNote walks these indices up and back down.
     */
    public static final String NOTE_FILES[] = {"do.ogg", "re.ogg", "mi.ogg", "fa.ogg", "sol.ogg", "la.ogg", "si.ogg", "doo.ogg",};

    /**
     * init fills this with the menu track without starting it; playMusic replaces it, so it holds
     * one main track at a time.
     */
    public static Music musicPlayer = null;
    public static Music effectMusicPlayer = null;
    /**
     * Read by replayLastMusic; stopMusic resets it to empty.
     */
    private static String lastMusicName = "";

    public static void setMusicVolume(float volume) {
        // A released player must not be used, so the volume is applied only while this one is
        // live.
        if (musicPlayer != null && !musicPlayer.isReleased()) {
            musicPlayer.setVolume(volume);
        }
    }

    /**
     * The effect track's counterpart of setMusicVolume; single sounds take the saved sound volume
     * each time they play.
     */
    public static void setSoundVolume(float volume) {
        if (effectMusicPlayer != null && !effectMusicPlayer.isReleased()) {
            effectMusicPlayer.setVolume(volume);
        }
    }

    public static void playMusic(String name) {
        // With music off no player is created; only the name is recorded.
        if (!GamePrefs.isMusicEnabled()) {
        	currentMusicName = name;
        }
        else {
            // The old player is stopped and released before a new one is made, so the old track is
            // not left playing beneath the new one.
            if (musicPlayer != null) {
            	if(!musicPlayer.isReleased() && musicPlayer.isPlaying()) {
                  musicPlayer.stop();                
                }            	
            	if(!musicPlayer.isReleased()) {
                    musicPlayer.release();                  
                }
                // Nulled first so that an IOException below leaves no released player behind;
                // music then stays off and the name keeps its old value.
                musicPlayer = null;
                try {
                    musicPlayer = MusicFactory.createMusicFromAsset(musicManager, context, "sfx/" + name);
                    musicPlayer.setLooping(true);
                    musicPlayer.play();                    
                    currentMusicName = name;
                } catch (IOException e) {
                }
            } else {
                try {
                    musicPlayer = MusicFactory.createMusicFromAsset(musicManager, context, "sfx/" + name);
                    musicPlayer.setLooping(true);
                    musicPlayer.play();                    
                    currentMusicName = name;
                } catch (IOException e) {
                }
            }
            // Runs after either branch; when creation failed, the null check in setMusicVolume
            // skips it.
            setMusicVolume(GamePrefs.getMusicVolume());
        }
    }
    
    
    /**
     * Pausing keeps the player alive, unlike stopMusic, so resumeMusic or resumeEffectMusic can
     * play it again; it takes either player.
     */
    public static void pauseMusic(Music music) {
		if (music != null && !music.isReleased() && music.isPlaying()) {			
			music.pause();
		}
    }

    /**
     * The player is stopped and released, but the caller's static field still points at it; later
     * calls detect this through isReleased.
     */
    public static void stopMusic(Music music, boolean isEffectStopped) {
        if (music != null) {
        	if(!music.isReleased() && music.isPlaying()) {
              music.stop();              
            }
        	if(!music.isReleased()) {
                music.release();               
            }           
            if(isEffectStopped) {
            	currentEffectMusicName = ""; 
            	
            }
            // Cleared whenever a player is stopped, whichever track it was.
            lastMusicName = "";
           
        }       
    }

    /**
     * Plays the sound preloaded by init, or loads it from the file when init left it null.
     */
    public static void playSound(Sound sound, String filename) {
        if (GamePrefs.isSoundEnabled()) {
            if (sound == null) {
                // The loaded Sound lives only in this parameter; the static field passed in stays
                // null, so every such call loads the file again.
                sound = loadSound(sound, filename);
            }
            // Volume is set before each play so a changed saved setting takes effect without
            // reloading.
            sound.setVolume(GamePrefs.getSoundVolume());
            sound.play();
        }
    }

    /**
     * Must run before any other method here, since it supplies the context and managers that every
     * load needs.
     */
    public static void init(LayoutGameActivity activity, Updatable updatable) {
        context = activity;
        musicManager = activity.getMusicManager();
        soundManager = activity.getSoundManager();
        try {
        	CLICK_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + CLICK_FILE);
            CLICK_FAIL_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + CLICK_FAIL_FILE);
            COLLISION_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + COLLISION_FILE);
            BONUS_X2_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + BONUS_X2_SFX);
            
            MACHINE_GUN_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + MACHINE_GUN_FILE);
            NORMAL_GUN_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + NORMAL_GUN_FILE);
            EAT_SPECIAL_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + EAT_SPECIAL_FILE);
            // Same file as EAT_SPECIAL_FILE, loaded as a separate Sound instance.
            EAT_SPECIAL_ALT_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + EAT_SPECIAL_ALT_FILE);

            // Sized from NOTE_FILES, so adding a note file needs no change to this loop.
            NOTE_SOUNDS = new Sound[NOTE_COUNT];
            for (int i = 0 ; i<NOTE_COUNT ; i++) {
            	NOTE_SOUNDS[i] = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + NOTE_FILES[i]);
            }

            STRAWBERRY_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + STRAWBERRY_FILE);
            PIG_LOGO_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + PIG_LOGO_FILE);

            ROCKET_GUN_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + ROCKET_GUN_FILE);
            
            YEAH_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + YEAH_FILE);
            PIG_YEAH_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + PIG_YEAH_FILE);  
            DEATH_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + DEATH_FILE);
            
            BOING_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" + BOING_FILE);
            // Created but not started; resumeMusic can later start it because it is live and not
            // playing.
            musicPlayer = MusicFactory.createMusicFromAsset(musicManager, context, "sfx/" +MENU_MUSIC_FILE);
            BOMB_EXPLOSION_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" +BOMB_SFX);
            WIND_GUN_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" +WIND_GUN_FILE);
            SPACE_BOMB_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" +SPACE_BOMB_FILE);
            
            READY_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" +READY_FILE);
            GO_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" +GO_FILE);
            GAME_OVER_SOUND = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/" +GAME_OVER_FILE);
            
     
        } catch (Exception e) {
        }
        // Runs even when loading stopped early, because every exception is caught above.
        updatable.update(1);
        updatable.reset();
    }
    
    /**
     * Index into NOTE_SOUNDS of the next note to play; AudioResetCallback sets it back to 0.
     */
    static int noteIndex = 0;
    /**
     * Set from NOTE_FILES, which is declared earlier and so already filled when this static field
     * is initialised; the value is 8.
     */
    private static int NOTE_COUNT = NOTE_FILES.length;
    /**
     * Null while no reset timer is registered; AudioResetCallback nulls it when the timer fires.
     */
    static TimerHandler noteTimer = null;
    /**
     * Seconds without a new note before the run restarts at the bottom of the scale.
     */
    private static float NOTE_INTERVAL = 0.7f;
    /**
     * Direction of the walk; true moves noteIndex up.
     */
    static boolean ascending = true;
    
    
    /**
     * Plays the current note and moves to the next one, going up and down the scale.
     */
    public static void playNote() {
    	if (GamePrefs.isSoundEnabled()) {
    		// Restarting the timer on each note keeps the run going; after 0.7 s without a note,
    		// AudioResetCallback starts again from note 0.
    		startNoteTimer();
    		if (NOTE_SOUNDS == null) {
    			NOTE_SOUNDS = new Sound[NOTE_COUNT];
    		}
    		if (NOTE_SOUNDS[noteIndex] == null) {
    			// Unlike playSound, the loaded note is stored back into the array, so it is loaded
    			// once.
    			NOTE_SOUNDS[noteIndex] = loadSound(NOTE_SOUNDS[noteIndex], NOTE_FILES[noteIndex]);
    		}
    		NOTE_SOUNDS[noteIndex].setVolume(GamePrefs.getSoundVolume());
    		NOTE_SOUNDS[noteIndex].play();
    		advanceNote();
    	}
    }
    
     /**
      * With 8 notes the indices go 0 to 7, then 6 down to 0, then 1 upward again: at 7, 8 >= 8
      * sets index 6 and turns down; at 0, -1 sets index 1 and turns up, so each end plays once per
      * turn.
      */
     public static void advanceNote() {
    	if (ascending) {
        	noteIndex++;
        	if (noteIndex >= NOTE_COUNT) {
        		noteIndex = NOTE_COUNT - 2;
        		ascending = false;
        	}
    	}
    	else {
    		noteIndex--;
    		if (noteIndex < 0) {
    			noteIndex = 1;
    			ascending = true;
    		}
    	}
     }
     
    
    /**
     * Drives a second looping track beside the main one; it follows the sound switch and sound
     * volume, not the music ones.
     */
    public static void playEffectMusic(String name)
    {
    	if (name == "") return ;
    	else if (!GamePrefs.isSoundEnabled()) {
	        	currentEffectMusicName = name;
	    }
	    else {
	        // Same replace-then-create steps as playMusic: the old effect player is stopped,
	        // released and nulled, and a failed load leaves none and keeps the old name.
	        if (effectMusicPlayer != null) {
	        	if (!effectMusicPlayer.isReleased() && effectMusicPlayer.isPlaying()) {
	              effectMusicPlayer.stop();                
	            }            	
	        	if (!effectMusicPlayer.isReleased()) {
	                effectMusicPlayer.release();                  
	            }
	        	effectMusicPlayer = null;
	            try {
	            	effectMusicPlayer = MusicFactory.createMusicFromAsset(musicManager, context, "sfx/" + name);
	            	effectMusicPlayer.setLooping(true);
	            	effectMusicPlayer.play();                    
	            	currentEffectMusicName = name;
	            } catch (IOException e) {
	            }
	        } 
	        else {
	            try {
	            	effectMusicPlayer = MusicFactory.createMusicFromAsset(musicManager, context, "sfx/" + name);
	            	effectMusicPlayer.setLooping(true);
	            	effectMusicPlayer.play();                    
	            	currentEffectMusicName = name;
	            } catch (IOException e) {
	            }
	        }
	        setSoundVolume(GamePrefs.getSoundVolume());
	    }
    }
    
    /**
     * Returns the Sound loaded from the file, or the one given when the file cannot be read.
     */
    protected static Sound loadSound(Sound sound, String filename) {
      // Only IOException is caught; on it the stack trace is printed and the Sound passed in,
      // possibly null, is returned.
      try {
          sound = SoundFactory.createSoundFromAsset(soundManager, context, "sfx/"+filename);
      } catch (IOException e) {
          e.printStackTrace();
      }
      return sound;
    }
    
    
     /**
      * Each call pushes the reset back by a full NOTE_INTERVAL; only the first call registers the
      * timer with the engine.
      */
     public static void startNoteTimer() {
   		if (noteTimer != null) {
   			noteTimer.reset();
   		} 
   		else {    			
    		noteTimer = new TimerHandler(NOTE_INTERVAL, new AudioResetCallback());
    		GameConstants.engine.registerUpdateHandler(noteTimer);
   		}
    } 
     
     public static void resumeMusic() {
    	 if(musicPlayer != null && GamePrefs.isMusicEnabled()) {
    		 // A paused live player is played again; a released one goes through replayLastMusic
    		 // instead.
    		 if(!musicPlayer.isReleased() && !musicPlayer.isPlaying() ) {
    				musicPlayer.play(); 
    		 } else if(musicPlayer.isReleased()) {
    			 replayLastMusic();
    		 }
    	 }    	
     }
     
     public static void resumeEffectMusic() {
    	 // Plays a paused effect track only while a name is recorded; stopMusic with
    	 // isEffectStopped sets it to "" and so blocks this.
    	 if (effectMusicPlayer != null 
					&& GamePrefs.isSoundEnabled()
					&& currentEffectMusicName != ""
					&& !effectMusicPlayer.isReleased() 
					&& !effectMusicPlayer.isPlaying()) { 
				effectMusicPlayer.play();			
		}
     }
     
     public static void replayLastMusic() {
    	 // Nothing happens while no last name is recorded.
    	 if (!lastMusicName.equals("")) {
    		stopMusic(musicPlayer,false);
    		playMusic(lastMusicName);			
		}
    	      	
     }
}
