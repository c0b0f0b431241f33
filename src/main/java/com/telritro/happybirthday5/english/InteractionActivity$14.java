package com.telritro.happybirthday5.english;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Click handler for group four's fourth button. A tap counts toward group four only while no other
 * group holds 2 or 3 counted taps. Four counted taps complete the group, and all five groups done
 * wins the game.
 */
class InteractionActivity$14 implements View.OnClickListener {
    final InteractionActivity activity;

    InteractionActivity$14(InteractionActivity interactionActivity) {
        this.activity = interactionActivity;
    }

    /**
     * Does nothing unless groupFourFourthClickable is set. When it is set but
     * groupFourFourthEnabled is false, the tap only passes through disableAllButtons and
     * enableAllButtons.
     */
    @Override
    public void onClick(View v) {
        if (this.activity.groupFourFourthClickable) {
            this.activity.disableAllButtons();
            if (this.activity.groupFourFourthEnabled) {
                v.startAnimation(this.activity.pushAnimation);
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // Inside this test the call always sets false, so the toggle ends unchecked
                // alongside the paused hb_sound.
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // Visibility 0 is VISIBLE and 4 is INVISIBLE. The hidden button keeps its layout
                // space while its selected marker shows.
                this.activity.groupFourFourthSelected.setVisibility(0);
                this.activity.groupFourFourthButton.setVisibility(4);
                this.activity.currentGroup = 4;
                // Every other count below 2 means no rival group is mid-run. A single stray tap
                // elsewhere is discarded by the reset below. Example: one=1, others 0, four=2
                // gives four=3 and one=0.
                if (this.activity.currentGroup == 4 && this.activity.groupOneCount < 2 && this.activity.currentGroup == 4 && this.activity.groupTwoCount < 2 && this.activity.currentGroup == 4 && this.activity.groupThreeCount < 2 && this.activity.currentGroup == 4 && this.activity.groupFiveCount < 2) {
                    InteractionActivity interactionActivity = this.activity;
                    interactionActivity.groupFourCount++;
                    // The fourth counted tap marks group four done.
                    if (this.activity.groupFourCount == 4) {
                        this.activity.groupFourDone = true;
                    }
                    // Clearing the rivals keeps one group in progress at a time. Once group four
                    // holds 2 or 3, taps on other groups fail their own < 2 test.
                    this.activity.groupOneCount = 0;
                    this.activity.groupTwoCount = 0;
                    this.activity.groupThreeCount = 0;
                    this.activity.groupFiveCount = 0;
                    v.startAnimation(this.activity.pushAnimation);
                    this.activity.groupFourFourthButton.setVisibility(4);
                    this.activity.groupFourFourthSelected.setVisibility(0);
                    // Groups not yet done get all four buttons back with markers hidden. Done
                    // groups are left untouched, so their markers stay as they were.
                    if (!this.activity.groupOneDone) {
                        this.activity.groupOneFirstButton.setVisibility(0);
                        this.activity.groupOneFirstSelected.setVisibility(4);
                        this.activity.groupOneSecondButton.setVisibility(0);
                        this.activity.groupOneSecondSelected.setVisibility(4);
                        this.activity.groupOneThirdButton.setVisibility(0);
                        this.activity.groupOneThirdSelected.setVisibility(4);
                        this.activity.groupOneFourthButton.setVisibility(0);
                        this.activity.groupOneFourthSelected.setVisibility(4);
                    }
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
                } else if ((this.activity.currentGroup == 4 && this.activity.groupOneCount == 4) || ((this.activity.currentGroup == 4 && this.activity.groupTwoCount == 4) || ((this.activity.currentGroup == 4 && this.activity.groupThreeCount == 4) || ((this.activity.currentGroup == 4 && this.activity.groupFiveCount == 4) || (this.activity.groupFourCount < 2 && this.activity.currentGroup == 4 && this.activity.groupOneCount == 4 && this.activity.currentGroup == 4 && this.activity.groupTwoCount == 4 && this.activity.currentGroup == 4 && this.activity.groupThreeCount == 4 && this.activity.currentGroup == 4 && this.activity.groupFiveCount == 4))))) {
                    // Reached when another group's count is exactly 4. That group has just
                    // finished and still holds 4, which would fail every < 2 test above, so this
                    // tap counts and clears it. Example: one=4, four=0 gives four=1, one=0.
                    this.activity.groupFourFourthButton.setVisibility(4);
                    this.activity.groupFourFourthSelected.setVisibility(0);
                    InteractionActivity interactionActivity2 = this.activity;
                    interactionActivity2.groupFourCount++;
                    this.activity.groupOneCount = 0;
                    this.activity.groupTwoCount = 0;
                    this.activity.groupThreeCount = 0;
                    this.activity.groupFiveCount = 0;
                    v.startAnimation(this.activity.pushAnimation);
                    this.activity.groupFourFourthButton.setVisibility(4);
                    this.activity.groupFourFourthSelected.setVisibility(0);
                    if (!this.activity.groupOneDone) {
                        this.activity.groupOneFirstButton.setVisibility(0);
                        this.activity.groupOneFirstSelected.setVisibility(4);
                        this.activity.groupOneSecondButton.setVisibility(0);
                        this.activity.groupOneSecondSelected.setVisibility(4);
                        this.activity.groupOneThirdButton.setVisibility(0);
                        this.activity.groupOneThirdSelected.setVisibility(4);
                        this.activity.groupOneFourthButton.setVisibility(0);
                        this.activity.groupOneFourthSelected.setVisibility(4);
                    }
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
                    // Refused tap, because another group holds 2 or 3. No count changes, the
                    // button shows again at once, and InteractionActivity$14$1 is posted with the
                    // marker to run 2000 ms later.
                    this.activity.groupFourFourthSelected.postDelayed(new InteractionActivity$14$1(this, this.activity.groupFourFourthSelected), 2000);
                    this.activity.groupFourFourthButton.setVisibility(0);
                }
                // Reaching 4 clears the Enabled flag of every button in groups one, two, three and
                // five, so their taps do nothing until those flags are set again.
                // InteractionActivity$14$2 is called when click_four finishes.
                if (this.activity.groupFourCount == 4) {
                    this.activity.groupOneFirstEnabled = false;
                    this.activity.groupFiveFirstEnabled = false;
                    this.activity.groupThreeFirstEnabled = false;
                    this.activity.groupThreeSecondEnabled = false;
                    this.activity.groupOneSecondEnabled = false;
                    this.activity.groupTwoFirstEnabled = false;
                    this.activity.groupThreeThirdEnabled = false;
                    this.activity.groupTwoSecondEnabled = false;
                    this.activity.groupFiveSecondEnabled = false;
                    this.activity.groupOneThirdEnabled = false;
                    this.activity.groupTwoThirdEnabled = false;
                    this.activity.groupFiveThirdEnabled = false;
                    this.activity.groupTwoFourthEnabled = false;
                    this.activity.groupOneFourthEnabled = false;
                    this.activity.groupThreeFourthEnabled = false;
                    this.activity.groupFiveFourthEnabled = false;
                    this.activity.tToastCustomide(new StringBuilder(String.valueOf(this.activity.getString(R.string.game_score_for))).append(" ").append(MainActivity.getEmijoByUnicode(MainActivity.UniClown)).append("!").toString(), this.activity.toastTarget);
                    // shareInterpolator is false, so each of the three animations keeps its own
                    // interpolator.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(this.activity.scoreTextAnimation);
                    animationSet.addAnimation(this.activity.pushAnimation);
                    animationSet.addAnimation(this.activity.scoreTextExtraAnimation);
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so scoreTextSize is read as dp.
                    this.activity.scoreText.setTextSize(1, this.activity.scoreTextSize);
                    this.activity.scoreText.setText(this.activity.getString(R.string.test_four));
                    this.activity.scoreText.setVisibility(0);
                    this.activity.scoreText.startAnimation(animationSet);
                    // nextInt(lastColorIndex + 1) returns 0..lastColorIndex, so 5 gives indices 0
                    // to 5. lastColorIndex must be at least 0 and below textColors.length, and
                    // every entry must be a string Color.parseColor accepts.
                    this.activity.scoreText.setTextColor(Color.parseColor(this.activity.textColors[new Random().nextInt(this.activity.lastColorIndex + 1)]));
                    ((AudioManager) this.activity.getSystemService("audio")).setStreamVolume(3, 20, 0);
                    // Stream 3 is STREAM_MUSIC. Its index is set to 20 with flags 0, so no volume
                    // panel appears, before the clip plays.
                    InteractionActivity.click_four.start();
                    InteractionActivity.click_four.setOnCompletionListener(new InteractionActivity$14$2(this));
                }
                // Evaluated on every enabled tap, not just a group's fourth. All five done flags
                // must be set.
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
                                    // apply() updates the in-memory preferences at once and writes
                                    // to disk asynchronously, so the click handler does not block.
                                    SharedPreferences.Editor editor = this.activity.preferences.edit();
                                    // The key must match the one used wherever hasWinTheGameYet is
                                    // read back.
                                    editor.putBoolean("hasWinTheGameYet", this.activity.hasWinTheGameYet);
                                    editor.apply();
                                    this.activity.groupFourWinnerImage.startAnimation(this.activity.winnerAnimation);
                                    this.activity.groupFourWinnerImage.setVisibility(0);
                                    this.activity.groupFourWinnerLabel.startAnimation(this.activity.winnerLabelAnimation);
                                    this.activity.groupFourWinnerLabel.setVisibility(0);
                                    this.activity.setFromPersonName();
                                    this.activity.setActionBar();
                                    // InteractionActivity$14$3 is called once the applause clip
                                    // finishes.
                                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$14$3(this));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs on every path, including when the button was not clickable and disableAllButtons
        // never ran.
        this.activity.enableAllButtons();
    }
}
