package com.telritro.happybirthday5.english;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Tap handler for card 16. Every path counts toward group 5, since selectedGroup is set to 5
 * below.
 */
class InteractionActivity$17 implements View.OnClickListener {
    final InteractionActivity activity;

    InteractionActivity$17(InteractionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A card no longer in play ignores the tap, but enableAllButtons at the end still runs.
        if (this.activity.cardInPlay16) {
            // Buttons stay disabled while state changes. The enableAllButtons call at the end
            // re-enables them on every path.
            this.activity.disableAllButtons();
            if (this.activity.cardUnlocked16) {
                v.startAnimation(this.activity.tapAnimation);
                InteractionActivity.button_push_game.start();
                // The background tune pauses under the tap sound. The toggle is unchecked so it
                // matches the paused tune.
                MainActivity.hb_sound.pause();
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // Visibility 4 is INVISIBLE and 0 is VISIBLE, so this turns card 16 face up.
                this.activity.cardCover16.setVisibility(4);
                this.activity.cardFace16.setVisibility(0);
                // With selectedGroup fixed at 5, every "selectedGroup == 5" test is true and every
                // "selectedGroup == 4" test is false.
                this.activity.selectedGroup = 5;
                // no other group has a running series: count this card for group 5
                if (this.activity.selectedGroup == 5 && this.activity.group1Matches < 2 && this.activity.selectedGroup == 5 && this.activity.group2Matches < 2 && this.activity.selectedGroup == 5 && this.activity.group3Matches < 2 && this.activity.selectedGroup == 5 && this.activity.group4Matches < 2) {
                    // This is a fresh series. The fourth card in a row lifts the count from 3 to 4
                    // and marks group 5 complete.
                    InteractionActivity interactionActivity2 = this.activity;
                    interactionActivity2.group5Matches++;
                    if (this.activity.group5Matches == 4) {
                        this.activity.group5Complete = true;
                    }
                    // Zeroing the other counters means switching groups restarts their series.
                    this.activity.group1Matches = 0;
                    this.activity.group2Matches = 0;
                    this.activity.group3Matches = 0;
                    this.activity.group4Matches = 0;
                    v.startAnimation(this.activity.tapAnimation);
                    this.activity.cardCover16.setVisibility(4);
                    this.activity.cardFace16.setVisibility(0);
                    // Unfinished groups go face down again, and completed groups stay face up.
                    // Cards 9, 11, 15 and 17 are reset under group 2.
                    if (!this.activity.group1Complete) {
                        this.activity.cardCover2.setVisibility(0);
                        this.activity.cardFace2.setVisibility(4);
                        this.activity.cardCover7.setVisibility(0);
                        this.activity.cardFace7.setVisibility(4);
                        this.activity.cardCover14.setVisibility(0);
                        this.activity.cardFace14.setVisibility(4);
                        this.activity.cardCover18.setVisibility(0);
                        this.activity.cardFace18.setVisibility(4);
                    }
                    if (!this.activity.group2Complete) {
                        this.activity.cardCover9.setVisibility(0);
                        this.activity.cardFace9.setVisibility(4);
                        this.activity.cardCover11.setVisibility(0);
                        this.activity.cardFace11.setVisibility(4);
                        this.activity.cardCover15.setVisibility(0);
                        this.activity.cardFace15.setVisibility(4);
                        this.activity.cardCover17.setVisibility(0);
                        this.activity.cardFace17.setVisibility(4);
                    }
                    if (!this.activity.group3Complete) {
                        this.activity.cardCover4.setVisibility(0);
                        this.activity.cardFace4.setVisibility(4);
                        this.activity.cardCover6.setVisibility(0);
                        this.activity.cardFace6.setVisibility(4);
                        this.activity.cardCover10.setVisibility(0);
                        this.activity.cardFace10.setVisibility(4);
                        this.activity.cardCover19.setVisibility(0);
                        this.activity.cardFace19.setVisibility(4);
                    }
                    if (!this.activity.group4Complete) {
                        this.activity.cardCover1.setVisibility(0);
                        this.activity.cardFace1.setVisibility(4);
                        this.activity.cardCover5.setVisibility(0);
                        this.activity.cardFace5.setVisibility(4);
                        this.activity.cardCover8.setVisibility(0);
                        this.activity.cardFace8.setVisibility(4);
                        this.activity.cardCover13.setVisibility(0);
                        this.activity.cardFace13.setVisibility(4);
                    }
                } else if (!(this.activity.selectedGroup == 5 && this.activity.group4Matches == 4) && !((this.activity.selectedGroup == 5 && this.activity.group1Matches == 4) || (this.activity.selectedGroup == 5 && this.activity.group2Matches == 4) || ((this.activity.selectedGroup == 5 && this.activity.group3Matches == 4) || (this.activity.group5Matches < 2 && this.activity.selectedGroup == 4 && this.activity.group1Matches == 4 && this.activity.selectedGroup == 4 && this.activity.group2Matches == 4 && this.activity.selectedGroup == 4 && this.activity.group4Matches == 4 && this.activity.selectedGroup == 4 && this.activity.group3Matches == 4)))) {
                    // wrong card: turn it back after two seconds
                    View view = this.activity.cardFace16;
                    // The cover shows again at once, and the face is hidden 2000 ms later. No
                    // counter changes on this path.
                    view.postDelayed(new InteractionActivity$17$1(this, view), 2000);
                    this.activity.cardCover16.setVisibility(0);
                } else {
                    // This branch runs when another group has two or more found and one is exactly
                    // 4. The card still counts for group 5, and the other counters restart.
                    this.activity.cardCover16.setVisibility(4);
                    this.activity.cardFace16.setVisibility(0);
                    InteractionActivity interactionActivity3 = this.activity;
                    interactionActivity3.group5Matches++;
                    this.activity.group1Matches = 0;
                    this.activity.group2Matches = 0;
                    this.activity.group3Matches = 0;
                    this.activity.group4Matches = 0;
                    v.startAnimation(this.activity.tapAnimation);
                    this.activity.cardCover16.setVisibility(4);
                    this.activity.cardFace16.setVisibility(0);
                    if (!this.activity.group1Complete) {
                        this.activity.cardCover2.setVisibility(0);
                        this.activity.cardFace2.setVisibility(4);
                        this.activity.cardCover7.setVisibility(0);
                        this.activity.cardFace7.setVisibility(4);
                        this.activity.cardCover14.setVisibility(0);
                        this.activity.cardFace14.setVisibility(4);
                        this.activity.cardCover18.setVisibility(0);
                        this.activity.cardFace18.setVisibility(4);
                    }
                    if (!this.activity.group2Complete) {
                        this.activity.cardCover9.setVisibility(0);
                        this.activity.cardFace9.setVisibility(4);
                        this.activity.cardCover11.setVisibility(0);
                        this.activity.cardFace11.setVisibility(4);
                        this.activity.cardCover15.setVisibility(0);
                        this.activity.cardFace15.setVisibility(4);
                        this.activity.cardCover17.setVisibility(0);
                        this.activity.cardFace17.setVisibility(4);
                    }
                    if (!this.activity.group3Complete) {
                        this.activity.cardCover4.setVisibility(0);
                        this.activity.cardFace4.setVisibility(4);
                        this.activity.cardCover6.setVisibility(0);
                        this.activity.cardFace6.setVisibility(4);
                        this.activity.cardCover10.setVisibility(0);
                        this.activity.cardFace10.setVisibility(4);
                        this.activity.cardCover19.setVisibility(0);
                        this.activity.cardFace19.setVisibility(4);
                    }
                    if (!this.activity.group4Complete) {
                        this.activity.cardCover1.setVisibility(0);
                        this.activity.cardFace1.setVisibility(4);
                        this.activity.cardCover5.setVisibility(0);
                        this.activity.cardFace5.setVisibility(4);
                        this.activity.cardCover8.setVisibility(0);
                        this.activity.cardFace8.setVisibility(4);
                        this.activity.cardCover13.setVisibility(0);
                        this.activity.cardFace13.setVisibility(4);
                    }
                }
                // all four cards of group 5 found: lock the other cards until the sound ends
                if (this.activity.group5Matches == 4) {
                    // All cards except 3, 12, 16 and 20 are locked until click_five ends and
                    // InteractionActivity$17$2 unlocks the same sixteen.
                    this.activity.cardUnlocked2 = false;
                    this.activity.cardUnlocked1 = false;
                    this.activity.cardUnlocked4 = false;
                    this.activity.cardUnlocked6 = false;
                    this.activity.cardUnlocked7 = false;
                    this.activity.cardUnlocked9 = false;
                    this.activity.cardUnlocked10 = false;
                    this.activity.cardUnlocked11 = false;
                    this.activity.cardUnlocked5 = false;
                    this.activity.cardUnlocked14 = false;
                    this.activity.cardUnlocked15 = false;
                    this.activity.cardUnlocked13 = false;
                    this.activity.cardUnlocked17 = false;
                    this.activity.cardUnlocked18 = false;
                    this.activity.cardUnlocked19 = false;
                    this.activity.cardUnlocked8 = false;
                    // The toast text comes from a raw resource id, so it follows the generated
                    // resource table.
                    this.activity.tToastCustomide(this.activity.getString(2131099761) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniBalloom) + "!", this.activity.toastStyle);
                    // Passing false lets each animation keep its own interpolator. The three run
                    // together on matchText.
                    AnimationSet animTextAnimationSet = new AnimationSet(false);
                    animTextAnimationSet.addAnimation(this.activity.textAnimationIn);
                    animTextAnimationSet.addAnimation(this.activity.tapAnimation);
                    animTextAnimationSet.addAnimation(this.activity.textAnimationOut);
                    this.activity.matchText.setTextSize(1, this.activity.matchTextSize);
                    this.activity.matchText.setText(this.activity.getString(R.string.excellent_double_match));
                    this.activity.matchText.setVisibility(0);
                    this.activity.matchText.startAnimation(animTextAnimationSet);
                    // The colour index ranges over 0..lastColorIndex inclusive. For example,
                    // lastColorIndex 3 gives 0–3. Every entry must parse as a colour.
                    this.activity.matchText.setTextColor(Color.parseColor(this.activity.textColors[new Random().nextInt(this.activity.lastColorIndex-0+1)+0]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // The music stream volume was just set to index 20 with flags 0, so no volume
                    // UI appears.
                    InteractionActivity.click_five.start();
                    // The listener is attached right after start() and fires when the sound ends.
                    InteractionActivity.click_five.setOnCompletionListener(new InteractionActivity$17$2(this));
                }
                // This check runs on every counted tap, so the game ends on whichever tap
                // completes the fifth group.
                if (this.activity.group1Complete && this.activity.group2Complete && this.activity.group3Complete && this.activity.group4Complete && this.activity.group5Complete) {
                    this.activity.gameFinished = true;
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.game_complete) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastStyle);
                    this.activity.matchText.setVisibility(4);
                    this.activity.hideAllViews();
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    InteractionActivity.applauses.start();
                    this.activity.gameBackground.setBackgroundResource(R.drawable.sunburst_abstract_yw);
                    this.activity.hasWinTheGameYet = true;
                    // apply() writes asynchronously, and the win flag persists across launches.
                    SharedPreferences.Editor hasWinTheGameYetEditor = this.activity.preferences.edit();
                    hasWinTheGameYetEditor.putBoolean("hasWinTheGameYet", this.activity.hasWinTheGameYet);
                    hasWinTheGameYetEditor.apply();
                    this.activity.winImage4.startAnimation(this.activity.winAnimation);
                    this.activity.winImage4.setVisibility(View.VISIBLE);
                    this.activity.winLabel4.startAnimation(this.activity.appearAnimation);
                    this.activity.winLabel4.setVisibility(0);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // When the applause ends, InteractionActivity$17$3 restarts the tune and shows
                    // the Next button.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$17$3(this));
                }
            }
        }
        // This runs on every path, including taps on cards out of play or locked.
        this.activity.enableAllButtons();
    }
}
