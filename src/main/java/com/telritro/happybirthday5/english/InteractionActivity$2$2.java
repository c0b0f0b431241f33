package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

/* Anonymous */
class InteractionActivity$2$2 implements MediaPlayer.OnCompletionListener {

	final InteractionActivity$2 owner;

	InteractionActivity$2$2(InteractionActivity$2 owner) {
		this.owner = owner;
	}

	/**
	 * On completion, re-enables every item in groups 1, 2, 3 and 5, leaving group 4's flags as
	 * they are. Done flags are not touched.
	 */
	@Override
	public void onCompletion(MediaPlayer player) {
			owner.activity.group1Item1Available = true;
			owner.activity.group5Item1Available = true;
			owner.activity.group3Item1Available = true;
			owner.activity.group3Item2Available = true;
			owner.activity.group1Item2Available = true;
			owner.activity.group2Item1Available = true;
			owner.activity.group3Item3Available = true;
			owner.activity.group2Item2Available = true;
			owner.activity.group5Item2Available = true;
			owner.activity.group1Item3Available = true;
			owner.activity.group2Item3Available = true;
			owner.activity.group5Item3Available = true;
			owner.activity.group2Item4Available = true;
			owner.activity.group1Item4Available = true;
			owner.activity.group3Item4Available = true;
			owner.activity.group5Item4Available = true;
	}
}
