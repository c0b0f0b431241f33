/*
 * Delayed step of card 16's wrong-pick path: when run, it makes the stored view, slotImage16,
 * invisible so the card's button shows again.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$17$1 implements Runnable {
    final InteractionActivity$17 clickListener;
    private final View view;

    InteractionActivity$17$1(InteractionActivity$17 clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setVisibility(4);
    }
}
