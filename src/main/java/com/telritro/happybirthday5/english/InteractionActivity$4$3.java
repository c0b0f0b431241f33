/*
 * Applause completion listener for $4; it checks toggleBsubMain again, restarts hb_sound and shows
 * nextBtn.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.view.View;

class InteractionActivity$4$3 implements MediaPlayer.OnCompletionListener {
	final InteractionActivity$4 owner;
	InteractionActivity$4$3(InteractionActivity$4 owner){
		this.owner = owner;
	}

	@SuppressWarnings("static-access")
	@Override
	public void onCompletion(MediaPlayer mp) {
		// After the applause: toggle back on, hb_sound resumed, next button shown, and
		// gameActive cleared.
		if(!owner.activity.toggleBsubMain.isChecked())
			owner.activity.toggleBsubMain.setChecked(true);
		
		MainActivity.hb_sound.start();
		owner.activity.nextBtn.setVisibility(View.VISIBLE);
		// The anim8 pulse started here on nextBtn is cancelled by the forward-button listener
		// before it opens FinalActivity.
		owner.activity.nextBtn.startAnimation(owner.activity.anim8);
		owner.activity.gameActive = false;
	}

}
