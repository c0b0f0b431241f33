/*
 * MediaPlayer completion listener created by InteractionActivity$18. When playback ends, it sets
 * sixteen play flags to true. This is the same set that card 15's group-complete block clears, so
 * flag11 to flag14 are left unchanged.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$18$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$18 clickListener;

    InteractionActivity$18$2(InteractionActivity$18 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCompletion(MediaPlayer mPlayer) {
        this.clickListener.activity.flag6 = true;
        this.clickListener.activity.flag21 = true;
        this.clickListener.activity.flag10 = true;
        this.clickListener.activity.flag15 = true;
        this.clickListener.activity.flag7 = true;
        this.clickListener.activity.flag16 = true;
        // flag20 is card 16's gate, so card 16 accepts taps again once this runs.
        this.clickListener.activity.flag20 = true;
        this.clickListener.activity.flag17 = true;
        this.clickListener.activity.flag22 = true;
        this.clickListener.activity.flag8 = true;
        this.clickListener.activity.flag18 = true;
        this.clickListener.activity.flag24 = true;
        this.clickListener.activity.flag19 = true;
        this.clickListener.activity.flag9 = true;
        this.clickListener.activity.flag25 = true;
        this.clickListener.activity.flag23 = true;
    }
}
