/*
 * Sets the view passed to its constructor to INVISIBLE, value 4, when run, for whichever
 * InteractionActivity$12 call posts it.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$12$1 implements Runnable {
    final InteractionActivity$12 owner;
    private final View view;

    InteractionActivity$12$1(InteractionActivity$12 owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public void run() {
        this.view.setVisibility(4);
    }
}
