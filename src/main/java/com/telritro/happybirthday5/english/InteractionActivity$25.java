/*
 * After a sound ends, checks toggleBsubMain, restarts hb_sound, shows nextBtn pulsing with anim8
 * and sets gameActive to false.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.view.View;

class InteractionActivity$25 implements MediaPlayer.OnCompletionListener {
	final InteractionActivity theActivity;
	InteractionActivity$25(InteractionActivity theActivity){
		this.theActivity = theActivity;
	}
    @SuppressWarnings("static-access")
    @Override
    public void onCompletion(MediaPlayer mp){
    	// Checks the toggle again only if it is unchecked, undoing the uncheck made when a slot
    	// press paused hb_sound.
    	if(!theActivity.toggleBsubMain.isChecked())
			theActivity.toggleBsubMain.setChecked(true);
		
		MainActivity.hb_sound.start();
		theActivity.nextBtn.setVisibility(View.VISIBLE);
		theActivity.nextBtn.startAnimation(theActivity.anim8);
		theActivity.gameActive = false;
    }
}
