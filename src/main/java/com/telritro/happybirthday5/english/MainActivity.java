/*
 * Pressing Start copies both typed names into static fields and starts InteractionActivity with an
 * intent that carries no extras. The game screen then reads the names and the app code back
 * through the static getters. These statics outlive this activity and are overwritten on every
 * press and every onCreate. The class also offers two helpers: a density bucket from the display's
 * dpi, and the text of an emoji from its code point.
 */
package com.telritro.happybirthday5.english;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Start screen: takes the birthday person's name and the sender's name, then starts
 * InteractionActivity. Its statics are shared with the game screen.
 */
public class MainActivity extends Activity {
	// the font of the titles, names and toasts, under src/main/assets
	public static final String Font2Other = "fonts/DejaVuSans-Bold.ttf";

	// the code points of the emoji shown in the game's messages
	public static final int UniCake = 0x1F382;
	public static final int UniPartyPopper = 0x1F389;
	public static final int UniGift = 0x1F381;
	public static final int UniClown = 0x1F921;
	public static final int UniBalloom = 0x1F388;
	public static final int UniFingerUp = 0x1F44D;

	/**
	 * The birthday song, created by InteractionActivity, and the button sound, created here
	 * before the game starts.
	 */
	public static MediaPlayer hb_sound;
	public static MediaPlayer button_push;

	// the names typed on this screen, never null
	private static String variableToPerson = "";
	private static String variableFromPerson = "";
	/**
	 * The app's code. This build is the free app, so onCreate sets the free code; only a test
	 * sets another one.
	 */
	static String variableAppCode;

	EditText toPersonInput, fromPersonInput;
	Button startBtn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// This runs on every creation, so any code set before this screen is built is overwritten;
		// a test must set its own code after setup.
		variableAppCode = getString(R.string.freeLaunch);
		// the sound of every button press in the app
		button_push = MediaPlayer.create(this, R.raw.button_push);

		// declare XML elements
		toPersonInput = findViewById(R.id.toPersonInput);
		fromPersonInput = findViewById(R.id.fromPersonInput);
		startBtn = findViewById(R.id.startBtn);

		// keep the names and go on to the game
		startBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				button_push.start();
				// The names are read at the moment of the press, so an empty field gives an empty
				// string, never null.
				variableToPerson = toPersonInput.getText().toString();
				variableFromPerson = fromPersonInput.getText().toString();
				startActivity(new Intent(MainActivity.this,
						InteractionActivity.class));
			}
		});
	}

	public static String getVariableToPerson() {
		return variableToPerson;
	}

	public static String getVariableFromPerson() {
		return variableFromPerson;
	}

	/**
	 * Null until some MainActivity has run onCreate, since the field has no initializer.
	 */
	public static String getVariableAppCode() {
		return variableAppCode;
	}

	// the density bucket of the display, as InteractionActivity's switch names them
	public static String getDeviceDensity(Context context) {
		// Each threshold is an inclusive upper bound. For example, 213 dpi passes 160 but is
		// within 240, so it gives HDPI; anything above 480, such as 560 or 640, gives XXXHDPI.
		int dpi = context.getResources().getDisplayMetrics().densityDpi;
		if (dpi <= 120) {
			return "LDPI";
		} else if (dpi <= 160) {
			return "MDPI";
		} else if (dpi <= 240) {
			return "HDPI";
		} else if (dpi <= 320) {
			return "XHDPI";
		} else if (dpi <= 480) {
			return "XXHDPI";
		}
		return "XXXHDPI";
	}

	// the text of an emoji from its code point
	public static String getEmijoByUnicode(int unicode) {
		// For code points above 0xFFFF, such as 0x1F382, Character.toChars gives two chars (a
		// surrogate pair). It throws IllegalArgumentException for a value that is not a valid code
		// point.
		return new String(Character.toChars(unicode));
	}
}
