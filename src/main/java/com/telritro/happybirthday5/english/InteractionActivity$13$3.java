/*
 * Ends the win sequence when the applause finishes: it rechecks toggleBsubMain if needed, restarts
 * hb_sound, animates nextBtn into view with anim8 and sets gameActive false, reaching the activity
 * through the stored group-five listener.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$13$3 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$13 listener;

    InteractionActivity$13$3(InteractionActivity$13 listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!InteractionActivity.toggleBsubMain.isChecked()) {
            InteractionActivity.toggleBsubMain.setChecked(true);
        }
        MainActivity.hb_sound.start();
        this.listener.activity.nextBtn.setVisibility(0);
        this.listener.activity.nextBtn.startAnimation(this.listener.activity.anim8);
        this.listener.activity.gameActive = false;
    }
}
