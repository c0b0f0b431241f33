// Stand-in for the ad service's full-screen ad, which can't be had here: loading completes on the
// main thread after loadAd returns, and show() uses up the loaded ad, shows a plain "Ad" toast in
// its place and closes it. No network, no real ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class InterstitialAd {
	private final Context context;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	/**
	 * Ignores the id, which the real loadAd requires.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
		if (adListener != null) {
			// Closes at once; the real ad waits for dismissal.
			adListener.onAdClosed();
		}
	}
}
