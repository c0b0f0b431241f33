/*
 * Runnable that InteractionActivity$5 posts with slotImage4 and a 2000 ms delay. run hides that
 * view by setting it to INVISIBLE, which turns a rejected card's face away.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$5$1 implements Runnable
{
    final InteractionActivity$5  listener;
    private final     View                      view;

    InteractionActivity$5$1(final InteractionActivity$5 listener, final View view)
    {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run()
    {
        this.view.setVisibility( View.INVISIBLE);
    }
}
