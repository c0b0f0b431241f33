/*
 * Shows the about layout opened from the menu; it holds no state and handles no input of its own.
 */
package com.telritro.happybirthday5.english;

import android.app.Activity;
import android.os.Bundle;

/**
 * The about page that the menu opens.
 */
public class AboutActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
