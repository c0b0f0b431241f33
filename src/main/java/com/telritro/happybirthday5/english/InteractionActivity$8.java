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
 * Click handler for the group 8 card. It belongs to stage 1 and reveals stage1Hidden2 when tapped.
 */
class InteractionActivity$8 implements OnClickListener{
	final InteractionActivity activity;
	
	InteractionActivity$8(final InteractionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// When group8Enabled is false nothing changes, but enableAllButtons at the end still runs.
		if(activity.group8Enabled){
			// Every button stays disabled while this click updates the shared stage counters. They
			// are re-enabled at the end of this method, before any delayed hide or sound
			// completion fires.
			activity.disableAllButtons();

			if(activity.clickEnabled8){

				v.startAnimation(activity.clickAnimation);

				InteractionActivity.button_push_game.start();

				MainActivity.hb_sound.pause();
				// The toggle is only touched when it is checked, and it is then unchecked.
				if(InteractionActivity.toggleBsubMain.isChecked()){
					InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
				}

				activity.stage1Hidden2.setVisibility(View.VISIBLE);
				activity.stage1Visible2.setVisibility(View.INVISIBLE);

				activity.currentGroup = 1;

				// currentGroup was just set to 1, so this branch is taken exactly when every other
				// stage count is below 2. For example, with stage2Count at 1, stage1Count goes up
				// by one and stage2Count drops back to 0.
				if(activity.currentGroup == 1 && activity.stage2Count < 2 && activity.currentGroup == 1 && activity.stage3Count < 2 
				   && activity.currentGroup == 1 && activity.stage4Count < 2 && activity.currentGroup == 1 && activity.stage5Count < 2){
						activity.stage1Count++;

						//WHEN DONE WITH THIS STAGE WE TELL IT
						if(activity.stage1Count == 4){
							activity.stage1Done = true;
						}

						// Counting a card for stage 1 breaks any run on the other stages, so their
						// counts start again from zero.
						activity.stage2Count = 0;
						activity.stage3Count = 0;
						activity.stage4Count = 0;
						activity.stage5Count = 0;

						v.startAnimation(activity.clickAnimation);
						activity.stage1Hidden2.setVisibility(View.VISIBLE);
						activity.stage1Visible2.setVisibility(View.INVISIBLE);

						//RESET THE OTHER STAGES
						if(!activity.stage2Done){
							// Only unfinished stages flip back face down. A stage already marked
							// done keeps its cards revealed.
							activity.stage2Visible1.setVisibility(View.VISIBLE);
							activity.stage2Hidden1.setVisibility(View.INVISIBLE);
							activity.stage2Visible2.setVisibility(View.VISIBLE);
							activity.stage2Hidden2.setVisibility(View.INVISIBLE);
							activity.stage2Visible3.setVisibility(View.VISIBLE);
							activity.stage2Hidden3.setVisibility(View.INVISIBLE);
							activity.stage2Visible4.setVisibility(View.VISIBLE);
							activity.stage2Hidden4.setVisibility(View.INVISIBLE);
						}
						if(!activity.stage3Done){
							activity.stage3Visible1.setVisibility(View.VISIBLE);
							activity.stage3Hidden1.setVisibility(View.INVISIBLE);
							activity.stage3Visible2.setVisibility(View.VISIBLE);
							activity.stage3Hidden2.setVisibility(View.INVISIBLE);
							activity.stage3Visible3.setVisibility(View.VISIBLE);
							activity.stage3Hidden3.setVisibility(View.INVISIBLE);
							activity.stage3Visible4.setVisibility(View.VISIBLE);
							activity.stage3Hidden4.setVisibility(View.INVISIBLE);
						}	
						if(!activity.stage4Done){
							activity.stage4Visible1.setVisibility(View.VISIBLE);
							activity.stage4Hidden1.setVisibility(View.INVISIBLE);
							activity.stage4Visible2.setVisibility(View.VISIBLE);
							activity.stage4Hidden2.setVisibility(View.INVISIBLE);
							activity.stage4Visible3.setVisibility(View.VISIBLE);
							activity.stage4Hidden3.setVisibility(View.INVISIBLE);
							activity.stage4Visible4.setVisibility(View.VISIBLE);
							activity.stage4Hidden4.setVisibility(View.INVISIBLE);
						}
						if(!activity.stage5Done){
							activity.stage5Visible1.setVisibility(View.VISIBLE);
							activity.stage5Hidden1.setVisibility(View.INVISIBLE);
							activity.stage5Visible2.setVisibility(View.VISIBLE);
							activity.stage5Hidden2.setVisibility(View.INVISIBLE);
							activity.stage5Visible3.setVisibility(View.VISIBLE);
							activity.stage5Hidden3.setVisibility(View.INVISIBLE);
							activity.stage5Visible4.setVisibility(View.VISIBLE);
							activity.stage5Hidden4.setVisibility(View.INVISIBLE);
						}
				}
				else if(activity.currentGroup == 1 && activity.stage4Count == 4 || activity.currentGroup == 1 && activity.stage2Count == 4
				     || activity.currentGroup == 1 && activity.stage3Count == 4 ||  activity.currentGroup == 1 && activity.stage5Count == 4
				     || activity.stage1Count < 2 && activity.currentGroup == 4 && activity.stage4Count == 4 && activity.currentGroup == 4 && activity.stage2Count == 4
				     && activity.currentGroup == 4 && activity.stage3Count == 4 && activity.currentGroup == 4 && activity.stage5Count == 4){
						// Reached when the first test fails and some other stage count is exactly
						// 4. Stage 1 still counts, and the other counts and unfinished cards are
						// reset as above.
						activity.stage1Visible2.setVisibility(View.INVISIBLE);
						activity.stage1Hidden2.setVisibility(View.VISIBLE);
						activity.stage1Count++;
						activity.stage2Count = 0;
						activity.stage3Count = 0;
						activity.stage4Count = 0;
						activity.stage5Count = 0;
	
						v.startAnimation(activity.clickAnimation);
						activity.stage1Hidden2.setVisibility(View.VISIBLE);
						activity.stage1Visible2.setVisibility(View.INVISIBLE);
	
						//RESET THE OTHER STAGES
						if(!activity.stage2Done){
							activity.stage2Visible1.setVisibility(View.VISIBLE);
							activity.stage2Hidden1.setVisibility(View.INVISIBLE);
							activity.stage2Visible2.setVisibility(View.VISIBLE);
							activity.stage2Hidden2.setVisibility(View.INVISIBLE);
							activity.stage2Visible3.setVisibility(View.VISIBLE);
							activity.stage2Hidden3.setVisibility(View.INVISIBLE);
							activity.stage2Visible4.setVisibility(View.VISIBLE);
							activity.stage2Hidden4.setVisibility(View.INVISIBLE);
						}
						if(!activity.stage3Done){
							activity.stage3Visible1.setVisibility(View.VISIBLE);
							activity.stage3Hidden1.setVisibility(View.INVISIBLE);
							activity.stage3Visible2.setVisibility(View.VISIBLE);
							activity.stage3Hidden2.setVisibility(View.INVISIBLE);
							activity.stage3Visible3.setVisibility(View.VISIBLE);
							activity.stage3Hidden3.setVisibility(View.INVISIBLE);
							activity.stage3Visible4.setVisibility(View.VISIBLE);
							activity.stage3Hidden4.setVisibility(View.INVISIBLE);
						}
						if(!activity.stage4Done){
							activity.stage4Visible1.setVisibility(View.VISIBLE);
							activity.stage4Hidden1.setVisibility(View.INVISIBLE);
							activity.stage4Visible2.setVisibility(View.VISIBLE);
							activity.stage4Hidden2.setVisibility(View.INVISIBLE);
							activity.stage4Visible3.setVisibility(View.VISIBLE);
							activity.stage4Hidden3.setVisibility(View.INVISIBLE);
							activity.stage4Visible4.setVisibility(View.VISIBLE);
							activity.stage4Hidden4.setVisibility(View.INVISIBLE);
						}
						if(!activity.stage5Done){
							activity.stage5Visible1.setVisibility(View.VISIBLE);
							activity.stage5Hidden1.setVisibility(View.INVISIBLE);
							activity.stage5Visible2.setVisibility(View.VISIBLE);
							activity.stage5Hidden2.setVisibility(View.INVISIBLE);
							activity.stage5Visible3.setVisibility(View.VISIBLE);
							activity.stage5Hidden3.setVisibility(View.INVISIBLE);
							activity.stage5Visible4.setVisibility(View.VISIBLE);
							activity.stage5Hidden4.setVisibility(View.INVISIBLE);
						}
				}
				else{
					// Reached when another stage count is at least 2 but not 4. The card shown at
					// the top is hidden again after 2000 ms, its face-down view returns at once,
					// and no count changes.
					final View hiddenView = activity.stage1Hidden2;
					hiddenView.postDelayed(new InteractionActivity$8$1(this, hiddenView), 2000);
					activity.stage1Visible2.setVisibility(View.VISIBLE);
				}
				// Checked after every branch, so stage1Count reaching 4 by either counting path
				// gives the reward. Cards stay locked, with flags cleared and clickEnabled9 off,
				// until the click_one completion listener runs.
				if(activity.stage1Count == 4){
					activity.cardFlag7 = false;
					activity.cardFlag1 = false;
					activity.cardFlag3 = false;
					activity.cardFlag10 = false;
					activity.cardFlag9 = false;
					activity.cardFlag4 = false;
					activity.cardFlag14 = false;
					activity.cardFlag6 = false;
					activity.cardFlag5 = false;
					activity.cardFlag13 = false;
					activity.cardFlag8 = false;
					activity.cardFlag11 = false;
					activity.cardFlag17 = false;
					activity.cardFlag15 = false;
					activity.cardFlag18 = false;
					activity.clickEnabled9 = false;
					activity.tToastCustomide(activity.getString(R.string.correct_match) + " " 
							+ MainActivity.getEmijoByUnicode(MainActivity.UniCake) + "!", activity.toastIcon);

					AnimationSet set = new AnimationSet(false);
					set.addAnimation(activity.animIn);
					set.addAnimation(activity.clickAnimation);
					set.addAnimation(activity.animOut);
					activity.messageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, activity.textSize);
					activity.messageText.setText(activity.getString(2131099746));
					activity.messageText.setVisibility(View.VISIBLE);
					activity.messageText.startAnimation(set);
					Random rand =  new Random();
					// nextInt(colorCount + 1) yields 0 to colorCount inclusive, so colorHexes
					// needs colorCount + 1 entries. With colorCount 5, indexes 0 to 5 need six
					// colours.
					int  n = rand.nextInt(activity.colorCount - 0 + 1) + 0;
					activity.messageText.setTextColor(Color.parseColor(activity.colorHexes[(n)]));
					AudioManager amanager= (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
					// Sets the music stream to volume index 20 with flags 0, so no volume panel is
					// shown.
					amanager.setStreamVolume(AudioManager.STREAM_MUSIC,20,0);
					InteractionActivity.click_one.start();
					InteractionActivity.click_one.setOnCompletionListener(new InteractionActivity$8$2(this));
				}
				// Checked on every click, so the game ends on whichever click completes the last
				// stage.
				if(activity.stage1Done && activity.stage2Done && activity.stage3Done && activity.stage4Done && activity.stage5Done){
					activity.allDone = true;
					activity.tToastCustomideValidation(activity.getString(R.string.allDone) + "\n" + activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", activity.toastIcon);
					activity.messageText.setVisibility(View.INVISIBLE);
					activity.hideAllViews();
					AudioManager amanager= (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
					amanager.setStreamVolume(AudioManager.STREAM_MUSIC,20,0);
					InteractionActivity.applauses.start();
					activity.backgroundView.setBackgroundResource(R.drawable.world_happybirthday5appboomeranggreen);

					activity.hasWonGame =  true;

					// apply() stores the win flag without blocking the UI thread, so it is kept
					// after the activity closes.
					final SharedPreferences.Editor editor = activity.preferences.edit();
					editor.putBoolean("hasWinTheGameYet", activity.hasWonGame);
					editor.apply();

					activity.finalImage1.startAnimation(activity.finalFadeIn);
					activity.finalImage1.setVisibility(View.VISIBLE);

					activity.finalImage2.startAnimation(activity.finalSlideIn);
					activity.finalImage2.setVisibility(View.VISIBLE);

					activity.setFromPersonName();
					activity.setActionBar();

					InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$8$3(this));
				}
			}
		}
		// Runs on every click, including clicks ignored because group8Enabled is false.
		activity.enableAllButtons();
	}
}
