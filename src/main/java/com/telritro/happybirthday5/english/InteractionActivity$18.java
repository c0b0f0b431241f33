package com.telritro.happybirthday5.english;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Click handler for group2Item4. A tap counts toward group 2 only while every other group has
 * fewer than two picks in a row. Four counted picks finish group 2, and all five groups done wins
 * the game.
 */
class InteractionActivity$18 implements View.OnClickListener {
    final InteractionActivity activity;
    
    InteractionActivity$18(final InteractionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // When group2Item4Enabled is false, nothing runs except enableAllButtons at the end.
        if(this.activity.group2Item4Enabled) {
            this.activity.disableAllButtons();
            // Available is cleared while another group's win sound plays, for example after group
            // 1 reaches four, so taps then do nothing.
            if(this.activity.group2Item4Available) {
                view.startAnimation(this.activity.clickAnimation);
                InteractionActivity.button_push_game.start();
                // The song stays paused until a win completion listener starts it again.
                MainActivity.hb_sound.pause();
                // Same as setChecked(false), which keeps the toggle matching the paused song.
                if(InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                this.activity.group2Item4.setVisibility(View.INVISIBLE);
                this.activity.group2Item4Selected.setVisibility(View.VISIBLE);
                // This is set before the tests below, so each lastGroup == 2 term there is true.
                this.activity.lastGroup = 2;
                // In effect, every other group count must be below 2. For example, group1Count 1
                // with the rest at 0 counts this tap, but group1Count 2 does not.
                if(((this.activity.lastGroup == 2 && this.activity.group1Count < 2) && (this.activity.lastGroup == 2 && this.activity.group3Count < 2)) && ((this.activity.lastGroup == 2 && this.activity.group4Count < 2) && (this.activity.lastGroup == 2 && this.activity.group5Count < 2))) {
                	InteractionActivity host = this.activity;
                    host.group2Count++;
                    // group2Done feeds the all-groups win check further down.
                    if(this.activity.group2Count == 4) {
                        this.activity.group2Done = true;
                    }
                    // Other groups' runs restart from zero while group 2's count keeps growing, so
                    // picks must come from one group in a row.
                    this.activity.group1Count = 0;
                    this.activity.group3Count = 0;
                    this.activity.group4Count = 0;
                    this.activity.group5Count = 0;
                    view.startAnimation(this.activity.clickAnimation);
                    this.activity.group2Item4.setVisibility(View.INVISIBLE);
                    this.activity.group2Item4Selected.setVisibility(View.VISIBLE);
                    // Unfinished groups return to unselected. Done groups and group 2's own picks
                    // keep their selected look.
                    if(!this.activity.group1Done) {
                        this.activity.group1Item1.setVisibility(View.VISIBLE);
                        this.activity.group1Item1Selected.setVisibility(View.INVISIBLE);
                        this.activity.group1Item2.setVisibility(View.VISIBLE);
                        this.activity.group1Item2Selected.setVisibility(View.INVISIBLE);
                        this.activity.group1Item3.setVisibility(View.VISIBLE);
                        this.activity.group1Item3Selected.setVisibility(View.INVISIBLE);
                        this.activity.group1Item4.setVisibility(View.VISIBLE);
                        this.activity.group1Item4Selected.setVisibility(View.INVISIBLE);
                    }
                    if(!this.activity.group3Done) {
                        this.activity.group3Item1.setVisibility(View.VISIBLE);
                        this.activity.group3Item1Selected.setVisibility(View.INVISIBLE);
                        this.activity.group3Item2.setVisibility(View.VISIBLE);
                        this.activity.group3Item2Selected.setVisibility(View.INVISIBLE);
                        this.activity.group3Item3.setVisibility(View.VISIBLE);
                        this.activity.group3Item3Selected.setVisibility(View.INVISIBLE);
                        this.activity.group3Item4.setVisibility(View.VISIBLE);
                        this.activity.group3Item4Selected.setVisibility(View.INVISIBLE);
                    }
                    if(!this.activity.group4Done) {
                        this.activity.group4Item1.setVisibility(View.VISIBLE);
                        this.activity.group4Item1Selected.setVisibility(View.INVISIBLE);
                        this.activity.group4Item2.setVisibility(View.VISIBLE);
                        this.activity.group4Item2Selected.setVisibility(View.INVISIBLE);
                        this.activity.group4Item3.setVisibility(View.VISIBLE);
                        this.activity.group4Item3Selected.setVisibility(View.INVISIBLE);
                        this.activity.group4Item4.setVisibility(View.VISIBLE);
                        this.activity.group4Item4Selected.setVisibility(View.INVISIBLE);
                    }
                    if(!this.activity.group5Done) {
                        this.activity.group5Item1.setVisibility(View.VISIBLE);
                        this.activity.group5Item1Selected.setVisibility(View.INVISIBLE);
                        this.activity.group5Item2.setVisibility(View.VISIBLE);
                        this.activity.group5Item2Selected.setVisibility(View.INVISIBLE);
                        this.activity.group5Item3.setVisibility(View.VISIBLE);
                        this.activity.group5Item3Selected.setVisibility(View.INVISIBLE);
                        this.activity.group5Item4.setVisibility(View.VISIBLE);
                        this.activity.group5Item4Selected.setVisibility(View.INVISIBLE);
                    }
                }
                else if((this.activity.lastGroup == 2 && this.activity.group4Count == 4) || (this.activity.lastGroup == 2 && this.activity.group1Count == 4) || (this.activity.lastGroup == 2 && this.activity.group3Count == 4) || (this.activity.lastGroup == 2 && this.activity.group5Count == 4) || ((this.activity.group2Count  < 2 && this.activity.lastGroup == 4 && this.activity.group1Count == 4) && (this.activity.lastGroup == 4 && this.activity.group4Count == 4) && (this.activity.lastGroup == 4 && this.activity.group3Count == 4) && (this.activity.lastGroup == 4 && this.activity.group5Count == 4))) {
                    this.activity.group2Item4.setVisibility(View.INVISIBLE);
                    this.activity.group2Item4Selected.setVisibility(View.VISIBLE);
                    InteractionActivity host = this.activity;
                    host.group2Count++;
                    this.activity.group1Count = 0;
                    this.activity.group3Count = 0;
                    this.activity.group4Count = 0;
                    this.activity.group5Count = 0;
                    view.startAnimation(this.activity.clickAnimation);
                    this.activity.group2Item4.setVisibility(View.INVISIBLE);
                    this.activity.group2Item4Selected.setVisibility(View.VISIBLE);
                    if(!this.activity.group1Done) {
                        this.activity.group1Item1.setVisibility(View.VISIBLE);
                        this.activity.group1Item1Selected.setVisibility(View.INVISIBLE);
                        this.activity.group1Item2.setVisibility(View.VISIBLE);
                        this.activity.group1Item2Selected.setVisibility(View.INVISIBLE);
                        this.activity.group1Item3.setVisibility(View.VISIBLE);
                        this.activity.group1Item3Selected.setVisibility(View.INVISIBLE);
                        this.activity.group1Item4.setVisibility(View.VISIBLE);
                        this.activity.group1Item4Selected.setVisibility(View.INVISIBLE);
                    }
                    if(!this.activity.group3Done) {
                        this.activity.group3Item1.setVisibility(View.VISIBLE);
                        this.activity.group3Item1Selected.setVisibility(View.INVISIBLE);
                        this.activity.group3Item2.setVisibility(View.VISIBLE);
                        this.activity.group3Item2Selected.setVisibility(View.INVISIBLE);
                        this.activity.group3Item3.setVisibility(View.VISIBLE);
                        this.activity.group3Item3Selected.setVisibility(View.INVISIBLE);
                        this.activity.group3Item4.setVisibility(View.VISIBLE);
                        this.activity.group3Item4Selected.setVisibility(View.INVISIBLE);
                    }
                    if(!this.activity.group4Done) {
                        this.activity.group4Item1.setVisibility(View.VISIBLE);
                        this.activity.group4Item1Selected.setVisibility(View.INVISIBLE);
                        this.activity.group4Item2.setVisibility(View.VISIBLE);
                        this.activity.group4Item2Selected.setVisibility(View.INVISIBLE);
                        this.activity.group4Item3.setVisibility(View.VISIBLE);
                        this.activity.group4Item3Selected.setVisibility(View.INVISIBLE);
                        this.activity.group4Item4.setVisibility(View.VISIBLE);
                        this.activity.group4Item4Selected.setVisibility(View.INVISIBLE);
                    }
                    if(!this.activity.group5Done) {
                        this.activity.group5Item1.setVisibility(View.VISIBLE);
                        this.activity.group5Item1Selected.setVisibility(View.INVISIBLE);
                        this.activity.group5Item2.setVisibility(View.VISIBLE);
                        this.activity.group5Item2Selected.setVisibility(View.INVISIBLE);
                        this.activity.group5Item3.setVisibility(View.VISIBLE);
                        this.activity.group5Item3Selected.setVisibility(View.INVISIBLE);
                        this.activity.group5Item4.setVisibility(View.VISIBLE);
                        this.activity.group5Item4Selected.setVisibility(View.INVISIBLE);
                    }
                }
                else {
                    // Not part of a valid sequence: hide the selection again after a short delay
                    final View selectedView = this.activity.group2Item4Selected;
                    // group2Count stays as it was. After 2000 ms the runnable hides the overlay on
                    // the UI thread, while the plain item is shown again right away.
                    selectedView.postDelayed(new InteractionActivity$18$1(this, selectedView), 2000L);
                    this.activity.group2Item4.setVisibility(View.VISIBLE);
                }
                // Runs after either counting branch, on the tap that brings group2Count to exactly
                // 4.
                if(this.activity.group2Count == 4) {
                    // Every item outside group 2 is marked unavailable, so its listener ignores
                    // taps until the flags are set back.
                    this.activity.group1Item1Available = false;
                    this.activity.group4Item1Available = false;
                    this.activity.group5Item1Available = false;
                    this.activity.group5Item2Available = false;
                    this.activity.group1Item2Available = false;
                    this.activity.group3Item1Available = false;
                    this.activity.group5Item3Available = false;
                    this.activity.group3Item2Available = false;
                    this.activity.group4Item2Available = false;
                    this.activity.group1Item3Available = false;
                    this.activity.group3Item3Available = false;
                    this.activity.group4Item4Available = false;
                    this.activity.group3Item4Available = false;
                    this.activity.group1Item4Available = false;
                    this.activity.group5Item4Available = false;
                    this.activity.group4Item3Available = false;
                    this.activity.tToastCustomide(this.activity.getString(R.string.str2404Win) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniPartyPopper)+ "!", this.activity.toastView);
                    // false means each child animation keeps its own interpolator.
                    final AnimationSet set = new AnimationSet(false);
                    set.addAnimation(this.activity.bannerAnimationStart);
                    set.addAnimation(this.activity.clickAnimation);
                    set.addAnimation(this.activity.bannerAnimationEnd);
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
                    this.activity.bannerText.setTextSize(1, this.activity.bannerTextSize);
                    this.activity.bannerText.setText(this.activity.getString(R.string.str2414Win3TimesOver));
                    this.activity.bannerText.setVisibility(View.VISIBLE);
                    this.activity.bannerText.startAnimation(set);
                    // nextInt(lastColorIndex + 1) yields 0..lastColorIndex, so a value of 4 picks
                    // one of five entries. lastColorIndex must be non-negative and below
                    // bannerColors.length.
                    this.activity.bannerText.setTextColor(Color.parseColor(this.activity.bannerColors[new Random().nextInt(this.activity.lastColorIndex + 1)]));
                    ((AudioManager)this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // The music stream was just set to index 20 with flags 0, so no volume panel
                    // appears.
                    InteractionActivity.click_two.start();
                    // Replaces any earlier listener on the shared static player. It fires once
                    // click_two finishes.
                    InteractionActivity.click_two.setOnCompletionListener(new InteractionActivity$18$2(this));
                }
                // Tested after the four-count block, so on the last completing tap the win screen
                // hides the banner just shown.
                if(this.activity.group1Done && this.activity.group2Done && this.activity.group3Done && this.activity.group4Done && this.activity.group5Done) {
                    this.activity.gameWon = true;
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.str2401WinTeste) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastView);
                    this.activity.bannerText.setVisibility(View.INVISIBLE);
                    this.activity.hideAllViews();
                    ((AudioManager)this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    InteractionActivity.applauses.start();
                    this.activity.gameBackground.setBackgroundResource(R.drawable.custombgcolorwinmaingame);
                    // apply() updates the in-memory preference at once and writes it to disk in
                    // the background.
                    this.activity.hasWinTheGameYet = true;
                    final SharedPreferences.Editor edit = this.activity.preferences.edit();
                    edit.putBoolean("hasWinTheGameYet", this.activity.hasWinTheGameYet);
                    edit.apply();
                    this.activity.group2WinView.startAnimation(this.activity.winViewAnimation);
                    this.activity.group2WinView.setVisibility(View.VISIBLE);
                    this.activity.group2WinLabel.startAnimation(this.activity.winLabelAnimation);
                    this.activity.group2WinLabel.setVisibility(View.VISIBLE);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // Replaces any earlier listener on the shared applauses player.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$18$3(this));
                }
            }
        }
        // Runs on every click, even when disableAllButtons was skipped because the item was not
        // enabled.
        this.activity.enableAllButtons();
    }
}
