package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$4$2 implements MediaPlayer.OnCompletionListener {
	final InteractionActivity$4 owner;
	InteractionActivity$4$2(InteractionActivity$4 owner){
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
	      // Runs when the sound ends. It re-enables all sixteen parts of items 1–4 and leaves the
	      // item 5 flags as they are.
	      owner.outerActivity.item1Part1Enabled = true;
	      owner.outerActivity.item4Part1Enabled = true;
	      owner.outerActivity.item3Part1Enabled = true;
	      owner.outerActivity.item3Part2Enabled = true;
	      owner.outerActivity.item1Part2Enabled = true;
	      owner.outerActivity.item2Part1Enabled = true;
	      owner.outerActivity.item3Part3Enabled = true;
	      owner.outerActivity.item2Part2Enabled = true;
	      owner.outerActivity.item4Part2Enabled = true;
	      owner.outerActivity.item1Part3Enabled = true;
	      owner.outerActivity.item2Part3Enabled = true;
	      owner.outerActivity.item4Part4Enabled = true;
	      owner.outerActivity.item2Part4Enabled = true;
	      owner.outerActivity.item1Part4Enabled = true;
	      owner.outerActivity.item3Part4Enabled = true;
	      owner.outerActivity.item4Part3Enabled = true;
	}

}
