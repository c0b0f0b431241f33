/*
 * Handles a press on slot 2, which counts toward item 1 through counter1 and flag1. An accepted
 * press reveals slotImage2, raises counter1, zeroes counter2 to counter5 and flips the unfinished
 * other items' slots back to buttons. A refused press posts $3$1 to hide slotImage2 again. The
 * fourth accepted press clears sixteen gate flags, which $3$2 restores after click_one. When flag1
 * to flag5 are all set, the win is saved under hasWinTheGameYet and $3$3 runs after the applause.
 */
package com.telritro.happybirthday5.english;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationSet;

import java.util.Random;

class InteractionActivity$3 implements OnClickListener{
	
	final InteractionActivity activity;
	
	InteractionActivity$3(InteractionActivity activity){
		this.activity = activity;
	}

	@SuppressWarnings("static-access")
	@Override
	public void onClick(View v) {
	
	// Nothing happens until buttonEnabled2 is set.
	if(activity.buttonEnabled2){
		
		  //Disabling all Buttons for gaming
		 activity.disableAllButtons();
		 // flag6 is among the flags the slot-20 listener clears when item 5 completes; while it is
		 // false, a slot-2 press only cycles the buttons.
		 if(activity.flag6){	
		  v.startAnimation(activity.anim3);
		 activity.button_push_game.start();
		 // Pausing hb_sound and unchecking the toggle pairs with $3$3, which checks it again and
		 // restarts hb_sound after the applause.
		 MainActivity.hb_sound.pause();
		if(activity.toggleBsubMain.isChecked())
			activity.toggleBsubMain.setChecked(!activity.toggleBsubMain.isChecked());
			// The image is shown before the press is judged, so a refused press still reveals it
			// until $3$1 hides it.
			activity.slotImage2.setVisibility(View.VISIBLE);
			activity.slotButton2.setVisibility(View.INVISIBLE);
			// Set before the tests, so "counter6 == 1" always holds below and "counter6 ==
			// 4" never does.
			activity.counter6=1;
        // Example: counter5 1, others 0, so counter1 becomes 1 and counter5 0. If counter3
        // is 2, the press is a wrong choice.
        if(activity.counter6 == 1 && activity.counter2 < 2 && activity.counter6 == 1 && activity.counter3 < 2
        		&& activity.counter6 == 1 && activity.counter4 < 2 && activity.counter6 == 1 && activity.counter5 < 2){
			  activity.counter1++;
			  if(activity.counter1 == 4)
			       activity.flag1 = true;
			  // Zeroing counter2 to counter5 makes item 1 the only one with progress, so a single
			  // reveal of another item is lost by switching.
			  activity.counter2 = 0;
			  activity.counter3 = 0;
			  activity.counter4 = 0;
			  activity.counter5 = 0;
			  v.startAnimation(activity.anim3);
			  activity.slotButton2.setVisibility(View.INVISIBLE);
			  activity.slotImage2.setVisibility(View.VISIBLE); 
        // Unfinished other items get their slots back as buttons: item 2 is 9, 11, 15 and 17, item
        // 3 is 4, 6, 10 and 19, item 4 is 1, 5, 8 and 13, item 5 is 3, 12, 16 and 20. Item 1's own
        // slots 2, 7, 14 and 18 stay revealed.
        if(activity.flag2==false){
        activity.slotButton9.setVisibility(View.VISIBLE);
        activity.slotImage9.setVisibility(View.INVISIBLE);
        activity.slotButton11.setVisibility(View.VISIBLE);
        activity.slotImage11.setVisibility(View.INVISIBLE);
        activity.slotButton15.setVisibility(View.VISIBLE);
        activity.slotImage15.setVisibility(View.INVISIBLE);
        activity.slotButton17.setVisibility(View.VISIBLE);
        activity.slotImage17.setVisibility(View.INVISIBLE);
        }
        if(activity.flag3==false){
        activity.slotButton4.setVisibility(View.VISIBLE);
        activity.slotImage4.setVisibility(View.INVISIBLE);
        activity.slotButton6.setVisibility(View.VISIBLE);
        activity.slotImage6.setVisibility(View.INVISIBLE);
        activity.slotButton10.setVisibility(View.VISIBLE);
        activity.slotImage10.setVisibility(View.INVISIBLE);
        activity.slotButton19.setVisibility(View.VISIBLE);
        activity.slotImage19.setVisibility(View.INVISIBLE);
        }
        if(activity.flag4==false){
        activity.slotButton1.setVisibility(View.VISIBLE);
        activity.slotImage1.setVisibility(View.INVISIBLE);
        activity.slotButton5.setVisibility(View.VISIBLE);
        activity.slotImage5.setVisibility(View.INVISIBLE);
        activity.slotButton8.setVisibility(View.VISIBLE);
        activity.slotImage8.setVisibility(View.INVISIBLE);
        activity.slotButton13.setVisibility(View.VISIBLE);
        activity.slotImage13.setVisibility(View.INVISIBLE);
        }
        if(activity.flag5==false){
        activity.slotButton3.setVisibility(View.VISIBLE);
        activity.slotImage3.setVisibility(View.INVISIBLE);
        activity.slotButton12.setVisibility(View.VISIBLE);
        activity.slotImage12.setVisibility(View.INVISIBLE);
        activity.slotButton16.setVisibility(View.VISIBLE);
        activity.slotImage16.setVisibility(View.INVISIBLE);
        activity.slotButton20.setVisibility(View.VISIBLE);
        activity.slotImage20.setVisibility(View.INVISIBLE);
        }
        } 
        else if(activity.counter6 == 1 && activity.counter4 == 4 ||activity.counter6 == 1 && activity.counter2 == 4 ||activity.counter6 == 1 && activity.counter3 == 4 ||activity.counter6 == 1 && activity.counter5 == 4 
        		|| activity.counter1 < 2 && activity.counter6 == 4 && activity.counter4 == 4 && activity.counter6 == 4 && activity.counter2 == 4 && activity.counter6 == 4 && activity.counter3 == 4 &&
        		activity.counter6 == 4 && activity.counter5 == 4){
        	// Another item's count is exactly 4 and not yet reset. Example: counter4 4, so
        	// counter1 rises by one and counter4 goes to 0.
        	activity.slotButton2.setVisibility(View.INVISIBLE);
        	activity.slotImage2.setVisibility(View.VISIBLE); 
        	activity.counter1++;
        	activity.counter2 = 0;
   		 	activity.counter3 = 0;
   		 	activity.counter4 = 0;
   		 	activity.counter5 = 0;
   		 	v.startAnimation(activity.anim3);
        	activity.slotButton2.setVisibility(View.INVISIBLE);
        	activity.slotImage2.setVisibility(View.VISIBLE); 
        // Same reset of the unfinished items' slots as in the branch above.
        if(activity.flag2==false){
        activity.slotButton9.setVisibility(View.VISIBLE);
        activity.slotImage9.setVisibility(View.INVISIBLE);
        activity.slotButton11.setVisibility(View.VISIBLE);
        activity.slotImage11.setVisibility(View.INVISIBLE);
        activity.slotButton15.setVisibility(View.VISIBLE);
        activity.slotImage15.setVisibility(View.INVISIBLE);
        activity.slotButton17.setVisibility(View.VISIBLE);
        activity.slotImage17.setVisibility(View.INVISIBLE);
        }
        if(activity.flag3==false){
        activity.slotButton4.setVisibility(View.VISIBLE);
        activity.slotImage4.setVisibility(View.INVISIBLE);
        activity.slotButton6.setVisibility(View.VISIBLE);
        activity.slotImage6.setVisibility(View.INVISIBLE);
        activity.slotButton10.setVisibility(View.VISIBLE);
        activity.slotImage10.setVisibility(View.INVISIBLE);
        activity.slotButton19.setVisibility(View.VISIBLE);
        activity.slotImage19.setVisibility(View.INVISIBLE);
        }
        if(activity.flag4==false){
        activity.slotButton1.setVisibility(View.VISIBLE);
        activity.slotImage1.setVisibility(View.INVISIBLE);
        activity.slotButton5.setVisibility(View.VISIBLE);
        activity.slotImage5.setVisibility(View.INVISIBLE);
        activity.slotButton8.setVisibility(View.VISIBLE);
        activity.slotImage8.setVisibility(View.INVISIBLE);
        activity.slotButton13.setVisibility(View.VISIBLE);
        activity.slotImage13.setVisibility(View.INVISIBLE);
        }
        if(activity.flag5==false){
        activity.slotButton3.setVisibility(View.VISIBLE);
        activity.slotImage3.setVisibility(View.INVISIBLE);
        activity.slotButton12.setVisibility(View.VISIBLE);
        activity.slotImage12.setVisibility(View.INVISIBLE);
        activity.slotButton16.setVisibility(View.VISIBLE);
        activity.slotImage16.setVisibility(View.INVISIBLE);
        activity.slotButton20.setVisibility(View.VISIBLE);
        activity.slotImage20.setVisibility(View.INVISIBLE);
        }
        }
        else {
        	//Wrong choice: hide the pressed view again after two seconds
        	View pressedView = activity.slotImage2;
        	// Counters are untouched, so the item in progress keeps its count. slotButton2 returns
        	// at once so the slot can be pressed again.
        	pressedView.postDelayed(new InteractionActivity$3$1(this, pressedView), 2000L);
        	activity.slotButton2.setVisibility(View.VISIBLE);
        }
        //Sucessful completion of all parts
        if(activity.counter1 == 4){
        	// Clears the sixteen flags that $3$2 sets back when click_one finishes. flag25 is
        	// among them, so slot 20's listener skips its game logic meanwhile, while flag6, this
        	// listener's own gate, stays set.
        	activity.flag11 = false;
         	activity.flag21 = false;
         	activity.flag10 = false;
         	activity.flag15 = false;
         	activity.flag12 = false;
         	activity.flag16 = false;
         	activity.flag20 = false;
         	activity.flag17 = false;
         	activity.flag22 = false;
         	activity.flag13 = false;
         	activity.flag18 = false;
         	activity.flag24 = false;
         	activity.flag19 = false;
         	activity.flag14 = false;
         	activity.flag25 = false;
         	activity.flag23 = false;
        	activity.tToastCustomide(activity.getString(R.string.emojicon_like_text)+" "+MainActivity.getEmijoByUnicode(MainActivity.UniCake)+"!",activity.toastTextSize);
        	
        	// false lets anim1, anim3 and anim5 keep their own interpolators while running
        	// together on titleView.
        	AnimationSet set = new AnimationSet(false);
 	        set.addAnimation(activity.anim1);
 	        set.addAnimation(activity.anim3);
 	        set.addAnimation(activity.anim5);
 	        activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, activity.titleTextSize);
 	        activity.titleView.setText(activity.getString(R.string.emojicon_heard_text));
 	        activity.titleView.setVisibility(View.VISIBLE);
 	        activity.titleView.startAnimation(set);
 	        Random r = new Random();
 	        
 	        // Index range 0..maxColorIndex inclusive, e.g. maxColorIndex 3 gives 0 to 3.
 	        // nameColors must hold at least maxColorIndex + 1 entries. A negative maxColorIndex
 	        // throws IllegalArgumentException.
 	        int color = r.nextInt(activity.maxColorIndex + 1);
 	         
 	        // Color.parseColor throws IllegalArgumentException if the picked entry is not a color
 	        // string it can read.
 	        activity.titleView.setTextColor((int)Color.parseColor(activity.nameColors[color])); 
 	        // Music volume is set to index 20 with flags 0, so no volume panel appears, before
 	        // click_one plays.
 	        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);   
 	        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
 	        activity.click_one.start();
 	       // $3$2 runs when click_one completes and reopens the flags cleared above.
 	       activity.click_one.setOnCompletionListener(new InteractionActivity$3$2(this));
        }
        //All items completed
        if(activity.flag1 && activity.flag2 && activity.flag3 && activity.flag4 && activity.flag5){
        	activity.hasWonGame = true;
    		activity.tToastCustomideValidation(activity.getString(R.string.congratulations)+"\n"+activity.toPersonTemp+" "+MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp)+"!", activity.toastTextSize);
	    	activity.titleView.setVisibility(View.INVISIBLE);
	    	activity.hideAllViews();
	    	AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);   
	 	    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
	        activity.applauses.start();
	        activity.rootLayout.setBackgroundResource(R.drawable.bg_success);
	        activity.hasWonGame = true;
     	    // apply() queues the write of hasWinTheGameYet without blocking the click.
     	    SharedPreferences.Editor editor = activity.prefsWriter.edit();
     	    editor.putBoolean("hasWinTheGameYet", activity.hasWonGame);
     	    editor.apply();
        	activity.decorImage1.startAnimation(activity.anim7);
	        activity.decorImage1.setVisibility(View.VISIBLE);
        	activity.decorImage6.startAnimation(activity.anim4);
	        activity.decorImage6.setVisibility(View.VISIBLE);
	        activity.setFromPersonName();
	        activity.setActionBar();
        	// $3$3 runs when applauses finishes: it checks the toggle, restarts hb_sound, shows
        	// nextBtn and clears gameActive.
        	activity.applauses.setOnCompletionListener(new InteractionActivity$3$3(this));
        }
		 }
			// Reached for every press once buttonEnabled2 is true, the win path included, so the
			// buttons are always re-enabled.
			activity.enableAllButtons();
		}
	}
}
