package com.telritro.happybirthday5.english;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Tap handler for card 15. Every path counts the tap toward group 2, since selectedGroup is set to
 * 2 below.
 */
class InteractionActivity$16 implements View.OnClickListener {
    final InteractionActivity activity;

    InteractionActivity$16(InteractionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A card no longer in play ignores the tap, but enableAllButtons at the end still runs.
        if (this.activity.cardInPlay15) {
            // Buttons stay disabled while the game state changes. The single enableAllButtons at
            // the end re-enables them on every path, including a locked card.
            this.activity.disableAllButtons();
            if (this.activity.cardUnlocked15) {
                // Visibility 4 is INVISIBLE and 0 is VISIBLE. Hiding the cover and showing the
                // face turns the card face up, and the layout keeps the hidden view's space.
                this.activity.cardCover15.setVisibility(4);
                this.activity.cardFace15.setVisibility(0);
                v.startAnimation(this.activity.tapAnimation);
                InteractionActivity.button_push_game.start();
                // The background tune pauses under the tap sound. The toggle is unchecked so it
                // matches the paused tune.
                MainActivity.hb_sound.pause();
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // With selectedGroup fixed at 2, every "selectedGroup == 2" test below is true and
                // every "selectedGroup == 4" test is false.
                this.activity.selectedGroup = 2;
                // no other group has a running series: count this card for group 2
                if (this.activity.selectedGroup == 2 && this.activity.group1Matches < 2 && this.activity.selectedGroup == 2 && this.activity.group3Matches < 2 && this.activity.selectedGroup == 2 && this.activity.group4Matches < 2 && this.activity.selectedGroup == 2 && this.activity.group5Matches < 2) {
                    // This is a fresh series, because no other group has two or more found. The
                    // fourth card in a row lifts the count from 3 to 4 and marks group 2 complete.
                    InteractionActivity interactionActivity2 = this.activity;
                    interactionActivity2.group2Matches++;
                    if (this.activity.group2Matches == 4) {
                        this.activity.group2Complete = true;
                    }
                    // Zeroing the other counters means switching groups restarts their series. For
                    // example, group 3 at 1 drops to 0 once a group 2 card is counted.
                    this.activity.group1Matches = 0;
                    this.activity.group3Matches = 0;
                    this.activity.group4Matches = 0;
                    this.activity.group5Matches = 0;
                    v.startAnimation(this.activity.tapAnimation);
                    this.activity.cardCover15.setVisibility(4);
                    this.activity.cardFace15.setVisibility(0);
                    // Unfinished groups are turned face down again. Completed groups keep their
                    // faces showing.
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
                    if (!this.activity.group5Complete) {
                        this.activity.cardCover3.setVisibility(0);
                        this.activity.cardFace3.setVisibility(4);
                        this.activity.cardCover12.setVisibility(0);
                        this.activity.cardFace12.setVisibility(4);
                        this.activity.cardCover16.setVisibility(0);
                        this.activity.cardFace16.setVisibility(4);
                        this.activity.cardCover20.setVisibility(0);
                        this.activity.cardFace20.setVisibility(4);
                    }
                } else if (!(this.activity.selectedGroup == 2 && this.activity.group4Matches == 4) && !((this.activity.selectedGroup == 2 && this.activity.group1Matches == 4) || (this.activity.selectedGroup == 2 && this.activity.group3Matches == 4) || ((this.activity.selectedGroup == 2 && this.activity.group5Matches == 4) || (this.activity.group2Matches < 2 && this.activity.selectedGroup == 4 && this.activity.group1Matches == 4 && this.activity.selectedGroup == 4 && this.activity.group4Matches == 4 && this.activity.selectedGroup == 4 && this.activity.group3Matches == 4 && this.activity.selectedGroup == 4 && this.activity.group5Matches == 4)))) {
                    // wrong card: turn it back after two seconds
                    View view = this.activity.cardFace15;
                    // The cover shows again at once, and the posted runnable hides the face 2000
                    // ms later. No counter changes on this path.
                    view.postDelayed(new InteractionActivity$16$1(this, view), 2000);
                    this.activity.cardCover15.setVisibility(0);
                } else {
                    // This branch runs when another group has two or more found and one of them is
                    // exactly 4. The card still counts for group 2, and all other counters
                    // restart.
                    this.activity.cardCover15.setVisibility(4);
                    this.activity.cardFace15.setVisibility(0);
                    InteractionActivity interactionActivity3 = this.activity;
                    interactionActivity3.group2Matches++;
                    this.activity.group1Matches = 0;
                    this.activity.group3Matches = 0;
                    this.activity.group4Matches = 0;
                    this.activity.group5Matches = 0;
                    v.startAnimation(this.activity.tapAnimation);
                    this.activity.cardCover15.setVisibility(4);
                    this.activity.cardFace15.setVisibility(0);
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
                    if (!this.activity.group5Complete) {
                        this.activity.cardCover3.setVisibility(0);
                        this.activity.cardFace3.setVisibility(4);
                        this.activity.cardCover12.setVisibility(0);
                        this.activity.cardFace12.setVisibility(4);
                        this.activity.cardCover16.setVisibility(0);
                        this.activity.cardFace16.setVisibility(4);
                        this.activity.cardCover20.setVisibility(0);
                        this.activity.cardFace20.setVisibility(4);
                    }
                }
                // all four cards of group 2 found: lock the other cards until the sound ends
                if (this.activity.group2Matches == 4) {
                    // Every card outside group 2 is locked, so taps on them do nothing until the
                    // click_two completion listener runs.
                    this.activity.cardUnlocked2 = false;
                    this.activity.cardUnlocked1 = false;
                    this.activity.cardUnlocked3 = false;
                    this.activity.cardUnlocked12 = false;
                    this.activity.cardUnlocked7 = false;
                    this.activity.cardUnlocked4 = false;
                    this.activity.cardUnlocked16 = false;
                    this.activity.cardUnlocked6 = false;
                    this.activity.cardUnlocked5 = false;
                    this.activity.cardUnlocked14 = false;
                    this.activity.cardUnlocked10 = false;
                    this.activity.cardUnlocked13 = false;
                    this.activity.cardUnlocked19 = false;
                    this.activity.cardUnlocked18 = false;
                    this.activity.cardUnlocked20 = false;
                    this.activity.cardUnlocked8 = false;
                    // The toast text comes from a raw resource id, so it follows the generated
                    // resource table.
                    this.activity.tToastCustomide(this.activity.getString(2131099761) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniPartyPopper) + "!", this.activity.toastStyle);
                    // Passing false lets each of the three animations keep its own interpolator.
                    // All of them run together on matchText.
                    AnimationSet animTextAnimationSet = new AnimationSet(false);
                    animTextAnimationSet.addAnimation(this.activity.textAnimationIn);
                    animTextAnimationSet.addAnimation(this.activity.tapAnimation);
                    animTextAnimationSet.addAnimation(this.activity.textAnimationOut);
                    this.activity.matchText.setTextSize(1, this.activity.matchTextSize);
                    this.activity.matchText.setText(this.activity.getString(R.string.excellent_match));
                    this.activity.matchText.setVisibility(0);
                    this.activity.matchText.startAnimation(animTextAnimationSet);
                    // nextInt(lastColorIndex + 1) gives 0..lastColorIndex inclusive, so with
                    // lastColorIndex 5 the pick is 0–5. textColors needs that many valid colour
                    // strings, or Color.parseColor throws.
                    this.activity.matchText.setTextColor(Color.parseColor(this.activity.textColors[new Random().nextInt(this.activity.lastColorIndex-0+1)+0]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // The music stream volume was just set to index 20 with flags 0, so no volume
                    // UI appears before the match sound.
                    InteractionActivity.click_two.start();
                    // The listener is attached right after start(). It fires once the sound ends
                    // and restores the locked cards.
                    InteractionActivity.click_two.setOnCompletionListener(new InteractionActivity$16$2(this));
                }
                // This check runs on every counted tap, so the game ends on whichever tap
                // completes the last of the five groups.
                if (this.activity.group1Complete && this.activity.group2Complete && this.activity.group3Complete && this.activity.group4Complete && this.activity.group5Complete) {
                    // gameFinished and the hidden views mark the end screen before the applause
                    // starts.
                    this.activity.gameFinished = true;
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.game_complete) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastStyle);
                    this.activity.matchText.setVisibility(4);
                    this.activity.hideAllViews();
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    InteractionActivity.applauses.start();
                    this.activity.gameBackground.setBackgroundResource(R.drawable.sunburst_abstract_yw);
                    this.activity.hasWinTheGameYet = true;
                    // apply() writes asynchronously, so the win flag persists across launches
                    // without blocking the click.
                    SharedPreferences.Editor hasWinTheGameYetEditor = this.activity.preferences.edit();
                    hasWinTheGameYetEditor.putBoolean("hasWinTheGameYet", this.activity.hasWinTheGameYet);
                    hasWinTheGameYetEditor.apply();
                    this.activity.winImage1.startAnimation(this.activity.winAnimation);
                    this.activity.winImage1.setVisibility(View.VISIBLE);
                    this.activity.winLabel1.startAnimation(this.activity.winSlideAnimation);
                    this.activity.winLabel1.setVisibility(0);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // When the applause ends, the completion listener restarts the tune and shows
                    // the Next button.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$16$3(this));
                }
            }
        }
        // This runs on every path, including taps on cards out of play or locked.
        this.activity.enableAllButtons();
    }
}
