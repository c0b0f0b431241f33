/*
 * A completion listener that InteractionActivity$19 attaches to click_one when counter1 reaches 4;
 * when the sound ends, it sets back to true the same sixteen flags that handler cleared.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$19$2 implements MediaPlayer.OnCompletionListener {

	final InteractionActivity$19 owner;

	InteractionActivity$19$2(InteractionActivity$19 owner) {
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		owner.activity.flag11 = true;
		owner.activity.flag21 = true;
		owner.activity.flag10 = true;
		owner.activity.flag15 = true;
		owner.activity.flag12 = true;
		owner.activity.flag16 = true;
		owner.activity.flag20 = true;
		owner.activity.flag17 = true;
		owner.activity.flag22 = true;
		owner.activity.flag13 = true;
		owner.activity.flag18 = true;
		owner.activity.flag24 = true;
		owner.activity.flag19 = true;
		// flag14 is among them, so taps handled by InteractionActivity$18 take effect again.
		owner.activity.flag14 = true;
		owner.activity.flag25 = true;
		owner.activity.flag23 = true;
	}
}
