/*
 * Completion listener holding an InteractionActivity$16 reference that sets sixteen activity flags
 * to true when its player finishes. The set includes flag8 and flag24, the gates tested by
 * InteractionActivity$15 and InteractionActivity$14, so taps on slots 14 and 13 take effect again.
 * flag11, flag12, flag13 and flag14 are not among them.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$16$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$16 clickListener;

    InteractionActivity$16$2(InteractionActivity$16 interactionActivity$16) {
        this.clickListener = interactionActivity$16;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.clickListener.activity.flag6 = true;
        this.clickListener.activity.flag21 = true;
        this.clickListener.activity.flag10 = true;
        this.clickListener.activity.flag15 = true;
        this.clickListener.activity.flag7 = true;
        this.clickListener.activity.flag16 = true;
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
