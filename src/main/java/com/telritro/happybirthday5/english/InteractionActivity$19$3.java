/*
 * Runs when the game-win applause finishes: it switches toggleBsubMain back on if needed, restarts
 * hb_sound, reveals nextBtn with anim8 and sets gameActive to false.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.view.View;

class InteractionActivity$19$3 implements MediaPlayer.OnCompletionListener {

	final InteractionActivity$19 owner;

	InteractionActivity$19$3(InteractionActivity$19 owner) {
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
        // This reverses the switch-off done on each tap in InteractionActivity$19.
        if(!InteractionActivity.toggleBsubMain.isChecked()) {
            InteractionActivity.toggleBsubMain.setChecked(true);
        }

        MainActivity.hb_sound.start();
        this.owner.activity.nextBtn.setVisibility(View.VISIBLE);
        this.owner.activity.nextBtn.startAnimation(this.owner.activity.anim8);
        this.owner.activity.gameActive = false;
	}
}
