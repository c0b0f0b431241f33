/*
 * Drives the app as a user would for the Robolectric tests. prepare fixes every sound's length and
 * the app task list, and must run before the first player is created. start builds MainActivity,
 * types both names, optionally overrides the app code and follows the recorded intent to a live
 * InteractionActivity. press, idle and win then tap slots and move the main looper clock, so
 * delayed callbacks and sound completions run in test time.
 */
package com.telritro.happybirthday5.english;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;

/**
 * The host's part for the tests, and the app's own way in: MainActivity, then the screen it starts.
 */
final class Host {
	// the five groups' slots, as the board has them
	static final int[][] GROUPS = { { 2, 7, 14, 18 }, { 9, 11, 15, 17 }, { 4, 6, 10, 19 },
			{ 1, 5, 8, 13 }, { 3, 12, 16, 20 } };
	// every sound lasts 3 s here, longer than the 1.1 s lockout after a press
	static final long SOUND_MS = 3000;

	static void prepare() {
		// Every MediaPlayer reports SOUND_MS as its duration, so its completion fires 3000 ms of
		// looper time after it starts.
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo((int) SOUND_MS, 0));
		// Android lists the app's own task while it runs
		ActivityManager.AppTask task = ShadowAppTask.newInstance();
		shadowOf(task).setTaskInfo(new ActivityManager.RecentTaskInfo());
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
				.setAppTasks(Collections.singletonList(task));
	}

	/** Types the names on the start screen and presses its button; a null code keeps the app's. */
	static ActivityController<InteractionActivity> start(String to, String from, String code) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((EditText) main.findViewById(R.id.toPersonInput)).setText(to);
		((EditText) main.findViewById(R.id.fromPersonInput)).setText(from);
		if (code != null) {
			// Set after setup, since MainActivity's onCreate overwrites the code each time.
			MainActivity.variableAppCode = code;
		}
		main.findViewById(R.id.startBtn).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		// The intent is recorded, not launched, so the game is built from it here; setup runs
		// create, start and resume.
		return Robolectric.buildActivity(InteractionActivity.class, next).setup();
	}

	static InteractionActivity play(String to, String from) {
		// Any code other than the free one; with it, the tests see the board shown and no ads
		// loaded.
		return start(to, from, "PAID").get();
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static View slot(InteractionActivity activity, int k) {
		// Slots are numbered 1 to 20 and are resolved at run time by the resource names
		// slotButton1 to slotButton20.
		return activity.findViewById(activity.getResources().getIdentifier("slotButton" + k, "id",
				activity.getPackageName()));
	}

	static View pressed(InteractionActivity activity, int k) {
		return activity.findViewById(activity.getResources().getIdentifier("slotImage" + k, "id",
				activity.getPackageName()));
	}

	/** Taps each slot and waits out the lockout that follows a tap. */
	static void press(InteractionActivity activity, int... slots) {
		for (int k : slots) {
			slot(activity, k).performClick();
			// 1100 ms matches the lockout after a tap, so the next tap is accepted.
			idle(1100);
		}
	}

	/** Finishes every group in turn, each clip played out, and leaves the applause playing. */
	static void win(InteractionActivity activity) {
		for (int g = 0; g < GROUPS.length; g++) {
			press(activity, GROUPS[g]);
			if (g < GROUPS.length - 1) {
				idle(SOUND_MS);
			}
		}
	}
}
