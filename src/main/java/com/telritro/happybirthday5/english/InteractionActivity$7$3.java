/*
 * Runs when the win applause started by the slotButton6 handler ends. It turns the music toggle
 * back on if it is off, restarts the background song that each tap paused, shows nextBtn with
 * anim8, and marks the game inactive.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$7$3 implements MediaPlayer.OnCompletionListener {
	final InteractionActivity$7 owner;

	InteractionActivity$7$3(InteractionActivity$7 interactionActivity7) {
		this.owner = interactionActivity7;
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
