/*
 * Checks the start screen's hand-off to the game and its two static helpers, running the real
 * start flow through Host.
 */
package com.telritro.happybirthday5.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Before
	public void setUp() {
		Host.prepare();
	}

	@Test
	public void startOpensTheGameWithTheSongAndTheFirstNameInTheTitle() {
		InteractionActivity game = Host.play("Maximilianusxxxxyyyy Jones", "Bob");

		assertTrue(MainActivity.hb_sound.isPlaying());
		assertTrue(MainActivity.hb_sound.isLooping());
		// the action bar shows its title through its custom view
		assertEquals("Happy Birthday Maximilianusxxxx!",
				((TextView) game.getActionBar().getCustomView()).getText().toString());
		// The first name is cut to 16 chars: Maximilianusxxxxyyyy has 20, so the title and
		// toPersonTemp keep Maximilianusxxxx.
		assertEquals("Maximilianusxxxx", game.toPersonTemp);

		// a second game releases the song and the sounds of the first
		MediaPlayer song = MainActivity.hb_sound;
		// The first game's players are kept so the check can show that starting a second game
		// releases them, reaching END.
		MediaPlayer applause = InteractionActivity.applauses;
		Host.play("Anna", "Bob");
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(song).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(applause).getState());
	}

	@Test
	public void densityBucketsAndEmojiText() {
		String[][] buckets = { { "ldpi", "LDPI" }, { "mdpi", "MDPI" }, { "hdpi", "HDPI" },
				{ "xhdpi", "XHDPI" }, { "xxhdpi", "XXHDPI" }, { "xxxhdpi", "XXXHDPI" } };
		for (String[] bucket : buckets) {
			// Each qualifier sets densityDpi to its bucket's standard value, from 120 for ldpi up
			// to 640 for xxxhdpi, which lies past the 480 limit.
			RuntimeEnvironment.setQualifiers(bucket[0]);
			Context context = RuntimeEnvironment.getApplication();
			assertEquals(bucket[1], MainActivity.getDeviceDensity(context));
		}

		// Both code points lie above 0xFFFF, so each gives a surrogate pair of two chars.
		assertEquals("\uD83C\uDF82", MainActivity.getEmijoByUnicode(MainActivity.UniCake));
		assertEquals("\uD83E\uDD21", MainActivity.getEmijoByUnicode(MainActivity.UniClown));
	}
}
