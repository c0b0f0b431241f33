package com.telritro.happybirthday5.english;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Click handler for group1Item4. A run of picks counts only while the other groups hold fewer than
 * two picks each. Four counted picks finish group 1, and all five groups done wins the game.
 */
class InteractionActivity$19 implements View.OnClickListener {
    final InteractionActivity activity;
    
    InteractionActivity$19(final InteractionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // With group1Item4Enabled false, only enableAllButtons at the end runs.
        if(this.activity.group1Item4Enabled) {
            this.activity.disableAllButtons();
            // group1Item4Available goes false while another group's win sound plays. A tap then
            // only turns the buttons off and on.
            if(this.activity.group1Item4Available) {
                view.startAnimation(this.activity.clickAnimation);
                InteractionActivity.button_push_game.start();
                // Paused here. The applause completion listener restarts it.
                MainActivity.hb_sound.pause();
                // Equivalent to setChecked(false), so the toggle reflects the paused song.
                if(InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                this.activity.group1Item4.setVisibility(View.INVISIBLE);
                this.activity.group1Item4Selected.setVisibility(View.VISIBLE);
                // Assigned before the checks, which makes every lastGroup == 1 term below true.
                this.activity.lastGroup = 1;
                // Amounts to requiring that groups 2 to 5 each have fewer than two picks. With
                // group3Count at 2, this tap is not counted here.
                if(((this.activity.lastGroup == 1 && this.activity.group2Count < 2) && (this.activity.lastGroup == 1 && this.activity.group3Count < 2)) && ((this.activity.lastGroup == 1 && this.activity.group4Count < 2) && (this.activity.lastGroup == 1 && this.activity.group5Count < 2))) {
                	InteractionActivity host = this.activity;
                    host.group1Count++;
                    // group1Done is what the five-group win check reads.
                    if(this.activity.group1Count == 4) {
                        this.activity.group1Done = true;
                    }
                    // Clearing the rival counts ties progress to consecutive picks from group 1.
                    this.activity.group2Count = 0;
                    this.activity.group3Count = 0;
                    this.activity.group4Count = 0;
                    this.activity.group5Count = 0;
                    view.startAnimation(this.activity.clickAnimation);
                    this.activity.group1Item4.setVisibility(View.INVISIBLE);
                    this.activity.group1Item4Selected.setVisibility(View.VISIBLE);
                    // Only unfinished groups are reset to unselected. Group 1 itself is left
                    // alone, so its earlier picks stay marked.
                    if(!this.activity.group2Done) {
                        this.activity.group2Item1.setVisibility(View.VISIBLE);
                        this.activity.group2Item1Selected.setVisibility(View.INVISIBLE);
                        this.activity.group2Item2.setVisibility(View.VISIBLE);
                        this.activity.group2Item2Selected.setVisibility(View.INVISIBLE);
                        this.activity.group2Item3.setVisibility(View.VISIBLE);
                        this.activity.group2Item3Selected.setVisibility(View.INVISIBLE);
                        this.activity.group2Item4.setVisibility(View.VISIBLE);
                        this.activity.group2Item4Selected.setVisibility(View.INVISIBLE);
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
                else if((this.activity.lastGroup == 1 && this.activity.group4Count == 4) || (this.activity.lastGroup == 1 && this.activity.group2Count == 4) || (this.activity.lastGroup == 1 && this.activity.group3Count == 4) || (this.activity.lastGroup == 1 && this.activity.group5Count == 4) || ((this.activity.group1Count < 2 && this.activity.lastGroup == 4 && this.activity.group4Count == 4) && (this.activity.lastGroup == 4 && this.activity.group2Count == 4) && (this.activity.lastGroup == 4 && this.activity.group3Count == 4) && (this.activity.lastGroup == 4 && this.activity.group5Count == 4))) {
                    this.activity.group1Item4.setVisibility(View.INVISIBLE);
                    this.activity.group1Item4Selected.setVisibility(View.VISIBLE);
                    InteractionActivity host = this.activity;
                    host.group1Count++;
                    this.activity.group2Count = 0;
                    this.activity.group3Count = 0;
                    this.activity.group4Count = 0;
                    this.activity.group5Count = 0;
                    view.startAnimation(this.activity.clickAnimation);
                    this.activity.group1Item4.setVisibility(View.INVISIBLE);
                    this.activity.group1Item4Selected.setVisibility(View.VISIBLE);
                    if(!this.activity.group2Done) {
                        this.activity.group2Item1.setVisibility(View.VISIBLE);
                        this.activity.group2Item1Selected.setVisibility(View.INVISIBLE);
                        this.activity.group2Item2.setVisibility(View.VISIBLE);
                        this.activity.group2Item2Selected.setVisibility(View.INVISIBLE);
                        this.activity.group2Item3.setVisibility(View.VISIBLE);
                        this.activity.group2Item3Selected.setVisibility(View.INVISIBLE);
                        this.activity.group2Item4.setVisibility(View.VISIBLE);
                        this.activity.group2Item4Selected.setVisibility(View.INVISIBLE);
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
                    final View selectedView = this.activity.group1Item4Selected;
                    // The count is unchanged. The overlay is hidden on the UI thread after 2000
                    // ms, while the plain item reappears immediately.
                    selectedView.postDelayed(new InteractionActivity$19$1(this, selectedView), 2000L);
                    this.activity.group1Item4.setVisibility(View.VISIBLE);
                }
                // Shared by both counting branches. It fires on the tap that makes group1Count
                // exactly 4.
                if(this.activity.group1Count == 4) {
                    // Locks all sixteen items of groups 2 to 5. The click_one completion listener
                    // clears these same flags.
                    this.activity.group2Item1Available = false;
                    this.activity.group4Item1Available = false;
                    this.activity.group5Item1Available = false;
                    this.activity.group5Item2Available = false;
                    this.activity.group2Item2Available = false;
                    this.activity.group3Item1Available = false;
                    this.activity.group5Item3Available = false;
                    this.activity.group3Item2Available = false;
                    this.activity.group4Item2Available = false;
                    this.activity.group2Item3Available = false;
                    this.activity.group3Item3Available = false;
                    this.activity.group4Item4Available = false;
                    this.activity.group3Item4Available = false;
                    this.activity.group2Item4Available = false;
                    this.activity.group5Item4Available = false;
                    this.activity.group4Item3Available = false;
                    this.activity.tToastCustomide(this.activity.getString(R.string.str2404Win) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniCake) + "!", this.activity.toastView);
                    // AnimationSet(false) lets each added animation use its own interpolator.
                    final AnimationSet set = new AnimationSet(false);
                    set.addAnimation(this.activity.bannerAnimationStart);
                    set.addAnimation(this.activity.clickAnimation);
                    set.addAnimation(this.activity.bannerAnimationEnd);
                    // 1 is TypedValue.COMPLEX_UNIT_DIP, so bannerTextSize is in dp.
                    this.activity.bannerText.setTextSize(1, this.activity.bannerTextSize);
                    this.activity.bannerText.setText(this.activity.getString(R.string.str2411Win3TimesLunch));
                    this.activity.bannerText.setVisibility(View.VISIBLE);
                    this.activity.bannerText.startAnimation(set);
                    // The index ranges over 0..lastColorIndex, so lastColorIndex 2 picks among
                    // three colors. This needs lastColorIndex >= 0 and below bannerColors.length.
                    this.activity.bannerText.setTextColor(Color.parseColor(this.activity.bannerColors[new Random().nextInt(this.activity.lastColorIndex + 1)]));
                    ((AudioManager)this.activity.getSystemService("audio")).setStreamVolume(3, 20, 0);
                    // "audio" and 3 above are Context.AUDIO_SERVICE and AudioManager.STREAM_MUSIC.
                    // Volume index 20 is set with no UI flag.
                    InteractionActivity.click_one.start();
                    // Overwrites any earlier listener on the shared click_one player.
                    InteractionActivity.click_one.setOnCompletionListener(new InteractionActivity$19$2(this));
                }
                // Checked after the four-count block, so on the final tap the win screen hides
                // that block's banner.
                if(this.activity.group1Done && this.activity.group2Done && this.activity.group3Done && this.activity.group4Done && this.activity.group5Done) {
                    this.activity.gameWon = true;
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.str2401WinTeste) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastView);
                    this.activity.bannerText.setVisibility(View.INVISIBLE);
                    this.activity.hideAllViews();
                    ((AudioManager)this.activity.getSystemService("audio")).setStreamVolume(3, 20, 0);
                    InteractionActivity.applauses.start();
                    this.activity.gameBackground.setBackgroundResource(R.drawable.custombgcolorwinmaingame);
                    // Saved for later launches. apply() commits in memory now and to disk
                    // asynchronously.
                    this.activity.hasWinTheGameYet = true;
                    final SharedPreferences.Editor edit = this.activity.preferences.edit();
                    edit.putBoolean("hasWinTheGameYet", this.activity.hasWinTheGameYet);
                    edit.apply();
                    this.activity.group1WinView.startAnimation(this.activity.winViewAnimation);
                    this.activity.group1WinView.setVisibility(View.VISIBLE);
                    this.activity.group1WinLabel.startAnimation(this.activity.winLabelAnimation);
                    this.activity.group1WinLabel.setVisibility(View.VISIBLE);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // Overwrites any earlier completion listener on applauses.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$19$3(this));
                }
            }
        }
        // Always reached, including clicks where group1Item4Enabled was false.
        this.activity.enableAllButtons();
    }
}
