package com.telritro.happybirthday5.english;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Click handler for the fourth item of group 3. Four counted presses complete the group, and all
 * five complete groups win the game.
 */
class InteractionActivity$20 implements View.OnClickListener {
    final InteractionActivity activity;

    InteractionActivity$20(InteractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A non-clickable item skips all the game logic below but still reaches enableAllButtons
        // at the end.
        if (this.activity.group3Item4Clickable) {
            this.activity.disableAllButtons();
            // A disabled item gets no animation, sound or count. Another group's completion clears
            // this flag until its clip ends.
            if (this.activity.group3Item4Enabled) {
                v.startAnimation(this.activity.pressAnimation);
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // The toggle is unchecked to match the paused track; InteractionActivity$20$3
                // checks it again and restarts the track after a win.
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // Visibility 4 is INVISIBLE, which keeps the layout space, and 0 is VISIBLE.
                this.activity.group3Item4.setVisibility(4);
                this.activity.group3Item4Pressed.setVisibility(0);
                // This is set before the tests below, so every currentGroup == 3 term in them
                // holds and only the counts decide the branch.
                this.activity.currentGroup = 3;
                // Count the press for group 3 while no other group has a run of two or more presses
                if (this.activity.currentGroup == 3 && this.activity.group1Count < 2 && this.activity.currentGroup == 3 && this.activity.group2Count < 2 && this.activity.currentGroup == 3 && this.activity.group4Count < 2 && this.activity.currentGroup == 3 && this.activity.group5Count < 2) {
                    // Example: with group4Count at 1 and group3Count at 0, this press makes
                    // group3Count 1, and the resets below set group4Count to 0.
                    this.activity.group3Count++;
                    // Completion is flagged only on the exact step to 4, and only in this branch.
                    if (this.activity.group3Count == 4) {
                        this.activity.group3Complete = true;
                    }
                    // Resetting the others means any counted press here ends every other group's
                    // run.
                    this.activity.group1Count = 0;
                    this.activity.group2Count = 0;
                    this.activity.group4Count = 0;
                    this.activity.group5Count = 0;
                    v.startAnimation(this.activity.pressAnimation);
                    this.activity.group3Item4Pressed.setVisibility(0);
                    this.activity.group3Item4.setVisibility(4);
                    // Groups not yet complete get their four normal images back and their pressed
                    // images hidden. Completed groups keep their look, and group 3's own pressed
                    // images are left alone.
                    if (!this.activity.group1Complete) {
                        this.activity.group1Item1.setVisibility(0);
                        this.activity.group1Item1Pressed.setVisibility(4);
                        this.activity.group1Item2.setVisibility(0);
                        this.activity.group1Item2Pressed.setVisibility(4);
                        this.activity.group1Item3.setVisibility(0);
                        this.activity.group1Item3Pressed.setVisibility(4);
                        this.activity.group1Item4.setVisibility(0);
                        this.activity.group1Item4Pressed.setVisibility(4);
                    }
                    if (!this.activity.group2Complete) {
                        this.activity.group2Item1.setVisibility(0);
                        this.activity.group2Item1Pressed.setVisibility(4);
                        this.activity.group2Item2.setVisibility(0);
                        this.activity.group2Item2Pressed.setVisibility(4);
                        this.activity.group2Item3.setVisibility(0);
                        this.activity.group2Item3Pressed.setVisibility(4);
                        this.activity.group2Item4.setVisibility(0);
                        this.activity.group2Item4Pressed.setVisibility(4);
                    }
                    if (!this.activity.group4Complete) {
                        this.activity.group4Item1.setVisibility(0);
                        this.activity.group4Item1Pressed.setVisibility(4);
                        this.activity.group4Item2.setVisibility(0);
                        this.activity.group4Item2Pressed.setVisibility(4);
                        this.activity.group4Item3.setVisibility(0);
                        this.activity.group4Item3Pressed.setVisibility(4);
                        this.activity.group4Item4.setVisibility(0);
                        this.activity.group4Item4Pressed.setVisibility(4);
                    }
                    if (!this.activity.group5Complete) {
                        this.activity.group5Item1.setVisibility(0);
                        this.activity.group5Item1Pressed.setVisibility(4);
                        this.activity.group5Item2.setVisibility(0);
                        this.activity.group5Item2Pressed.setVisibility(4);
                        this.activity.group5Item3.setVisibility(0);
                        this.activity.group5Item3Pressed.setVisibility(4);
                        this.activity.group5Item4.setVisibility(0);
                        this.activity.group5Item4Pressed.setVisibility(4);
                    }
                } else if (this.activity.currentGroup == 3 && this.activity.group4Count == 4 || this.activity.currentGroup == 3 && this.activity.group1Count == 4 || this.activity.currentGroup == 3 && this.activity.group2Count == 4 || this.activity.currentGroup == 3 && this.activity.group5Count == 4 || this.activity.group3Count < 2 && this.activity.currentGroup == 4 && this.activity.group1Count == 4 && this.activity.currentGroup == 4 && this.activity.group2Count == 4 && this.activity.currentGroup == 4 && this.activity.group4Count == 4 && this.activity.currentGroup == 4 && this.activity.group5Count == 4) {
                    this.activity.group3Item4.setVisibility(4);
                    this.activity.group3Item4Pressed.setVisibility(0);
                    this.activity.group3Count++;
                    this.activity.group1Count = 0;
                    this.activity.group2Count = 0;
                    this.activity.group4Count = 0;
                    this.activity.group5Count = 0;
                    v.startAnimation(this.activity.pressAnimation);
                    this.activity.group3Item4Pressed.setVisibility(0);
                    this.activity.group3Item4.setVisibility(4);
                    if (!this.activity.group1Complete) {
                        this.activity.group1Item1.setVisibility(0);
                        this.activity.group1Item1Pressed.setVisibility(4);
                        this.activity.group1Item2.setVisibility(0);
                        this.activity.group1Item2Pressed.setVisibility(4);
                        this.activity.group1Item3.setVisibility(0);
                        this.activity.group1Item3Pressed.setVisibility(4);
                        this.activity.group1Item4.setVisibility(0);
                        this.activity.group1Item4Pressed.setVisibility(4);
                    }
                    if (!this.activity.group2Complete) {
                        this.activity.group2Item1.setVisibility(0);
                        this.activity.group2Item1Pressed.setVisibility(4);
                        this.activity.group2Item2.setVisibility(0);
                        this.activity.group2Item2Pressed.setVisibility(4);
                        this.activity.group2Item3.setVisibility(0);
                        this.activity.group2Item3Pressed.setVisibility(4);
                        this.activity.group2Item4.setVisibility(0);
                        this.activity.group2Item4Pressed.setVisibility(4);
                    }
                    if (!this.activity.group4Complete) {
                        this.activity.group4Item1.setVisibility(0);
                        this.activity.group4Item1Pressed.setVisibility(4);
                        this.activity.group4Item2.setVisibility(0);
                        this.activity.group4Item2Pressed.setVisibility(4);
                        this.activity.group4Item3.setVisibility(0);
                        this.activity.group4Item3Pressed.setVisibility(4);
                        this.activity.group4Item4.setVisibility(0);
                        this.activity.group4Item4Pressed.setVisibility(4);
                    }
                    if (!this.activity.group5Complete) {
                        this.activity.group5Item1.setVisibility(0);
                        this.activity.group5Item1Pressed.setVisibility(4);
                        this.activity.group5Item2.setVisibility(0);
                        this.activity.group5Item2Pressed.setVisibility(4);
                        this.activity.group5Item3.setVisibility(0);
                        this.activity.group5Item3Pressed.setVisibility(4);
                        this.activity.group5Item4.setVisibility(0);
                        this.activity.group5Item4Pressed.setVisibility(4);
                    }
                } else {
                    // Show the pressed state briefly, then hide it again
                    this.activity.group3Item4Pressed.postDelayed(new InteractionActivity$20$1(this, this.activity.group3Item4Pressed), 2000);
                    // Example: after two counted presses on group 4, group4Count is 2, so a press
                    // here is not counted and nothing is reset. The normal image returns at once;
                    // the pressed one is hidden 2000 ms later.
                    this.activity.group3Item4.setVisibility(0);
                }
                // Group finished: lock the buttons of the other groups while the sound plays
                if (this.activity.group3Count == 4) {
                    // Only the sixteen flags of groups 1, 2, 4 and 5 are cleared; group 3's own
                    // flags stay as they are.
                    this.activity.group1Item1Enabled = false;
                    this.activity.group4Item1Enabled = false;
                    this.activity.group5Item1Enabled = false;
                    this.activity.group5Item2Enabled = false;
                    this.activity.group1Item2Enabled = false;
                    this.activity.group2Item1Enabled = false;
                    this.activity.group5Item3Enabled = false;
                    this.activity.group2Item2Enabled = false;
                    this.activity.group4Item2Enabled = false;
                    this.activity.group1Item3Enabled = false;
                    this.activity.group2Item3Enabled = false;
                    this.activity.group4Item4Enabled = false;
                    this.activity.group2Item4Enabled = false;
                    this.activity.group1Item4Enabled = false;
                    this.activity.group5Item4Enabled = false;
                    this.activity.group4Item3Enabled = false;
                    this.activity.tToastCustomide(this.activity.getString(R.string.text_click_ballon_title) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniGift) + "!", this.activity.toastContext);
                    // Passing false keeps each added animation's own interpolator instead of
                    // sharing one.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(this.activity.leadingMessageAnimation);
                    animationSet.addAnimation(this.activity.pressAnimation);
                    animationSet.addAnimation(this.activity.trailingMessageAnimation);
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so messageTextSize is in dp.
                    this.activity.messageText.setTextSize(1, this.activity.messageTextSize);
                    this.activity.messageText.setText(this.activity.getString(R.string.text_click_ballon_have_a_birthday));
                    this.activity.messageText.setVisibility(0);
                    this.activity.messageText.startAnimation(animationSet);
                    // The index ranges from 0 to lastColorIndex inclusive, so a value of 5 gives
                    // six choices. lastColorIndex must be at least 0 and below
                    // messageColors.length, and each entry must parse as a colour.
                    this.activity.messageText.setTextColor(Color.parseColor(this.activity.messageColors[new Random().nextInt((this.activity.lastColorIndex - 0) + 1) + 0]));
                    ((AudioManager) this.activity.getSystemService("audio")).setStreamVolume(3, 20, 0);
                    // The line above sets stream 3 (STREAM_MUSIC) to index 20 with flags 0, so no
                    // volume panel appears.
                    InteractionActivity.click_three.start();
                    // InteractionActivity$20$2 sets the sixteen cleared flags back when the clip
                    // ends. It replaces any listener left on this shared player.
                    InteractionActivity.click_three.setOnCompletionListener(new InteractionActivity$20$2(this));
                }
                // All five groups finished: the game is won
                if (this.activity.group1Complete && this.activity.group2Complete && this.activity.group3Complete && this.activity.group4Complete && this.activity.group5Complete) {
                    // This is checked on every enabled press after group3Complete may have just
                    // been set, so this press can be the winning one.
                    this.activity.gameWon = true;
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.text_you_win_the_game) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastContext);
                    this.activity.messageText.setVisibility(4);
                    // All views are hidden first, so the group 3 win views shown below stay
                    // visible.
                    this.activity.hideAllViews();
                    ((AudioManager) this.activity.getSystemService("audio")).setStreamVolume(3, 20, 0);
                    InteractionActivity.applauses.start();
                    this.activity.backgroundView.setBackgroundResource(R.drawable.bg);
                    this.activity.hasWinTheGameYet = true;
                    // The flag is stored under the key "hasWinTheGameYet", and readers must use
                    // the same key. apply() writes in the background and reports no failure.
                    SharedPreferences.Editor edit = this.activity.preferences.edit();
                    edit.putBoolean("hasWinTheGameYet", this.activity.hasWinTheGameYet);
                    edit.apply();
                    this.activity.group3WinView.startAnimation(this.activity.winViewAnimation);
                    this.activity.group3WinView.setVisibility(0);
                    this.activity.group3WinDetailView.startAnimation(this.activity.showAnimation);
                    this.activity.group3WinDetailView.setVisibility(0);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // InteractionActivity$20$3 resumes the track and shows the next button once
                    // the applause ends.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$20$3(this));
                }
            }
        }
        // This runs on every path, including when the item was not clickable or not enabled.
        this.activity.enableAllButtons();
    }
}
