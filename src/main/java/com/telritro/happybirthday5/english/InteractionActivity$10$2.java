package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class InteractionActivity$10$2 implements OnCompletionListener {
    final InteractionActivity$10 owner;

    InteractionActivity$10$2(InteractionActivity$10 owner) {
        this.owner = owner;
    }

    /**
     * Runs when click_two finishes. It gives back the sixteen active flags that the slotButton9
     * handler cleared. flag11 to flag14, the flags of the group-two buttons, are never
     * changed here.
     */
    public void onCompletion(MediaPlayer mp) {
        this.owner.activity.flag6 = true;
        this.owner.activity.flag21 = true;
        this.owner.activity.flag10 = true;
        this.owner.activity.flag15 = true;
        this.owner.activity.flag7 = true;
        this.owner.activity.flag16 = true;
        this.owner.activity.flag20 = true;
        this.owner.activity.flag17 = true;
        this.owner.activity.flag22 = true;
        this.owner.activity.flag8 = true;
        this.owner.activity.flag18 = true;
        this.owner.activity.flag24 = true;
        this.owner.activity.flag19 = true;
        this.owner.activity.flag9 = true;
        this.owner.activity.flag25 = true;
        this.owner.activity.flag23 = true;
    }
}
