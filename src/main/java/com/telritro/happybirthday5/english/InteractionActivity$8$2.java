/*
 * MediaPlayer completion listener that sets sixteen flags, flag10 through flag25, to true on its
 * owner's activity. In the handlers shown, flag17 gates slotButton6 and flag22 gates slotButton5,
 * so both accept game taps again once this runs.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$8$2 implements MediaPlayer.OnCompletionListener {
	final InteractionActivity$8 owner;

	InteractionActivity$8$2(InteractionActivity$8 interactionActivity8) {
		this.owner = interactionActivity8;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		this.owner.activity.flag11 = true;
		this.owner.activity.flag21 = true;
		this.owner.activity.flag10 = true;
		this.owner.activity.flag15 = true;
		this.owner.activity.flag12 = true;
		this.owner.activity.flag16 = true;
		this.owner.activity.flag20 = true;
		this.owner.activity.flag17 = true;
		this.owner.activity.flag22 = true;
		this.owner.activity.flag13 = true;
		this.owner.activity.flag18 = true;
		this.owner.activity.flag24 = true;
		this.owner.activity.flag19 = true;
		this.owner.activity.flag14 = true;
		this.owner.activity.flag25 = true;
		this.owner.activity.flag23 = true;
	}
}
