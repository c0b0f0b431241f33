package com.telritro.happybirthday5.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
		assertEquals("Maximilianusxxxx", game.toPersonTemp);
	}

	@Test
	public void densityBucketsAndEmojiText() {
		String[][] buckets = { { "ldpi", "LDPI" }, { "mdpi", "MDPI" }, { "hdpi", "HDPI" },
				{ "xhdpi", "XHDPI" }, { "xxhdpi", "XXHDPI" }, { "xxxhdpi", "XXXHDPI" } };
		for (String[] bucket : buckets) {
			RuntimeEnvironment.setQualifiers(bucket[0]);
			Context context = RuntimeEnvironment.getApplication();
			assertEquals(bucket[1], MainActivity.getDeviceDensity(context));
		}

		assertEquals("\uD83C\uDF82", MainActivity.getEmijoByUnicode(MainActivity.UniCake));
		assertEquals("\uD83E\uDD21", MainActivity.getEmijoByUnicode(MainActivity.UniClown));
	}
}
