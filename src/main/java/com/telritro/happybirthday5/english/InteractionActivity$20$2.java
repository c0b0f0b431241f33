package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$20$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$20 parent;

    InteractionActivity$20$2(InteractionActivity$20 parent) {
        this.parent = parent;
    }

    /**
     * Runs when click_three ends. It sets back to true the sixteen item flags of groups 1, 2, 4
     * and 5 that were cleared when group 3 finished. Group 3's own flags are not touched.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        this.parent.activity.group1Item1Enabled = true;
        this.parent.activity.group4Item1Enabled = true;
        this.parent.activity.group5Item1Enabled = true;
        this.parent.activity.group5Item2Enabled = true;
        this.parent.activity.group1Item2Enabled = true;
        this.parent.activity.group2Item1Enabled = true;
        this.parent.activity.group5Item3Enabled = true;
        this.parent.activity.group2Item2Enabled = true;
        this.parent.activity.group4Item2Enabled = true;
        this.parent.activity.group1Item3Enabled = true;
        this.parent.activity.group2Item3Enabled = true;
        this.parent.activity.group4Item4Enabled = true;
        this.parent.activity.group2Item4Enabled = true;
        this.parent.activity.group1Item4Enabled = true;
        this.parent.activity.group5Item4Enabled = true;
        this.parent.activity.group4Item3Enabled = true;
    }
}
