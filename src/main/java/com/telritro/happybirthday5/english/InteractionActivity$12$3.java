package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class InteractionActivity$12$3 implements OnCompletionListener {
    final InteractionActivity$12 this$1;

    InteractionActivity$12$3(InteractionActivity$12 this$1) {
        this.this$1 = this$1;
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
        this.this$1.activity.nextBtn.setVisibility(0);
        this.this$1.activity.nextBtn.startAnimation(this.this$1.activity.anim8);
        this.this$1.activity.gameActive = false;
    }
}
