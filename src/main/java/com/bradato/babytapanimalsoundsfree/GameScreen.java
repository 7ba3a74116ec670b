/*
 * Runs the tap-an-animal play screen, where six animals sit in two rows of three and a touch
 * inside an animal's box plays its sound and starts its frame sequence. Each frame, update
 * dispatches on GameState and toggles the two ad handlers. In Running it also turns the real time
 * since the last run into 10 ms ticks, which animate feeds to the six Animation objects. paint
 * draws each animal as its still image or its current animation frame, then darkens the screen
 * with the overlay for Credits, Paused or Nonetwork. Leaving for the menu clears the shared animal
 * and background references first.
 */
package com.bradato.babytapanimalsoundsfree;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.bradato.framework.Game;
import com.bradato.framework.Graphics;
import com.bradato.framework.Image;
import com.bradato.framework.Input.TouchEvent;
import com.bradato.framework.Screen;
import com.bradato.framework.implementation.AndroidGame;

import java.util.List;

public class GameScreen extends Screen {
	
	/**
	 * Running takes taps, Paused offers resume and menu areas, Nonetwork offers only the menu
	 * area, and Credits stays until any touch.
	 */
	enum GameState {
		Running, Paused, Credits, Nonetwork
	}
	
	GameState state;
	
	/**
	 * Baseline for the animation clock in System.nanoTime units; updateRunning moves it forward
	 * only by whole 10 ms steps.
	 */
	private long lastRunTime = System.nanoTime();
	
	/**
	 * Count of whole 10 ms ticks found in the latest updateRunning call.
	 */
	private long elapsedTime =0;
	
	/**
	 * Static, so these references outlive this instance until nullify clears them; each
	 * constructor replaces them.
	 */
	public static Cat cat;
	public static Chicken chicken;
	public static Cow cow;
	public static Dog dog;
	public static Pig pig;
	public static Sheep sheep;
	private static Background bg1, bg2;
	
	private Image dogpic;
	private Image catpic;
	private Image chickenpic;
	private Image cowpic;
	private Image sheeppic;
	private Image pigpic;
	
	private Image cowanim1, cowanim2, cowanim3;
	private Image doganim1, doganim2, doganim3;
	private Image piganim1, piganim2, piganim3, piganim4, piganim5;
	private Image sheepanim1, sheepanim2, sheepanim3, sheepanim4, sheepanim6;
	private Image chickenanim1, chickenanim2, chickenanim3, chickenanim4;
	private Image catanim1, catanim2, catanim3;
	
	
	private Animation cowanim;
	private Animation doganim;
	private Animation piganim;
	private Animation sheepanim;
	private Animation chickenanim;
	private Animation catanim;
	
	
	Paint paint;
	Paint paint2;

