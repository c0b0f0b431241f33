package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

/**
 * Runs when the group 3 completion sound ends.
 */
class InteractionActivity$7$2 implements MediaPlayer.OnCompletionListener {
	final InteractionActivity$7 owner;

	InteractionActivity$7$2(InteractionActivity$7 interactionActivity7) {
		this.owner = interactionActivity7;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		// Restores exactly the sixteen flags the group 3 handler cleared. Group 3's own items 4,
		// 6, 10 and 19 are not touched here.
		this.owner.activity.item2Clickable = true;
		this.owner.activity.item1Clickable = true;
		this.owner.activity.item3Clickable = true;
		this.owner.activity.item12Clickable = true;
		this.owner.activity.item7Clickable = true;
		this.owner.activity.item9Clickable = true;
		this.owner.activity.item16Clickable = true;
		this.owner.activity.item11Clickable = true;
		this.owner.activity.item5Clickable = true;
		this.owner.activity.item14Clickable = true;
		this.owner.activity.item15Clickable = true;
		this.owner.activity.item13Clickable = true;
		this.owner.activity.item17Clickable = true;
		this.owner.activity.item18Clickable = true;
		this.owner.activity.item20Clickable = true;
		this.owner.activity.item8Clickable = true;
	}
}
