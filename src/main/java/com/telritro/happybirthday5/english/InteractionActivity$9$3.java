package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.view.View;

/**
 * Runs when the applause ends. It re-checks the toggle, restarts the tune paused at each click,
 * shows the next button and clears gameActive.
 */
class InteractionActivity$9$3 implements OnCompletionListener{
	final InteractionActivity$9 listener;
	
	InteractionActivity$9$3(final InteractionActivity$9 listener){
		this.listener = listener;
	}
	
	@Override
	public void onCompletion(final MediaPlayer arg0) {
		if(!InteractionActivity.toggleBsubMain.isChecked()){
			InteractionActivity.toggleBsubMain.setChecked(true);
		}
		MainActivity.hb_sound.start();
		listener.activity.nextBtn.setVisibility(View.VISIBLE);
		listener.activity.nextBtn.startAnimation(listener.activity.anim8);
		listener.activity.gameActive = false;
	}
}
