package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$3$2 implements MediaPlayer.OnCompletionListener {
	final InteractionActivity$3 owner;
	InteractionActivity$3$2(InteractionActivity$3 owner){
		this.owner = owner;
	}
    @Override
    public void onCompletion(MediaPlayer mp) {
    	    // Runs when click_one ends after item 1 is completed. It re-enables the same sixteen
    	    // parts of items 2–5 that InteractionActivity$3 disabled, one for one, so play can go
    	    // on.
    	    owner.activity.item2Part1Enabled = true; 
         	owner.activity.item4Part1Enabled = true;
         	owner.activity.item5Part1Enabled = true;
         	owner.activity.item5Part2Enabled = true;
         	owner.activity.item2Part2Enabled = true;
         	owner.activity.item3Part1Enabled = true;
         	owner.activity.item5Part3Enabled = true;
         	owner.activity.item3Part2Enabled = true;
         	owner.activity.item4Part2Enabled = true;
         	owner.activity.item2Part3Enabled = true;
         	owner.activity.item3Part3Enabled = true;
         	owner.activity.item4Part4Enabled = true;
         	owner.activity.item3Part4Enabled = true;
         	owner.activity.item2Part4Enabled = true;
         	owner.activity.item5Part4Enabled = true;
         	owner.activity.item4Part3Enabled = true;
    }
}
