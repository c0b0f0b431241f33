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
 * Click handler for part 4 of item 5. A press counts for item 5 only while no other item has two
 * or three presses. It also counts once another item has reached four. Otherwise it is a wrong
 * choice.
 */
class InteractionActivity$21 implements OnClickListener{
	
	final InteractionActivity theActivity;
	InteractionActivity$21(InteractionActivity theActivity){
		this.theActivity = theActivity;
	}

	@SuppressWarnings("static-access")
	@Override
	public void onClick(View v) {
		// Presses before item5Part4Ready is set change nothing, yet enableAllButtons at the end
		// still runs.
		if(theActivity.item5Part4Ready){
		  //Disabling all Buttons for gaming
		  theActivity.disableAllButtons();
          // This flag is cleared when item 1 is completed and set again by InteractionActivity$3$2
          // once click_one ends, so presses in between change no state.
          if(theActivity.item5Part4Enabled){
          v.startAnimation(theActivity.pressAnimation);
          theActivity.button_push_game.start();
          // The toggle is unchecked while music is paused; the completion listeners check it again
          // when they restart hb_sound.
          MainActivity.hb_sound.pause();
          if(theActivity.toggleBsubMain.isChecked())
	  			theActivity.toggleBsubMain.setChecked(!theActivity.toggleBsubMain.isChecked());
          theActivity.item5Part4.setVisibility(View.INVISIBLE);
          theActivity.item5Part4Pressed.setVisibility(View.VISIBLE);
          // This is set before the tests below, so every "selectedItem == 5" term is true here and
          // every "selectedItem == 4" term is false.
          theActivity.selectedItem=5;
          // Example: item1Count 1 and the others 0, so item 5 takes over, item5Count becomes 1 and
          // item1Count 0. With item1Count 2 or 3 the press goes to the wrong-choice branch.
          if(theActivity.selectedItem == 5 && theActivity.item1Count < 2 && theActivity.selectedItem == 5 && theActivity.item2Count < 2
        		  && theActivity.selectedItem == 5 && theActivity.item3Count < 2 && theActivity.selectedItem == 5 && theActivity.item4Count < 2){
                		 theActivity.item5Count++;
                		 // Four presses complete item 5; the all-items check below reads
                		 // item5Done.
                		 if(theActivity.item5Count == 4)
                       		theActivity.item5Done = true;
                		 // Partial progress on other items is dropped, so only one item is in
                		 // progress at a time.
                		 theActivity.item1Count = 0;
                		 theActivity.item2Count = 0;
                		 theActivity.item3Count = 0;
                		 theActivity.item4Count = 0;
                		 v.startAnimation(theActivity.pressAnimation);
                		 theActivity.item5Part4.setVisibility(View.INVISIBLE);
                         theActivity.item5Part4Pressed.setVisibility(View.VISIBLE);  
                      // Unfinished items go back to their unpressed look; finished items keep
                      // their pressed views.
                      if(theActivity.item1Done==false){
                      theActivity.item1Part1.setVisibility(View.VISIBLE);
                      theActivity.item1Part1Pressed.setVisibility(View.INVISIBLE);
                      theActivity.item1Part2.setVisibility(View.VISIBLE);
                      theActivity.item1Part2Pressed.setVisibility(View.INVISIBLE);
                      theActivity.item1Part3.setVisibility(View.VISIBLE);
                      theActivity.item1Part3Pressed.setVisibility(View.INVISIBLE);
                      theActivity.item1Part4.setVisibility(View.VISIBLE);
                      theActivity.item1Part4Pressed.setVisibility(View.INVISIBLE);
                      }
                      if(theActivity.item2Done==false){
                      theActivity.item2Part1.setVisibility(View.VISIBLE);
                      theActivity.item2Part1Pressed.setVisibility(View.INVISIBLE);
                      theActivity.item2Part2.setVisibility(View.VISIBLE);
                      theActivity.item2Part2Pressed.setVisibility(View.INVISIBLE);
                      theActivity.item2Part3.setVisibility(View.VISIBLE);
                      theActivity.item2Part3Pressed.setVisibility(View.INVISIBLE);
                      theActivity.item2Part4.setVisibility(View.VISIBLE);
                      theActivity.item2Part4Pressed.setVisibility(View.INVISIBLE);
                      }
                      if(theActivity.item3Done==false){
                      theActivity.item3Part1.setVisibility(View.VISIBLE);
                      theActivity.item3Part1Pressed.setVisibility(View.INVISIBLE);
                      theActivity.item3Part2.setVisibility(View.VISIBLE);
                      theActivity.item3Part2Pressed.setVisibility(View.INVISIBLE);
                      theActivity.item3Part3.setVisibility(View.VISIBLE);
                      theActivity.item3Part3Pressed.setVisibility(View.INVISIBLE);
                      theActivity.item3Part4.setVisibility(View.VISIBLE);
                      theActivity.item3Part4Pressed.setVisibility(View.INVISIBLE);
                      }
                      if(theActivity.item4Done==false){
                      theActivity.item4Part1.setVisibility(View.VISIBLE);
                      theActivity.item4Part1Pressed.setVisibility(View.INVISIBLE);
                      theActivity.item4Part2.setVisibility(View.VISIBLE);
                      theActivity.item4Part2Pressed.setVisibility(View.INVISIBLE);
                      theActivity.item4Part3.setVisibility(View.VISIBLE);
                      theActivity.item4Part3Pressed.setVisibility(View.INVISIBLE);
                      theActivity.item4Part4.setVisibility(View.VISIBLE);
                      theActivity.item4Part4Pressed.setVisibility(View.INVISIBLE);
                      }
        } 
        else if(theActivity.selectedItem == 5 && theActivity.item4Count == 4 ||theActivity.selectedItem == 5 && theActivity.item1Count == 4 ||theActivity.selectedItem == 5 && theActivity.item2Count == 4 ||theActivity.selectedItem == 5 && theActivity.item3Count == 4 
        		|| theActivity.item5Count < 2 && theActivity.selectedItem == 4 && theActivity.item1Count == 4 && theActivity.selectedItem == 4 && theActivity.item2Count == 4 && theActivity.selectedItem == 4 && theActivity.item4Count == 4 && theActivity.selectedItem == 4 && theActivity.item3Count == 4){
        	
        	// Reached when another item's count is exactly 4 and not yet reset. Example:
        	// item1Count 4, so item5Count rises by one and item1Count becomes 0.
        	theActivity.item5Part4.setVisibility(View.INVISIBLE);
    		theActivity.item5Part4Pressed.setVisibility(View.VISIBLE);  
    		
        	theActivity.item5Count++;
        	
        	theActivity.item1Count = 0;
   		 	theActivity.item2Count = 0;
   		 	theActivity.item3Count = 0;
   		 	theActivity.item4Count = 0;
   		 	v.startAnimation(theActivity.pressAnimation);
        	
        	theActivity.item5Part4.setVisibility(View.INVISIBLE);
            theActivity.item5Part4Pressed.setVisibility(View.VISIBLE);  
         if(theActivity.item1Done==false){
         theActivity.item1Part1.setVisibility(View.VISIBLE);
         theActivity.item1Part1Pressed.setVisibility(View.INVISIBLE);
         theActivity.item1Part2.setVisibility(View.VISIBLE);
         theActivity.item1Part2Pressed.setVisibility(View.INVISIBLE);
         theActivity.item1Part3.setVisibility(View.VISIBLE);
         theActivity.item1Part3Pressed.setVisibility(View.INVISIBLE);
         theActivity.item1Part4.setVisibility(View.VISIBLE);
         theActivity.item1Part4Pressed.setVisibility(View.INVISIBLE);
         }
         if(theActivity.item2Done==false){
         theActivity.item2Part1.setVisibility(View.VISIBLE);
         theActivity.item2Part1Pressed.setVisibility(View.INVISIBLE);
         theActivity.item2Part2.setVisibility(View.VISIBLE);
         theActivity.item2Part2Pressed.setVisibility(View.INVISIBLE);
         theActivity.item2Part3.setVisibility(View.VISIBLE);
         theActivity.item2Part3Pressed.setVisibility(View.INVISIBLE);
         theActivity.item2Part4.setVisibility(View.VISIBLE);
         theActivity.item2Part4Pressed.setVisibility(View.INVISIBLE);
         }
         if(theActivity.item3Done==false){
         theActivity.item3Part1.setVisibility(View.VISIBLE);
         theActivity.item3Part1Pressed.setVisibility(View.INVISIBLE);
         theActivity.item3Part2.setVisibility(View.VISIBLE);
         theActivity.item3Part2Pressed.setVisibility(View.INVISIBLE);
         theActivity.item3Part3.setVisibility(View.VISIBLE);
         theActivity.item3Part3Pressed.setVisibility(View.INVISIBLE);
         theActivity.item3Part4.setVisibility(View.VISIBLE);
         theActivity.item3Part4Pressed.setVisibility(View.INVISIBLE);
         }
         if(theActivity.item4Done==false){
         theActivity.item4Part1.setVisibility(View.VISIBLE);
         theActivity.item4Part1Pressed.setVisibility(View.INVISIBLE);
         theActivity.item4Part2.setVisibility(View.VISIBLE);
         theActivity.item4Part2Pressed.setVisibility(View.INVISIBLE);
         theActivity.item4Part3.setVisibility(View.VISIBLE);
         theActivity.item4Part3Pressed.setVisibility(View.INVISIBLE);
         theActivity.item4Part4.setVisibility(View.VISIBLE);
         theActivity.item4Part4Pressed.setVisibility(View.INVISIBLE);
         }
        }
        else {
        	//Wrong choice: hide the pressed view again after two seconds
        	View pressedView = theActivity.item5Part4Pressed;
        	// The unpressed view shows at once while the pressed one stays for 2000 ms, so both
        	// are visible in between.
        	pressedView.postDelayed(new InteractionActivity$21$1(this, pressedView), 2000L);
        	theActivity.item5Part4.setVisibility(View.VISIBLE);
        }
        //Sucessful completion of all parts
        if(theActivity.item5Count == 4){
        	// Reached from every branch above. After the fourth press, every part of items 1–4 is
        	// disabled so their presses count for nothing.
        	theActivity.item1Part1Enabled = false;
        	theActivity.item4Part1Enabled = false;
        	theActivity.item3Part1Enabled = false;
        	theActivity.item3Part2Enabled = false;
        	theActivity.item1Part2Enabled = false;
        	theActivity.item2Part1Enabled = false;
        	theActivity.item3Part3Enabled = false;
        	theActivity.item2Part2Enabled = false;
        	theActivity.item4Part2Enabled = false;
        	theActivity.item1Part3Enabled = false;
        	theActivity.item2Part3Enabled = false;
        	theActivity.item4Part4Enabled = false;
        	theActivity.item2Part4Enabled = false;
        	theActivity.item1Part4Enabled = false;
        	theActivity.item3Part4Enabled = false;
        	theActivity.item4Part3Enabled = false;
        	theActivity.tToastCustomide(theActivity.getString(R.string.emojicon_like_text)+" "+MainActivity.getEmijoByUnicode(MainActivity.UniBalloom)+"!",theActivity.toastDuration);
        	
        	// With false, each animation keeps its own interpolator.
        	AnimationSet set = new AnimationSet(false);
 	        set.addAnimation(theActivity.messageAnimation);
 	        set.addAnimation(theActivity.pressAnimation);
 	        set.addAnimation(theActivity.secondMessageAnimation);
 	        theActivity.messageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, theActivity.messageTextSize);
 	        theActivity.messageText.setText(theActivity.getString(R.string.emojicon_wowthumsup_text));
 	        theActivity.messageText.setVisibility(View.VISIBLE);
 	        theActivity.messageText.startAnimation(set);
 	        Random r = new Random();
 	        
 	        // nextInt(lastColorIndex + 1) gives 0..lastColorIndex inclusive, e.g. 5 gives 0 to 5.
 	        // colorCodes needs at least lastColorIndex + 1 entries. A negative lastColorIndex
 	        // makes nextInt throw IllegalArgumentException.
 	        int color = r.nextInt(theActivity.lastColorIndex - 0 + 1) + 0;
 	         
 	        // parseColor throws IllegalArgumentException for a code it cannot parse.
 	        theActivity.messageText.setTextColor((int)Color.parseColor(theActivity.colorCodes[color])); 
 	        
 	       AudioManager audioManager = (AudioManager) theActivity.getSystemService(Context.AUDIO_SERVICE);   
 	       // Music stream set to index 20; flags 0 shows no volume UI.
 	       audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
 	        
 	        theActivity.click_five.start();
 	        // The listener is attached after start(); click_five keeps it for later plays too.
 	        theActivity.click_five.setOnCompletionListener(new InteractionActivity$21$2(this));
        }
        //All items completed
        if(theActivity.item1Done && theActivity.item2Done && theActivity.item3Done && theActivity.item4Done && theActivity.item5Done){
        	// Runs only once all five Done flags are set, each after four counted presses.
        	theActivity.gameCompleted = true;
    		theActivity.tToastCustomideValidation(theActivity.getString(R.string.congratulations)+"\n"+theActivity.toPersonTemp+" "+MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp)+"!", theActivity.toastDuration);
	    	theActivity.messageText.setVisibility(View.INVISIBLE);
	    	theActivity.hideAllViews();
	    	
	    	AudioManager audioManager = (AudioManager) theActivity.getSystemService(Context.AUDIO_SERVICE);   
	 	    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
	        
	    	
	    	theActivity.applauses.start();
	        theActivity.backgroundView.setBackgroundResource(R.drawable.bg_success);
	        theActivity.hasWinTheGameYet = true;
     	    // apply() updates memory at once and writes to disk in the background.
     	    SharedPreferences.Editor editor = theActivity.preferences.edit();
     	    editor.putBoolean("hasWinTheGameYet", theActivity.hasWinTheGameYet);
     	    editor.apply();
        	theActivity.item5WinView.startAnimation(theActivity.winAnimation);
	        theActivity.item5WinView.setVisibility(View.VISIBLE);
        	theActivity.item5WinSecondView.startAnimation(theActivity.nextButtonAnimation);
	        theActivity.item5WinSecondView.setVisibility(View.VISIBLE);
	        theActivity.setFromPersonName();
	        theActivity.setActionBar(); 
        	// Attached after start(); applauses keeps this listener for later plays.
        	theActivity.applauses.setOnCompletionListener(new InteractionActivity$21$3(this));
        }
          }
		}
		// Runs on every click, also when the part was not ready and disableAllButtons never ran.
		theActivity.enableAllButtons();
	}
}
