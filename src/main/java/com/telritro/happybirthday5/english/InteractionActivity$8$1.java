/*
 * Hides the view passed to its constructor by setting it to View.INVISIBLE (4) when run, the same
 * job InteractionActivity$7$1 does for slotImage6.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$8$1 implements Runnable {
	private final View view;
	final InteractionActivity$8 owner;
	
	InteractionActivity$8$1(InteractionActivity$8 interactionActivity8, View view) {
		this.owner = interactionActivity8;
		this.view = view;
	}

	@Override
	public void run() {
		this.view.setVisibility(4);
	}
}
