package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$21$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$21 parent;

    InteractionActivity$21$2(InteractionActivity$21 parent) {
        this.parent = parent;
    }

    /**
     * When the clip ends, this sets to true all sixteen item flags of groups 1 to 4. Group 5's
     * flags are left as they were.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        this.parent.activity.group1Item1Enabled = true;
        this.parent.activity.group4Item1Enabled = true;
        this.parent.activity.group3Item1Enabled = true;
        this.parent.activity.group3Item2Enabled = true;
        this.parent.activity.group1Item2Enabled = true;
        this.parent.activity.group2Item1Enabled = true;
        this.parent.activity.group3Item3Enabled = true;
        this.parent.activity.group2Item2Enabled = true;
        this.parent.activity.group4Item2Enabled = true;
        this.parent.activity.group1Item3Enabled = true;
        this.parent.activity.group2Item3Enabled = true;
        this.parent.activity.group4Item4Enabled = true;
        this.parent.activity.group2Item4Enabled = true;
        this.parent.activity.group1Item4Enabled = true;
        this.parent.activity.group3Item4Enabled = true;
        this.parent.activity.group4Item3Enabled = true;
    }
}
