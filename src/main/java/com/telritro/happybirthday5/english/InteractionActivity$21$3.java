/*
 * Applause completion step with the same effect as InteractionActivity$20$3, reached through
 * theActivity: the song toggle is checked if needed, hb_sound resumes, nextBtn appears with anim8
 * and gameActive becomes false.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$21$3 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$21 parent;

    InteractionActivity$21$3(InteractionActivity$21 parent) {
        this.parent = parent;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!InteractionActivity.toggleBsubMain.isChecked()) {
            InteractionActivity.toggleBsubMain.setChecked(true);
        }
        MainActivity.hb_sound.start();
        this.parent.theActivity.nextBtn.setVisibility(0);
        this.parent.theActivity.nextBtn.startAnimation(this.parent.theActivity.anim8);
        this.parent.theActivity.gameActive = false;
    }
}
