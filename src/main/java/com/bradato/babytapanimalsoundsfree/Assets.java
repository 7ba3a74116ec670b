/*
 * Keeps the images, sounds and theme music that the screens share as public static fields, so any
 * screen can read them without passing references. LoadingScreen fills the image and animal-sound
 * fields; load only creates the theme from the MIDI file and starts it.
 */
package com.bradato.babytapanimalsoundsfree;

import com.bradato.framework.Image;
import com.bradato.framework.Music;
import com.bradato.framework.Sound;

public class Assets
{	
	
	/**
	 * splash is drawn by LoadingScreen but is not assigned anywhere in it.
	 */
	public static Image splash;
	public static Image menu;
	public static Image background;
	public static Image dog;
	public static Image cat;
	public static Image cow;
	public static Image pig;
	public static Image sheep;
	public static Image chicken;
	public static Image catanim1;
	public static Image catanim2;
	public static Image catanim3;
	public static Image chickenanim1;
	public static Image chickenanim2;
	public static Image chickenanim3;
	public static Image chickenanim4;
	public static Image sheepanim1;
	public static Image sheepanim2;
	public static Image sheepanim3;
	public static Image sheepanim4;
	public static Image sheepanim6;
	public static Image piganim1;
	public static Image piganim2;
	public static Image piganim3;
	public static Image piganim4;
	public static Image piganim5;
	public static Image doganim1;
	public static Image doganim2;
	public static Image doganim3;
	public static Image cowanim1;
	public static Image cowanim2;
	public static Image cowanim3;
	public static Music theme;
	public static Sound dogsound;
	public static Sound catsound;
	public static Sound chickensound;
	public static Sound cowsound;
	public static Sound sheepsound;
	public static Sound pigsound;
	public static Sound click;
	
	
	// Load up the assets
	public static void load(SampleGame game)
	{
		// Looping is set before play so the theme repeats from its first playback, at the volume
		// 0.65 passed to the framework.
		theme = game.getAudio().createMusic("oldmac.mid");
		theme.setLooping(true);
		theme.setVolume(.65f);
		theme.play();
	}		
}
