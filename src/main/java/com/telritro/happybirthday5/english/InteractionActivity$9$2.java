package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

/**
 * Unlocks the cards after the click_four sound ends. It sets back exactly the flags cleared when
 * stage 4 completed, and leaves group 4's own flag21 to flag24 untouched. Both lists must
 * stay the same.
 */
class InteractionActivity$9$2 implements OnCompletionListener{
	final InteractionActivity$9 listener;
	
	InteractionActivity$9$2(final InteractionActivity$9 listener){
		this.listener = listener;
	}
	
	@Override
	public void onCompletion(final MediaPlayer arg0) {
			listener.activity.flag6 = true;
			listener.activity.flag10 = true;
			listener.activity.flag16 = true;
			listener.activity.flag17 = true;
			listener.activity.flag7 = true;
			listener.activity.flag11 = true;
			listener.activity.flag18 = true;
			listener.activity.flag12 = true;
			listener.activity.flag15 = true;
			listener.activity.flag8 = true;
			listener.activity.flag13 = true;
			listener.activity.flag20 = true;
			listener.activity.flag14 = true;
			listener.activity.flag9 = true;
			listener.activity.flag19 = true;
			listener.activity.flag25 = true;
	}
}
