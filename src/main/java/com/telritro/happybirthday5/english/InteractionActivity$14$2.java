/*
 * Writes only activity fields, reached through the stored $14 listener, and ignores the
 * MediaPlayer argument; setting a flag that is already true changes nothing.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

/**
 * When playback finishes, sets sixteen active flags back to true so those buttons accept
 * clicks again. flag21 to flag24 are left unchanged.
 */
class InteractionActivity$14$2 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$14 listener;

    InteractionActivity$14$2(InteractionActivity$14 listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Unlike the group-five restore, this set includes flag10, flag15, flag20 and flag25, each
        // written as true whatever its value before.
        this.listener.activity.flag6 = true;
        this.listener.activity.flag10 = true;
        this.listener.activity.flag16 = true;
        this.listener.activity.flag17 = true;
        this.listener.activity.flag7 = true;
        this.listener.activity.flag11 = true;
        this.listener.activity.flag18 = true;
        this.listener.activity.flag12 = true;
        this.listener.activity.flag15 = true;
        this.listener.activity.flag8 = true;
        this.listener.activity.flag13 = true;
        this.listener.activity.flag20 = true;
        this.listener.activity.flag14 = true;
        this.listener.activity.flag9 = true;
        this.listener.activity.flag19 = true;
        this.listener.activity.flag25 = true;
    }
}
