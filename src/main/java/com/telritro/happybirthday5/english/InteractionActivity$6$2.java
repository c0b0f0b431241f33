package com.telritro.happybirthday5.english;

import android.media.MediaPlayer;

class InteractionActivity$6$2 implements MediaPlayer.OnCompletionListener
{
    final InteractionActivity$6  listener;

    InteractionActivity$6$2(final InteractionActivity$6 listener)
    {
        this.listener = listener;
    }

    @Override
    public void onCompletion(final MediaPlayer mp)
    {
        // Runs when its sound ends and resets to true the sixteen flags of groups 1, 2, 3 and 5.
        // Group 4's flags are never touched here.
        this.listener.activity.canFlip1a = true;
        this.listener.activity.canFlip5a = true;
        this.listener.activity.canFlip3a = true;
        this.listener.activity.canFlip3b = true;
        this.listener.activity.canFlip1b = true;
        this.listener.activity.canFlip2a = true;
        this.listener.activity.canFlip3c = true;
        this.listener.activity.canFlip2b = true;
        this.listener.activity.canFlip5b = true;
        this.listener.activity.canFlip1c = true;
        this.listener.activity.canFlip2c = true;
        this.listener.activity.canFlip5c = true;
        this.listener.activity.canFlip2d = true;
        this.listener.activity.canFlip1d = true;
        this.listener.activity.canFlip3d = true;
        this.listener.activity.canFlip5d = true;
    }
}
