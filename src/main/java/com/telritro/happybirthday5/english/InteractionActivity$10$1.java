/*
 * Sets the view it was given to INVISIBLE when run; the slotButton9 handler posts it two seconds
 * after a rejected tap to hide slotImage9.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$10$1 implements Runnable {
    final InteractionActivity$10 owner;
    private final View view;

    InteractionActivity$10$1(InteractionActivity$10 owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public void run() {
        this.view.setVisibility(4);
    }
}
