package com.telritro.happybirthday5.english;

import android.view.View;

/**
 * Hides slotImage12 2000 ms after a press that did not count.
 */
class InteractionActivity$13$1 implements Runnable {
    final InteractionActivity$13 listener;
    private final View view;

    InteractionActivity$13$1(InteractionActivity$13 listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setVisibility(4);
    }
}
