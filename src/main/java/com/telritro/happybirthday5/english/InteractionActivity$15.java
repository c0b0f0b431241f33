package com.telritro.happybirthday5.english;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Click handler for group one's third button. A tap counts for group one only while no other group
 * holds 2 or 3 counted taps. Four counts finish the group, and five finished groups win.
 */
class InteractionActivity$15 implements View.OnClickListener {
    final InteractionActivity activity;

    InteractionActivity$15(InteractionActivity interactionActivity) {
        this.activity = interactionActivity;
    }

    /**
     * Nothing happens unless groupOneThirdClickable is set. When it is set but
     * groupOneThirdEnabled is false, only disableAllButtons and enableAllButtons run.
     */
    @Override
    public void onClick(View v) {
        if (this.activity.groupOneThirdClickable) {
            this.activity.disableAllButtons();
            if (this.activity.groupOneThirdEnabled) {
                v.startAnimation(this.activity.pushAnimation);
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // The toggle is always left unchecked here. InteractionActivity$15$3 checks it
                // again and restarts hb_sound after a win.
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // 4 is INVISIBLE, which keeps the button's layout space, and 0 makes the selected
                // marker VISIBLE.
                this.activity.groupOneThirdButton.setVisibility(4);
                this.activity.groupOneThirdSelected.setVisibility(0);
                this.activity.currentGroup = 1;
                // Accepts the tap when no rival group is mid-run. A rival with one tap loses it to
                // the reset below: two=1, one=0 gives one=1, two=0.
                if (this.activity.currentGroup == 1 && this.activity.groupTwoCount < 2 && this.activity.currentGroup == 1 && this.activity.groupThreeCount < 2 && this.activity.currentGroup == 1 && this.activity.groupFourCount < 2 && this.activity.currentGroup == 1 && this.activity.groupFiveCount < 2) {
                    InteractionActivity interactionActivity = this.activity;
                    interactionActivity.groupOneCount++;
                    // Group one is done on its fourth counted tap.
                    if (this.activity.groupOneCount == 4) {
                        this.activity.groupOneDone = true;
                    }
                    // With the rivals at 0, only group one can be in progress. While it holds 2 or
                    // 3, taps on other groups fail their own < 2 test on groupOneCount.
                    this.activity.groupTwoCount = 0;
                    this.activity.groupThreeCount = 0;
                    this.activity.groupFourCount = 0;
                    this.activity.groupFiveCount = 0;
                    v.startAnimation(this.activity.pushAnimation);
                    this.activity.groupOneThirdButton.setVisibility(4);
                    this.activity.groupOneThirdSelected.setVisibility(0);
                    // Unfinished groups get their four buttons back with markers hidden. Finished
                    // groups keep whatever they show.
                    if (!this.activity.groupTwoDone) {
                        this.activity.groupTwoFirstButton.setVisibility(0);
                        this.activity.groupTwoFirstSelected.setVisibility(4);
                        this.activity.groupTwoSecondButton.setVisibility(0);
                        this.activity.groupTwoSecondSelected.setVisibility(4);
                        this.activity.groupTwoThirdButton.setVisibility(0);
                        this.activity.groupTwoThirdSelected.setVisibility(4);
                        this.activity.groupTwoFourthButton.setVisibility(0);
                        this.activity.groupTwoFourthSelected.setVisibility(4);
                    }
                    if (!this.activity.groupThreeDone) {
                        this.activity.groupThreeFirstButton.setVisibility(0);
                        this.activity.groupThreeFirstSelected.setVisibility(4);
                        this.activity.groupThreeSecondButton.setVisibility(0);
                        this.activity.groupThreeSecondSelected.setVisibility(4);
                        this.activity.groupThreeThirdButton.setVisibility(0);
                        this.activity.groupThreeThirdSelected.setVisibility(4);
                        this.activity.groupThreeFourthButton.setVisibility(0);
                        this.activity.groupThreeFourthSelected.setVisibility(4);
                    }
                    if (!this.activity.groupFourDone) {
                        this.activity.groupFourFirstButton.setVisibility(0);
                        this.activity.groupFourFirstSelected.setVisibility(4);
                        this.activity.groupFourSecondButton.setVisibility(0);
                        this.activity.groupFourSecondSelected.setVisibility(4);
                        this.activity.groupFourThirdButton.setVisibility(0);
                        this.activity.groupFourThirdSelected.setVisibility(4);
                        this.activity.groupFourFourthButton.setVisibility(0);
                        this.activity.groupFourFourthSelected.setVisibility(4);
                    }
                    if (!this.activity.groupFiveDone) {
                        this.activity.groupFiveFirstButton.setVisibility(0);
                        this.activity.groupFiveFirstSelected.setVisibility(4);
                        this.activity.groupFiveSecondButton.setVisibility(0);
                        this.activity.groupFiveSecondSelected.setVisibility(4);
                        this.activity.groupFiveThirdButton.setVisibility(0);
                        this.activity.groupFiveThirdSelected.setVisibility(4);
                        this.activity.groupFiveFourthButton.setVisibility(0);
                        this.activity.groupFiveFourthSelected.setVisibility(4);
                    }
                } else if ((this.activity.currentGroup == 1 && this.activity.groupFourCount == 4) || ((this.activity.currentGroup == 1 && this.activity.groupTwoCount == 4) || ((this.activity.currentGroup == 1 && this.activity.groupThreeCount == 4) || ((this.activity.currentGroup == 1 && this.activity.groupFiveCount == 4) || (this.activity.groupOneCount < 2 && this.activity.currentGroup == 4 && this.activity.groupFourCount == 4 && this.activity.currentGroup == 4 && this.activity.groupTwoCount == 4 && this.activity.currentGroup == 4 && this.activity.groupThreeCount == 4 && this.activity.currentGroup == 4 && this.activity.groupFiveCount == 4))))) {
                    // Another group sits at exactly 4, having just finished. Left there it would
                    // fail every < 2 test and block all groups, so this tap counts and resets it.
                    // Example: four=4, one=0 gives one=1, four=0.
                    this.activity.groupOneThirdButton.setVisibility(4);
                    this.activity.groupOneThirdSelected.setVisibility(0);
                    InteractionActivity interactionActivity2 = this.activity;
                    interactionActivity2.groupOneCount++;
                    this.activity.groupTwoCount = 0;
                    this.activity.groupThreeCount = 0;
                    this.activity.groupFourCount = 0;
                    this.activity.groupFiveCount = 0;
                    v.startAnimation(this.activity.pushAnimation);
                    this.activity.groupOneThirdButton.setVisibility(4);
                    this.activity.groupOneThirdSelected.setVisibility(0);
                    if (!this.activity.groupTwoDone) {
                        this.activity.groupTwoFirstButton.setVisibility(0);
                        this.activity.groupTwoFirstSelected.setVisibility(4);
                        this.activity.groupTwoSecondButton.setVisibility(0);
                        this.activity.groupTwoSecondSelected.setVisibility(4);
                        this.activity.groupTwoThirdButton.setVisibility(0);
                        this.activity.groupTwoThirdSelected.setVisibility(4);
                        this.activity.groupTwoFourthButton.setVisibility(0);
                        this.activity.groupTwoFourthSelected.setVisibility(4);
                    }
                    if (!this.activity.groupThreeDone) {
                        this.activity.groupThreeFirstButton.setVisibility(0);
                        this.activity.groupThreeFirstSelected.setVisibility(4);
                        this.activity.groupThreeSecondButton.setVisibility(0);
                        this.activity.groupThreeSecondSelected.setVisibility(4);
                        this.activity.groupThreeThirdButton.setVisibility(0);
                        this.activity.groupThreeThirdSelected.setVisibility(4);
                        this.activity.groupThreeFourthButton.setVisibility(0);
                        this.activity.groupThreeFourthSelected.setVisibility(4);
                    }
                    if (!this.activity.groupFourDone) {
                        this.activity.groupFourFirstButton.setVisibility(0);
                        this.activity.groupFourFirstSelected.setVisibility(4);
                        this.activity.groupFourSecondButton.setVisibility(0);
                        this.activity.groupFourSecondSelected.setVisibility(4);
                        this.activity.groupFourThirdButton.setVisibility(0);
                        this.activity.groupFourThirdSelected.setVisibility(4);
                        this.activity.groupFourFourthButton.setVisibility(0);
                        this.activity.groupFourFourthSelected.setVisibility(4);
                    }
                    if (!this.activity.groupFiveDone) {
                        this.activity.groupFiveFirstButton.setVisibility(0);
                        this.activity.groupFiveFirstSelected.setVisibility(4);
                        this.activity.groupFiveSecondButton.setVisibility(0);
                        this.activity.groupFiveSecondSelected.setVisibility(4);
                        this.activity.groupFiveThirdButton.setVisibility(0);
                        this.activity.groupFiveThirdSelected.setVisibility(4);
                        this.activity.groupFiveFourthButton.setVisibility(0);
                        this.activity.groupFiveFourthSelected.setVisibility(4);
                    }
                } else {
                    // Refused tap. Counts stay, the button is visible again immediately, and
                    // InteractionActivity$15$1 hides the marker 2000 ms later.
                    this.activity.groupOneThirdSelected.postDelayed(new InteractionActivity$15$1(this, this.activity.groupOneThirdSelected), 2000);
                    this.activity.groupOneThirdButton.setVisibility(0);
                }
                // On group one's fourth count, all sixteen Enabled flags of groups two to five are
                // cleared. InteractionActivity$15$2 sets the same sixteen back once click_one
                // finishes, so the other buttons do nothing while it plays.
                if (this.activity.groupOneCount == 4) {
                    this.activity.groupTwoFirstEnabled = false;
                    this.activity.groupFourFirstEnabled = false;
                    this.activity.groupFiveFirstEnabled = false;
                    this.activity.groupFiveSecondEnabled = false;
                    this.activity.groupTwoSecondEnabled = false;
                    this.activity.groupThreeFirstEnabled = false;
                    this.activity.groupFiveThirdEnabled = false;
                    this.activity.groupThreeSecondEnabled = false;
                    this.activity.groupFourSecondEnabled = false;
                    this.activity.groupTwoThirdEnabled = false;
                    this.activity.groupThreeThirdEnabled = false;
                    this.activity.groupFourFourthEnabled = false;
                    this.activity.groupThreeFourthEnabled = false;
                    this.activity.groupTwoFourthEnabled = false;
                    this.activity.groupFiveFourthEnabled = false;
                    this.activity.groupFourThirdEnabled = false;
                    this.activity.tToastCustomide(new StringBuilder(String.valueOf(this.activity.getString(R.string.game_score_for))).append(" ").append(MainActivity.getEmijoByUnicode(MainActivity.UniCake)).append("!").toString(), this.activity.toastTarget);
                    // With shareInterpolator false, each animation keeps its own interpolator.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(this.activity.scoreTextAnimation);
                    animationSet.addAnimation(this.activity.pushAnimation);
                    animationSet.addAnimation(this.activity.scoreTextExtraAnimation);
                    // 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is in dp.
                    this.activity.scoreText.setTextSize(1, this.activity.scoreTextSize);
                    this.activity.scoreText.setText(this.activity.getString(R.string.test_one));
                    this.activity.scoreText.setVisibility(0);
                    this.activity.scoreText.startAnimation(animationSet);
                    // The index range is 0..lastColorIndex inclusive, so 3 picks among 0 to 3.
                    // nextInt throws for lastColorIndex below 0, and an index past textColors or
                    // an unparsable color string also throws.
                    this.activity.scoreText.setTextColor(Color.parseColor(this.activity.textColors[new Random().nextInt(this.activity.lastColorIndex + 1)]));
                    ((AudioManager) this.activity.getSystemService("audio")).setStreamVolume(3, 20, 0);
                    // Stream 3 is STREAM_MUSIC, set to index 20. Flags 0 means no volume UI is
                    // shown.
                    InteractionActivity.click_one.start();
                    InteractionActivity.click_one.setOnCompletionListener(new InteractionActivity$15$2(this));
                }
                // Checked on every enabled tap. Winning needs all five done flags, whichever
                // button sets the last one.
                if (this.activity.groupOneDone) {
                    if (this.activity.groupTwoDone) {
                        if (this.activity.groupThreeDone) {
                            if (this.activity.groupFourDone) {
                                if (this.activity.groupFiveDone) {
                                    this.activity.gameValidated = true;
                                    this.activity.tToastCustomideValidation(new StringBuilder(String.valueOf(this.activity.getString(R.string.congrats_you_found_the_birthday_person))).append("\n").append(this.activity.toPersonTemp).append(" ").append(MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp)).append("!").toString(), this.activity.toastTarget);
                                    this.activity.scoreText.setVisibility(4);
                                    this.activity.hideAllViews();
                                    ((AudioManager) this.activity.getSystemService("audio")).setStreamVolume(3, 20, 0);
                                    InteractionActivity.applauses.start();
                                    this.activity.gameBackground.setBackgroundResource(R.drawable.winner_with_prize);
                                    this.activity.hasWinTheGameYet = true;
                                    // apply() changes memory at once and writes to disk in the
                                    // background without blocking this handler.
                                    SharedPreferences.Editor editor = this.activity.preferences.edit();
                                    editor.putBoolean("hasWinTheGameYet", this.activity.hasWinTheGameYet);
                                    editor.apply();
                                    this.activity.groupOneWinnerImage.startAnimation(this.activity.winnerAnimation);
                                    this.activity.groupOneWinnerImage.setVisibility(0);
                                    this.activity.groupOneWinnerLabel.startAnimation(this.activity.winnerLabelAnimation);
                                    this.activity.groupOneWinnerLabel.setVisibility(0);
                                    this.activity.setFromPersonName();
                                    this.activity.setActionBar();
                                    // When the applause ends, InteractionActivity$15$3 restores
                                    // the music toggle, shows nextBtn and clears
                                    // winSequenceRunning.
                                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$15$3(this));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on every path, even when the button was not clickable.
        this.activity.enableAllButtons();
    }
}
