package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class InteractionActivity$11$2 implements OnCompletionListener {
    final InteractionActivity$11 owner;

    InteractionActivity$11$2(InteractionActivity$11 owner) {
        this.owner = owner;
    }

    /**
     * Runs when click_three finishes. It gives back the sixteen active flags that the slotButton10
     * handler cleared. flag16 to flag19, the flags of the group-three buttons, are never
     * changed here.
     */
    public void onCompletion(MediaPlayer mp) {
        this.owner.activity.flag6 = true;
        this.owner.activity.flag21 = true;
        this.owner.activity.flag10 = true;
        this.owner.activity.flag15 = true;
        this.owner.activity.flag7 = true;
        this.owner.activity.flag11 = true;
        this.owner.activity.flag20 = true;
        this.owner.activity.flag12 = true;
        this.owner.activity.flag22 = true;
        this.owner.activity.flag8 = true;
        this.owner.activity.flag13 = true;
        this.owner.activity.flag24 = true;
        this.owner.activity.flag14 = true;
        this.owner.activity.flag9 = true;
        this.owner.activity.flag25 = true;
        this.owner.activity.flag23 = true;
    }
}