    public GameScreen(Game game, int fromTitle) {
        super(game);
        // 0 starts play at once, and 1 opens with the credits overlay drawn over the scene.
        if (fromTitle==0){
        	state = GameState.Running;
        } else if (fromTitle ==1){
        	state = GameState.Credits;
        }
        	
        bg1 = new Background(0,0);
        // The second background starts 2160 px to the right of the first.
        bg2 = new Background(2160,0);
       
        // Columns at x 40, 280 and 520 and rows near y 0 and at 200 line up with the touch boxes
        // tested in updateRunning.
        dog = new Dog(40,-20);
        cat = new Cat(280,-20);
        cow = new Cow(520,-10);
        chicken = new Chicken(40, 200);
        sheep = new Sheep(280, 200);
        pig = new Pig(520, 200);

        // These read the Assets statics as they stand now, so LoadingScreen must have filled them
        // before a GameScreen is built.
        dogpic = Assets.dog;
        catpic = Assets.cat;
        chickenpic = Assets.chicken;
        cowpic = Assets.cow;
        sheeppic = Assets.sheep;
        pigpic = Assets.pig;
        
        cowanim1 = Assets.cowanim1;
        cowanim2 = Assets.cowanim2;
        cowanim3 = Assets.cowanim3;
        
        doganim1 = Assets.doganim1;
        doganim2 = Assets.doganim2;
        doganim3 = Assets.doganim3;
        
        piganim1 = Assets.piganim1;
        piganim2 = Assets.piganim2;
        piganim3 = Assets.piganim3;
        piganim4 = Assets.piganim4;
        piganim5 = Assets.piganim5;
        
        sheepanim1 = Assets.sheepanim1;
        sheepanim2 = Assets.sheepanim2;
        sheepanim3 = Assets.sheepanim3;
        sheepanim4 = Assets.sheepanim4;
        sheepanim6 = Assets.sheepanim6;
        
        chickenanim1 = Assets.chickenanim1;
        chickenanim2 = Assets.chickenanim2;
        chickenanim3 = Assets.chickenanim3;
        chickenanim4 = Assets.chickenanim4;
        
        catanim1 = Assets.catanim1;
        catanim2 = Assets.catanim2;
        catanim3 = Assets.catanim3;




        // Set up animations
        cowanim = new Animation();
        // Six frames, numbered 0 to 5, and animate ends the cow's turn at frame number 5, so
        // changing the count here means changing that threshold too. Each sequence opens and
        // closes on the still picture; the second argument is the duration handed to Animation.
        cowanim.addFrame(cowpic, 5);
        cowanim.addFrame(cowanim1, 30);
        cowanim.addFrame(cowanim2, 40);
        cowanim.addFrame(cowanim3, 110);
        cowanim.addFrame(cowanim2, 30);
        cowanim.addFrame(cowpic, 15);
        
        doganim = new Animation();
        // Ten frames; animate stops the dog at frame number 9.
        doganim.addFrame(dogpic, 5);
        doganim.addFrame(doganim2, 30);
        doganim.addFrame(doganim1, 15);
        doganim.addFrame(doganim3, 50);
        doganim.addFrame(doganim2, 30);
        doganim.addFrame(doganim3, 10);
        doganim.addFrame(doganim2, 10);
        doganim.addFrame(doganim3, 10);
        doganim.addFrame(doganim1, 15);
        doganim.addFrame(dogpic, 15);
        
        piganim = new Animation();
        // Twelve frames, the five pig poses played twice; animate stops at 11.
        piganim.addFrame(pigpic, 5);
        piganim.addFrame(piganim1, 15);
        piganim.addFrame(piganim2, 15);
        piganim.addFrame(piganim3, 15);
        piganim.addFrame(piganim4, 15);
        piganim.addFrame(piganim5, 15);
        piganim.addFrame(piganim1, 15);
        piganim.addFrame(piganim2, 15);
        piganim.addFrame(piganim3, 15);
        piganim.addFrame(piganim4, 15);
        piganim.addFrame(piganim5, 15);
        piganim.addFrame(pigpic, 15);
        
        sheepanim = new Animation();
        // Seven frames; animate stops the sheep at 6.
        sheepanim.addFrame(sheeppic, 5);
        sheepanim.addFrame(sheepanim1, 15);
        sheepanim.addFrame(sheepanim2, 30);
        sheepanim.addFrame(sheepanim3, 30);
        sheepanim.addFrame(sheepanim4, 40);
        sheepanim.addFrame(sheepanim6, 80);
        sheepanim.addFrame(sheeppic, 15);
        
        chickenanim = new Animation();
        // Eight frames; animate stops the chicken at 7.
        chickenanim.addFrame(chickenpic, 5);
        chickenanim.addFrame(chickenanim1, 10);
        chickenanim.addFrame(chickenanim2, 10);
        chickenanim.addFrame(chickenanim1, 10);
        chickenanim.addFrame(chickenanim2, 30);
        chickenanim.addFrame(chickenanim3, 30);
        chickenanim.addFrame(chickenanim4, 80);
        chickenanim.addFrame(chickenpic, 15);

        catanim = new Animation();
        // Seven frames; animate stops the cat at 6.
        catanim.addFrame(catpic, 5);
        catanim.addFrame(catanim1, 15);
        catanim.addFrame(catanim2, 15);
        catanim.addFrame(catanim1, 15);
        catanim.addFrame(catanim2, 15);
        catanim.addFrame(catanim3, 80);
        catanim.addFrame(catpic, 15);
        
        
        // Every sequence starts from its first frame before any tap.
        doganim.resetFrameNum();
        catanim.resetFrameNum();
        cowanim.resetFrameNum();
        chickenanim.resetFrameNum();
        sheepanim.resetFrameNum();
        piganim.resetFrameNum();
        
        
        
      //Define the text properties:
        paint = new Paint();
        // paint carries the 20 px credits and no-network text, and paint2 the 100 px Resume, Menu
        // and Return to Menu labels, all centred on the x passed to drawString.
        paint.setTextSize(20);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);   
        
