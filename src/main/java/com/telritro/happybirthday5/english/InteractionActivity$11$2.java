package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class InteractionActivity$11$2 implements OnCompletionListener {
    final InteractionActivity$11 this$1;

    InteractionActivity$11$2(InteractionActivity$11 this$1) {
        this.this$1 = this$1;
    }

    /**
     * Runs when click_three finishes. It gives back the sixteen active flags that the button10
     * handler cleared. button4, button6, button10 and button19, the group-three buttons, are never
     * changed here.
     */
    public void onCompletion(MediaPlayer mp) {
        this.this$1.this$0.flag6 = true;
        this.this$1.this$0.flag21 = true;
        this.this$1.this$0.flag10 = true;
        this.this$1.this$0.flag15 = true;
        this.this$1.this$0.flag7 = true;
        this.this$1.this$0.flag11 = true;
        this.this$1.this$0.flag20 = true;
        this.this$1.this$0.flag12 = true;
        this.this$1.this$0.flag22 = true;
        this.this$1.this$0.flag8 = true;
        this.this$1.this$0.flag13 = true;
        this.this$1.this$0.flag24 = true;
        this.this$1.this$0.flag14 = true;
        this.this$1.this$0.flag9 = true;
        this.this$1.this$0.flag25 = true;
        this.this$1.this$0.flag23 = true;
    }
}
