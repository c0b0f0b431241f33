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
 * Click handler for part 1 of item 1. A press counts for item 1 when no other item has two or
 * three presses, or once another has reached four. Any other press is a wrong choice.
 */
class InteractionActivity$3 implements OnClickListener{
	
	final InteractionActivity activity;
	
	InteractionActivity$3(InteractionActivity activity){
		this.activity = activity;
	}

	@SuppressWarnings("static-access")
	@Override
	public void onClick(View v) {
	
	// Nothing happens until item1Part1Ready is set, but enableAllButtons below still runs.
	if(activity.item1Part1Ready){
		
		  //Disabling all Buttons for gaming
		 activity.disableAllButtons();
		 // InteractionActivity$4$2 sets this flag again when its sound ends; while it is false a
		 // press changes no state.
		 if(activity.item1Part1Enabled){	
		  v.startAnimation(activity.pressAnimation);
		 activity.button_push_game.start();
		 MainActivity.hb_sound.pause();
		// Unchecked while hb_sound is paused; InteractionActivity$3$3 checks it again on restart.
		if(activity.toggleBsubMain.isChecked())
			activity.toggleBsubMain.setChecked(!activity.toggleBsubMain.isChecked());
			activity.item1Part1Pressed.setVisibility(View.VISIBLE);
			activity.item1Part1.setVisibility(View.INVISIBLE);
			// Set before the tests, so "selectedItem == 1" always holds below and "selectedItem ==
			// 4" never does.
			activity.selectedItem=1;
        // Example: item5Count 1, others 0, so item1Count becomes 1 and item5Count 0. If item3Count
        // is 2, the press is a wrong choice.
        if(activity.selectedItem == 1 && activity.item2Count < 2 && activity.selectedItem == 1 && activity.item3Count < 2
        		&& activity.selectedItem == 1 && activity.item4Count < 2 && activity.selectedItem == 1 && activity.item5Count < 2){
			  activity.item1Count++;
			  // The fourth counted press completes item 1.
			  if(activity.item1Count == 4)
			       activity.item1Done = true;
			  // Resetting the other counts keeps a single item in progress.
			  activity.item2Count = 0;
			  activity.item3Count = 0;
			  activity.item4Count = 0;
			  activity.item5Count = 0;
			  v.startAnimation(activity.pressAnimation);
			  activity.item1Part1.setVisibility(View.INVISIBLE);
			  activity.item1Part1Pressed.setVisibility(View.VISIBLE); 
        // Only unfinished items get their unpressed views back.
        if(activity.item2Done==false){
        activity.item2Part1.setVisibility(View.VISIBLE);
        activity.item2Part1Pressed.setVisibility(View.INVISIBLE);
        activity.item2Part2.setVisibility(View.VISIBLE);
        activity.item2Part2Pressed.setVisibility(View.INVISIBLE);
        activity.item2Part3.setVisibility(View.VISIBLE);
        activity.item2Part3Pressed.setVisibility(View.INVISIBLE);
        activity.item2Part4.setVisibility(View.VISIBLE);
        activity.item2Part4Pressed.setVisibility(View.INVISIBLE);
        }
        if(activity.item3Done==false){
        activity.item3Part1.setVisibility(View.VISIBLE);
        activity.item3Part1Pressed.setVisibility(View.INVISIBLE);
        activity.item3Part2.setVisibility(View.VISIBLE);
        activity.item3Part2Pressed.setVisibility(View.INVISIBLE);
        activity.item3Part3.setVisibility(View.VISIBLE);
        activity.item3Part3Pressed.setVisibility(View.INVISIBLE);
        activity.item3Part4.setVisibility(View.VISIBLE);
        activity.item3Part4Pressed.setVisibility(View.INVISIBLE);
        }
        if(activity.item4Done==false){
        activity.item4Part1.setVisibility(View.VISIBLE);
        activity.item4Part1Pressed.setVisibility(View.INVISIBLE);
        activity.item4Part2.setVisibility(View.VISIBLE);
        activity.item4Part2Pressed.setVisibility(View.INVISIBLE);
        activity.item4Part3.setVisibility(View.VISIBLE);
        activity.item4Part3Pressed.setVisibility(View.INVISIBLE);
        activity.item4Part4.setVisibility(View.VISIBLE);
        activity.item4Part4Pressed.setVisibility(View.INVISIBLE);
        }
        if(activity.item5Done==false){
        activity.item5Part1.setVisibility(View.VISIBLE);
        activity.item5Part1Pressed.setVisibility(View.INVISIBLE);
        activity.item5Part2.setVisibility(View.VISIBLE);
        activity.item5Part2Pressed.setVisibility(View.INVISIBLE);
        activity.item5Part3.setVisibility(View.VISIBLE);
        activity.item5Part3Pressed.setVisibility(View.INVISIBLE);
        activity.item5Part4.setVisibility(View.VISIBLE);
        activity.item5Part4Pressed.setVisibility(View.INVISIBLE);
        }
        } 
        else if(activity.selectedItem == 1 && activity.item4Count == 4 ||activity.selectedItem == 1 && activity.item2Count == 4 ||activity.selectedItem == 1 && activity.item3Count == 4 ||activity.selectedItem == 1 && activity.item5Count == 4 
        		|| activity.item1Count < 2 && activity.selectedItem == 4 && activity.item4Count == 4 && activity.selectedItem == 4 && activity.item2Count == 4 && activity.selectedItem == 4 && activity.item3Count == 4 &&
        		activity.selectedItem == 4 && activity.item5Count == 4){
        	// Another item's count is exactly 4 and not yet reset. Example: item4Count 4, so
        	// item1Count rises by one and item4Count goes to 0.
        	activity.item1Part1.setVisibility(View.INVISIBLE);
        	activity.item1Part1Pressed.setVisibility(View.VISIBLE); 
        	activity.item1Count++;
        	activity.item2Count = 0;
   		 	activity.item3Count = 0;
   		 	activity.item4Count = 0;
   		 	activity.item5Count = 0;
   		 	v.startAnimation(activity.pressAnimation);
        	activity.item1Part1.setVisibility(View.INVISIBLE);
        	activity.item1Part1Pressed.setVisibility(View.VISIBLE); 
        if(activity.item2Done==false){
        activity.item2Part1.setVisibility(View.VISIBLE);
        activity.item2Part1Pressed.setVisibility(View.INVISIBLE);
        activity.item2Part2.setVisibility(View.VISIBLE);
        activity.item2Part2Pressed.setVisibility(View.INVISIBLE);
        activity.item2Part3.setVisibility(View.VISIBLE);
        activity.item2Part3Pressed.setVisibility(View.INVISIBLE);
        activity.item2Part4.setVisibility(View.VISIBLE);
        activity.item2Part4Pressed.setVisibility(View.INVISIBLE);
        }
        if(activity.item3Done==false){
        activity.item3Part1.setVisibility(View.VISIBLE);
        activity.item3Part1Pressed.setVisibility(View.INVISIBLE);
        activity.item3Part2.setVisibility(View.VISIBLE);
        activity.item3Part2Pressed.setVisibility(View.INVISIBLE);
        activity.item3Part3.setVisibility(View.VISIBLE);
        activity.item3Part3Pressed.setVisibility(View.INVISIBLE);
        activity.item3Part4.setVisibility(View.VISIBLE);
        activity.item3Part4Pressed.setVisibility(View.INVISIBLE);
        }
        if(activity.item4Done==false){
        activity.item4Part1.setVisibility(View.VISIBLE);
        activity.item4Part1Pressed.setVisibility(View.INVISIBLE);
        activity.item4Part2.setVisibility(View.VISIBLE);
        activity.item4Part2Pressed.setVisibility(View.INVISIBLE);
        activity.item4Part3.setVisibility(View.VISIBLE);
        activity.item4Part3Pressed.setVisibility(View.INVISIBLE);
        activity.item4Part4.setVisibility(View.VISIBLE);
        activity.item4Part4Pressed.setVisibility(View.INVISIBLE);
        }
        if(activity.item5Done==false){
        activity.item5Part1.setVisibility(View.VISIBLE);
        activity.item5Part1Pressed.setVisibility(View.INVISIBLE);
        activity.item5Part2.setVisibility(View.VISIBLE);
        activity.item5Part2Pressed.setVisibility(View.INVISIBLE);
        activity.item5Part3.setVisibility(View.VISIBLE);
        activity.item5Part3Pressed.setVisibility(View.INVISIBLE);
        activity.item5Part4.setVisibility(View.VISIBLE);
        activity.item5Part4Pressed.setVisibility(View.INVISIBLE);
        }
        }
        else {
        	//Wrong choice: hide the pressed view again after two seconds
        	View pressedView = activity.item1Part1Pressed;
        	// The pressed view stays for 2000 ms next to the unpressed one, then
        	// InteractionActivity$3$1 hides it.
        	pressedView.postDelayed(new InteractionActivity$3$1(this, pressedView), 2000L);
        	activity.item1Part1.setVisibility(View.VISIBLE);
        }
        //Sucessful completion of all parts
        if(activity.item1Count == 4){
        	// Checked after every press. At four, the sixteen parts of items 2–5 are disabled
        	// until click_one ends and InteractionActivity$3$2 enables them again.
        	activity.item2Part1Enabled = false;
         	activity.item4Part1Enabled = false;
         	activity.item5Part1Enabled = false;
         	activity.item5Part2Enabled = false;
         	activity.item2Part2Enabled = false;
         	activity.item3Part1Enabled = false;
         	activity.item5Part3Enabled = false;
         	activity.item3Part2Enabled = false;
         	activity.item4Part2Enabled = false;
         	activity.item2Part3Enabled = false;
         	activity.item3Part3Enabled = false;
         	activity.item4Part4Enabled = false;
         	activity.item3Part4Enabled = false;
         	activity.item2Part4Enabled = false;
         	activity.item5Part4Enabled = false;
         	activity.item4Part3Enabled = false;
        	activity.tToastCustomide(activity.getString(R.string.emojicon_like_text)+" "+MainActivity.getEmijoByUnicode(MainActivity.UniCake)+"!",activity.toastDuration);
        	
        	// false: each animation keeps its own interpolator.
        	AnimationSet set = new AnimationSet(false);
 	        set.addAnimation(activity.messageAnimation);
 	        set.addAnimation(activity.pressAnimation);
 	        set.addAnimation(activity.secondMessageAnimation);
 	        activity.messageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, activity.messageTextSize);
 	        activity.messageText.setText(activity.getString(R.string.emojicon_heard_text));
 	        activity.messageText.setVisibility(View.VISIBLE);
 	        activity.messageText.startAnimation(set);
 	        Random r = new Random();
 	        
 	        // Index range 0..lastColorIndex inclusive, e.g. lastColorIndex 3 gives 0 to 3.
 	        // colorCodes must hold at least lastColorIndex + 1 entries. A negative lastColorIndex
 	        // throws IllegalArgumentException.
 	        int color = r.nextInt(activity.lastColorIndex - 0 + 1) + 0;
 	         
 	        activity.messageText.setTextColor((int)Color.parseColor(activity.colorCodes[color])); 
 	        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);   
 	        // Music stream set to index 20; flags 0 shows no volume UI.
 	        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
 	        activity.click_one.start();
 	       activity.click_one.setOnCompletionListener(new InteractionActivity$3$2(this));
        }
        //All items completed
        if(activity.item1Done && activity.item2Done && activity.item3Done && activity.item4Done && activity.item5Done){
        	// Reached only when all five items have four counted presses.
        	activity.gameCompleted = true;
    		activity.tToastCustomideValidation(activity.getString(R.string.congratulations)+"\n"+activity.toPersonTemp+" "+MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp)+"!", activity.toastDuration);
	    	activity.messageText.setVisibility(View.INVISIBLE);
	    	activity.hideAllViews();
	    	AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);   
	 	    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
	        activity.applauses.start();
	        activity.backgroundView.setBackgroundResource(R.drawable.bg_success);
	        activity.hasWinTheGameYet = true;
     	    // apply() writes in the background; the in-memory value changes at once.
     	    SharedPreferences.Editor editor = activity.preferences.edit();
     	    editor.putBoolean("hasWinTheGameYet", activity.hasWinTheGameYet);
     	    editor.apply();
        	activity.item1WinView.startAnimation(activity.winAnimation);
	        activity.item1WinView.setVisibility(View.VISIBLE);
        	activity.item1WinSecondView.startAnimation(activity.winSecondAnimation);
	        activity.item1WinSecondView.setVisibility(View.VISIBLE);
	        activity.setFromPersonName();
	        activity.setActionBar();
        	// Set after start(); applauses keeps the listener for later plays.
        	activity.applauses.setOnCompletionListener(new InteractionActivity$3$3(this));
        }
		 }
		}
		 // Always runs, even when item1Part1Ready is false and nothing was disabled.
		 activity.enableAllButtons();
	}
}
