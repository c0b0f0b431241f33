package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

/**
 * After the applause, turns toggleBsubMain back on if it is off, restarts hb_sound, animates
 * nextBtn in and sets gameActive false, ending the win sequence.
 */
class InteractionActivity$16$3 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$16 clickListener;

    InteractionActivity$16$3(InteractionActivity$16 interactionActivity$16) {
        this.clickListener = interactionActivity$16;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!InteractionActivity.toggleBsubMain.isChecked()) {
            InteractionActivity.toggleBsubMain.setChecked(true);
        }
        MainActivity.hb_sound.start();
        this.clickListener.activity.nextBtn.setVisibility(0);
        this.clickListener.activity.nextBtn.startAnimation(this.clickListener.activity.anim8);
        this.clickListener.activity.gameActive = false;
    }
}
