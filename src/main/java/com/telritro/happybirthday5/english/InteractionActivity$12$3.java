package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class InteractionActivity$12$3 implements OnCompletionListener {
    final InteractionActivity$12 owner;

    InteractionActivity$12$3(InteractionActivity$12 owner) {
        this.owner = owner;
    }

    /**
     * When playback ends, the sound toggle is forced on before the birthday sound restarts. Then
     * nextBtn appears and gameActive is cleared.
     */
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
