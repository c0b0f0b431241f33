/*
 * Runnable that, when run, sets the view passed to its constructor INVISIBLE; the
 * InteractionActivity$16 reference is only stored.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$16$1 implements Runnable {
    final InteractionActivity$16 clickListener;
	private final View view;

	InteractionActivity$16$1(InteractionActivity$16 interactionActivity$16, View view) {
        this.clickListener = interactionActivity$16;
		this.view = view;
    }

    @Override
    public void run() {
		view.setVisibility(4);
    }
}
