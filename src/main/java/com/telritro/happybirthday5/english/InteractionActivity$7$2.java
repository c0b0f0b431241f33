/*
 * Completion listener for click_three, attached when group 3 completes. It sets back to true
 * exactly the sixteen flags the slotButton6 handler cleared before starting that sound, so taps
 * gated by them, such as slotButton5's flag22, take effect again.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$7$2 implements MediaPlayer.OnCompletionListener {
	final InteractionActivity$7 owner;

	InteractionActivity$7$2(InteractionActivity$7 interactionActivity7) {
		this.owner = interactionActivity7;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		this.owner.activity.flag6 = true;
		this.owner.activity.flag21 = true;
		this.owner.activity.flag10 = true;
		this.owner.activity.flag15 = true;
		this.owner.activity.flag7 = true;
		this.owner.activity.flag11 = true;
		this.owner.activity.flag20 = true;
		this.owner.activity.flag12 = true;
		this.owner.activity.flag22 = true;
		this.owner.activity.flag8 = true;
		this.owner.activity.flag13 = true;
		this.owner.activity.flag24 = true;
		this.owner.activity.flag14 = true;
		this.owner.activity.flag9 = true;
		this.owner.activity.flag25 = true;
		this.owner.activity.flag23 = true;
	}
}
