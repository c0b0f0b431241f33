/*
 * Runnable that sets the one view it was built with to View.INVISIBLE when run, just as
 * InteractionActivity$20$1 hides a pressed image.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$21$1 implements Runnable {
    final InteractionActivity$21 parent;
    private final View view;

    InteractionActivity$21$1(InteractionActivity$21 parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setVisibility(4);
    }
}
