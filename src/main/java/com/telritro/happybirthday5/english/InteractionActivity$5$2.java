/*
 * Completion listener for click_three, attached by InteractionActivity$5 when group 3 completes.
 * When the sound ends it sets true the same 16 flags that handler cleared. One of them is flag10,
 * so InteractionActivity$4's card, which flag10 gates, answers clicks again. flag16 and flag3 are
 * left as they are.
 */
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
        // This list matches, flag for flag, the one InteractionActivity$5 sets false.
        this.listener.activity.flag6 = true;
        this.listener.activity.flag21 = true;
        this.listener.activity.flag10 = true;
        this.listener.activity.flag15 = true;
        this.listener.activity.flag7 = true;
        this.listener.activity.flag11 = true;
        this.listener.activity.flag20 = true;
        this.listener.activity.flag12 = true;
        this.listener.activity.flag22 = true;
        this.listener.activity.flag8 = true;
        this.listener.activity.flag13 = true;
        this.listener.activity.flag24 = true;
        this.listener.activity.flag14 = true;
        this.listener.activity.flag9 = true;
        this.listener.activity.flag25 = true;
        this.listener.activity.flag23 = true;
    }
}
