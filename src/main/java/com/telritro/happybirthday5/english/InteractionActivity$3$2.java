/*
 * When click_one finishes, sets back to true the same sixteen flags the slot-2 listener cleared on
 * completing item 1. Among them is flag25, so slot 20's listener runs its game logic again once
 * the sound is over.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$3$2 implements MediaPlayer.OnCompletionListener {
	final InteractionActivity$3 owner;
	InteractionActivity$3$2(InteractionActivity$3 owner){
		this.owner = owner;
	}
    @Override
    public void onCompletion(MediaPlayer mp) {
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
         	owner.activity.flag14 = true;
         	owner.activity.flag25 = true;
         	owner.activity.flag23 = true;
    }
}
