/*
 * Runs when the win applause from the slotButton10 handler ends: it forces toggleBsubMain on,
 * restarts the shared hb_sound, reveals nextBtn with anim8 and sets gameActive to false.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class InteractionActivity$11$3 implements OnCompletionListener {
    final InteractionActivity$11 owner;

    InteractionActivity$11$3(InteractionActivity$11 owner) {
        this.owner = owner;
    }

    public void onCompletion(MediaPlayer mp) {
        if (!InteractionActivity.toggleBsubMain.isChecked()) {
            InteractionActivity.toggleBsubMain.setChecked(true);
        }
        MainActivity.hb_sound.start();
        this.owner.activity.nextBtn.setVisibility(0);
        this.owner.activity.nextBtn.startAnimation(this.owner.activity.anim8);
        this.owner.activity.gameActive = false;
    }
}
