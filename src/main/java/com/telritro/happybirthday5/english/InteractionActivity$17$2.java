package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$17$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$17 clickListener;

    InteractionActivity$17$2(InteractionActivity$17 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCompletion(MediaPlayer mPlayer) {
        this.clickListener.activity.cardUnlocked2 = true;
        this.clickListener.activity.cardUnlocked1 = true;
        this.clickListener.activity.cardUnlocked4 = true;
        this.clickListener.activity.cardUnlocked6 = true;
        this.clickListener.activity.cardUnlocked7 = true;
        this.clickListener.activity.cardUnlocked9 = true;
        this.clickListener.activity.cardUnlocked10 = true;
        this.clickListener.activity.cardUnlocked11 = true;
        this.clickListener.activity.cardUnlocked5 = true;
        this.clickListener.activity.cardUnlocked14 = true;
        this.clickListener.activity.cardUnlocked15 = true;
        this.clickListener.activity.cardUnlocked13 = true;
        this.clickListener.activity.cardUnlocked17 = true;
        this.clickListener.activity.cardUnlocked18 = true;
        this.clickListener.activity.cardUnlocked19 = true;
        this.clickListener.activity.cardUnlocked8 = true;
    }
}
