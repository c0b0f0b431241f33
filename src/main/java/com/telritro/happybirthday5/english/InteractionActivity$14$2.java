package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

/**
 * When playback finishes, sets sixteen buttonActive flags back to true so those buttons accept
 * clicks again. buttonActive1, 5, 8 and 13 are left unchanged.
 */
class InteractionActivity$14$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$14 listener;

    InteractionActivity$14$2(InteractionActivity$14 listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.listener.activity.buttonActive2 = true;
        this.listener.activity.buttonActive3 = true;
        this.listener.activity.buttonActive4 = true;
        this.listener.activity.buttonActive6 = true;
        this.listener.activity.buttonActive7 = true;
        this.listener.activity.buttonActive9 = true;
        this.listener.activity.buttonActive10 = true;
        this.listener.activity.buttonActive11 = true;
        this.listener.activity.buttonActive12 = true;
        this.listener.activity.buttonActive14 = true;
        this.listener.activity.buttonActive15 = true;
        this.listener.activity.buttonActive16 = true;
        this.listener.activity.buttonActive17 = true;
        this.listener.activity.buttonActive18 = true;
        this.listener.activity.buttonActive19 = true;
        this.listener.activity.buttonActive20 = true;
    }
}
