/*
 * Completion listener for click_one, attached by InteractionActivity$15 when counter1 reaches 4.
 * It sets back to true exactly the sixteen flags that handler cleared, which reopens the slots
 * gated by them, such as slot 13 through flag24 in InteractionActivity$14. flag6 to flag9 are not
 * touched.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$15$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$15 clickListener;

    InteractionActivity$15$2(InteractionActivity$15 interactionActivity$15) {
        this.clickListener = interactionActivity$15;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.clickListener.activity.flag11 = true;
        this.clickListener.activity.flag21 = true;
        this.clickListener.activity.flag10 = true;
        this.clickListener.activity.flag15 = true;
        this.clickListener.activity.flag12 = true;
        this.clickListener.activity.flag16 = true;
        this.clickListener.activity.flag20 = true;
        this.clickListener.activity.flag17 = true;
        this.clickListener.activity.flag22 = true;
        this.clickListener.activity.flag13 = true;
        this.clickListener.activity.flag18 = true;
        this.clickListener.activity.flag24 = true;
        this.clickListener.activity.flag19 = true;
        this.clickListener.activity.flag14 = true;
        this.clickListener.activity.flag25 = true;
        this.clickListener.activity.flag23 = true;
    }
}
