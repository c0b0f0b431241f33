/*
 * Handles a tap on card 16, which belongs to group 5, through the counters, flags and views of the
 * shared InteractionActivity. flag20 gates play. counter1 to counter5 choose between counting the
 * card, turning it back after 2000 ms through InteractionActivity$17$1, and counting it just after
 * another group was finished. Four group-5 cards clear sixteen play flags until click_five ends,
 * when InteractionActivity$17$2 sets them again. If all five groups are done, the win screen,
 * saved preference and applause follow, and InteractionActivity$17$3 runs when applauses finishes.
 */
package com.telritro.happybirthday5.english;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Tap handler for card 16. Every path counts toward group 5, since counter6 is set to 5
 * below.
 */
class InteractionActivity$17 implements View.OnClickListener {
    /**
     * The owning activity, whose fields hold all the game state this handler and card 15's handler
     * share.
     */
    final InteractionActivity activity;

    InteractionActivity$17(InteractionActivity activity) {

        this.activity = activity;
    }

    /**
     * Runs on each tap of card 16. When flag20 is false, only the disable and enable calls run, so
     * the card does not turn over and no counter moves.
     */
    @Override
    public void onClick(View v) {
        // A card no longer in play ignores the tap.
        if (this.activity.buttonEnabled16) {
            // Buttons are disabled for the rest of the tap. The enableAllButtons call after the
            // flag20 block restores them whether or not the card was playable.
            this.activity.disableAllButtons();
            // Card 15's group-2 block clears flag20, so card 16 ignores taps until the click_two
            // listener from that block sets it again. Card 16's own lock list below leaves flag20
            // alone.
            if (this.activity.flag20) {
                v.startAnimation(this.activity.anim3);
                InteractionActivity.button_push_game.start();
                // hb_sound pauses here; InteractionActivity$17$3 starts it again only after the
                // win applause.
                MainActivity.hb_sound.pause();
                // Because the test already knows the toggle is checked, setChecked(!isChecked())
                // always turns it off.
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                this.activity.slotButton16.setVisibility(4);
                this.activity.slotImage16.setVisibility(0);
                // With counter6 fixed at 5, every "counter6 == 5" test is true and every
                // "counter6 == 4" test is false.
                this.activity.counter6 = 5;
                // no other group has a running series: count this card for group 5
                if (this.activity.counter6 == 5 && this.activity.counter1 < 2 && this.activity.counter6 == 5 && this.activity.counter2 < 2 && this.activity.counter6 == 5 && this.activity.counter3 < 2 && this.activity.counter6 == 5 && this.activity.counter4 < 2) {
                    // First branch: every other counter is below 2. Example: counter2 = 1 and
                    // counter5 = 2. This tap makes counter5 3 and zeroes counter2. The flag2 block
                    // then turns cards 9, 11, 15 and 17 face down, unless group 2 is already
                    // finished.
                    InteractionActivity interactionActivity2 = this.activity;
                    interactionActivity2.counter5++;
                    // Reaching 4 sets flag5, one of the five flags the win test below requires.
                    if (this.activity.counter5 == 4) {
                        this.activity.flag5 = true;
                    }
                    // Clearing the other counters ends any partial series. A finished group keeps
                    // its cards up through its flag, not through its counter.
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter4 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton16.setVisibility(4);
                    this.activity.slotImage16.setVisibility(0);
                    // Face-down resets for the four other groups, each skipped once its flag is
                    // set. Group 5's own cards (3, 12, 16 and 20, as listed in card 15's handler)
                    // are left as they are.
                    if (!this.activity.flag1) {
                        this.activity.slotButton2.setVisibility(0);
                        this.activity.slotImage2.setVisibility(4);
                        this.activity.slotButton7.setVisibility(0);
                        this.activity.slotImage7.setVisibility(4);
                        this.activity.slotButton14.setVisibility(0);
                        this.activity.slotImage14.setVisibility(4);
                        this.activity.slotButton18.setVisibility(0);
                        this.activity.slotImage18.setVisibility(4);
                    }
                    if (!this.activity.flag2) {
                        this.activity.slotButton9.setVisibility(0);
                        this.activity.slotImage9.setVisibility(4);
                        this.activity.slotButton11.setVisibility(0);
                        this.activity.slotImage11.setVisibility(4);
                        this.activity.slotButton15.setVisibility(0);
                        this.activity.slotImage15.setVisibility(4);
                        this.activity.slotButton17.setVisibility(0);
                        this.activity.slotImage17.setVisibility(4);
                    }
                    if (!this.activity.flag3) {
                        this.activity.slotButton4.setVisibility(0);
                        this.activity.slotImage4.setVisibility(4);
                        this.activity.slotButton6.setVisibility(0);
                        this.activity.slotImage6.setVisibility(4);
                        this.activity.slotButton10.setVisibility(0);
                        this.activity.slotImage10.setVisibility(4);
                        this.activity.slotButton19.setVisibility(0);
                        this.activity.slotImage19.setVisibility(4);
                    }
                    if (!this.activity.flag4) {
                        this.activity.slotButton1.setVisibility(0);
                        this.activity.slotImage1.setVisibility(4);
                        this.activity.slotButton5.setVisibility(0);
                        this.activity.slotImage5.setVisibility(4);
                        this.activity.slotButton8.setVisibility(0);
                        this.activity.slotImage8.setVisibility(4);
                        this.activity.slotButton13.setVisibility(0);
                        this.activity.slotImage13.setVisibility(4);
                    }
                } else if (!(this.activity.counter6 == 5 && this.activity.counter4 == 4) && !((this.activity.counter6 == 5 && this.activity.counter1 == 4) || (this.activity.counter6 == 5 && this.activity.counter2 == 4) || ((this.activity.counter6 == 5 && this.activity.counter3 == 4) || (this.activity.counter5 < 2 && this.activity.counter6 == 4 && this.activity.counter1 == 4 && this.activity.counter6 == 4 && this.activity.counter2 == 4 && this.activity.counter6 == 4 && this.activity.counter4 == 4 && this.activity.counter6 == 4 && this.activity.counter3 == 4)))) {
                    // wrong card: turn it back after two seconds
                    View view = this.activity.slotImage16;
                    // Wrong pick: another counter is 2 or 3 and none equals 4. Example: counter4 =
                    // 3 and card 16 is tapped. The first test fails on counter4 and no counter is
                    // 4, so slotImage16 stays visible for 2000 ms before InteractionActivity$17$1
                    // hides it. No counter changes.
                    view.postDelayed(new InteractionActivity$17$1(this, view), 2000);
                    // The button becomes visible again right away, before the delayed hide of the
                    // face image.
                    this.activity.slotButton16.setVisibility(0);
                } else {
                    // Else branch: some other counter is exactly 4 because the previous counted
                    // tap finished that group. Example: counter3 = 4 and counter5 = 0. This tap
                    // makes counter5 1 and zeroes counter3.
                    this.activity.slotButton16.setVisibility(4);
                    this.activity.slotImage16.setVisibility(0);
                    InteractionActivity interactionActivity3 = this.activity;
                    interactionActivity3.counter5++;
                    // Zeroing counter3 and the others stops a leftover 4 from sending the next tap
                    // into this branch again.
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter4 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton16.setVisibility(4);
                    this.activity.slotImage16.setVisibility(0);
                    // These are the same resets as in the first branch, guarded by flag1 to flag4,
                    // so finished groups stay face up.
                    if (!this.activity.flag1) {
                        this.activity.slotButton2.setVisibility(0);
                        this.activity.slotImage2.setVisibility(4);
                        this.activity.slotButton7.setVisibility(0);
                        this.activity.slotImage7.setVisibility(4);
                        this.activity.slotButton14.setVisibility(0);
                        this.activity.slotImage14.setVisibility(4);
                        this.activity.slotButton18.setVisibility(0);
                        this.activity.slotImage18.setVisibility(4);
                    }
                    if (!this.activity.flag2) {
                        this.activity.slotButton9.setVisibility(0);
                        this.activity.slotImage9.setVisibility(4);
                        this.activity.slotButton11.setVisibility(0);
                        this.activity.slotImage11.setVisibility(4);
                        this.activity.slotButton15.setVisibility(0);
                        this.activity.slotImage15.setVisibility(4);
                        this.activity.slotButton17.setVisibility(0);
                        this.activity.slotImage17.setVisibility(4);
                    }
                    if (!this.activity.flag3) {
                        this.activity.slotButton4.setVisibility(0);
                        this.activity.slotImage4.setVisibility(4);
                        this.activity.slotButton6.setVisibility(0);
                        this.activity.slotImage6.setVisibility(4);
                        this.activity.slotButton10.setVisibility(0);
                        this.activity.slotImage10.setVisibility(4);
                        this.activity.slotButton19.setVisibility(0);
                        this.activity.slotImage19.setVisibility(4);
                    }
                    if (!this.activity.flag4) {
                        this.activity.slotButton1.setVisibility(0);
                        this.activity.slotImage1.setVisibility(4);
                        this.activity.slotButton5.setVisibility(0);
                        this.activity.slotImage5.setVisibility(4);
                        this.activity.slotButton8.setVisibility(0);
                        this.activity.slotImage8.setVisibility(4);
                        this.activity.slotButton13.setVisibility(0);
                        this.activity.slotImage13.setVisibility(4);
                    }
                }
                // all four cards of group 5 found: lock the other cards until the sound ends
                if (this.activity.counter5 == 4) {
                    // Runs whenever counter5 is 4 after the branches above. The sixteen flags
                    // cleared here leave out flag10, flag15, flag20 and flag25, including flag20,
                    // which gates this card. InteractionActivity$17$2 sets the same sixteen back
                    // to true when click_five finishes.
                    this.activity.flag6 = false;
                    this.activity.flag21 = false;
                    this.activity.flag16 = false;
                    this.activity.flag17 = false;
                    this.activity.flag7 = false;
                    this.activity.flag11 = false;
                    this.activity.flag18 = false;
                    this.activity.flag12 = false;
                    this.activity.flag22 = false;
                    this.activity.flag8 = false;
                    this.activity.flag13 = false;
                    this.activity.flag24 = false;
                    this.activity.flag14 = false;
                    this.activity.flag9 = false;
                    this.activity.flag19 = false;
                    this.activity.flag23 = false;
                    // This toast ends with the UniBalloom emoji and the title shows
                    // excellent_double_match, where card 15's handler uses UniPartyPopper and
                    // excellent_match.
                    this.activity.tToastCustomide(this.activity.getString(R.string.group_done) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniBalloom) + "!", this.activity.toastTextSize);
                    // Passing false lets each animation keep its own interpolator. The three run
                    // together on titleView.
                    AnimationSet animTextAnimationSet = new AnimationSet(false);
                    animTextAnimationSet.addAnimation(this.activity.anim1);
                    animTextAnimationSet.addAnimation(this.activity.anim3);
                    animTextAnimationSet.addAnimation(this.activity.anim5);
                    this.activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.activity.titleTextSize);
                    this.activity.titleView.setText(this.activity.getString(R.string.excellent_double_match));
                    this.activity.titleView.setVisibility(0);
                    this.activity.titleView.startAnimation(animTextAnimationSet);
                    // The colour index ranges over 0..maxColorIndex inclusive. For example,
                    // maxColorIndex 3 gives 0–3. Every entry must parse as a colour.
                    this.activity.titleView.setTextColor(Color.parseColor(this.activity.nameColors[new Random().nextInt(this.activity.maxColorIndex + 1)]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // After the music volume is set to index 20 with no UI flags, click_five
                    // plays. Its completion listener is attached right after start.
                    InteractionActivity.click_five.start();
                    InteractionActivity.click_five.setOnCompletionListener(new InteractionActivity$17$2(this));
                }
                // Evaluated after the group step on every playable tap. The tap that finishes the
                // final group runs both this block and the one above, so click_five and applauses
                // overlap.
                if (this.activity.flag1 && this.activity.flag2 && this.activity.flag3 && this.activity.flag4 && this.activity.flag5) {
                    this.activity.hasWonGame = true;
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.game_complete) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastTextSize);
                    this.activity.titleView.setVisibility(4);
                    // Hiding the title and all views clears the board before the applause and the
                    // win background appear.
                    this.activity.hideAllViews();
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    InteractionActivity.applauses.start();
                    this.activity.rootLayout.setBackgroundResource(R.drawable.sunburst_abstract_yw);
                    this.activity.hasWonGame = true;
                    // hasWinTheGameYet stores hasWonGame, which is true here. apply() writes it
                    // asynchronously without returning a result.
                    SharedPreferences.Editor hasWinTheGameYetEditor = this.activity.prefsWriter.edit();
                    hasWinTheGameYetEditor.putBoolean("hasWinTheGameYet", this.activity.hasWonGame);
                    hasWinTheGameYetEditor.apply();
                    // Card 16's win screen animates decorImage5 with anim7 and decorImage10 with
                    // anim8, and anim8 is also the animation later used on nextBtn.
                    this.activity.decorImage5.startAnimation(this.activity.anim7);
                    this.activity.decorImage5.setVisibility(View.VISIBLE);
                    this.activity.decorImage10.startAnimation(this.activity.anim8);
                    this.activity.decorImage10.setVisibility(0);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // InteractionActivity$17$3 runs when applauses finishes and moves the screen
                    // on to the next button.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$17$3(this));
                }
            }
            // Reached on every path through an enabled card, including a wrong pick whose face is
            // still showing.
            this.activity.enableAllButtons();
        }
    }
}
