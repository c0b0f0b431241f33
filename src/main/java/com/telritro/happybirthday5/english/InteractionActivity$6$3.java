/*
 * Completion listener built with an InteractionActivity$6 handler, reaching the activity through
 * that handler's activity field. It ends the round the same way InteractionActivity$5$3 does: the
 * toggle is rechecked only if it is off, hb_sound restarts, nextBtn is revealed with anim8 and
 * gameActive is cleared.
 */
package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$6$3 implements MediaPlayer.OnCompletionListener
{
    final InteractionActivity$6  listener;

    InteractionActivity$6$3(final InteractionActivity$6 listener)
    {
        this.listener = listener;
    }

    @Override
    public void onCompletion(final MediaPlayer mp)
    {
        // setChecked is called only while the toggle is off, so a toggle that is already checked
        // is left untouched.
        if (!InteractionActivity.toggleBsubMain.isChecked())
        {
            InteractionActivity.toggleBsubMain.setChecked(true);
        }
        MainActivity.hb_sound.start();
        // 0 is View.VISIBLE. The toggle is checked again and hb_sound restarts before nextBtn
        // shows and gameActive clears.
        this.listener.activity.nextBtn.setVisibility(0);
        this.listener.activity.nextBtn.startAnimation(this.listener.activity.anim8);
        this.listener.activity.gameActive = false;
    }
}
