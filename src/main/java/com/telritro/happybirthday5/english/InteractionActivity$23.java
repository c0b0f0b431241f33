/*
 * Shows an ad, then calls showAdsRecursive again unless adsStopped has been set, which keeps the
 * ad cycle going until stopped.
 */
package com.telritro.happybirthday5.english;

class InteractionActivity$23 implements Runnable {
	final InteractionActivity theActivity;
	InteractionActivity$23(InteractionActivity theActivity){
		this.theActivity = theActivity;
	}
      @Override
      public void run() {
           	theActivity.displayAds();
           	if(!theActivity.adsStopped)
           	 theActivity.showAdsRecursive();
       }
   }
