/*
 * A completion listener that, when playback ends, sets sixteen of the activity's flags true, among
 * them flag9 and flag14, which gate InteractionActivity$19 and InteractionActivity$18.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$2$2 implements MediaPlayer.OnCompletionListener {

	final InteractionActivity$2 owner;

	InteractionActivity$2$2(InteractionActivity$2 owner) {
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
			// flag21 to flag24 are not set by this listener.
			owner.activity.flag6 = true;
			owner.activity.flag10 = true;
			owner.activity.flag16 = true;
			owner.activity.flag17 = true;
			owner.activity.flag7 = true;
			owner.activity.flag11 = true;
			owner.activity.flag18 = true;
			owner.activity.flag12 = true;
			owner.activity.flag15 = true;
			owner.activity.flag8 = true;
			owner.activity.flag13 = true;
			owner.activity.flag20 = true;
			owner.activity.flag14 = true;
			owner.activity.flag9 = true;
			owner.activity.flag19 = true;
			owner.activity.flag25 = true;
	}
}
