package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;
import android.view.View;

class InteractionActivity$5$3 implements MediaPlayer.OnCompletionListener
{
    final InteractionActivity$5  listener;

    InteractionActivity$5$3(final InteractionActivity$5 listener)
    {
        this.listener = listener;
    }

    @Override
    public void onCompletion(final MediaPlayer mp)
    {
        // After the applause, the toggle unchecked on the click is checked again, hb_sound
        // restarts, nextBtn appears and gameActive clears.
        if (!InteractionActivity.toggleBsubMain.isChecked())
        {
            InteractionActivity.toggleBsubMain.setChecked(true);
        }
        MainActivity.hb_sound.start();
        this.listener.activity.nextBtn.setVisibility( View.VISIBLE);
        this.listener.activity.nextBtn.startAnimation( this.listener.activity.anim8);
        this.listener.activity.gameActive = false;
    }
}
