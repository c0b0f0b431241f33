package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class InteractionActivity$12$2 implements OnCompletionListener {
    final InteractionActivity$12 this$1;

    InteractionActivity$12$2(InteractionActivity$12 this$1) {
        this.this$1 = this$1;
    }

    /**
     * This completion callback sets sixteen active flags back to true. button9, button11, button15
     * and button17, the group-two buttons, are left unchanged and keep whatever state they had.
     */
    public void onCompletion(MediaPlayer mp) {
        this.this$1.activity.flag6 = true;
        this.this$1.activity.flag21 = true;
        this.this$1.activity.flag10 = true;
        this.this$1.activity.flag15 = true;
        this.this$1.activity.flag7 = true;
        this.this$1.activity.flag16 = true;
        this.this$1.activity.flag20 = true;
        this.this$1.activity.flag17 = true;
        this.this$1.activity.flag22 = true;
        this.this$1.activity.flag8 = true;
        this.this$1.activity.flag18 = true;
        this.this$1.activity.flag24 = true;
        this.this$1.activity.flag19 = true;
        this.this$1.activity.flag9 = true;
        this.this$1.activity.flag25 = true;
        this.this$1.activity.flag23 = true;
    }
}
