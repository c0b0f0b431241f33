/*
 * Runnable built by an InteractionActivity$18 listener; when run, it makes the view it was given
 * invisible.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$18$1 implements Runnable {
    final InteractionActivity$18 clickListener;
    private final View view;

    InteractionActivity$18$1(InteractionActivity$18 clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setVisibility(4);
    }
}
