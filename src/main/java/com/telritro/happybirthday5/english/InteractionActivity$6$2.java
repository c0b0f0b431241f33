/*
 * Completion listener created with an InteractionActivity$6 handler. When playback finishes it
 * sets 16 activity flags true. These include flag10 and flag16, the gates tested by
 * InteractionActivity$4 and InteractionActivity$5, so clicks on both cards are honoured again when
 * their buttonEnabled flags allow. flag21, flag22, flag23 and flag24 are not in the list.
 */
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
        this.listener.activity.flag6 = true;
        this.listener.activity.flag10 = true;
        this.listener.activity.flag16 = true;
        this.listener.activity.flag17 = true;
        this.listener.activity.flag7 = true;
        this.listener.activity.flag11 = true;
        this.listener.activity.flag18 = true;
        this.listener.activity.flag12 = true;
        this.listener.activity.flag15 = true;
        this.listener.activity.flag8 = true;
        this.listener.activity.flag13 = true;
        this.listener.activity.flag20 = true;
        this.listener.activity.flag14 = true;
        this.listener.activity.flag9 = true;
        this.listener.activity.flag19 = true;
        this.listener.activity.flag25 = true;
    }
}
