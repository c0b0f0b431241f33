/*
 * Completion listener for applauses after a win. It checks toggleBsubMain if needed, resumes
 * hb_sound, reveals nextBtn with anim8 and sets gameActive to false.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$17$3 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$17 clickListener;

    InteractionActivity$17$3(InteractionActivity$17 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCompletion(MediaPlayer mPlayer) {
        // Checking first leaves an already-checked toggle alone.
        if (!InteractionActivity.toggleBsubMain.isChecked()) {
            InteractionActivity.toggleBsubMain.setChecked(true);
        }
        MainActivity.hb_sound.start();
        this.clickListener.activity.nextBtn.setVisibility(0);
        this.clickListener.activity.nextBtn.startAnimation(this.clickListener.activity.anim8);
        this.clickListener.activity.gameActive = false;
    }
}
