package com.telritro.happybirthday5.english;

/**
 * Delayed start. The part click handlers check their Ready flag first and ignore presses until
 * this runs. It sets all twenty flags, items 1–5, parts 1–4.
 */
class InteractionActivity$24 implements Runnable {
	final InteractionActivity theActivity;
	InteractionActivity$24(InteractionActivity theActivity){
		this.theActivity = theActivity;
	}
      @Override
      public void run() {
      	theActivity.item4Part1Ready = true;
      	theActivity.item1Part1Ready = true;
      	theActivity.item5Part1Ready = true;
      	theActivity.item3Part1Ready = true;
      	theActivity.item4Part2Ready = true;
      	theActivity.item3Part2Ready = true;
      	theActivity.item1Part2Ready = true;
      	theActivity.item4Part3Ready = true;
      	theActivity.item2Part1Ready = true;
      	theActivity.item3Part3Ready = true;
      	theActivity.item2Part2Ready = true;
      	theActivity.item5Part2Ready = true;
      	theActivity.item4Part4Ready = true;
      	theActivity.item1Part3Ready = true;
      	theActivity.item2Part3Ready = true;
      	theActivity.item5Part3Ready = true;
      	theActivity.item2Part4Ready = true;
      	theActivity.item1Part4Ready = true;
      	theActivity.item3Part4Ready = true;
      	theActivity.item5Part4Ready = true;
       }
   }
