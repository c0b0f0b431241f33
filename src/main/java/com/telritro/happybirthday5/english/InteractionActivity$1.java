/*
 * Plays or pauses the shared birthday sound from the sound toggle: each click animates the toggle
 * with anim2, then starts hb_sound looping when the toggle is checked, or pauses it otherwise.
 */
package com.telritro.happybirthday5.english;

import android.view.View;
import android.view.View.OnClickListener;

class InteractionActivity$1 implements OnClickListener {
    final InteractionActivity activity;

    InteractionActivity$1(InteractionActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (InteractionActivity.toggleBsubMain.isChecked()) {
            v.startAnimation(this.activity.anim2);
            MainActivity.hb_sound.start();
            MainActivity.hb_sound.setLooping(true);
        } else if (!InteractionActivity.toggleBsubMain.isChecked()) {
            v.startAnimation(this.activity.anim2);
            MainActivity.hb_sound.pause();
        }
    }
}
