/*
 * Turns a tap on slot 17 into a move of a five-group pick game whose state lives in shared fields
 * of InteractionActivity, with counter2 holding the run being built. Past the flag14 gate, the tap
 * plays a click, pauses hb_sound and marks the slot as picked. It then either counts the pick,
 * counts it because another group's counter stands at 4, or un-picks it after 2000 ms. A counted
 * pick zeroes the other four counters and reopens the slots of unfinished groups; reaching 4
 * clears sixteen gate flags and plays a group-win title and sound. Whenever flags 1 to 5 are all
 * true, the game win is shown and saved.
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
 * Click handler for slotButton17. A tap counts toward group 2 only while every other group has
 * fewer than two picks in a row. Four counted picks finish group 2, and all five groups done wins
 * the game.
 */
class InteractionActivity$18 implements View.OnClickListener {
    /**
     * The host activity, whose counters, flags, views and animations this handler reads and
     * rewrites in place; InteractionActivity$19 works on the same fields.
     */
    final InteractionActivity activity;
    
    InteractionActivity$18(final InteractionActivity activity) {
        this.activity = activity;
    }
    
    /**
     * The steps run in a fixed order: gate, picked display, one of three outcomes, the counter2 ==
     * 4 check, then the game-win check. Because of that order, a tap that finishes the last group
     * also triggers the win in the same call.
     */
    @Override
    public void onClick(final View view) {
        // When buttonEnabled17 is false, nothing runs.
        if(this.activity.buttonEnabled17) {
            // Paired with enableAllButtons at the end, which runs whether or not flag14 lets the
            // tap through.
            this.activity.disableAllButtons();
            // InteractionActivity$19 clears flag14 when counter1 reaches 4, and
            // InteractionActivity$19$2 sets it again when click_one ends. While that sound plays,
            // a tap here only disables and re-enables the buttons.
            if(this.activity.flag14) {
                view.startAnimation(this.activity.anim3);
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // This amounts to setChecked(false): a checked toggle is switched off and an
                // unchecked one is left alone.
                if(InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // The slot shows as picked before the outcome is known; the else branch below
                // reverses this.
                this.activity.slotButton17.setVisibility(View.INVISIBLE);
                this.activity.slotImage17.setVisibility(View.VISIBLE);
                // This is set before the tests below, so each counter6 == 2 term there is true.
                this.activity.counter6 = 2;
                // In effect, every other group count must be below 2. For example, counter1 1
                // with the rest at 0 counts this tap, but counter1 2 does not.
                if(((this.activity.counter6 == 2 && this.activity.counter1 < 2) && (this.activity.counter6 == 2 && this.activity.counter3 < 2)) && ((this.activity.counter6 == 2 && this.activity.counter4 < 2) && (this.activity.counter6 == 2 && this.activity.counter5 < 2))) {
                	InteractionActivity host = this.activity;
                    // counter2 is the run of consecutive counted group-2 picks; a counted pick in
                    // another group sets it back to 0, as InteractionActivity$19 does.
                    host.counter2++;
                    // flag2 feeds the all-groups win check further down.
                    if(this.activity.counter2 == 4) {
                        this.activity.flag2 = true;
                    }
                    // Zeroing the other counters restarts their runs. With counter1 at 1, this tap
                    // drops it to 0, so group 1 needs a fresh run.
                    this.activity.counter1 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    view.startAnimation(this.activity.anim3);
                    this.activity.slotButton17.setVisibility(View.INVISIBLE);
                    this.activity.slotImage17.setVisibility(View.VISIBLE);
                    // Unfinished groups get their picked slots turned back into buttons, while a
                    // group whose flag is true keeps its images. Group 2's own slots are not
                    // touched, so earlier picks in this run stay shown.
                    if(!this.activity.flag1) {
                        this.activity.slotButton2.setVisibility(View.VISIBLE);
                        this.activity.slotImage2.setVisibility(View.INVISIBLE);
                        this.activity.slotButton7.setVisibility(View.VISIBLE);
                        this.activity.slotImage7.setVisibility(View.INVISIBLE);
                        this.activity.slotButton14.setVisibility(View.VISIBLE);
                        this.activity.slotImage14.setVisibility(View.INVISIBLE);
                        this.activity.slotButton18.setVisibility(View.VISIBLE);
                        this.activity.slotImage18.setVisibility(View.INVISIBLE);
                    }
                    if(!this.activity.flag3) {
                        this.activity.slotButton4.setVisibility(View.VISIBLE);
                        this.activity.slotImage4.setVisibility(View.INVISIBLE);
                        this.activity.slotButton6.setVisibility(View.VISIBLE);
                        this.activity.slotImage6.setVisibility(View.INVISIBLE);
                        this.activity.slotButton10.setVisibility(View.VISIBLE);
                        this.activity.slotImage10.setVisibility(View.INVISIBLE);
                        this.activity.slotButton19.setVisibility(View.VISIBLE);
                        this.activity.slotImage19.setVisibility(View.INVISIBLE);
                    }
                    if(!this.activity.flag4) {
                        this.activity.slotButton1.setVisibility(View.VISIBLE);
                        this.activity.slotImage1.setVisibility(View.INVISIBLE);
                        this.activity.slotButton5.setVisibility(View.VISIBLE);
                        this.activity.slotImage5.setVisibility(View.INVISIBLE);
                        this.activity.slotButton8.setVisibility(View.VISIBLE);
                        this.activity.slotImage8.setVisibility(View.INVISIBLE);
                        this.activity.slotButton13.setVisibility(View.VISIBLE);
                        this.activity.slotImage13.setVisibility(View.INVISIBLE);
                    }
                    if(!this.activity.flag5) {
                        this.activity.slotButton3.setVisibility(View.VISIBLE);
                        this.activity.slotImage3.setVisibility(View.INVISIBLE);
                        this.activity.slotButton12.setVisibility(View.VISIBLE);
                        this.activity.slotImage12.setVisibility(View.INVISIBLE);
                        this.activity.slotButton16.setVisibility(View.VISIBLE);
                        this.activity.slotImage16.setVisibility(View.INVISIBLE);
                        this.activity.slotButton20.setVisibility(View.VISIBLE);
                        this.activity.slotImage20.setVisibility(View.INVISIBLE);
                    }
                }
                else if((this.activity.counter6 == 2 && this.activity.counter4 == 4) || (this.activity.counter6 == 2 && this.activity.counter1 == 4) || (this.activity.counter6 == 2 && this.activity.counter3 == 4) || (this.activity.counter6 == 2 && this.activity.counter5 == 4) || ((this.activity.counter2  < 2 && this.activity.counter6 == 4 && this.activity.counter1 == 4) && (this.activity.counter6 == 4 && this.activity.counter4 == 4) && (this.activity.counter6 == 4 && this.activity.counter3 == 4) && (this.activity.counter6 == 4 && this.activity.counter5 == 4))) {
                    // Reached when some other counter is 2 or more. Since counter6 is 2, the test
                    // passes when counter1, counter3, counter4 or counter5 is exactly 4. For
                    // example, counter1 at 4 lets this tap count and zeroes counter1 while flag1
                    // stays set; counter1 at 2 or 3 sends the tap to the else branch.
                    this.activity.slotButton17.setVisibility(View.INVISIBLE);
                    this.activity.slotImage17.setVisibility(View.VISIBLE);
                    InteractionActivity host = this.activity;
                    host.counter2++;
                    this.activity.counter1 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    view.startAnimation(this.activity.anim3);
                    this.activity.slotButton17.setVisibility(View.INVISIBLE);
                    this.activity.slotImage17.setVisibility(View.VISIBLE);
                    if(!this.activity.flag1) {
                        this.activity.slotButton2.setVisibility(View.VISIBLE);
                        this.activity.slotImage2.setVisibility(View.INVISIBLE);
                        this.activity.slotButton7.setVisibility(View.VISIBLE);
                        this.activity.slotImage7.setVisibility(View.INVISIBLE);
                        this.activity.slotButton14.setVisibility(View.VISIBLE);
                        this.activity.slotImage14.setVisibility(View.INVISIBLE);
                        this.activity.slotButton18.setVisibility(View.VISIBLE);
                        this.activity.slotImage18.setVisibility(View.INVISIBLE);
                    }
                    if(!this.activity.flag3) {
                        this.activity.slotButton4.setVisibility(View.VISIBLE);
                        this.activity.slotImage4.setVisibility(View.INVISIBLE);
                        this.activity.slotButton6.setVisibility(View.VISIBLE);
                        this.activity.slotImage6.setVisibility(View.INVISIBLE);
                        this.activity.slotButton10.setVisibility(View.VISIBLE);
                        this.activity.slotImage10.setVisibility(View.INVISIBLE);
                        this.activity.slotButton19.setVisibility(View.VISIBLE);
                        this.activity.slotImage19.setVisibility(View.INVISIBLE);
                    }
                    if(!this.activity.flag4) {
                        this.activity.slotButton1.setVisibility(View.VISIBLE);
                        this.activity.slotImage1.setVisibility(View.INVISIBLE);
                        this.activity.slotButton5.setVisibility(View.VISIBLE);
                        this.activity.slotImage5.setVisibility(View.INVISIBLE);
                        this.activity.slotButton8.setVisibility(View.VISIBLE);
                        this.activity.slotImage8.setVisibility(View.INVISIBLE);
                        this.activity.slotButton13.setVisibility(View.VISIBLE);
                        this.activity.slotImage13.setVisibility(View.INVISIBLE);
                    }
                    if(!this.activity.flag5) {
                        this.activity.slotButton3.setVisibility(View.VISIBLE);
                        this.activity.slotImage3.setVisibility(View.INVISIBLE);
                        this.activity.slotButton12.setVisibility(View.VISIBLE);
                        this.activity.slotImage12.setVisibility(View.INVISIBLE);
                        this.activity.slotButton16.setVisibility(View.VISIBLE);
                        this.activity.slotImage16.setVisibility(View.INVISIBLE);
                        this.activity.slotButton20.setVisibility(View.VISIBLE);
                        this.activity.slotImage20.setVisibility(View.INVISIBLE);
                    }
                }
                else {
                    // Not part of a valid sequence: hide the selection again after a short delay
                    final View selectedView = this.activity.slotImage17;
                    // counter2 stays as it was. After 2000 ms the runnable hides the overlay on
                    // the UI thread, while the plain item is shown again right away.
                    selectedView.postDelayed(new InteractionActivity$18$1(this, selectedView), 2000L);
                    // The other counters are left untouched too, so a count of 2 or 3 that refused
                    // this tap keeps refusing group-2 taps until a counted pick in another group
                    // zeroes it.
                    this.activity.slotButton17.setVisibility(View.VISIBLE);
                }
                // Runs after either counting branch, on the tap that brings counter2 to exactly
                // 4.
                if(this.activity.counter2 == 4) {
                    // Sixteen flags are cleared here. They include flag9, which gates
                    // InteractionActivity$19, so those taps do nothing until flag9 is set again,
                    // as InteractionActivity$2$2 does. flag14, this handler's own gate, is not
                    // cleared.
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
                    // The toast text is the win string, a space, the emoji for UniPartyPopper and
                    // an exclamation mark.
                    this.activity.tToastCustomide(this.activity.getString(R.string.str2404Win) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniPartyPopper)+ "!", this.activity.toastTextSize);
                    // false makes anim1, anim3 and anim5 each keep their own interpolator instead
                    // of sharing one.
                    final AnimationSet set = new AnimationSet(false);
                    set.addAnimation(this.activity.anim1);
                    set.addAnimation(this.activity.anim3);
                    set.addAnimation(this.activity.anim5);
                    // The size is in density-independent pixels, so titleTextSize keeps its
                    // physical size across screen densities.
                    this.activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.activity.titleTextSize);
                    this.activity.titleView.setText(this.activity.getString(R.string.str2414Win3TimesOver));
                    this.activity.titleView.setVisibility(View.VISIBLE);
                    this.activity.titleView.startAnimation(set);
                    // nextInt(maxColorIndex + 1) yields 0..maxColorIndex, so a value of 4 picks
                    // one of five entries. maxColorIndex must be non-negative and below
                    // nameColors.length.
                    this.activity.titleView.setTextColor(Color.parseColor(this.activity.nameColors[new Random().nextInt(this.activity.maxColorIndex + 1)]));
                    ((AudioManager)this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    InteractionActivity.click_two.start();
                    // InteractionActivity$18$2 is registered to run when click_two completes.
                    InteractionActivity.click_two.setOnCompletionListener(new InteractionActivity$18$2(this));
                }
                // This check runs on every tap that passes the flag14 gate, counted or not.
                if(this.activity.flag1 && this.activity.flag2 && this.activity.flag3 && this.activity.flag4 && this.activity.flag5) {
                    this.activity.hasWonGame = true;
                    // The validation toast joins the win string, a newline, toPersonTemp and the
                    // UniFingerUp emoji.
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.str2401WinTeste) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastTextSize);
                    this.activity.titleView.setVisibility(View.INVISIBLE);
                    this.activity.hideAllViews();
                    ((AudioManager)this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    InteractionActivity.applauses.start();
                    this.activity.rootLayout.setBackgroundResource(R.drawable.custombgcolorwinmaingame);
                    this.activity.hasWonGame = true;
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the UI thread is not blocked; hasWinTheGameYet receives
                    // hasWonGame.
                    final SharedPreferences.Editor edit = this.activity.prefsWriter.edit();
                    edit.putBoolean("hasWinTheGameYet", this.activity.hasWonGame);
                    edit.apply();
                    // This win shows decorImage2 and decorImage7, whereas InteractionActivity$19
                    // uses decorImage1 and decorImage6.
                    this.activity.decorImage2.startAnimation(this.activity.anim7);
                    this.activity.decorImage2.setVisibility(View.VISIBLE);
                    this.activity.decorImage7.startAnimation(this.activity.anim4);
                    this.activity.decorImage7.setVisibility(View.VISIBLE);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // InteractionActivity$18$3 runs when the applause ends.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$18$3(this));
                }
            }
            // Runs after every enabled tap, including those that flag14 blocks, matching the
            // disableAllButtons call at the start.
            this.activity.enableAllButtons();
        }
    }
}
