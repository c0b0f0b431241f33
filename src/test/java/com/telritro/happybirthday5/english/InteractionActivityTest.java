/*
 * Checks the game screen outside the board: the song toggle, Back, the menu, ads by app code, the
 * offline board, removal of a downloaded apk, and what pause and resume do to the music. Each test
 * enters through Host. Most use the non-free code; those about ads or the offline state pass null
 * to keep the free code set by MainActivity.
 */
package com.telritro.happybirthday5.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class InteractionActivityTest {
	@Before
	public void setUp() {
		Host.prepare();
	}

	@Test
	public void theToggleStopsAndRestartsTheSong() {
		InteractionActivity game = Host.play("Anna", "Bob");

		InteractionActivity.toggleBsubMain.performClick();
		assertFalse(MainActivity.hb_sound.isPlaying());
		assertFalse(InteractionActivity.toggleBsubMain.isChecked());
		// Turning the song back on releases the stopped player, which reaches END, and plays a new
		// one.
		MediaPlayer stopped = MainActivity.hb_sound;
		InteractionActivity.toggleBsubMain.performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());
		assertTrue(MainActivity.hb_sound.isPlaying());
		assertTrue(InteractionActivity.toggleBsubMain.isChecked());

		// with no song player the toggle stays off and says so
		MainActivity.hb_sound = null;
		InteractionActivity.toggleBsubMain.performClick();
		assertFalse(InteractionActivity.toggleBsubMain.isChecked());
		assertEquals(game.getString(R.string.subMainNoSound), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backDuringTheGameStaysWithTheSongsMessage() {
		InteractionActivity game = Host.play("Anna", "Bob");

		// dispatchKeyEvent returns true because Back is consumed, and the activity keeps running.
		assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(game.isFinishing());
		assertEquals(game.getString(R.string.subMainNoExitSong) + "\nAnna!",
				ShadowToast.getTextOfLatestToast());
		TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
		// The message view comes from TextToastShadow; it must not be single line, so the name can
		// sit on its own line.
		assertFalse(message.isSingleLine());
	}

	@Test
	public void theMenuOpensAboutAndShares() {
		InteractionActivity game = Host.play("Anna", "Bob");

		shadowOf(game).clickMenuItem(R.id.action_share);
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the share intent as EXTRA_INTENT, and its text carries both the share
		// message and the site string.
		String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
				.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains(game.getString(R.string.subMainShare)));
		assertTrue(text.contains(game.getString(R.string.subMainShareSite)));

		shadowOf(game).clickMenuItem(R.id.action_about_page);
		// Opening the about page also finishes the game screen.
		assertTrue(game.isFinishing());
		assertEquals(AboutActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theFreeAppShowsAdsEveryFortySeconds() {
		InteractionActivity game = Host.start("Anna", "Bob", null).get();
		AdView banner = game.findViewById(R.id.adViewSubMain);

		// At 39 s no interstitial has shown; one second more, reaching 40 s, shows it, and by then
		// the banner has loaded.
		Host.idle(39000);
		assertFalse(ShadowToast.showedToast("Ad"));
		Host.idle(1000);
		assertEquals("Ad", banner.getText().toString());
		assertTrue(ShadowToast.showedToast("Ad"));

		// Clears the recorded toasts, so the next check sees only a second interstitial, shown 40
		// s after the first.
		ShadowToast.reset();
		Host.idle(40000);
		assertTrue(ShadowToast.showedToast("Ad"));
	}

	@Test
	public void anotherAppCodeLoadsNoAds() {
		InteractionActivity game = Host.play("Anna", "Bob");

		// Even after the full 40 s the banner text stays empty, so its loadAd was never called.
		Host.idle(40000);
		assertEquals("", ((AdView) game.findViewById(R.id.adViewSubMain)).getText().toString());
		assertFalse(ShadowToast.showedToast("Ad"));
	}

	@Test
	public void offlineTheFreeAppHidesTheGameUntilAnotherCodeResumes() {
		ActivityController<InteractionActivity> controller = Host.start("Anna", "Bob", null);
		InteractionActivity game = controller.get();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(game);

		// With the free code, this start gives a hidden board, an invisible toggle, a silent song
		// and a false network flag.
		for (int k = 1; k <= 20; k++) {
			assertEquals(View.INVISIBLE, Host.slot(game, k).getVisibility());
		}
		assertEquals(View.INVISIBLE, InteractionActivity.toggleBsubMain.getVisibility());
		assertFalse(MainActivity.hb_sound.isPlaying());
		assertFalse(prefs.getBoolean("networkConnectionIsAvailable", true));

		MainActivity.variableAppCode = "PAID";
		MediaPlayer stopped = MainActivity.hb_sound;
		// Changing the code and then cycling pause and resume makes the screen check again: the
		// old song player is released, the board and toggle return, and the flag turns true.
		controller.pause().resume();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());
		for (int k = 1; k <= 20; k++) {
			assertEquals(View.VISIBLE, Host.slot(game, k).getVisibility());
		}
		assertEquals(View.VISIBLE, InteractionActivity.toggleBsubMain.getVisibility());
		assertTrue(MainActivity.hb_sound.isPlaying());
		assertTrue(prefs.getBoolean("networkConnectionIsAvailable", false));
	}

	@Test
	public void theInstalledApkIsDeletedOnce() throws Exception {
		File folder = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS), "saved");
		folder.mkdirs();
		File apk = new File(folder, "HappyBirthday5.apk");
		File other = new File(folder, "notes.txt");
		apk.createNewFile();
		other.createNewFile();

		InteractionActivity game = Host.play("Anna", "Bob");
		assertFalse(apk.exists());
		assertTrue(other.exists());
		// The string pref under mykeyAPKisDeleted holds a key, and a true boolean stored under
		// that key marks the search as done.
		assertEquals("1982198999", VerificationCardID.getPref("mykeyAPKisDeleted", game));
		assertTrue(VerificationCardID.getBoolPref("1982198999", game));

		// the next start does not search again
		apk.createNewFile();
		// A recreated apk survives the second start, so the search runs only once for a given set
		// of preferences.
		Host.play("Anna", "Bob");
		assertTrue(apk.exists());
	}

	@Test
	public void pauseStopsTheMusicAndAPausedApplausePlaysAgainOnResume() {
		ActivityController<InteractionActivity> controller = Host.start("Anna", "Bob", "PAID");
		InteractionActivity game = controller.get();

		controller.pause();
		assertFalse(MainActivity.hb_sound.isPlaying());
		assertFalse(InteractionActivity.toggleBsubMain.isChecked());
		controller.resume();

		Host.win(game);
		controller.pause();
		assertFalse(InteractionActivity.applauses.isPlaying());
		MediaPlayer paused = InteractionActivity.applauses;
		// Resume does not continue the paused applause: it releases it and starts a new player,
		// and Next still waits for that one to end.
		controller.resume();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
		assertTrue(InteractionActivity.applauses.isPlaying());
		assertEquals(View.INVISIBLE, game.nextBtn.getVisibility());

		// The new applause also lasts 3 s; when it ends, Next is shown, the song restarts and the
		// game ends.
		Host.idle(Host.SOUND_MS);
		assertEquals(View.VISIBLE, game.nextBtn.getVisibility());
		assertTrue(MainActivity.hb_sound.isPlaying());
		assertFalse(game.gameActive);
	}
}
