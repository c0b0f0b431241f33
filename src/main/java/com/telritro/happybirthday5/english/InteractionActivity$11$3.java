package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class InteractionActivity$11$3 implements OnCompletionListener {
    final InteractionActivity$11 this$1;

    InteractionActivity$11$3(InteractionActivity$11 this$1) {
        this.this$1 = this$1;
    }

    /**
     * When the applause ends, the sound toggle is forced on before the birthday sound restarts, so
     * the toggle matches playback.
     */
    public void onCompletion(MediaPlayer mp) {
        if (!InteractionActivity.toggleBsubMain.isChecked()) {
            InteractionActivity.toggleBsubMain.setChecked(true);
        }
        MainActivity.hb_sound.start();
        this.this$1.this$0.nextBtn.setVisibility(0);
        this.this$1.this$0.nextBtn.startAnimation(this.this$1.this$0.anim8);
        this.this$1.this$0.gameActive = false;
    }
}
