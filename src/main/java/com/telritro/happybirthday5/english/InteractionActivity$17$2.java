/*
 * Completion listener for click_five, registered when group 5 is finished. It sets back to true
 * the same sixteen play flags that card 16's group-complete block cleared, so those cards respond
 * to taps again. flag10, flag15, flag20 and flag25 are left as they are.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$17$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$17 clickListener;

    InteractionActivity$17$2(InteractionActivity$17 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCompletion(MediaPlayer mPlayer) {
        this.clickListener.activity.flag6 = true;
        this.clickListener.activity.flag21 = true;
        this.clickListener.activity.flag16 = true;
        this.clickListener.activity.flag17 = true;
        this.clickListener.activity.flag7 = true;
        this.clickListener.activity.flag11 = true;
        this.clickListener.activity.flag18 = true;
        this.clickListener.activity.flag12 = true;
        this.clickListener.activity.flag22 = true;
        this.clickListener.activity.flag8 = true;
        // flag13 is card 15's gate, so card 15 becomes playable again only from this point on.
        this.clickListener.activity.flag13 = true;
        this.clickListener.activity.flag24 = true;
        this.clickListener.activity.flag14 = true;
        this.clickListener.activity.flag9 = true;
        this.clickListener.activity.flag19 = true;
        this.clickListener.activity.flag23 = true;
    }
}
