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
        this.this$1.this$0.button2Active = true;
        this.this$1.this$0.button1Active = true;
        this.this$1.this$0.button3Active = true;
        this.this$1.this$0.button12Active = true;
        this.this$1.this$0.button7Active = true;
        this.this$1.this$0.button4Active = true;
        this.this$1.this$0.button16Active = true;
        this.this$1.this$0.button6Active = true;
        this.this$1.this$0.button5Active = true;
        this.this$1.this$0.button14Active = true;
        this.this$1.this$0.button10Active = true;
        this.this$1.this$0.button13Active = true;
        this.this$1.this$0.button19Active = true;
        this.this$1.this$0.button18Active = true;
        this.this$1.this$0.button20Active = true;
        this.this$1.this$0.button8Active = true;
    }
}
