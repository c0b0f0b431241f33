/*
 * Runnable that the slotButton6 handler posts with a 2000 ms delay on a rejected tap; when run, it
 * sets slotImage6 to View.INVISIBLE.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$7$1 implements Runnable {
	private final View view;
	final InteractionActivity$7 owner;
	
	InteractionActivity$7$1(InteractionActivity$7 interactionActivity7, View view) {
		this.owner = interactionActivity7;
		this.view = view;
	}

	@Override
	public void run() {
		this.view.setVisibility(4);
	}
}
