/*
 * Shows the closing screen, a ViewFlipper whose click listener moves it forward one child per tap,
 * starting from the first child.
 */
package com.telritro.happybirthday5.english;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewFlipper;

import com.lorrobex.oss.android.flipviewtransition.R$id;

/**
 * The screen that Next leads to: a flipper of greeting images, turned by a tap.
 */
public class FinalActivity extends Activity {
	ViewFlipper viewFlipper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_final);

		// the flipper's id is the one the flip view transition names
		viewFlipper = findViewById(R$id.viewFlipper);
		// each tap shows the next image
		viewFlipper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// showNext wraps from the last child back to the first, so repeated taps cycle
				// through the images without end.
				viewFlipper.showNext();
			}
		});
	}
}
