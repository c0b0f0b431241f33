/*
 * Handles the end of a playback: it refreshes the action bar, switches toggleBsubMain on if it is
 * off, restarts hb_sound, reveals nextBtn with anim8 and sets gameActive to false.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.view.View;

class InteractionActivity$2$3 implements MediaPlayer.OnCompletionListener {

	final InteractionActivity$2 owner;

	InteractionActivity$2$3(InteractionActivity$2 owner) {
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
        owner.activity.setActionBar();

        if(!InteractionActivity.toggleBsubMain.isChecked()) {
            InteractionActivity.toggleBsubMain.setChecked(true);
        }

        MainActivity.hb_sound.start();
        owner.activity.nextBtn.setVisibility(View.VISIBLE);
        owner.activity.nextBtn.startAnimation(owner.activity.anim8);
        owner.activity.gameActive = false;
	}
}
