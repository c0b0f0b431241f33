package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

/**
 * Runs when click_five ends after group five completes. It sets back exactly the sixteen flags the
 * completion block cleared; flag10, flag15, flag20 and flag25 were never cleared and are not
 * touched.
 */
class InteractionActivity$13$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$13 listener;

    InteractionActivity$13$2(InteractionActivity$13 listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.listener.activity.flag6 = true;
        this.listener.activity.flag21 = true;
        this.listener.activity.flag16 = true;
        this.listener.activity.flag17 = true;
        this.listener.activity.flag7 = true;
        this.listener.activity.flag11 = true;
        this.listener.activity.flag18 = true;
        this.listener.activity.flag12 = true;
        this.listener.activity.flag22 = true;
        this.listener.activity.flag8 = true;
        this.listener.activity.flag13 = true;
        this.listener.activity.flag24 = true;
        this.listener.activity.flag14 = true;
        this.listener.activity.flag9 = true;
        this.listener.activity.flag19 = true;
        this.listener.activity.flag23 = true;
    }
}
