/*
 * Handles a tap on the slot 7 card, which the reset lists in both handlers place in stage 1
 * together with slots 2, 14 and 18. A tap counts only when buttonEnabled7 is set. Beyond locking
 * and unlocking the buttons, it has an effect only when flag7 is set: it then plays the push
 * sound, pauses the tune, reveals the card and stores 1 in counter6. Three counter tests decide
 * whether the tap extends stage 1's run, starts one after another stage reached 4, or is a
 * mismatch handed to a delayed task on the card image. Afterwards, a stage 1 count of 4 gives the
 * stage reward, and five set stage flags end the game, all through state held on the shared
 * activity and its static players.
 */
package com.telritro.happybirthday5.english;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Click handler for the slot 7 card. It belongs to stage 1 and reveals slotImage7 when tapped.
 */
class InteractionActivity$8 implements OnClickListener{
	/**
	 * The activity that owns every counter, flag, view and helper this handler reads or changes;
	 * the handler keeps no state of its own.
	 */
	final InteractionActivity activity;
	
	InteractionActivity$8(final InteractionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// When buttonEnabled7 is false nothing changes.
		if(activity.buttonEnabled7){
			// Locks every card while the handler runs. The call at the end unlocks them again even
			// when flag7 is false and nothing else happens.
			activity.disableAllButtons();

			if(activity.flag7){

				v.startAnimation(activity.anim3);

				InteractionActivity.button_push_game.start();

				// The tune is paused on every accepted tap. After a win in the stage 4 handler,
				// InteractionActivity$9$3 checks the toggle again and restarts the tune.
				MainActivity.hb_sound.pause();
				if(InteractionActivity.toggleBsubMain.isChecked()){
					// Setting the toggle to the negation of its state, inside a test that it is
					// checked, always leaves it unchecked.
					InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
				}

				activity.slotImage7.setVisibility(View.VISIBLE);
				activity.slotButton7.setVisibility(View.INVISIBLE);

				// Records stage 1 as the stage of this tap; both tests below read counter6
				// together with the other stages' counts.
				activity.counter6 = 1;

				// counter6 was just set to 1, so this branch is taken exactly when every other
				// stage count is below 2. For example, with counter2 at 1, counter1 goes up
				// by one and counter2 drops back to 0.
				if(activity.counter6 == 1 && activity.counter2 < 2 && activity.counter6 == 1 && activity.counter3 < 2 
				   && activity.counter6 == 1 && activity.counter4 < 2 && activity.counter6 == 1 && activity.counter5 < 2){
						activity.counter1++;

						//WHEN DONE WITH THIS STAGE WE TELL IT
						if(activity.counter1 == 4){
							activity.flag1 = true;
						}

						// Zeroing the other four counts means a partial run in any stage is lost
						// as soon as a stage 1 card is tapped.
						activity.counter2 = 0;
						activity.counter3 = 0;
						activity.counter4 = 0;
						activity.counter5 = 0;

						v.startAnimation(activity.anim3);
						activity.slotImage7.setVisibility(View.VISIBLE);
						activity.slotButton7.setVisibility(View.INVISIBLE);

						//RESET THE OTHER STAGES
						if(!activity.flag2){
							activity.slotButton9.setVisibility(View.VISIBLE);
							activity.slotImage9.setVisibility(View.INVISIBLE);
							activity.slotButton11.setVisibility(View.VISIBLE);
							activity.slotImage11.setVisibility(View.INVISIBLE);
							activity.slotButton15.setVisibility(View.VISIBLE);
							activity.slotImage15.setVisibility(View.INVISIBLE);
							activity.slotButton17.setVisibility(View.VISIBLE);
							activity.slotImage17.setVisibility(View.INVISIBLE);
						}
						if(!activity.flag3){
							activity.slotButton4.setVisibility(View.VISIBLE);
							activity.slotImage4.setVisibility(View.INVISIBLE);
							activity.slotButton6.setVisibility(View.VISIBLE);
							activity.slotImage6.setVisibility(View.INVISIBLE);
							activity.slotButton10.setVisibility(View.VISIBLE);
							activity.slotImage10.setVisibility(View.INVISIBLE);
							activity.slotButton19.setVisibility(View.VISIBLE);
							activity.slotImage19.setVisibility(View.INVISIBLE);
						}	
						if(!activity.flag4){
							activity.slotButton1.setVisibility(View.VISIBLE);
							activity.slotImage1.setVisibility(View.INVISIBLE);
							activity.slotButton5.setVisibility(View.VISIBLE);
							activity.slotImage5.setVisibility(View.INVISIBLE);
							activity.slotButton8.setVisibility(View.VISIBLE);
							activity.slotImage8.setVisibility(View.INVISIBLE);
							activity.slotButton13.setVisibility(View.VISIBLE);
							activity.slotImage13.setVisibility(View.INVISIBLE);
						}
						if(!activity.flag5){
							activity.slotButton3.setVisibility(View.VISIBLE);
							activity.slotImage3.setVisibility(View.INVISIBLE);
							activity.slotButton12.setVisibility(View.VISIBLE);
							activity.slotImage12.setVisibility(View.INVISIBLE);
							activity.slotButton16.setVisibility(View.VISIBLE);
							activity.slotImage16.setVisibility(View.INVISIBLE);
							activity.slotButton20.setVisibility(View.VISIBLE);
							activity.slotImage20.setVisibility(View.INVISIBLE);
						}
				}
				else if(activity.counter6 == 1 && activity.counter4 == 4 || activity.counter6 == 1 && activity.counter2 == 4
				     || activity.counter6 == 1 && activity.counter3 == 4 ||  activity.counter6 == 1 && activity.counter5 == 4
				     || activity.counter1 < 2 && activity.counter6 == 4 && activity.counter4 == 4 && activity.counter6 == 4 && activity.counter2 == 4
				     && activity.counter6 == 4 && activity.counter3 == 4 && activity.counter6 == 4 && activity.counter5 == 4){
						// With counter6 at 1, this branch is taken when the first test failed and
						// any of counter2 to counter5 equals 4. For example, with counter3 at 4
						// after stage 3 finished and counter1 at 0, counter1 becomes 1 and
						// counter3 returns to 0, while flag3 keeps stage 3's cards shown.
						activity.slotButton7.setVisibility(View.INVISIBLE);
						activity.slotImage7.setVisibility(View.VISIBLE);
						activity.counter1++;
						activity.counter2 = 0;
						activity.counter3 = 0;
						activity.counter4 = 0;
						activity.counter5 = 0;
	
						v.startAnimation(activity.anim3);
						activity.slotImage7.setVisibility(View.VISIBLE);
						activity.slotButton7.setVisibility(View.INVISIBLE);
	
						//RESET THE OTHER STAGES
						if(!activity.flag2){
							activity.slotButton9.setVisibility(View.VISIBLE);
							activity.slotImage9.setVisibility(View.INVISIBLE);
							activity.slotButton11.setVisibility(View.VISIBLE);
							activity.slotImage11.setVisibility(View.INVISIBLE);
							activity.slotButton15.setVisibility(View.VISIBLE);
							activity.slotImage15.setVisibility(View.INVISIBLE);
							activity.slotButton17.setVisibility(View.VISIBLE);
							activity.slotImage17.setVisibility(View.INVISIBLE);
						}
						if(!activity.flag3){
							activity.slotButton4.setVisibility(View.VISIBLE);
							activity.slotImage4.setVisibility(View.INVISIBLE);
							activity.slotButton6.setVisibility(View.VISIBLE);
							activity.slotImage6.setVisibility(View.INVISIBLE);
							activity.slotButton10.setVisibility(View.VISIBLE);
							activity.slotImage10.setVisibility(View.INVISIBLE);
							activity.slotButton19.setVisibility(View.VISIBLE);
							activity.slotImage19.setVisibility(View.INVISIBLE);
						}
						if(!activity.flag4){
							activity.slotButton1.setVisibility(View.VISIBLE);
							activity.slotImage1.setVisibility(View.INVISIBLE);
							activity.slotButton5.setVisibility(View.VISIBLE);
							activity.slotImage5.setVisibility(View.INVISIBLE);
							activity.slotButton8.setVisibility(View.VISIBLE);
							activity.slotImage8.setVisibility(View.INVISIBLE);
							activity.slotButton13.setVisibility(View.VISIBLE);
							activity.slotImage13.setVisibility(View.INVISIBLE);
						}
						if(!activity.flag5){
							activity.slotButton3.setVisibility(View.VISIBLE);
							activity.slotImage3.setVisibility(View.INVISIBLE);
							activity.slotButton12.setVisibility(View.VISIBLE);
							activity.slotImage12.setVisibility(View.INVISIBLE);
							activity.slotButton16.setVisibility(View.VISIBLE);
							activity.slotImage16.setVisibility(View.INVISIBLE);
							activity.slotButton20.setVisibility(View.VISIBLE);
							activity.slotImage20.setVisibility(View.INVISIBLE);
						}
				}
				else{
					// Reached when some other stage count is 2 or more but none equals 4, for
					// example counter4 at 2. No count changes in this case.
					final View hiddenView = activity.slotImage7;
					// Posts InteractionActivity$8$1 with the image view, to run 2000 ms later; the
					// button is made visible again at once.
					hiddenView.postDelayed(new InteractionActivity$8$1(this, hiddenView), 2000);
					activity.slotButton7.setVisibility(View.VISIBLE);
				}
				// Checked after every branch, so counter1 reaching 4 by either counting path
				// gives the reward. Cards stay locked, with flags cleared and flag23 off,
				// until the click_one completion listener runs.
				if(activity.counter1 == 4){
					// Clears all sixteen flags from flag10 to flag25. flag6 to flag9, including
					// this card's flag7, keep their values.
					activity.flag11 = false;
					activity.flag21 = false;
					activity.flag10 = false;
					activity.flag15 = false;
					activity.flag12 = false;
					activity.flag16 = false;
					activity.flag20 = false;
					activity.flag17 = false;
					activity.flag22 = false;
					activity.flag13 = false;
					activity.flag18 = false;
					activity.flag24 = false;
					activity.flag19 = false;
					activity.flag14 = false;
					activity.flag25 = false;
					activity.flag23 = false;
					activity.tToastCustomide(activity.getString(R.string.correct_match) + " " 
							+ MainActivity.getEmijoByUnicode(MainActivity.UniCake) + "!", activity.toastTextSize);

					// AnimationSet(false) lets each of the three animations keep its own
					// interpolator while they play together on the title.
					AnimationSet set = new AnimationSet(false);
					set.addAnimation(activity.anim1);
					set.addAnimation(activity.anim3);
					set.addAnimation(activity.anim5);
					activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, activity.titleTextSize);
					activity.titleView.setText(activity.getString(R.string.title_cake));
					activity.titleView.setVisibility(View.VISIBLE);
					activity.titleView.startAnimation(set);
					Random rand =  new Random();
					// nextInt(maxColorIndex + 1) yields 0 to maxColorIndex inclusive, so nameColors
					// needs maxColorIndex + 1 entries. With maxColorIndex 5, indexes 0 to 5 need six
					// colours.
					int  n = rand.nextInt(activity.maxColorIndex + 1);
					activity.titleView.setTextColor(Color.parseColor(activity.nameColors[(n)]));
					AudioManager amanager= (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
					// Sets the music stream to a fixed index of 20; a flags value of 0 shows no
					// volume panel.
					amanager.setStreamVolume(AudioManager.STREAM_MUSIC,20,0);
					InteractionActivity.click_one.start();
					// setOnCompletionListener keeps a single listener, so this replaces whatever
					// click_one had before.
					InteractionActivity.click_one.setOnCompletionListener(new InteractionActivity$8$2(this));
				}
				// Runs after the stage check, so the tap that makes flag1 the last missing flag
				// ends the game at once. With flags 2 to 5 set and counter1 going from 3 to 4 in
				// the first branch, flag1 becomes true and both the stage reward and this block
				// run.
				if(activity.flag1 && activity.flag2 && activity.flag3 && activity.flag4 && activity.flag5){
					activity.hasWonGame = true;
					activity.tToastCustomideValidation(activity.getString(R.string.allDone) + "\n" + activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", activity.toastTextSize);
					activity.titleView.setVisibility(View.INVISIBLE);
					// The board is cleared before the background and decor images below appear.
					activity.hideAllViews();
					AudioManager amanager= (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
					amanager.setStreamVolume(AudioManager.STREAM_MUSIC,20,0);
					InteractionActivity.applauses.start();
					activity.rootLayout.setBackgroundResource(R.drawable.world_happybirthday5appboomeranggreen);

					activity.hasWonGame =  true;

					// The win is stored under "hasWinTheGameYet"; apply() writes in the
					// background, so the handler does not wait on storage.
					final SharedPreferences.Editor editor = activity.prefsWriter.edit();
					editor.putBoolean("hasWinTheGameYet", activity.hasWonGame);
					editor.apply();

					activity.decorImage1.startAnimation(activity.anim7);
					activity.decorImage1.setVisibility(View.VISIBLE);

					activity.decorImage6.startAnimation(activity.anim4);
					activity.decorImage6.setVisibility(View.VISIBLE);

					activity.setFromPersonName();
					activity.setActionBar();

					InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$8$3(this));
				}
			}
			activity.enableAllButtons();
		}
	}
}
