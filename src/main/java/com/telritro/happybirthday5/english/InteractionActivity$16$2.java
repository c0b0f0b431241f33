package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

/**
 * Completion listener that sets sixteen Enabled flags back to true, one for every button of groups
 * one, three, four and five. Flags of group two are left as they are. Each assignment is
 * independent, so their order does not matter.
 */
class InteractionActivity$16$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$16 clickListener;

    InteractionActivity$16$2(InteractionActivity$16 interactionActivity$16) {
        this.clickListener = interactionActivity$16;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.clickListener.activity.groupOneFirstEnabled = true;
        this.clickListener.activity.groupFourFirstEnabled = true;
        this.clickListener.activity.groupFiveFirstEnabled = true;
        this.clickListener.activity.groupFiveSecondEnabled = true;
        this.clickListener.activity.groupOneSecondEnabled = true;
        this.clickListener.activity.groupThreeFirstEnabled = true;
        this.clickListener.activity.groupFiveThirdEnabled = true;
        this.clickListener.activity.groupThreeSecondEnabled = true;
        this.clickListener.activity.groupFourSecondEnabled = true;
        this.clickListener.activity.groupOneThirdEnabled = true;
        this.clickListener.activity.groupThreeThirdEnabled = true;
        this.clickListener.activity.groupFourFourthEnabled = true;
        this.clickListener.activity.groupThreeFourthEnabled = true;
        this.clickListener.activity.groupOneFourthEnabled = true;
        this.clickListener.activity.groupFiveFourthEnabled = true;
        this.clickListener.activity.groupFourThirdEnabled = true;
    }
}
