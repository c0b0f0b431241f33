package com.telritro.happybirthday5.english;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Click handler for twoButton2 in group two. Each counted press adds to countTwo. Four counted
 * presses in a row complete the group, and completing all five groups wins the game.
 */
class InteractionActivity$12 implements View.OnClickListener {
    final InteractionActivity activity;

    InteractionActivity$12(InteractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while twoButton2Clickable is false, but enableAllButtons at the end
        // still runs.
        if (this.activity.twoButton2Clickable) {
            // Other buttons are blocked while this click is handled and are released again at the
            // end of the method.
            this.activity.disableAllButtons();
            // buttonActive11 gates this button. The completion block below clears other flags but
            // never this one.
            if (this.activity.buttonActive11) {
                v.startAnimation(this.activity.pressAnimation);
                InteractionActivity.button_push_game.start();
                // Background music pauses during play and the sound toggle is unchecked to match.
                // The win-applause listener checks it again and restarts the music.
                MainActivity.hb_sound.pause();
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                this.activity.twoButton2.setVisibility(4);
                this.activity.twoPressed2.setVisibility(0);
                // Set before the tests below, which compare against it.
                this.activity.currentNumber = 2;
                // A press counts only while every other group's counter is below 2. Each counted
                // press resets the other counters to 0, so a press in another group breaks this
                // run. Example: countTwo goes 0, 1, 2, 3, 4, and twoCompleted becomes true at 4.
                if (this.activity.currentNumber == 2 && this.activity.countOne < 2 && this.activity.currentNumber == 2 && this.activity.countThree < 2
                        && this.activity.currentNumber == 2 && this.activity.countFour < 2 && this.activity.currentNumber == 2 && this.activity.countFive < 2) {
                    this.activity.countTwo++;
                    if (this.activity.countTwo == 4) {
                        this.activity.twoCompleted = true;
                    }
                    this.activity.countOne = 0;
                    this.activity.countThree = 0;
                    this.activity.countFour = 0;
                    this.activity.countFive = 0;
                    v.startAnimation(this.activity.pressAnimation);
                    this.activity.twoButton2.setVisibility(4);
                    this.activity.twoPressed2.setVisibility(0);
                    // Groups not yet completed get all four buttons back unpressed. Completed
                    // groups keep their pressed images.
                    if (!this.activity.oneCompleted) {
                        this.activity.oneButton1.setVisibility(0);
                        this.activity.onePressed1.setVisibility(4);
                        this.activity.oneButton2.setVisibility(0);
                        this.activity.onePressed2.setVisibility(4);
                        this.activity.oneButton3.setVisibility(0);
                        this.activity.onePressed3.setVisibility(4);
                        this.activity.oneButton4.setVisibility(0);
                        this.activity.onePressed4.setVisibility(4);
                    }
                    if (!this.activity.threeCompleted) {
                        this.activity.threeButton1.setVisibility(0);
                        this.activity.threePressed1.setVisibility(4);
                        this.activity.threeButton2.setVisibility(0);
                        this.activity.threePressed2.setVisibility(4);
                        this.activity.threeButton3.setVisibility(0);
                        this.activity.threePressed3.setVisibility(4);
                        this.activity.threeButton4.setVisibility(0);
                        this.activity.threePressed4.setVisibility(4);
                    }
                    if (!this.activity.fourCompleted) {
                        this.activity.fourButton1.setVisibility(0);
                        this.activity.fourPressed1.setVisibility(4);
                        this.activity.fourButton2.setVisibility(0);
                        this.activity.fourPressed2.setVisibility(4);
                        this.activity.fourButton3.setVisibility(0);
                        this.activity.fourPressed3.setVisibility(4);
                        this.activity.fourButton4.setVisibility(0);
                        this.activity.fourPressed4.setVisibility(4);
                    }
                    if (!this.activity.fiveCompleted) {
                        this.activity.fiveButton1.setVisibility(0);
                        this.activity.fivePressed1.setVisibility(4);
                        this.activity.fiveButton2.setVisibility(0);
                        this.activity.fivePressed2.setVisibility(4);
                        this.activity.fiveButton3.setVisibility(0);
                        this.activity.fivePressed3.setVisibility(4);
                        this.activity.fiveButton4.setVisibility(0);
                        this.activity.fivePressed4.setVisibility(4);
                    }
                } else if (this.activity.currentNumber == 2 && this.activity.countFour == 4 || this.activity.currentNumber == 2 && this.activity.countOne == 4
                        || this.activity.currentNumber == 2 && this.activity.countThree == 4 || this.activity.currentNumber == 2 && this.activity.countFive == 4
                        || this.activity.countTwo < 2 && this.activity.currentNumber == 4 && this.activity.countOne == 4 && this.activity.currentNumber == 4
                        && this.activity.countFour == 4 && this.activity.currentNumber == 4 && this.activity.countThree == 4 && this.activity.currentNumber == 4
                        && this.activity.countFive == 4) {
                    // Reached when another group's counter is exactly 4, right after that group
                    // was completed. The press still counts and resets the others, but
                    // twoCompleted is not set in this branch.
                    this.activity.twoButton2.setVisibility(4);
                    this.activity.twoPressed2.setVisibility(0);
                    this.activity.countTwo++;
                    this.activity.countOne = 0;
                    this.activity.countThree = 0;
                    this.activity.countFour = 0;
                    this.activity.countFive = 0;
                    v.startAnimation(this.activity.pressAnimation);
                    this.activity.twoButton2.setVisibility(4);
                    this.activity.twoPressed2.setVisibility(0);
                    if (!this.activity.oneCompleted) {
                        this.activity.oneButton1.setVisibility(0);
                        this.activity.onePressed1.setVisibility(4);
                        this.activity.oneButton2.setVisibility(0);
                        this.activity.onePressed2.setVisibility(4);
                        this.activity.oneButton3.setVisibility(0);
                        this.activity.onePressed3.setVisibility(4);
                        this.activity.oneButton4.setVisibility(0);
                        this.activity.onePressed4.setVisibility(4);
                    }
                    if (!this.activity.threeCompleted) {
                        this.activity.threeButton1.setVisibility(0);
                        this.activity.threePressed1.setVisibility(4);
                        this.activity.threeButton2.setVisibility(0);
                        this.activity.threePressed2.setVisibility(4);
                        this.activity.threeButton3.setVisibility(0);
                        this.activity.threePressed3.setVisibility(4);
                        this.activity.threeButton4.setVisibility(0);
                        this.activity.threePressed4.setVisibility(4);
                    }
                    if (!this.activity.fourCompleted) {
                        this.activity.fourButton1.setVisibility(0);
                        this.activity.fourPressed1.setVisibility(4);
                        this.activity.fourButton2.setVisibility(0);
                        this.activity.fourPressed2.setVisibility(4);
                        this.activity.fourButton3.setVisibility(0);
                        this.activity.fourPressed3.setVisibility(4);
                        this.activity.fourButton4.setVisibility(0);
                        this.activity.fourPressed4.setVisibility(4);
                    }
                    if (!this.activity.fiveCompleted) {
                        this.activity.fiveButton1.setVisibility(0);
                        this.activity.fivePressed1.setVisibility(4);
                        this.activity.fiveButton2.setVisibility(0);
                        this.activity.fivePressed2.setVisibility(4);
                        this.activity.fiveButton3.setVisibility(0);
                        this.activity.fivePressed3.setVisibility(4);
                        this.activity.fiveButton4.setVisibility(0);
                        this.activity.fivePressed4.setVisibility(4);
                    }
                } else {
                    // Show the pressed view only briefly
                    View pressedView = this.activity.twoPressed2;
                    // This press did not count and countTwo is unchanged. The pressed image hides
                    // after 2000 ms, and the button is visible again at once.
                    pressedView.postDelayed(new InteractionActivity$12$1(this, pressedView), 2000L);
                    this.activity.twoButton2.setVisibility(0);
                }
                // Runs on any click that leaves countTwo at 4. It clears other buttons' active
                // flags so they ignore clicks until click_two ends; buttonActive9, 11, 15 and 17
                // stay as they are.
                if (this.activity.countTwo == 4) {
                    this.activity.buttonActive2 = false;
                    this.activity.buttonActive1 = false;
                    this.activity.buttonActive3 = false;
                    this.activity.buttonActive12 = false;
                    this.activity.buttonActive7 = false;
                    this.activity.buttonActive4 = false;
                    this.activity.buttonActive16 = false;
                    this.activity.buttonActive6 = false;
                    this.activity.buttonActive5 = false;
                    this.activity.buttonActive14 = false;
                    this.activity.buttonActive10 = false;
                    this.activity.buttonActive13 = false;
                    this.activity.buttonActive19 = false;
                    this.activity.buttonActive18 = false;
                    this.activity.buttonActive20 = false;
                    this.activity.buttonActive8 = false;
                    // Toast text is the string resource, a space, the party-popper emoji and "!".
                    this.activity.tToastCustomide(new StringBuilder(String.valueOf(this.activity.getString(2131099761))).append(" ")
                            .append(MainActivity.getEmijoByUnicode(MainActivity.UniPartyPopper)).append("!").toString(),
                            this.activity.toastView);
                    // With false, each child keeps its own interpolator. The three animations run
                    // together unless their own start offsets stagger them.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(this.activity.introAnimation);
                    animationSet.addAnimation(this.activity.pressAnimation);
                    animationSet.addAnimation(this.activity.outroAnimation);
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so messageTextSize is in dp.
                    this.activity.messageText.setTextSize(1, this.activity.messageTextSize);
                    this.activity.messageText.setText(this.activity.getString(2131099749));
                    this.activity.messageText.setVisibility(0);
                    this.activity.messageText.startAnimation(animationSet);
                    int colorMaxIndex = this.activity.colorMaxIndex;
                    // The bound is colorMaxIndex + 1, giving an index from 0 to colorMaxIndex
                    // inclusive. With colorMaxIndex 5 the index is 0 to 5, so colors needs at
                    // least six entries. A colorMaxIndex below 0 makes nextInt throw.
                    int colorIndex = new Random().nextInt(colorMaxIndex - 0 + 1) + 0;
                    // parseColor throws IllegalArgumentException for a string it cannot read.
                    this.activity.messageText.setTextColor(Color.parseColor(this.activity.colors[colorIndex]));
                    ((AudioManager) this.activity.getSystemService("audio")).setStreamVolume(3, 20, 0);
                    // Plays after the music stream (3) is set to index 20 with flags 0, so no
                    // volume panel appears.
                    InteractionActivity.click_two.start();
                    // The buttons cleared above stay inactive until click_two finishes and this
                    // listener runs.
                    InteractionActivity.click_two.setOnCompletionListener(new InteractionActivity$12$2(this));
                }
                // Checked after the group logic on every active click, so the click that completes
                // the last group also ends the game.
                if (this.activity.oneCompleted && this.activity.twoCompleted && this.activity.threeCompleted && this.activity.fourCompleted && this.activity.fiveCompleted) {
                    this.activity.allCompleted = true;
                    this.activity.tToastCustomideValidation(new StringBuilder(String.valueOf(this.activity.getString(2131099762))).append("\n")
                            .append(this.activity.toPersonTemp).append(" ")
                            .append(MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp)).append("!").toString(),
                            this.activity.toastView);
                    this.activity.messageText.setVisibility(4);
                    // Game views are hidden before the win image and text are revealed below.
                    this.activity.hideAllViews();
                    ((AudioManager) this.activity.getSystemService("audio")).setStreamVolume(3, 20, 0);
                    InteractionActivity.applauses.start();
                    this.activity.gameLayout.setBackgroundResource(2130837639);
                    this.activity.hasWinTheGameYet = true;
                    // apply() writes to disk asynchronously; the preference value is readable in
                    // memory at once.
                    SharedPreferences.Editor editor = this.activity.preferences.edit();
                    editor.putBoolean("hasWinTheGameYet", this.activity.hasWinTheGameYet);
                    editor.apply();
                    this.activity.winImageTwo.startAnimation(this.activity.revealAnimation);
                    this.activity.winImageTwo.setVisibility(0);
                    this.activity.winTextTwo.startAnimation(this.activity.slideAnimation);
                    this.activity.winTextTwo.setVisibility(0);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // When the applause ends, the listener restores the music, shows nextBtn and
                    // sets gameRunning to false.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$12$3(this));
                }
            }
        }
        // Runs on every click, counted, ignored or inactive, so disableAllButtons never leaves the
        // buttons blocked.
        this.activity.enableAllButtons();
    }
}
