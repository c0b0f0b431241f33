/*
 * Hides the view it was built with when run, setting it INVISIBLE. It is meant to be posted with a
 * delay onto a view.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$4$1 implements Runnable {
	final InteractionActivity$4 owner;
    private final View view;
    InteractionActivity$4$1(InteractionActivity$4 owner, View view){
    	this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
     	this.view.setVisibility(View.INVISIBLE);
      }
}
