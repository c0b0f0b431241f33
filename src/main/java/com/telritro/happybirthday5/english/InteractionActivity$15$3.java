/*
 * Registered by InteractionActivity$15 on the applauses player once all five group flags are true;
 * it undoes the pause of hb_sound and the unchecking of toggleBsubMain done at the start of the
 * winning tap.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

/**
 * Ends the win sequence after the applause. It re-checks toggleBsubMain, resumes hb_sound, reveals
 * nextBtn and clears gameActive.
 */
class InteractionActivity$15$3 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$15 clickListener;

    InteractionActivity$15$3(InteractionActivity$15 interactionActivity$15) {
        this.clickListener = interactionActivity$15;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // setChecked runs only when needed, so an already checked toggle gets no extra call.
        if (!InteractionActivity.toggleBsubMain.isChecked()) {
            InteractionActivity.toggleBsubMain.setChecked(true);
        }
        MainActivity.hb_sound.start();
        this.clickListener.activity.nextBtn.setVisibility(0);
        this.clickListener.activity.nextBtn.startAnimation(this.clickListener.activity.anim8);
        this.clickListener.activity.gameActive = false;
    }
}
