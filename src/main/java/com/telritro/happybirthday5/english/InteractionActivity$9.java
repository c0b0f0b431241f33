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
 * Click handler for the group 9 card. It belongs to stage 4 and reveals stage4Hidden3 when tapped.
 */
class InteractionActivity$9 implements OnClickListener{
	final InteractionActivity activity;
	
	InteractionActivity$9(final InteractionActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(final View v) {
		// When group9Enabled is false nothing changes, but enableAllButtons at the end still runs.
		if(activity.group9Enabled){
			// Buttons stay disabled while the stage counters change. They come back at the end of
			// this method, not after the sounds finish.
			activity.disableAllButtons();
			if(activity.clickEnabled9){
				v.startAnimation(activity.clickAnimation);
				InteractionActivity.button_push_game.start();
				// The tune paused here is started again by InteractionActivity$9$3 once the final
				// applause ends.
				MainActivity.hb_sound.pause();
				if(InteractionActivity.toggleBsubMain.isChecked()){
					InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
				}
				activity.stage4Visible3.setVisibility(View.INVISIBLE);
				activity.stage4Hidden3.setVisibility(View.VISIBLE);
				activity.currentGroup = 4;

				// currentGroup was just set to 4, so this branch runs exactly when stages 1, 2, 3
				// and 5 each have a count below 2. For example, with stage1Count at 1, stage4Count
				// rises and stage1Count returns to 0.
				if(activity.currentGroup == 4 && activity.stage1Count < 2 && activity.currentGroup == 4 && activity.stage2Count < 2
						   && activity.currentGroup == 4 && activity.stage3Count < 2 && activity.currentGroup == 4 && activity.stage5Count < 2){

						activity.stage4Count++;
						if(activity.stage4Count == 4){
							activity.stage4Done = true;
						}
						// A stage 4 card breaks any run on the other stages, so their counts
						// restart.
						activity.stage1Count = 0;
						activity.stage2Count = 0;
						activity.stage3Count = 0;
						activity.stage5Count = 0;
						v.startAnimation(activity.clickAnimation);
						activity.stage4Visible3.setVisibility(View.INVISIBLE);
						activity.stage4Hidden3.setVisibility(View.VISIBLE);

						// Only unfinished stages turn face down again. Stages already done keep
						// their cards shown.
						if(!activity.stage1Done){
							activity.stage1Visible1.setVisibility(View.VISIBLE);
							activity.stage1Hidden1.setVisibility(View.INVISIBLE);
							activity.stage1Visible2.setVisibility(View.VISIBLE);
							activity.stage1Hidden2.setVisibility(View.INVISIBLE);
							activity.stage1Visible3.setVisibility(View.VISIBLE);
							activity.stage1Hidden3.setVisibility(View.INVISIBLE);
							activity.stage1Visible4.setVisibility(View.VISIBLE);
							activity.stage1Hidden4.setVisibility(View.INVISIBLE);
						}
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
				else if(activity.currentGroup == 4 && activity.stage1Count == 4 || activity.currentGroup == 4 && activity.stage2Count == 4
						   || activity.currentGroup == 4 && activity.stage3Count == 4 || activity.currentGroup == 4 && activity.stage5Count == 4
						|| activity.stage4Count < 2  && activity.currentGroup == 4 && activity.stage1Count == 4 && activity.currentGroup == 4 && activity.stage2Count == 4
						&& activity.currentGroup == 4 && activity.stage3Count == 4 && activity.currentGroup == 4 && activity.stage5Count == 4){
						// Reached when the first test fails and another stage count is exactly 4.
						// Stage 4 still counts and the other stages reset as above.
						activity.stage4Visible3.setVisibility(View.INVISIBLE);
						activity.stage4Hidden3.setVisibility(View.VISIBLE);
						activity.stage4Count++;
						activity.stage1Count = 0;
						activity.stage2Count = 0;
						activity.stage3Count = 0;
						activity.stage5Count = 0;
						v.startAnimation(activity.clickAnimation);
						activity.stage4Visible3.setVisibility(View.INVISIBLE);
						activity.stage4Hidden3.setVisibility(View.VISIBLE);

						if(!activity.stage1Done){
							activity.stage1Visible1.setVisibility(View.VISIBLE);
							activity.stage1Hidden1.setVisibility(View.INVISIBLE);
							activity.stage1Visible2.setVisibility(View.VISIBLE);
							activity.stage1Hidden2.setVisibility(View.INVISIBLE);
							activity.stage1Visible3.setVisibility(View.VISIBLE);
							activity.stage1Hidden3.setVisibility(View.INVISIBLE);
							activity.stage1Visible4.setVisibility(View.VISIBLE);
							activity.stage1Hidden4.setVisibility(View.INVISIBLE);
						}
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
					// Reached when another stage count is at least 2 but not 4. The revealed card
					// hides after 2000 ms, the face-down view returns now, and no count changes.
					final View hiddenView = activity.stage4Hidden3;
					hiddenView.postDelayed(new InteractionActivity$9$1(this, hiddenView), 2000);
					activity.stage4Visible3.setVisibility(View.VISIBLE);
				}
				// Checked after every branch. The listed flags and clickEnabled8 stay off until
				// InteractionActivity$9$2 restores them when click_four finishes.
				if(activity.stage4Count == 4){
					activity.cardFlag2 = false;
					activity.cardFlag3 = false;
					activity.cardFlag4 = false;
					activity.cardFlag6 = false;
					activity.clickEnabled8 = false;
					activity.cardFlag7 = false;
					activity.cardFlag8 = false;
					activity.cardFlag9 = false;
					activity.cardFlag10 = false;
					activity.cardFlag12 = false;
					activity.cardFlag13 = false;
					activity.cardFlag14 = false;
					activity.cardFlag15 = false;
					activity.cardFlag16 = false;
					activity.cardFlag17 = false;
					activity.cardFlag18 = false;
					activity.tToastCustomide(activity.getString(R.string.correct_match) + " " 
							+ MainActivity.getEmijoByUnicode(MainActivity.UniClown) + "!", activity.toastIcon);

					AnimationSet set = new AnimationSet(false);
					set.addAnimation(activity.animIn);
					set.addAnimation(activity.clickAnimation);
					set.addAnimation(activity.animOut);
					activity.messageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, activity.textSize);
					activity.messageText.setText(activity.getString(R.string.plus_four_points));
					activity.messageText.setVisibility(View.VISIBLE);
					activity.messageText.startAnimation(set);
					Random rand =  new Random();
					// The index runs from 0 to colorCount inclusive, so colorHexes must hold
					// colorCount + 1 colours. A colorCount of 3 needs four entries.
					int  n = rand.nextInt(activity.colorCount - 0 + 1) + 0;
					activity.messageText.setTextColor(Color.parseColor(activity.colorHexes[(n)]));
					AudioManager amanager= (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
					// Volume index 20 on the music stream, with flags 0 so no volume panel
					// appears.
					amanager.setStreamVolume(AudioManager.STREAM_MUSIC,20,0);
					InteractionActivity.click_four.start();
					InteractionActivity.click_four.setOnCompletionListener(new InteractionActivity$9$2(this));

				}
				// Tested on every click, so whichever stage finishes last ends the game.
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

					// apply() saves the win in the background without blocking the UI thread.
					final SharedPreferences.Editor editor = activity.preferences.edit();
					editor.putBoolean("hasWinTheGameYet", activity.hasWonGame);
					editor.apply();

					activity.finalImage3.startAnimation(activity.finalFadeIn);
					activity.finalImage3.setVisibility(View.VISIBLE);

					activity.finalImage4.startAnimation(activity.finalSlideIn);
					activity.finalImage4.setVisibility(View.VISIBLE);

					activity.setFromPersonName();
					activity.setActionBar();

					// When the applause ends, InteractionActivity$9$3 brings the tune back, shows
					// the next button and clears busy.
					InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$9$3(this));
				}
			}
		}
		// Always runs, even when group9Enabled is false and the click was ignored.
		activity.enableAllButtons();
	}
}
