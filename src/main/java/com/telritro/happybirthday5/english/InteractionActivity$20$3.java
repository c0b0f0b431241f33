/*
 * Runs when the win applause ends. It turns the song toggle back on, resumes hb_sound, which the
 * press handler paused, shows nextBtn with anim8 and clears gameActive.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$20$3 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$20 parent;

    InteractionActivity$20$3(InteractionActivity$20 parent) {
        this.parent = parent;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!InteractionActivity.toggleBsubMain.isChecked()) {
            InteractionActivity.toggleBsubMain.setChecked(true);
        }
        MainActivity.hb_sound.start();
        this.parent.activity.nextBtn.setVisibility(0);
        this.parent.activity.nextBtn.startAnimation(this.parent.activity.anim8);
        this.parent.activity.gameActive = false;
    }
}
