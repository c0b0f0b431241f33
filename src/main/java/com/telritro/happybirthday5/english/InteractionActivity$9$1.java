/*
 * Hides the view it was given; the stage 4 handler posts it on a mismatched card's image to run
 * 2000 ms later.
 */
package com.telritro.happybirthday5.english;

import android.view.View;

class InteractionActivity$9$1 implements Runnable{
	final InteractionActivity$9 listener;
	private final View v;
	
	InteractionActivity$9$1(final InteractionActivity$9 listener, final View v){
		this.listener = listener;
		this.v = v;
	}
	
	@Override
	public void run(){
		this.v.setVisibility(View.INVISIBLE);
	}
}
