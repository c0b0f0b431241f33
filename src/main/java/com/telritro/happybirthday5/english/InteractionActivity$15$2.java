package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

/**
 * Completion listener for click_one. It sets back exactly the sixteen Enabled flags that group
 * one's fourth count cleared, one per button of groups two to five, so those buttons respond
 * again. Group one's own flags are never touched.
 */
class InteractionActivity$15$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$15 clickListener;

    InteractionActivity$15$2(InteractionActivity$15 interactionActivity$15) {
        this.clickListener = interactionActivity$15;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.clickListener.activity.groupTwoFirstEnabled = true;
        this.clickListener.activity.groupFourFirstEnabled = true;
        this.clickListener.activity.groupFiveFirstEnabled = true;
        this.clickListener.activity.groupFiveSecondEnabled = true;
        this.clickListener.activity.groupTwoSecondEnabled = true;
        this.clickListener.activity.groupThreeFirstEnabled = true;
        this.clickListener.activity.groupFiveThirdEnabled = true;
        this.clickListener.activity.groupThreeSecondEnabled = true;
        this.clickListener.activity.groupFourSecondEnabled = true;
        this.clickListener.activity.groupTwoThirdEnabled = true;
        this.clickListener.activity.groupThreeThirdEnabled = true;
        this.clickListener.activity.groupFourFourthEnabled = true;
        this.clickListener.activity.groupThreeFourthEnabled = true;
        this.clickListener.activity.groupTwoFourthEnabled = true;
        this.clickListener.activity.groupFiveFourthEnabled = true;
        this.clickListener.activity.groupFourThirdEnabled = true;
    }
}
