/*
 * Completion listener that sets sixteen activity flags true through the owning listener's
 * theActivity field. Its set differs from the one in InteractionActivity$20$2: flag10, flag15,
 * flag20 and flag25 are left alone here, while flag16 to flag19 are set.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$21$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$21 parent;

    InteractionActivity$21$2(InteractionActivity$21 parent) {
        this.parent = parent;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.parent.theActivity.flag6 = true;
        this.parent.theActivity.flag21 = true;
        this.parent.theActivity.flag16 = true;
        this.parent.theActivity.flag17 = true;
        this.parent.theActivity.flag7 = true;
        this.parent.theActivity.flag11 = true;
        this.parent.theActivity.flag18 = true;
        this.parent.theActivity.flag12 = true;
        this.parent.theActivity.flag22 = true;
        this.parent.theActivity.flag8 = true;
        this.parent.theActivity.flag13 = true;
        this.parent.theActivity.flag24 = true;
        this.parent.theActivity.flag14 = true;
        this.parent.theActivity.flag9 = true;
        this.parent.theActivity.flag19 = true;
        this.parent.theActivity.flag23 = true;
    }
}
