/*
 * Sets the view given at construction to visibility 4, View.INVISIBLE, when run, so it disappears
 * but keeps its layout space.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$14$1 implements Runnable {
    final InteractionActivity$14 listener;
    private final View view;

    InteractionActivity$14$1(InteractionActivity$14 listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setVisibility(4);
    }
}
