package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

/* Anonymous */
class InteractionActivity$19$2 implements MediaPlayer.OnCompletionListener {

	final InteractionActivity$19 owner;

	InteractionActivity$19$2(InteractionActivity$19 owner) {
		this.owner = owner;
	}

	/**
	 * Runs when click_one finishes. It restores availability of the sixteen items in groups 2 to 5
	 * that were locked when group 1 reached four, and leaves the done flags untouched.
	 */
	@Override
	public void onCompletion(MediaPlayer player) {
		owner.activity.group2Item1Available = true;
		owner.activity.group4Item1Available = true;
		owner.activity.group5Item1Available = true;
		owner.activity.group5Item2Available = true;
		owner.activity.group2Item2Available = true;
		owner.activity.group3Item1Available = true;
		owner.activity.group5Item3Available = true;
		owner.activity.group3Item2Available = true;
		owner.activity.group4Item2Available = true;
		owner.activity.group2Item3Available = true;
		owner.activity.group3Item3Available = true;
		owner.activity.group4Item4Available = true;
		owner.activity.group3Item4Available = true;
		owner.activity.group2Item4Available = true;
		owner.activity.group5Item4Available = true;
		owner.activity.group4Item3Available = true;
	}
}