        paint2 = new Paint();
        paint2.setTextSize(100);
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setAntiAlias(true);
        paint2.setColor(Color.WHITE);

	}

	@Override
	public void update(float deltaTime) {
		 // The state checks below are separate ifs, so a state changed by one branch is handled by
		 // the next matching branch in the same call. A tap that ends Credits therefore also runs
		 // one Running step, and a Running step that finds no network also runs updateNonetwork.
		 List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

		if(state == GameState.Credits) {
			updateCredits(touchEvents);
			// View.GONE goes to both ad handlers here; in Running the first handler gets
			// View.VISIBLE instead.
			AndroidGame.admobHandler.sendEmptyMessage(View.GONE);
			AndroidGame.admobHandler2.sendEmptyMessage(View.GONE);}
		if(state == GameState.Running) {
			updateRunning(touchEvents, deltaTime);
			AndroidGame.admobHandler.sendEmptyMessage(View.VISIBLE);
			AndroidGame.admobHandler2.sendEmptyMessage(View.GONE);}
		if(state == GameState.Paused) updatePaused(touchEvents);
		if(state == GameState.Nonetwork) updateNonetwork(touchEvents);
	}
	
	/**
	 * Any touch event of any type ends the credits; the events themselves are not inspected.
	 */
	private void updateCredits(List touchEvents) {
		int len = touchEvents.size();

		if(len > 0) {
			state = GameState.Running;
		}

	}	

	/**
	 * Only TOUCH_DOWN starts an animal, and an animal already touched ignores further taps until
	 * animate clears its flag, so its sound is not restarted mid-sequence. Example: a press at
	 * (300, 250) passes only the sheep box, x 281 to 518 and y 201 to 438, so the sheep sound
	 * plays and sheepanim restarts.
	 */
	private void updateRunning(List<TouchEvent> touchEvents, float deltaTime) {		
		int len = touchEvents.size();
		for(int i = 0; i < len; i++)
		{
			TouchEvent event = touchEvents.get(i);
			if(event.type == TouchEvent.TOUCH_DOWN)
			{
				if(inBounds(event, 40,0,240,200) && !dog.isTouched()) {Assets.dogsound.play(100);doganim.resetFrameNum(); dog.setTouched(true);} // dog
				// The top row's boxes are 200 pixels tall, so they end where the lower row starts.
				if(inBounds(event, 280,0,240,200) && !cat.isTouched()) {Assets.catsound.play(100);catanim.resetFrameNum(); cat.setTouched(true);} //CAT
				if(inBounds(event, 520,0, 240,200) && !cow.isTouched()) {Assets.cowsound.play(100);cowanim.resetFrameNum(); cow.setTouched(true);} //cow
				if(inBounds(event, 40,200,240,240) && !chicken.isTouched()) {Assets.chickensound.play(100);chickenanim.resetFrameNum(); chicken.setTouched(true);} //chicken
				if(inBounds(event, 280,200,240,240) && !sheep.isTouched()) {Assets.sheepsound.play(100);sheepanim.resetFrameNum(); sheep.setTouched(true);} //sheep
				if(inBounds(event, 520,200,240,240) && !pig.isTouched()) {Assets.pigsound.play(100);piganim.resetFrameNum(); pig.setTouched(true);} //pig
			}
			 
		}
   
		// Checked on every Running step. Without a network the state becomes Nonetwork, and
		// updateNonetwork sends it back once the check passes again.
		if(!NetworkChecker.isNetworked()){
    		state =  GameState.Nonetwork;
		}else if(NetworkChecker.isNetworked()){
			state =  GameState.Running;
		}
		
		sheep.update();
		dog.update();
		cat.update();
		chicken.update();
		sheep.update();
		pig.update();
		cow.update();
		
		bg1.update();
		bg2.update();
		
		

		// Advance animations by the time since the last update
		elapsedTime = (System.nanoTime() -  lastRunTime) / 10000000L;
		// Example: 25 ms since lastRunTime gives 25,000,000 / 10,000,000 = 2 ticks, and
		// lastRunTime then moves 20 ms ahead, so the other 5 ms counts toward the next call.
		animate(elapsedTime);
		// Only whole 10 ms steps are taken off, so the rest of the interval carries over to the next.
		lastRunTime += elapsedTime * 10000000L;

	}

	/**
	 * Both edges are exclusive on each axis. A box at x 40 with width 240 accepts whole-pixel x
	 * from 41 to 278, so a touch exactly on a border belongs to no box.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		if(event.x > x && event.x < x + width - 1 && event.y > y && event.y < y + height - 1)
		    return true;
		else
		    return false;
	}

	/**
	 * Reacts on TOUCH_UP. The top half, y 1 to 238, resumes unless the touch lies in the 35 px
	 * corner at the origin; the bottom half clears the shared references and opens the menu.
	 */
	private void updatePaused(List<TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if(event.type == TouchEvent.TOUCH_UP) {
				// Top half resumes, bottom half returns to the menu

				if(inBounds(event, 0, 0, 800, 240) && !inBounds(event, 0, 0, 35, 35)) {
					resume();
				}

				if(inBounds(event, 0, 240, 800, 240) ) {
					nullify();
					goToMenu();
				}
			}
		}

	}
	
	/**
	 * Only the bottom half reacts to touches here; once the network is back, play runs again.
	 */
	private void updateNonetwork(List<TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if(event.type == TouchEvent.TOUCH_UP) {
			
				if(inBounds(event, 0, 240, 800, 240) ) {
					nullify();
					goToMenu();
				}
			}
		}
		// This is tested after the touches, so a menu tap in the same call still leads to the menu
		// even when the network is back.
		if(NetworkChecker.isNetworked()) state = GameState.Running;

	}
	
	
	

	@Override
	public void paint(float deltaTime) {
		// Draw order matters. Backgrounds come first, then each animal as its still image when
		// untouched or its current animation frame when touched, and the overlay last so its
		// darkening covers the whole scene.
		Graphics g = game.getGraphics();
		
		g.drawImage(Assets.background, bg1.getBgX(), bg1.getBgY());
    	g.drawImage(Assets.background, bg2.getBgX(), bg2.getBgY());
    	
    	
    
    	
    	if(!dog.isTouched()){
    		g.drawImage(Assets.dog, dog.getCenterX(), dog.getCenterY());
        }
    	
    	if(!cat.isTouched()){
        	g.drawImage(Assets.cat, cat.getCenterX(), cat.getCenterY());
        }
    	
    	if(!chicken.isTouched()){
        	g.drawImage(Assets.chicken, chicken.getCenterX(), chicken.getCenterY());
        }
    	
    	if(!cow.isTouched()){
        	g.drawImage(Assets.cow, cow.getCenterX(), cow.getCenterY());
        }
    	
    	if(!sheep.isTouched()){
        	g.drawImage(Assets.sheep, sheep.getCenterX(), sheep.getCenterY());
        }
    		
    	if(!pig.isTouched()){
        	g.drawImage(Assets.pig, pig.getCenterX(), pig.getCenterY());
        }
    	
    	if(dog.isTouched()){
        	g.drawImage(doganim.getImage(), dog.getCenterX(), dog.getCenterY());
        }
    	if(cat.isTouched()){
        	g.drawImage(catanim.getImage(), cat.getCenterX(), cat.getCenterY());
        }
    	
    	if(chicken.isTouched()){
        	g.drawImage(chickenanim.getImage(), chicken.getCenterX(), chicken.getCenterY());
        }
    	
    	if(cow.isTouched()){
        	g.drawImage(cowanim.getImage(), cow.getCenterX(), cow.getCenterY());
        }
    	
    	if(sheep.isTouched()){
        	g.drawImage(sheepanim.getImage(), sheep.getCenterX(), sheep.getCenterY());
        }
    		
    	if(pig.isTouched()){
        	g.drawImage(piganim.getImage(), pig.getCenterX(), pig.getCenterY());
        }

        
        if(state == GameState.Credits) drawCreditsUI();
        if(state == GameState.Paused) drawPausedUI();
        if(state == GameState.Nonetwork) drawNonetworkUI();
        
        
	}
	
	
	
	/**
	 * Each threshold is the animation's frame count minus one, so with frames counted from zero a
	 * sequence ends when it reaches its closing still picture; that resets it and frees the animal
	 * for another tap. Cow and dog test for that end before advancing, so paint still shows their
	 * final frame once. The other four test after advancing and are released in the same call.
	 */
	public void animate(long elapsedTime){
		if(cowanim.getFrameNum()>=5){
			cowanim.resetFrameNum();
			cow.setTouched(false);
		}
		
		if(cow.isTouched()){
			cowanim.update(elapsedTime);
		}
		
		if(doganim.getFrameNum()>=9){
			doganim.resetFrameNum();
			dog.setTouched(false);
		}
		
		if(dog.isTouched()){
			doganim.update(elapsedTime);
		}
		
		if(pig.isTouched()){
			piganim.update(elapsedTime);
		}
		
		if(piganim.getFrameNum()>=11){
			piganim.resetFrameNum();
			pig.setTouched(false);
		}
		
		if(chicken.isTouched()){
			chickenanim.update(elapsedTime);
		}
		
		if(chickenanim.getFrameNum()>=7){
			chickenanim.resetFrameNum();
			chicken.setTouched(false);
		}
		
		if(sheep.isTouched()){
			sheepanim.update(elapsedTime);
		}
		
		if(sheepanim.getFrameNum()>=6){
			sheepanim.resetFrameNum();
			sheep.setTouched(false);
		}
		
		if(cat.isTouched()){
			catanim.update(elapsedTime);
		}
		
		if(catanim.getFrameNum()>=6){
			catanim.resetFrameNum();
			cat.setTouched(false);
		}
	}

	@Override
	public void pause() {
		// Only a running game pauses; the credits and no-network overlays stay as they are.
		if(state == GameState.Running) state = GameState.Paused;
	}

	@Override
	public void resume() {
		// Also reached from the Paused top-half tap and from the Back button, and it does nothing
		// outside Paused.
		if(state == GameState.Paused) {state = GameState.Running;}
	}
	
	/**
	 * Clears the shared static animals and backgrounds so a later GameScreen starts from its own
	 * fresh set; getBg1 and getBg2 return null until one is built.
	 */
	private void nullify() {
		// Set all variables to null. You will be recreating them in the
		// constructur.
		paint = null;
		bg1 = null;
		bg2 = null;
		sheep = null;
		cow = null;
		dog = null;
		cat = null;
		chicken = null;
		pig = null;
		cowanim = null;

		// Call garbage collector to clean up memory.
		System.gc();

	}

	@Override
	public void dispose() {}

	
	
	private void drawCreditsUI() {
    	Graphics g = game.getGraphics();
    	// A black fill with alpha 155 of 255 dims the scene while leaving it visible behind the
    	// text.
    	g.drawARGB(155, 0, 0, 0);
    	
    	g.drawString("-=CREDITS=-", 400, 20, paint);
    	
    	g.drawString("All graphics courtesy of OpenClipArt.org or derived from images found there",400, 70, paint);
    	g.drawString("Graphics used under the Creative Commons CC0 1.0 license ",400, 100, paint);
    	g.drawString("(http://creativecommons.org/publicdomain/zero/1.0/)",400, 130, paint);

    	g.drawString("All sounds and music are public domain except as noted below:",400, 250, paint);
    	g.drawString("'sheep 2 B.wav' sound by sample_user courtesy of FreeSound.org*",400, 280, paint);
    	g.drawString("*Used under the Creative Commons Attribution 3.0 license ",400, 310, paint);
    	g.drawString("(http://creativecommons.org/licenses/by/3.0/)",400, 340, paint);

    	g.drawString("-=SPECIAL THANKS=-",400, 400, paint);
    	g.drawString("To my wife for supporting me when I decided to learn how to make an app",400, 430, paint);
    	g.drawString("Alex Example at Kilobolt Studios, whose free online tutorial made this possible for me to do",400, 460, paint);
	}
	
	private void drawPausedUI() {
		Graphics g = game.getGraphics();
        // Darken the entire screen so you can display the Paused screen.
		
        g.drawARGB(155, 0, 0, 0);
        // Resume at y 165 sits in the top half, which updatePaused treats as resume, and Menu at y
        // 360 sits in the bottom half, which leads to the menu.
        g.drawString("Resume", 400, 165, paint2);
        g.drawString("Menu", 400, 360, paint2);

}   

	private void drawNonetworkUI() {
		Graphics g = game.getGraphics();
        // Darken the entire screen so you can display the no-network message.
		
        g.drawARGB(155, 0, 0, 0);
        
        // The message sits in the top half, which ignores touches here; Return to Menu at y 360
        // lies in the bottom-half box that updateNonetwork listens to.
        g.drawString("This app is the ad supported version and requires a network connection", 400, 165, paint);
        g.drawString("Please restore network connectivity or consider purchasing the paid version", 400, 205, paint);
        g.drawString("Return to Menu", 400, 360, paint2);

}   

	@Override
	public void backButton() {
		// Back only leaves the pause overlay and has no effect in other states.
		resume();
		
	}
	
	private void goToMenu() {
		// A new MainMenuScreen is built each time, and both callers run nullify first.
		game.setScreen(new MainMenuScreen(game));
		
	}
	
	public static Background getBg1() {
		return bg1;
	}
	
	public static Background getBg2() {
		return bg2;
	}
}
