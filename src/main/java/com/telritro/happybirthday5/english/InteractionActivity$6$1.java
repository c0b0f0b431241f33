/*
 * Runnable that holds one view and its InteractionActivity$6 listener. run passes 4, the value of
 * View.INVISIBLE, to setVisibility, which hides the view.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$6$1 implements Runnable
{
    final InteractionActivity$6  listener;
    private final     View                      view;

    InteractionActivity$6$1(final InteractionActivity$6 listener, final View view)
    {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run()
    {
        this.view.setVisibility(4);
    }
}
