/*
 * Completion listener for click_three, attached when group 3 is finished. It sets true the same
 * sixteen flags that InteractionActivity$20 cleared, so the other slots' handlers respond again
 * once the clip has ended.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$20$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$20 parent;

    InteractionActivity$20$2(InteractionActivity$20 parent) {
        this.parent = parent;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // flag16 to flag19 are not touched here, since the completion step did not clear them.
        this.parent.activity.flag6 = true;
        this.parent.activity.flag21 = true;
        this.parent.activity.flag10 = true;
        this.parent.activity.flag15 = true;
        this.parent.activity.flag7 = true;
        this.parent.activity.flag11 = true;
        this.parent.activity.flag20 = true;
        this.parent.activity.flag12 = true;
        this.parent.activity.flag22 = true;
        this.parent.activity.flag8 = true;
        this.parent.activity.flag13 = true;
        this.parent.activity.flag24 = true;
        this.parent.activity.flag14 = true;
        this.parent.activity.flag9 = true;
        this.parent.activity.flag25 = true;
        this.parent.activity.flag23 = true;
    }
}
