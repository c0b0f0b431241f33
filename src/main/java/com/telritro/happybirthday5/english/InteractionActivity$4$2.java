/*
 * When a sound ends, sets sixteen flags back to true, the same set the slot-20 listener clears
 * when item 5 completes. That set includes flag6, which the slot-2 listener needs before it runs
 * its game logic.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$4$2 implements MediaPlayer.OnCompletionListener {
	final InteractionActivity$4 owner;
	InteractionActivity$4$2(InteractionActivity$4 owner){
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
	      owner.activity.flag6 = true;
	      owner.activity.flag21 = true;
	      owner.activity.flag16 = true;
	      owner.activity.flag17 = true;
	      owner.activity.flag7 = true;
	      owner.activity.flag11 = true;
	      owner.activity.flag18 = true;
	      owner.activity.flag12 = true;
	      owner.activity.flag22 = true;
	      owner.activity.flag8 = true;
	      owner.activity.flag13 = true;
	      owner.activity.flag24 = true;
	      owner.activity.flag14 = true;
	      owner.activity.flag9 = true;
	      owner.activity.flag19 = true;
	      owner.activity.flag23 = true;
	}

}
