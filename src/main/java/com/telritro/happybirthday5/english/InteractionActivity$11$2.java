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
        this.this$1.this$0.button2Active = true;
        this.this$1.this$0.button1Active = true;
        this.this$1.this$0.button3Active = true;
        this.this$1.this$0.button12Active = true;
        this.this$1.this$0.button7Active = true;
        this.this$1.this$0.button9Active = true;
        this.this$1.this$0.button16Active = true;
        this.this$1.this$0.button11Active = true;
        this.this$1.this$0.button5Active = true;
        this.this$1.this$0.button14Active = true;
        this.this$1.this$0.button15Active = true;
        this.this$1.this$0.button13Active = true;
        this.this$1.this$0.button17Active = true;
        this.this$1.this$0.button18Active = true;
        this.this$1.this$0.button20Active = true;
        this.this$1.this$0.button8Active = true;
    }
}
