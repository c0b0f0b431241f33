/*
 * Handles a press on slot 20, which counts toward item 5 through counter5 and flag5. The press
 * reveals slotImage20, and counter1 to counter5 track how many slots of each item have been
 * revealed without switching items. A press is either accepted, raising counter5, zeroing the
 * other counters and flipping unfinished items' slots back to buttons, or refused, in which case
 * the slot is handed to $21$1 and its button shown again. When counter5 reaches 4 it clears
 * sixteen gate flags, styles titleView and plays click_five. When flag1 to flag5 are all true it
 * saves hasWinTheGameYet and plays applauses.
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

/**
 * Holds the activity so onClick can read and write its slot views, counters, flags and players
 * directly; it keeps no state of its own.
 */
class InteractionActivity$21 implements OnClickListener{
	
	final InteractionActivity theActivity;
	InteractionActivity$21(InteractionActivity theActivity){
		this.theActivity = theActivity;
	}

	/**
	 * Every press that passes the buttonEnabled20 check is wrapped in disableAllButtons and
	 * enableAllButtons. While flag25 is false the pair runs with nothing in between, so the press
	 * changes no game state.
	 */
	@SuppressWarnings("static-access")
	@Override
	public void onClick(View v) {
		// Presses before buttonEnabled20 is set change nothing.
		if(theActivity.buttonEnabled20){
		  //Disabling all Buttons for gaming
		  theActivity.disableAllButtons();
          // flag25 is one of the flags the slot-2 listener clears when item 1 completes, and $3$2
          // sets it again when click_one ends, so slot-20 presses are inert while that sound
          // plays.
          if(theActivity.flag25){
          v.startAnimation(theActivity.anim3);
          theActivity.button_push_game.start();
          // hb_sound is paused and the toggle unchecked for the turn; the completion listeners
          // $25, $3$3 and $4$3 check the toggle again and restart hb_sound.
          MainActivity.hb_sound.pause();
          if(theActivity.toggleBsubMain.isChecked())
	  			theActivity.toggleBsubMain.setChecked(!theActivity.toggleBsubMain.isChecked());
          // The image is revealed before the press is judged, so even a refused press shows it
          // until the delayed hide runs.
          theActivity.slotButton20.setVisibility(View.INVISIBLE);
          theActivity.slotImage20.setVisibility(View.VISIBLE);
          // This is set before the tests below, so every "counter6 == 5" term is true here and
          // every "counter6 == 4" term is false.
          theActivity.counter6=5;
          // Example: counter1 1 and the others 0, so item 5 takes over, counter5 becomes 1 and
          // counter1 0. With counter1 2 or 3 the press goes to the wrong-choice branch.
          if(theActivity.counter6 == 5 && theActivity.counter1 < 2 && theActivity.counter6 == 5 && theActivity.counter2 < 2
        		  && theActivity.counter6 == 5 && theActivity.counter3 < 2 && theActivity.counter6 == 5 && theActivity.counter4 < 2){
                		 theActivity.counter5++;
                		 // Four presses complete item 5; the all-items check below reads
                		 // flag5.
                		 if(theActivity.counter5 == 4)
                       		theActivity.flag5 = true;
                		 // Zeroing counter1 to counter4 leaves item 5 as the only item with
                		 // progress, so any single reveal of another item is dropped.
                		 theActivity.counter1 = 0;
                		 theActivity.counter2 = 0;
                		 theActivity.counter3 = 0;
                		 theActivity.counter4 = 0;
                		 v.startAnimation(theActivity.anim3);
                		 theActivity.slotButton20.setVisibility(View.INVISIBLE);
                         theActivity.slotImage20.setVisibility(View.VISIBLE);  
                      // Each unfinished other item gets its four slots back as buttons: item 1 is
                      // slots 2, 7, 14 and 18, item 2 is 9, 11, 15 and 17, item 3 is 4, 6, 10 and
                      // 19, item 4 is 1, 5, 8 and 13. Item 5's own slots are not in these groups,
                      // so its earlier reveals stay up.
                      if(theActivity.flag1==false){
                      theActivity.slotButton2.setVisibility(View.VISIBLE);
                      theActivity.slotImage2.setVisibility(View.INVISIBLE);
                      theActivity.slotButton7.setVisibility(View.VISIBLE);
                      theActivity.slotImage7.setVisibility(View.INVISIBLE);
                      theActivity.slotButton14.setVisibility(View.VISIBLE);
                      theActivity.slotImage14.setVisibility(View.INVISIBLE);
                      theActivity.slotButton18.setVisibility(View.VISIBLE);
                      theActivity.slotImage18.setVisibility(View.INVISIBLE);
                      }
                      if(theActivity.flag2==false){
                      theActivity.slotButton9.setVisibility(View.VISIBLE);
                      theActivity.slotImage9.setVisibility(View.INVISIBLE);
                      theActivity.slotButton11.setVisibility(View.VISIBLE);
                      theActivity.slotImage11.setVisibility(View.INVISIBLE);
                      theActivity.slotButton15.setVisibility(View.VISIBLE);
                      theActivity.slotImage15.setVisibility(View.INVISIBLE);
                      theActivity.slotButton17.setVisibility(View.VISIBLE);
                      theActivity.slotImage17.setVisibility(View.INVISIBLE);
                      }
                      if(theActivity.flag3==false){
                      theActivity.slotButton4.setVisibility(View.VISIBLE);
                      theActivity.slotImage4.setVisibility(View.INVISIBLE);
                      theActivity.slotButton6.setVisibility(View.VISIBLE);
                      theActivity.slotImage6.setVisibility(View.INVISIBLE);
                      theActivity.slotButton10.setVisibility(View.VISIBLE);
                      theActivity.slotImage10.setVisibility(View.INVISIBLE);
                      theActivity.slotButton19.setVisibility(View.VISIBLE);
                      theActivity.slotImage19.setVisibility(View.INVISIBLE);
                      }
                      if(theActivity.flag4==false){
                      theActivity.slotButton1.setVisibility(View.VISIBLE);
                      theActivity.slotImage1.setVisibility(View.INVISIBLE);
                      theActivity.slotButton5.setVisibility(View.VISIBLE);
                      theActivity.slotImage5.setVisibility(View.INVISIBLE);
                      theActivity.slotButton8.setVisibility(View.VISIBLE);
                      theActivity.slotImage8.setVisibility(View.INVISIBLE);
                      theActivity.slotButton13.setVisibility(View.VISIBLE);
                      theActivity.slotImage13.setVisibility(View.INVISIBLE);
                      }
        } 
        else if(theActivity.counter6 == 5 && theActivity.counter4 == 4 ||theActivity.counter6 == 5 && theActivity.counter1 == 4 ||theActivity.counter6 == 5 && theActivity.counter2 == 4 ||theActivity.counter6 == 5 && theActivity.counter3 == 4 
        		|| theActivity.counter5 < 2 && theActivity.counter6 == 4 && theActivity.counter1 == 4 && theActivity.counter6 == 4 && theActivity.counter2 == 4 && theActivity.counter6 == 4 && theActivity.counter4 == 4 && theActivity.counter6 == 4 && theActivity.counter3 == 4){
        	
        	// Reached when another item's count is exactly 4 and not yet reset. Example:
        	// counter1 4, so counter5 rises by one and counter1 becomes 0.
        	theActivity.slotButton20.setVisibility(View.INVISIBLE);
    		theActivity.slotImage20.setVisibility(View.VISIBLE);  
    		
        	theActivity.counter5++;
        	
        	theActivity.counter1 = 0;
   		 	theActivity.counter2 = 0;
   		 	theActivity.counter3 = 0;
   		 	theActivity.counter4 = 0;
   		 	v.startAnimation(theActivity.anim3);
        	
        	theActivity.slotButton20.setVisibility(View.INVISIBLE);
            theActivity.slotImage20.setVisibility(View.VISIBLE);  
         // Same reset of the unfinished items' slots as in the branch above.
         if(theActivity.flag1==false){
         theActivity.slotButton2.setVisibility(View.VISIBLE);
         theActivity.slotImage2.setVisibility(View.INVISIBLE);
         theActivity.slotButton7.setVisibility(View.VISIBLE);
         theActivity.slotImage7.setVisibility(View.INVISIBLE);
         theActivity.slotButton14.setVisibility(View.VISIBLE);
         theActivity.slotImage14.setVisibility(View.INVISIBLE);
         theActivity.slotButton18.setVisibility(View.VISIBLE);
         theActivity.slotImage18.setVisibility(View.INVISIBLE);
         }
         if(theActivity.flag2==false){
         theActivity.slotButton9.setVisibility(View.VISIBLE);
         theActivity.slotImage9.setVisibility(View.INVISIBLE);
         theActivity.slotButton11.setVisibility(View.VISIBLE);
         theActivity.slotImage11.setVisibility(View.INVISIBLE);
         theActivity.slotButton15.setVisibility(View.VISIBLE);
         theActivity.slotImage15.setVisibility(View.INVISIBLE);
         theActivity.slotButton17.setVisibility(View.VISIBLE);
         theActivity.slotImage17.setVisibility(View.INVISIBLE);
         }
         if(theActivity.flag3==false){
         theActivity.slotButton4.setVisibility(View.VISIBLE);
         theActivity.slotImage4.setVisibility(View.INVISIBLE);
         theActivity.slotButton6.setVisibility(View.VISIBLE);
         theActivity.slotImage6.setVisibility(View.INVISIBLE);
         theActivity.slotButton10.setVisibility(View.VISIBLE);
         theActivity.slotImage10.setVisibility(View.INVISIBLE);
         theActivity.slotButton19.setVisibility(View.VISIBLE);
         theActivity.slotImage19.setVisibility(View.INVISIBLE);
         }
         if(theActivity.flag4==false){
         theActivity.slotButton1.setVisibility(View.VISIBLE);
         theActivity.slotImage1.setVisibility(View.INVISIBLE);
         theActivity.slotButton5.setVisibility(View.VISIBLE);
         theActivity.slotImage5.setVisibility(View.INVISIBLE);
         theActivity.slotButton8.setVisibility(View.VISIBLE);
         theActivity.slotImage8.setVisibility(View.INVISIBLE);
         theActivity.slotButton13.setVisibility(View.VISIBLE);
         theActivity.slotImage13.setVisibility(View.INVISIBLE);
         }
        }
        else {
        	//Wrong choice: hide the pressed view again after two seconds
        	View pressedView = theActivity.slotImage20;
        	// Counters and flags are left as they were, so the item in progress keeps its count.
        	// slotButton20 is shown at once so the slot can be pressed again later.
        	pressedView.postDelayed(new InteractionActivity$21$1(this, pressedView), 2000L);
        	theActivity.slotButton20.setVisibility(View.VISIBLE);
        }
        //Sucessful completion of all parts
        if(theActivity.counter5 == 4){
        	// Clears sixteen flags, flag6 among them, which the slot-2 listener checks before
        	// running its game logic; $21$2 receives this listener when click_five ends.
        	theActivity.flag6 = false;
        	theActivity.flag21 = false;
        	theActivity.flag16 = false;
        	theActivity.flag17 = false;
        	theActivity.flag7 = false;
        	theActivity.flag11 = false;
        	theActivity.flag18 = false;
        	theActivity.flag12 = false;
        	theActivity.flag22 = false;
        	theActivity.flag8 = false;
        	theActivity.flag13 = false;
        	theActivity.flag24 = false;
        	theActivity.flag14 = false;
        	theActivity.flag9 = false;
        	theActivity.flag19 = false;
        	theActivity.flag23 = false;
        	theActivity.tToastCustomide(theActivity.getString(R.string.emojicon_like_text)+" "+MainActivity.getEmijoByUnicode(MainActivity.UniBalloom)+"!",theActivity.toastTextSize);
        	
        	// Passing false lets anim1, anim3 and anim5 each keep its own interpolator while they
        	// run together on titleView.
        	AnimationSet set = new AnimationSet(false);
 	        set.addAnimation(theActivity.anim1);
 	        set.addAnimation(theActivity.anim3);
 	        set.addAnimation(theActivity.anim5);
 	        theActivity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, theActivity.titleTextSize);
 	        theActivity.titleView.setText(theActivity.getString(R.string.emojicon_wowthumsup_text));
 	        theActivity.titleView.setVisibility(View.VISIBLE);
 	        theActivity.titleView.startAnimation(set);
 	        Random r = new Random();
 	        
 	        // nextInt(maxColorIndex + 1) gives 0..maxColorIndex inclusive, e.g. 5 gives 0 to 5.
 	        // nameColors needs at least maxColorIndex + 1 entries. A negative maxColorIndex
 	        // makes nextInt throw IllegalArgumentException.
 	        int color = r.nextInt(theActivity.maxColorIndex + 1);
 	         
 	        // Color.parseColor throws IllegalArgumentException if the chosen entry is not a color
 	        // string it can read.
 	        theActivity.titleView.setTextColor((int)Color.parseColor(theActivity.nameColors[color])); 
 	        
 	       // Music volume is set to index 20 with flags 0, so no volume panel is shown, just
 	       // before click_five starts.
 	       AudioManager audioManager = (AudioManager) theActivity.getSystemService(Context.AUDIO_SERVICE);   
 	       audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
 	        
 	        theActivity.click_five.start();
 	        theActivity.click_five.setOnCompletionListener(new InteractionActivity$21$2(this));
        }
        //All items completed
        if(theActivity.flag1 && theActivity.flag2 && theActivity.flag3 && theActivity.flag4 && theActivity.flag5){
        	theActivity.hasWonGame = true;
    		theActivity.tToastCustomideValidation(theActivity.getString(R.string.congratulations)+"\n"+theActivity.toPersonTemp+" "+MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp)+"!", theActivity.toastTextSize);
	    	theActivity.titleView.setVisibility(View.INVISIBLE);
	    	theActivity.hideAllViews();
	    	
	    	AudioManager audioManager = (AudioManager) theActivity.getSystemService(Context.AUDIO_SERVICE);   
	 	    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
	        
	    	
	    	theActivity.applauses.start();
	        theActivity.rootLayout.setBackgroundResource(R.drawable.bg_success);
	        theActivity.hasWonGame = true;
     	    // apply() queues the write of hasWinTheGameYet without blocking the click, so the win
     	    // is stored in prefsWriter's file.
     	    SharedPreferences.Editor editor = theActivity.prefsWriter.edit();
     	    editor.putBoolean("hasWinTheGameYet", theActivity.hasWonGame);
     	    editor.apply();
        	theActivity.decorImage5.startAnimation(theActivity.anim7);
	        theActivity.decorImage5.setVisibility(View.VISIBLE);
        	theActivity.decorImage10.startAnimation(theActivity.anim8);
	        theActivity.decorImage10.setVisibility(View.VISIBLE);
	        theActivity.setFromPersonName();
	        theActivity.setActionBar(); 
        	theActivity.applauses.setOnCompletionListener(new InteractionActivity$21$3(this));
        }
          }
			// Reached for every press once buttonEnabled20 is true, including the win path and
			// presses made while flag25 was false, so the buttons always come back after
			// disableAllButtons.
			theActivity.enableAllButtons();
		}
	}
}
