/*
 * Shows the interstitial as soon as an ad has finished loading, by calling displayInterstitial
 * from the onAdLoaded callback.
 */
package com.telritro.happybirthday5.english;

import com.google.android.gms.ads.AdListener;

class InteractionActivity$26 extends AdListener {
	final InteractionActivity theActivity;
	InteractionActivity$26(InteractionActivity theActivity){
		this.theActivity = theActivity;
	}
    @Override
    public void onAdLoaded() {
	   theActivity.displayInterstitial();
	  }
}
