/*
 * Replaces Toast.makeText under Robolectric. It keeps the base shadow's recording, so
 * getTextOfLatestToast still works, and attaches a text view for older targets.
 */
package com.telritro.happybirthday5.english;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of a text toast: below target 30 Android gives makeText's toast the platform's
 * text view, which the app styles; Robolectric's own toast has none.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {
	@Implementation
	protected static Toast makeText(Context context, CharSequence text, int duration) {
		Toast toast = ShadowToast.makeText(context, text, duration);
		// Apps targeting 30 or higher get no view, so getView on their toast returns null.
		if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R) {
			toast.setView(ToastPresenter.getTextToastView(context, text));
		}
		return toast;
	}
}
