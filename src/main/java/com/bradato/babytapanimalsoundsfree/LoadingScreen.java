/*
 * Fills the Assets statics on the first update call, then swaps itself for MainMenuScreen, so
 * later screens find their images and animal sounds ready. While it is the current screen, paint
 * shows the splash image.
 */
package com.bradato.babytapanimalsoundsfree;

import com.bradato.framework.Game;
import com.bradato.framework.Graphics;
import com.bradato.framework.Screen;

public class LoadingScreen extends Screen {
    public LoadingScreen(Game game) {
        super(game);
    }
    
    @Override
    public void update(float deltaTime) {
        // All loading happens within this one update call.
        Graphics g = game.getGraphics();
        
        // Menu and background are full-screen pictures drawn without transparency, so RGB565
        // serves. The animal sprites use ARGB4444, whose alpha channel lets them sit over the
        // background.
        Assets.menu = g.newImage("menu.png", Graphics.ImageFormat.RGB565);
        Assets.background = g.newImage("background.png", Graphics.ImageFormat.RGB565);
        Assets.cow = g.newImage("cow.png", Graphics.ImageFormat.ARGB4444);
        Assets.pig = g.newImage("pig.png", Graphics.ImageFormat.ARGB4444);
        Assets.dog = g.newImage("dog.png", Graphics.ImageFormat.ARGB4444);
        Assets.cat = g.newImage("cat.png", Graphics.ImageFormat.ARGB4444);
        Assets.sheep = g.newImage("sheep.png", Graphics.ImageFormat.ARGB4444);
        Assets.chicken = g.newImage("chicken.png", Graphics.ImageFormat.ARGB4444);
        
        // GameScreen copies these frames in its constructor, so they must be loaded before the
        // first GameScreen is created.
        Assets.cowanim1 = g.newImage("cowanim1.png", Graphics.ImageFormat.ARGB4444);
        Assets.cowanim2 = g.newImage("cowanim2.png", Graphics.ImageFormat.ARGB4444);
        Assets.cowanim3 = g.newImage("cowanim3.png", Graphics.ImageFormat.ARGB4444);
        
        Assets.doganim1 = g.newImage("doganim1.png", Graphics.ImageFormat.ARGB4444);
        Assets.doganim2 = g.newImage("doganim2.png", Graphics.ImageFormat.ARGB4444);
        Assets.doganim3 = g.newImage("doganim3.png", Graphics.ImageFormat.ARGB4444);
        
        Assets.piganim1 = g.newImage("piganim1.png", Graphics.ImageFormat.ARGB4444);
        Assets.piganim2 = g.newImage("piganim2.png", Graphics.ImageFormat.ARGB4444);
        Assets.piganim3 = g.newImage("piganim3.png", Graphics.ImageFormat.ARGB4444);
        Assets.piganim4 = g.newImage("piganim4.png", Graphics.ImageFormat.ARGB4444);
        Assets.piganim5 = g.newImage("piganim5.png", Graphics.ImageFormat.ARGB4444);
        
        Assets.chickenanim1 = g.newImage("chickenanim1.png", Graphics.ImageFormat.ARGB4444);
        Assets.chickenanim2 = g.newImage("chickenanim2.png", Graphics.ImageFormat.ARGB4444);
        Assets.chickenanim3 = g.newImage("chickenanim3.png", Graphics.ImageFormat.ARGB4444);
        Assets.chickenanim4 = g.newImage("chickenanim4.png", Graphics.ImageFormat.ARGB4444);
        
        Assets.sheepanim1 = g.newImage("sheepanim1.png", Graphics.ImageFormat.ARGB4444);
        Assets.sheepanim2 = g.newImage("sheepanim2.png", Graphics.ImageFormat.ARGB4444);
        Assets.sheepanim3 = g.newImage("sheepanim3.png", Graphics.ImageFormat.ARGB4444);
        Assets.sheepanim4 = g.newImage("sheepanim4.png", Graphics.ImageFormat.ARGB4444);
        Assets.sheepanim6 = g.newImage("sheepanim6.png", Graphics.ImageFormat.ARGB4444);
       
        Assets.catanim1 = g.newImage("catanim1.png", Graphics.ImageFormat.ARGB4444);
        Assets.catanim2 = g.newImage("catanim2.png", Graphics.ImageFormat.ARGB4444);
        Assets.catanim3 = g.newImage("catanim3.png", Graphics.ImageFormat.ARGB4444);
        
        // GameScreen plays these on a tap; the theme music is created by Assets.load, not here.
        Assets.dogsound = game.getAudio().createSound("dogsound.wav");
        Assets.catsound = game.getAudio().createSound("catsound.wav");
        Assets.chickensound = game.getAudio().createSound("chickensound.wav");
        Assets.cowsound = game.getAudio().createSound("cowsound.wav");
        Assets.sheepsound = game.getAudio().createSound("sheepsound.wav");
        Assets.pigsound = game.getAudio().createSound("pigsound.wav");

        // The screen changes only after every load above has returned.
        game.setScreen(new MainMenuScreen(game));
    }
    
    @Override
    public void paint(float deltaTime) {
        Graphics g = game.getGraphics();
        // Assets.splash is not loaded in this class, so this draws whatever has been stored there
        // by that time.
        g.drawImage(Assets.splash, 0, 0);
    }
    
    /**
     * There is nothing to pause, resume or free here, and Back is ignored while loading.
     */
    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void dispose() {}
    
	@Override
	public void backButton() {
	}
}
