/*
 * Handles a tap on the slot 8 card, which the reset lists in both handlers place in stage 4
 * together with slots 1, 5 and 13. It follows the same path as the slot 7 handler, but with
 * buttonEnabled8 and flag23 as gates, counter4 as its stage's count and 4 stored in counter6. When
 * counter4 reaches 4, it clears the other card flags and plays click_four, whose completion
 * listener InteractionActivity$9$2 sets them again. When all five stage flags are set, it stores
 * the win, plays the applause and leaves the rest to InteractionActivity$9$3. Every counter, flag
 * and view lives on the shared activity.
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
 * Click handler for the slot 8 card. It belongs to stage 4 and reveals slotImage8 when tapped.
 */
class InteractionActivity$9 implements OnClickListener{
	/**
	 * The activity whose fields this handler and its nested listeners $9$1 to $9$3 read and
	 * change; the listeners reach it through this reference.
	 */
	final InteractionActivity activity;
	
	InteractionActivity$9(final InteractionActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(final View v) {
		// When buttonEnabled8 is false nothing changes.
		if(activity.buttonEnabled8){
			// Locks every card while the handler runs; the call at the end unlocks them whether or
			// not flag23 was set.
			activity.disableAllButtons();
			// The stage 1 handler clears flag23 when stage 1 completes. Until it is set again,
			// slot 8 taps only lock and unlock the buttons.
			if(activity.flag23){
				v.startAnimation(activity.anim3);
				InteractionActivity.button_push_game.start();
				MainActivity.hb_sound.pause();
				if(InteractionActivity.toggleBsubMain.isChecked()){
					// The toggle is checked here, so this always unchecks it;
					// InteractionActivity$9$3 checks it again after a win.
					InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
				}
				activity.slotButton8.setVisibility(View.INVISIBLE);
				activity.slotImage8.setVisibility(View.VISIBLE);
				// Records stage 4 as the stage of this tap for the two tests below.
				activity.counter6 = 4;

				// counter6 was just set to 4, so this branch runs exactly when stages 1, 2, 3
				// and 5 each have a count below 2. For example, with counter1 at 1, counter4
				// rises and counter1 returns to 0.
				if(activity.counter6 == 4 && activity.counter1 < 2 && activity.counter6 == 4 && activity.counter2 < 2
						   && activity.counter6 == 4 && activity.counter3 < 2 && activity.counter6 == 4 && activity.counter5 < 2){

						activity.counter4++;
						if(activity.counter4 == 4){
							activity.flag4 = true;
						}
						// A stage 4 tap wipes any partial run in stages 1, 2, 3 and 5.
						activity.counter1 = 0;
						activity.counter2 = 0;
						activity.counter3 = 0;
						activity.counter5 = 0;
						v.startAnimation(activity.anim3);
						activity.slotButton8.setVisibility(View.INVISIBLE);
						activity.slotImage8.setVisibility(View.VISIBLE);

						// Only stages whose flag is still false have their four cards turned
						// face-down; stage 4's own cards are left as they are.
						if(!activity.flag1){
							activity.slotButton2.setVisibility(View.VISIBLE);
							activity.slotImage2.setVisibility(View.INVISIBLE);
							activity.slotButton7.setVisibility(View.VISIBLE);
							activity.slotImage7.setVisibility(View.INVISIBLE);
							activity.slotButton14.setVisibility(View.VISIBLE);
							activity.slotImage14.setVisibility(View.INVISIBLE);
							activity.slotButton18.setVisibility(View.VISIBLE);
							activity.slotImage18.setVisibility(View.INVISIBLE);
						}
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
				else if(activity.counter6 == 4 && activity.counter1 == 4 || activity.counter6 == 4 && activity.counter2 == 4
						   || activity.counter6 == 4 && activity.counter3 == 4 || activity.counter6 == 4 && activity.counter5 == 4
						|| activity.counter4 < 2  && activity.counter6 == 4 && activity.counter1 == 4 && activity.counter6 == 4 && activity.counter2 == 4
						&& activity.counter6 == 4 && activity.counter3 == 4 && activity.counter6 == 4 && activity.counter5 == 4){
						// Taken when the first test failed and any of counter1, counter2, counter3
						// or counter5 equals 4. For example, with counter1 at 4 after stage 1
						// finished and counter4 at 0, counter4 becomes 1 and counter1 returns to
						// 0.
						activity.slotButton8.setVisibility(View.INVISIBLE);
						activity.slotImage8.setVisibility(View.VISIBLE);
						activity.counter4++;
						activity.counter1 = 0;
						activity.counter2 = 0;
						activity.counter3 = 0;
						activity.counter5 = 0;
						v.startAnimation(activity.anim3);
						activity.slotButton8.setVisibility(View.INVISIBLE);
						activity.slotImage8.setVisibility(View.VISIBLE);

						// Same reset as in the first branch: unfinished stages get their cards
						// turned face-down.
						if(!activity.flag1){
							activity.slotButton2.setVisibility(View.VISIBLE);
							activity.slotImage2.setVisibility(View.INVISIBLE);
							activity.slotButton7.setVisibility(View.VISIBLE);
							activity.slotImage7.setVisibility(View.INVISIBLE);
							activity.slotButton14.setVisibility(View.VISIBLE);
							activity.slotImage14.setVisibility(View.INVISIBLE);
							activity.slotButton18.setVisibility(View.VISIBLE);
							activity.slotImage18.setVisibility(View.INVISIBLE);
						}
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
					// example counter2 at 3. No count changes.
					final View hiddenView = activity.slotImage8;
					// The image stays shown for 2000 ms and then InteractionActivity$9$1 hides it.
					// The button is visible again at once, so a new tap can arrive before the
					// image goes.
					hiddenView.postDelayed(new InteractionActivity$9$1(this, hiddenView), 2000);
					activity.slotButton8.setVisibility(View.VISIBLE);
				}
				// Checked after every branch. The listed flags and flag7 stay off until
				// InteractionActivity$9$2 restores them when click_four finishes.
				if(activity.counter4 == 4){
					activity.flag6 = false;
					activity.flag10 = false;
					activity.flag16 = false;
					activity.flag17 = false;
					activity.flag7 = false;
					activity.flag11 = false;
					activity.flag18 = false;
					activity.flag12 = false;
					activity.flag15 = false;
					activity.flag8 = false;
					activity.flag13 = false;
					activity.flag20 = false;
					activity.flag14 = false;
					activity.flag9 = false;
					activity.flag19 = false;
					activity.flag25 = false;
					activity.tToastCustomide(activity.getString(R.string.correct_match) + " " 
							+ MainActivity.getEmijoByUnicode(MainActivity.UniClown) + "!", activity.toastTextSize);

					// AnimationSet(false) keeps each animation's own interpolator while all three
					// run on the title together.
					AnimationSet set = new AnimationSet(false);
					set.addAnimation(activity.anim1);
					set.addAnimation(activity.anim3);
					set.addAnimation(activity.anim5);
					activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, activity.titleTextSize);
					activity.titleView.setText(activity.getString(R.string.plus_four_points));
					activity.titleView.setVisibility(View.VISIBLE);
					activity.titleView.startAnimation(set);
					Random rand =  new Random();
					// The index runs from 0 to maxColorIndex inclusive, so nameColors must hold
					// maxColorIndex + 1 colours. A maxColorIndex of 3 needs four entries.
					int  n = rand.nextInt(activity.maxColorIndex + 1);
					activity.titleView.setTextColor(Color.parseColor(activity.nameColors[(n)]));
					AudioManager amanager= (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
					// Sets the music stream to the fixed index 20; a flags value of 0 shows no
					// volume panel.
					amanager.setStreamVolume(AudioManager.STREAM_MUSIC,20,0);
					InteractionActivity.click_four.start();
					// This replaces any earlier listener on click_four. The new listener reopens
					// the cards only when the sound finishes.
					InteractionActivity.click_four.setOnCompletionListener(new InteractionActivity$9$2(this));

				}
				// Checked after the stage reward, so a fourth stage 4 match can complete both the
				// stage and the game in the same tap.
				if(activity.flag1 && activity.flag2 && activity.flag3 && activity.flag4 && activity.flag5){
					activity.hasWonGame = true;
					activity.tToastCustomideValidation(activity.getString(R.string.allDone) + "\n" + activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", activity.toastTextSize);
					activity.titleView.setVisibility(View.INVISIBLE);
					activity.hideAllViews();
					AudioManager amanager= (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
					amanager.setStreamVolume(AudioManager.STREAM_MUSIC,20,0);
					InteractionActivity.applauses.start();
					activity.rootLayout.setBackgroundResource(R.drawable.world_happybirthday5appboomeranggreen);
					activity.hasWonGame =  true;

					// Stores the win under "hasWinTheGameYet"; apply() writes in the background
					// without blocking the click.
					final SharedPreferences.Editor editor = activity.prefsWriter.edit();
					editor.putBoolean("hasWinTheGameYet", activity.hasWonGame);
					editor.apply();

					// Stage 4's win shows decor images 4 and 9, where the slot 7 handler shows 1
					// and 6.
					activity.decorImage4.startAnimation(activity.anim7);
					activity.decorImage4.setVisibility(View.VISIBLE);

					activity.decorImage9.startAnimation(activity.anim4);
					activity.decorImage9.setVisibility(View.VISIBLE);

					activity.setFromPersonName();
					activity.setActionBar();

					// applauses is a static player shared by the handlers, so this call replaces
					// any completion listener another handler set on it.
					InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$9$3(this));
				}
			}
			activity.enableAllButtons();
		}
	}
}
