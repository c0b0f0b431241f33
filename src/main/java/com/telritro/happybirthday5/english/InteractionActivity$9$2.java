package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

/**
 * Unlocks the cards after the click_four sound ends. It sets back exactly the flags cleared when
 * stage 4 completed, and leaves cardFlag1, cardFlag5 and cardFlag11 untouched. Both lists must
 * stay the same.
 */
class InteractionActivity$9$2 implements OnCompletionListener{
	final InteractionActivity$9 listener;
	
	InteractionActivity$9$2(final InteractionActivity$9 listener){
		this.listener = listener;
	}
	
	@Override
	public void onCompletion(final MediaPlayer arg0) {
			listener.activity.cardFlag2 = true;
			listener.activity.cardFlag3 = true;
			listener.activity.cardFlag4 = true;
			listener.activity.cardFlag6 = true;
			listener.activity.clickEnabled8 = true;
			listener.activity.cardFlag7 = true;
			listener.activity.cardFlag8 = true;
			listener.activity.cardFlag9 = true;
			listener.activity.cardFlag10 = true;
			listener.activity.cardFlag12 = true;
			listener.activity.cardFlag13 = true;
			listener.activity.cardFlag14 = true;
			listener.activity.cardFlag15 = true;
			listener.activity.cardFlag16 = true;
			listener.activity.cardFlag17 = true;
			listener.activity.cardFlag18 = true;
	}
}
