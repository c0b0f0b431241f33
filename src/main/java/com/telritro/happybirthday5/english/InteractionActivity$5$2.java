package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$5$2 implements MediaPlayer.OnCompletionListener
{
    final InteractionActivity$5  listener;

    InteractionActivity$5$2(final InteractionActivity$5 listener)
    {
        this.listener = listener;
    }

    @Override
    public void onCompletion(final MediaPlayer mp)
    {
        // Runs when click_three finishes. It resets to true the sixteen flags of groups 1, 2, 4
        // and 5 that were cleared when group 3 was completed. Group 3's flags stay as they are.
        this.listener.activity.canFlip1a = true;
        this.listener.activity.canFlip4a = true;
        this.listener.activity.canFlip5a = true;
        this.listener.activity.canFlip5b = true;
        this.listener.activity.canFlip1b = true;
        this.listener.activity.canFlip2a = true;
        this.listener.activity.canFlip5c = true;
        this.listener.activity.canFlip2b = true;
        this.listener.activity.canFlip4b = true;
        this.listener.activity.canFlip1c = true;
        this.listener.activity.canFlip2c = true;
        this.listener.activity.canFlip4d = true;
        this.listener.activity.canFlip2d = true;
        this.listener.activity.canFlip1d = true;
        this.listener.activity.canFlip5d = true;
        this.listener.activity.canFlip4c = true;
    }
}
