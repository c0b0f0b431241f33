package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$18$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$18 clickListener;

    InteractionActivity$18$2(InteractionActivity$18 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCompletion(MediaPlayer mPlayer) {
        this.clickListener.activity.cardUnlocked2 = true;
        this.clickListener.activity.cardUnlocked1 = true;
        this.clickListener.activity.cardUnlocked3 = true;
        this.clickListener.activity.cardUnlocked12 = true;
        this.clickListener.activity.cardUnlocked7 = true;
        this.clickListener.activity.cardUnlocked4 = true;
        this.clickListener.activity.cardUnlocked16 = true;
        this.clickListener.activity.cardUnlocked6 = true;
        this.clickListener.activity.cardUnlocked5 = true;
        this.clickListener.activity.cardUnlocked14 = true;
        this.clickListener.activity.cardUnlocked10 = true;
        this.clickListener.activity.cardUnlocked13 = true;
        this.clickListener.activity.cardUnlocked19 = true;
        this.clickListener.activity.cardUnlocked18 = true;
        this.clickListener.activity.cardUnlocked20 = true;
        this.clickListener.activity.cardUnlocked8 = true;
    }
}
