/*
 * Plays the board through the real start screen with a non-free app code, so the board is shown
 * and no ads appear. The tests tap slots and advance the main looper clock. Each test gets a fresh
 * game whose names give Anna and Bob as first names. Timing rests on Host: a tap locks the board
 * for 1.1 s and every sound lasts 3 s.
 */
package com.telritro.happybirthday5.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.widget.ViewFlipper;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	InteractionActivity game;

	@Before
	public void setUp() {
		Host.prepare();
		game = Host.play("Anna Lee", "Bob Smith");
	}

	@Test
	public void aPressShowsTheSlotAndCountsForItsGroup() {
		// Slot 1 is in the fourth of Host.GROUPS, so counter4 records it; a press also stops the
		// song and turns the toggle off.
		Host.press(game, 1);

		assertEquals(View.INVISIBLE, Host.slot(game, 1).getVisibility());
		assertEquals(View.VISIBLE, Host.pressed(game, 1).getVisibility());
		assertFalse(MainActivity.hb_sound.isPlaying());
		assertFalse(InteractionActivity.toggleBsubMain.isChecked());
		assertEquals(1, game.counter4);
		assertEquals(4, game.counter6);

		// a tap in the lockout that follows a press is ignored and leaves the next lockout whole
		Host.slot(game, 5).performClick();
		// Timeline from the tap on slot 5 at 0 ms: the tap on slot 8 at 500 ms falls inside the
		// 1100 ms lockout and is dropped, and slot 13 is tapped at 1100 ms. The check at 1600 ms
		// would fail if the dropped tap had scheduled its own re-enable for 1600 ms.
		Host.idle(500);
		Host.slot(game, 8).performClick();
		assertEquals(2, game.counter4);
		Host.idle(600);
		Host.slot(game, 13).performClick();
		Host.idle(500);
		assertFalse(game.buttonEnabled1);
	}

	@Test
	public void anotherGroupIsRefusedWhileAGroupHasTwoPresses() {
		Host.press(game, 1, 5);
		// Slot 2 is in the first group while the fourth group holds two taps, so the tap is
		// refused, yet its pressed image still flashes.
		Host.slot(game, 2).performClick();

		assertEquals(2, game.counter4);
		assertEquals(0, game.counter1);
		assertEquals(View.VISIBLE, Host.slot(game, 2).getVisibility());
		assertEquals(View.VISIBLE, Host.pressed(game, 2).getVisibility());
		Host.idle(2000);
		assertEquals(View.INVISIBLE, Host.pressed(game, 2).getVisibility());

		// a group that finished does not block the next one
		Host.press(game, 8, 13);
		// Slots 8 and 13 complete the fourth group; once its 3 s clip is waited out, slot 2 counts
		// and the finished group's counter is back to 0.
		Host.idle(Host.SOUND_MS);
		Host.press(game, 2);
		assertEquals(1, game.counter1);
		assertEquals(0, game.counter4);
	}

	@Test
	public void aFinishedGroupLocksTheOthersUntilItsClipEnds() {
		Host.press(game, Host.GROUPS[0]);

		assertTrue(game.flag1);
		assertEquals(View.VISIBLE, game.titleView.getVisibility());
		assertFalse(game.titleView.getText().toString().isEmpty());
		// Slot 9 is in the second group; tapped while the first group's clip plays, it is ignored
		// and its slot stays visible.
		Host.press(game, 9);
		assertEquals(0, game.counter2);
		assertEquals(View.VISIBLE, Host.slot(game, 9).getVisibility());

		// The clip began at the fourth tap, and Host.press already waited 1.1 s after slot 9, so 3
		// s more passes the clip's end.
		Host.idle(Host.SOUND_MS);
		Host.press(game, 9);
		assertEquals(1, game.counter2);
		assertFalse(game.hasWonGame);
	}

	@Test
	public void theFifthGroupWinsAndTheApplauseEndShowsNext() {
		Host.win(game);

		assertTrue(game.hasWonGame);
		for (int k = 1; k <= 20; k++) {
			assertEquals(View.INVISIBLE, Host.slot(game, k).getVisibility());
			assertEquals(View.INVISIBLE, Host.pressed(game, k).getVisibility());
		}
		assertEquals(View.VISIBLE, game.decorImage5.getVisibility());
		assertEquals(View.VISIBLE, game.decorImage10.getVisibility());
		assertEquals(View.INVISIBLE, game.decorImage1.getVisibility());
		assertEquals(R.drawable.bg_success,
				shadowOf(game.rootLayout.getBackground()).getCreatedFromResId());
		// Only the first word of the sender's name is shown: Bob from Bob Smith.
		assertEquals("Bob", game.fromPersonView.getText().toString());
		assertEquals(View.VISIBLE, game.gifView.getVisibility());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(game)
				.getBoolean("hasWinTheGameYet", false));
		assertTrue(InteractionActivity.applauses.isPlaying());
		assertEquals(View.INVISIBLE, game.nextBtn.getVisibility());

		// Back is blocked with the applause's message while it plays
		assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// The toast ends with the birthday person's first word, Anna from Anna Lee, on its own
		// line.
		assertEquals(game.getString(R.string.subMainNoExitApplause) + "\nAnna!",
				ShadowToast.getTextOfLatestToast());

		// Only 1.1 s of the applause passed after the last tap, so waiting 3 s ends it.
		Host.idle(Host.SOUND_MS);
		assertEquals(View.VISIBLE, game.nextBtn.getVisibility());
		assertTrue(MainActivity.hb_sound.isPlaying());
		assertTrue(InteractionActivity.toggleBsubMain.isChecked());
		assertFalse(game.gameActive);

		// after the game, Back goes to the start screen
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(game.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void nextStopsTheApplauseAndOpensTheFlipper() {
		Host.win(game);
		game.nextBtn.performClick();

		assertFalse(InteractionActivity.applauses.isPlaying());
		assertTrue(game.isFinishing());
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());

		// Robolectric records the intent without running it, so the flipper screen is built from
		// it here.
		FinalActivity last = Robolectric.buildActivity(FinalActivity.class, next).setup().get();
		ViewFlipper flipper = last.findViewById(R.id.viewFlipper);
		flipper.performClick();
		// One tap moves the flipper from child 0 to child 1.
		assertEquals(1, flipper.getDisplayedChild());
	}
}
