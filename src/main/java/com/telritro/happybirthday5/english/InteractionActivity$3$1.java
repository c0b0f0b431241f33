/*
 * Hides the view it was built with when run; the slot-2 listener posts it 2000 ms after a refused
 * press, with slotImage2 as the view.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$3$1 implements Runnable {
	final InteractionActivity$3 owner;
    private final View view;
    InteractionActivity$3$1(InteractionActivity$3 owner, View view){
    	this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
     	this.view.setVisibility(View.INVISIBLE);
      }
}
