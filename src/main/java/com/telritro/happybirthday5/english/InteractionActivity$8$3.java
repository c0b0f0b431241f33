/*
 * Completion listener that turns the static music toggle on if it is off, restarts
 * MainActivity.hb_sound, reveals nextBtn with anim8, and sets gameActive to false, matching
 * InteractionActivity$7$3.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$8$3 implements MediaPlayer.OnCompletionListener {
	final InteractionActivity$8 owner;

	InteractionActivity$8$3(InteractionActivity$8 interactionActivity8) {
		this.owner = interactionActivity8;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		if (!InteractionActivity.toggleBsubMain.isChecked()) {
			InteractionActivity.toggleBsubMain.setChecked(true);
		}

		MainActivity.hb_sound.start();
		this.owner.activity.nextBtn.setVisibility(0);
		this.owner.activity.nextBtn.startAnimation(this.owner.activity.anim8);
		this.owner.activity.gameActive = false;
	}
}
