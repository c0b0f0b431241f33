package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class InteractionActivity$12$2 implements OnCompletionListener {
    final InteractionActivity$12 owner;

    InteractionActivity$12$2(InteractionActivity$12 owner) {
        this.owner = owner;
    }

    /**
     * This completion callback sets sixteen active flags back to true. flag11 to flag14, the
     * flags of the group-two buttons, are left unchanged and keep whatever state they had.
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
