// Stand-in for the ad service's AdListener, which can't be had here: the events of an ad, doing
// nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
