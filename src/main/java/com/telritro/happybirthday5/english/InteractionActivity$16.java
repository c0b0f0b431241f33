/*
 * Handles a tap on card 15 of a matching game whose twenty cards fall into five groups of four.
 * All of its state lives on the owning InteractionActivity. When the card is enabled and flag13
 * allows play, it shows the card's face and pauses hb_sound. counter1 to counter5 then decide
 * whether the tap extends group 2's series, turns the card back as a wrong pick, or counts it just
 * after another group was finished. Four group-2 cards clear sixteen play flags until click_two
 * ends, and once flag1 to flag5 are all true the win screen runs and is saved to preferences.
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
 * Tap handler for card 15. Every path counts the tap toward group 2, since counter6 is set to
 * 2 below.
 */
class InteractionActivity$16 implements View.OnClickListener {
    /**
     * The owning activity. Every counter, flag, view and animation this handler reads or writes is
     * a field there, and card 16's handler works on the same fields.
     */
    final InteractionActivity activity;

    InteractionActivity$16(InteractionActivity activity) {

        this.activity = activity;
    }

    /**
     * Runs on each tap of card 15. When flag13 is false, only the disableAllButtons and
     * enableAllButtons pair runs, so the card neither turns over nor changes any counter.
     */
    @Override
    public void onClick(View v) {
        // A card no longer in play ignores the tap.
        if (this.activity.buttonEnabled15) {
            // The matching enableAllButtons call sits after the flag13 block, so buttons come back
            // on every path through an enabled card, including a wrong pick and the win path.
            this.activity.disableAllButtons();
            // flag13 is this card's play gate. Card 16's group-complete block clears it, and the
            // click_five listener that block registers sets it again, so card 15 stays dead while
            // click_five plays.
            if (this.activity.flag13) {
                // The face is shown at once, before the counters are checked (4 is View.INVISIBLE
                // and 0 is View.VISIBLE). The branches below decide whether it stays up.
                this.activity.slotButton15.setVisibility(4);
                this.activity.slotImage15.setVisibility(0);
                v.startAnimation(this.activity.anim3);
                // button_push_game gives tap feedback and hb_sound is paused. After a win, the
                // applause completion listener on the activity restarts hb_sound.
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // setChecked(!isChecked()) inside this test always passes false, so a checked
                // toggle is turned off and an unchecked one is left alone.
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // With counter6 fixed at 2, every "counter6 == 2" test below is true and
                // every "counter6 == 4" test is false.
                this.activity.counter6 = 2;
                // no other group has a running series: count this card for group 2
                if (this.activity.counter6 == 2 && this.activity.counter1 < 2 && this.activity.counter6 == 2 && this.activity.counter3 < 2 && this.activity.counter6 == 2 && this.activity.counter4 < 2 && this.activity.counter6 == 2 && this.activity.counter5 < 2) {
                    // First branch: every other counter is 0 or 1. Example: counter1 = 1 after a
                    // single group-1 card and counter2 = 3. This tap makes counter2 4 and sets
                    // flag2. It also zeroes counter1, so the flag1 block below turns that lone
                    // group-1 card face down instead of treating it as a mistake.
                    InteractionActivity interactionActivity2 = this.activity;
                    interactionActivity2.counter2++;
                    // flag2 marks group 2 as finished. Card 16's handler skips its face-down reset
                    // of cards 9, 11, 15 and 17 once flag2 is true, so group 2's cards stay up for
                    // the rest of the game.
                    if (this.activity.counter2 == 4) {
                        this.activity.flag2 = true;
                    }
                    // Zeroing the other four counters ends any partial series, so after this tap
                    // only group 2 has progress.
                    this.activity.counter1 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton15.setVisibility(4);
                    this.activity.slotImage15.setVisibility(0);
                    // Each block turns one unfinished group's four cards face down: group 1 is
                    // cards 2, 7, 14 and 18; group 3 is 4, 6, 10 and 19; group 4 is 1, 5, 8 and
                    // 13; group 5 is 3, 12, 16 and 20. Group 2's own cards are not touched, so
                    // those already found stay up.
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
                    if (!this.activity.flag5) {
                        this.activity.slotButton3.setVisibility(0);
                        this.activity.slotImage3.setVisibility(4);
                        this.activity.slotButton12.setVisibility(0);
                        this.activity.slotImage12.setVisibility(4);
                        this.activity.slotButton16.setVisibility(0);
                        this.activity.slotImage16.setVisibility(4);
                        this.activity.slotButton20.setVisibility(0);
                        this.activity.slotImage20.setVisibility(4);
                    }
                } else if (!(this.activity.counter6 == 2 && this.activity.counter4 == 4) && !((this.activity.counter6 == 2 && this.activity.counter1 == 4) || (this.activity.counter6 == 2 && this.activity.counter3 == 4) || ((this.activity.counter6 == 2 && this.activity.counter5 == 4) || (this.activity.counter2 < 2 && this.activity.counter6 == 4 && this.activity.counter1 == 4 && this.activity.counter6 == 4 && this.activity.counter4 == 4 && this.activity.counter6 == 4 && this.activity.counter3 == 4 && this.activity.counter6 == 4 && this.activity.counter5 == 4)))) {
                    // wrong card: turn it back after two seconds
                    View view = this.activity.slotImage15;
                    // Reached when some other counter is 2 or 3 and none equals 4. Example:
                    // counter3 = 2 and card 15 is tapped. The first test fails on counter3 and no
                    // counter is 4, so this branch runs. The face stays up until the posted
                    // Runnable hides slotImage15 2000 ms later, and no counter changes.
                    view.postDelayed(new InteractionActivity$16$1(this, view), 2000);
                    // The button is made visible again right away, while the face image is still
                    // showing above it until the delayed hide.
                    this.activity.slotButton15.setVisibility(0);
                } else {
                    // Else branch: another group's counter is exactly 4, meaning that group was
                    // finished by the previous counted tap and nothing has zeroed it yet. Example:
                    // counter1 = 4 and counter2 = 0. This tap makes counter2 1 and clears
                    // counter1.
                    this.activity.slotButton15.setVisibility(4);
                    this.activity.slotImage15.setVisibility(0);
                    InteractionActivity interactionActivity3 = this.activity;
                    interactionActivity3.counter2++;
                    // Clearing the finished group's 4 here matters: left in place, it would send
                    // the next tap into this branch again instead of the normal tests.
                    this.activity.counter1 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton15.setVisibility(4);
                    this.activity.slotImage15.setVisibility(0);
                    // These are the same face-down resets as in the first branch, again skipping
                    // any group whose flag is already set.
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
                    if (!this.activity.flag5) {
                        this.activity.slotButton3.setVisibility(0);
                        this.activity.slotImage3.setVisibility(4);
                        this.activity.slotButton12.setVisibility(0);
                        this.activity.slotImage12.setVisibility(4);
                        this.activity.slotButton16.setVisibility(0);
                        this.activity.slotImage16.setVisibility(4);
                        this.activity.slotButton20.setVisibility(0);
                        this.activity.slotImage20.setVisibility(4);
                    }
                }
                // all four cards of group 2 found: lock the other cards until the sound ends
                if (this.activity.counter2 == 4) {
                    // Runs whenever counter2 is 4 after the branches above. The sixteen flags
                    // cleared here leave out flag11 to flag14, including flag13, so this card's
                    // own gate stays open.
                    this.activity.flag6 = false;
                    this.activity.flag21 = false;
                    this.activity.flag10 = false;
                    this.activity.flag15 = false;
                    this.activity.flag7 = false;
                    this.activity.flag16 = false;
                    this.activity.flag20 = false;
                    this.activity.flag17 = false;
                    this.activity.flag22 = false;
                    this.activity.flag8 = false;
                    this.activity.flag18 = false;
                    this.activity.flag24 = false;
                    this.activity.flag19 = false;
                    this.activity.flag9 = false;
                    this.activity.flag25 = false;
                    this.activity.flag23 = false;
                    // The toast names the finished group and appends the UniPartyPopper emoji
                    // built by getEmijoByUnicode. The title below uses excellent_match.
                    this.activity.tToastCustomide(this.activity.getString(R.string.group_done) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniPartyPopper) + "!", this.activity.toastTextSize);
                    // Passing false lets each of the three animations keep its own interpolator.
                    // All of them run together on titleView.
                    AnimationSet animTextAnimationSet = new AnimationSet(false);
                    animTextAnimationSet.addAnimation(this.activity.anim1);
                    animTextAnimationSet.addAnimation(this.activity.anim3);
                    animTextAnimationSet.addAnimation(this.activity.anim5);
                    // The title size is given in dp from titleTextSize, and the view is made
                    // visible before the combined animation starts.
                    this.activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.activity.titleTextSize);
                    this.activity.titleView.setText(this.activity.getString(R.string.excellent_match));
                    this.activity.titleView.setVisibility(0);
                    this.activity.titleView.startAnimation(animTextAnimationSet);
                    // nextInt(maxColorIndex + 1) gives 0..maxColorIndex inclusive, so with
                    // maxColorIndex 5 the pick is 0–5. nameColors needs that many valid colour
                    // strings, or Color.parseColor throws.
                    this.activity.titleView.setTextColor(Color.parseColor(this.activity.nameColors[new Random().nextInt(this.activity.maxColorIndex + 1)]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // Music stream volume is set to index 20 with flags 0, so no volume panel is
                    // shown. Then click_two plays, and the listener attached right after start
                    // runs when that playback completes.
                    InteractionActivity.click_two.start();
                    InteractionActivity.click_two.setOnCompletionListener(new InteractionActivity$16$2(this));
                }
                // Checked on every playable tap after the group step. The tap that finishes the
                // last group therefore runs both blocks, and click_two and applauses both start.
                if (this.activity.flag1 && this.activity.flag2 && this.activity.flag3 && this.activity.flag4 && this.activity.flag5) {
                    // hasWonGame and the hidden views mark the end screen before the applause
                    // starts.
                    this.activity.hasWonGame = true;
                    // The validation toast puts the game_complete text, then toPersonTemp and the
                    // UniFingerUp emoji on a second line.
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.game_complete) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastTextSize);
                    this.activity.titleView.setVisibility(4);
                    this.activity.hideAllViews();
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // applauses starts after the volume is set to 20 again. Its completion
                    // listener, InteractionActivity$16$3, is attached at the end of this block.
                    InteractionActivity.applauses.start();
                    this.activity.rootLayout.setBackgroundResource(R.drawable.sunburst_abstract_yw);
                    this.activity.hasWonGame = true;
                    // The win is written under the key hasWinTheGameYet. apply() saves it
                    // asynchronously and returns no result.
                    SharedPreferences.Editor hasWinTheGameYetEditor = this.activity.prefsWriter.edit();
                    hasWinTheGameYetEditor.putBoolean("hasWinTheGameYet", this.activity.hasWonGame);
                    hasWinTheGameYetEditor.apply();
                    // Card 15's win screen animates decorImage2 with anim7 and decorImage7 with
                    // anim4, whereas card 16's handler uses decorImage5 and decorImage10.
                    this.activity.decorImage2.startAnimation(this.activity.anim7);
                    this.activity.decorImage2.setVisibility(View.VISIBLE);
                    this.activity.decorImage7.startAnimation(this.activity.anim4);
                    this.activity.decorImage7.setVisibility(0);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$16$3(this));
                }
            }
            this.activity.enableAllButtons();
        }
    }
}
