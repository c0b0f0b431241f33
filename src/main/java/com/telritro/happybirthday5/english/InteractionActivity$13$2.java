package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

/**
 * Runs when click_five ends after group five completes. It sets back exactly the sixteen flags the
 * completion block cleared; buttonActive3, 12, 16 and 20 were never cleared and are not touched.
 */
class InteractionActivity$13$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$13 listener;

    InteractionActivity$13$2(InteractionActivity$13 listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.listener.activity.buttonActive2 = true;
        this.listener.activity.buttonActive1 = true;
        this.listener.activity.buttonActive4 = true;
        this.listener.activity.buttonActive6 = true;
        this.listener.activity.buttonActive7 = true;
        this.listener.activity.buttonActive9 = true;
        this.listener.activity.buttonActive10 = true;
        this.listener.activity.buttonActive11 = true;
        this.listener.activity.buttonActive5 = true;
        this.listener.activity.buttonActive14 = true;
        this.listener.activity.buttonActive15 = true;
        this.listener.activity.buttonActive13 = true;
        this.listener.activity.buttonActive17 = true;
        this.listener.activity.buttonActive18 = true;
        this.listener.activity.buttonActive19 = true;
        this.listener.activity.buttonActive8 = true;
    }
}
