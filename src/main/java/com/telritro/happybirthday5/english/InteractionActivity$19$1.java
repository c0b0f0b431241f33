/*
 * A Runnable that InteractionActivity$19 posts with a 2000 ms delay; when run, it hides the view
 * it was given, slotImage18.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$19$1 implements Runnable {

	final InteractionActivity$19 owner;
	private final View view;

	InteractionActivity$19$1(InteractionActivity$19 owner, View view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public void run() {
		view.setVisibility(View.INVISIBLE);
	}
}
