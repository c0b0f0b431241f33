package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

/**
 * Runs when the player it is attached to finishes.
 */
class InteractionActivity$8$2 implements MediaPlayer.OnCompletionListener {
	final InteractionActivity$8 owner;

	InteractionActivity$8$2(InteractionActivity$8 interactionActivity8) {
		this.owner = interactionActivity8;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		// Re-enables sixteen items. Items 2, 7, 14 and 18, which make up group 1 in the handlers
		// above, are left as they were.
		this.owner.activity.item9Clickable = true;
		this.owner.activity.item1Clickable = true;
		this.owner.activity.item3Clickable = true;
		this.owner.activity.item12Clickable = true;
		this.owner.activity.item11Clickable = true;
		this.owner.activity.item4Clickable = true;
		this.owner.activity.item16Clickable = true;
		this.owner.activity.item6Clickable = true;
		this.owner.activity.item5Clickable = true;
		this.owner.activity.item15Clickable = true;
		this.owner.activity.item10Clickable = true;
		this.owner.activity.item13Clickable = true;
		this.owner.activity.item19Clickable = true;
		this.owner.activity.item17Clickable = true;
		this.owner.activity.item20Clickable = true;
		this.owner.activity.item8Clickable = true;
	}
}
