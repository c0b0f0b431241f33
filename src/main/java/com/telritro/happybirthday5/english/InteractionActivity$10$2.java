package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class InteractionActivity$10$2 implements OnCompletionListener {
    final InteractionActivity$10 this$1;

    InteractionActivity$10$2(InteractionActivity$10 this$1) {
        this.this$1 = this$1;
    }

    /**
     * Runs when click_two finishes. It gives back the sixteen active flags that the button9
     * handler cleared. button9, button11, button15 and button17, the group-two buttons, are never
     * changed here.
     */
    public void onCompletion(MediaPlayer mp) {
        this.this$1.this$0.flag6 = true;
        this.this$1.this$0.flag21 = true;
        this.this$1.this$0.flag10 = true;
        this.this$1.this$0.flag15 = true;
        this.this$1.this$0.flag7 = true;
        this.this$1.this$0.flag16 = true;
        this.this$1.this$0.flag20 = true;
        this.this$1.this$0.flag17 = true;
        this.this$1.this$0.flag22 = true;
        this.this$1.this$0.flag8 = true;
        this.this$1.this$0.flag18 = true;
        this.this$1.this$0.flag24 = true;
        this.this$1.this$0.flag19 = true;
        this.this$1.this$0.flag9 = true;
        this.this$1.this$0.flag25 = true;
        this.this$1.this$0.flag23 = true;
    }
}
