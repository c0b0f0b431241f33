// Stand-in for the ad service's banner view, which can't be had here: a loaded banner shows a
// plain "Ad" placeholder text; pausing, resuming and destroying it have nothing to do. No network,
// no real ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// Sets the text at once; the real banner loads asynchronously.
		setText("Ad");
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
