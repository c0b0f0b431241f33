/*
 * Runnable that InteractionActivity$15 posts with a 2000 ms delay to set the tile image it was
 * given INVISIBLE after an uncounted tap.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$15$1 implements Runnable {
    final InteractionActivity$15 clickListener;
	private final View view;

	InteractionActivity$15$1(InteractionActivity$15 interactionActivity$15, View view) {
        this.clickListener = interactionActivity$15;
		this.view = view;
    }

    @Override
    public void run() {
		view.setVisibility(4);
    }
}
