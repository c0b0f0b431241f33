/*
 * Ends the win sequence when the applause finishes, doing the same four steps as the group-five
 * version but through the stored $14 listener.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$14$3 implements MediaPlayer.OnCompletionListener {
    final InteractionActivity$14 listener;

    InteractionActivity$14$3(InteractionActivity$14 listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only an unchecked toggle is changed, so it ends checked in either case.
        if (!InteractionActivity.toggleBsubMain.isChecked()) {
            InteractionActivity.toggleBsubMain.setChecked(true);
        }
        MainActivity.hb_sound.start();
        this.listener.activity.nextBtn.setVisibility(0);
        this.listener.activity.nextBtn.startAnimation(this.listener.activity.anim8);
        this.listener.activity.gameActive = false;
    }
}
