/*
 * Sets all twenty buttonEnabled flags to true in one run, so every slot listener starts accepting
 * presses.
 */
package com.telritro.happybirthday5.english;

class InteractionActivity$24 implements Runnable {
	final InteractionActivity theActivity;
	InteractionActivity$24(InteractionActivity theActivity){
		this.theActivity = theActivity;
	}
      @Override
      public void run() {
      	// The slot-2 and slot-20 listeners ignore a press entirely while their own buttonEnabled
      	// flag is false. Each of the twenty is assigned separately, buttonEnabled1 through
      	// buttonEnabled20, with none skipped.
      	theActivity.buttonEnabled1 = true;
      	theActivity.buttonEnabled2 = true;
      	theActivity.buttonEnabled3 = true;
      	theActivity.buttonEnabled4 = true;
      	theActivity.buttonEnabled5 = true;
      	theActivity.buttonEnabled6 = true;
      	theActivity.buttonEnabled7 = true;
      	theActivity.buttonEnabled8 = true;
      	theActivity.buttonEnabled9 = true;
      	theActivity.buttonEnabled10 = true;
      	theActivity.buttonEnabled11 = true;
      	theActivity.buttonEnabled12 = true;
      	theActivity.buttonEnabled13 = true;
      	theActivity.buttonEnabled14 = true;
      	theActivity.buttonEnabled15 = true;
      	theActivity.buttonEnabled16 = true;
      	theActivity.buttonEnabled17 = true;
      	theActivity.buttonEnabled18 = true;
      	theActivity.buttonEnabled19 = true;
      	theActivity.buttonEnabled20 = true;
       }
   }
