/*
 * Turns a tap on slot 18 into a move of the shared five-group pick game, with counter1 as the run
 * being built. Past the flag9 gate, the tap plays button_push_game, pauses hb_sound and marks slot
 * 18 as picked. It then counts the pick, counts it because another group's counter stands at 4, or
 * passes slotImage18 to InteractionActivity$19$1 to hide after 2000 ms. Counting zeroes counter2
 * to counter5 and reopens the slots of unfinished groups. Reaching 4 clears sixteen flags until
 * InteractionActivity$19$2 restores them, and once flags 1 to 5 are all true the win is saved and
 * InteractionActivity$19$3 ends the game after the applause.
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
 * Click handler for slotButton18. A run of picks counts only while the other groups hold fewer than
 * two picks each. Four counted picks finish group 1, and all five groups done wins the game.
 */
class InteractionActivity$19 implements View.OnClickListener {
    /**
     * The activity holding every counter, flag, slot view and animation this handler changes;
     * InteractionActivity$18 uses the same fields.
     */
    final InteractionActivity activity;
    
    InteractionActivity$19(final InteractionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // With buttonEnabled18 false, nothing runs.
        if(this.activity.buttonEnabled18) {
            // Always matched by enableAllButtons at the end, even when flag9 stops the tap.
            this.activity.disableAllButtons();
            // flag9 goes false while another group's win sound plays. A tap then
            // only turns the buttons off and on.
            if(this.activity.flag9) {
                view.startAnimation(this.activity.anim3);
                // button_push_game plays on every tap past the gate, whether the pick ends up
                // counted or not.
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // This can only switch the toggle off. InteractionActivity$19$3 turns it back on
                // once the win applause ends.
                if(InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // The slot is shown as picked up front; if the tap is not counted, the else branch
                // restores the button and hides this image later.
                this.activity.slotButton18.setVisibility(View.INVISIBLE);
                this.activity.slotImage18.setVisibility(View.VISIBLE);
                // Assigned before the checks, which makes every counter6 == 1 term below true.
                this.activity.counter6 = 1;
                // Amounts to requiring that groups 2 to 5 each have fewer than two picks. With
                // counter3 at 2, this tap is not counted here.
                if(((this.activity.counter6 == 1 && this.activity.counter2 < 2) && (this.activity.counter6 == 1 && this.activity.counter3 < 2)) && ((this.activity.counter6 == 1 && this.activity.counter4 < 2) && (this.activity.counter6 == 1 && this.activity.counter5 < 2))) {
                	InteractionActivity host = this.activity;
                    // counter1 grows by one per counted pick and is zeroed by counted picks of
                    // other groups, such as the ones in InteractionActivity$18.
                    host.counter1++;
                    // flag1 is what the five-group win check reads.
                    if(this.activity.counter1 == 4) {
                        this.activity.flag1 = true;
                    }
                    // With counter3 at 1, this tap resets it to 0, so group 3 must build its run
                    // again from scratch.
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    view.startAnimation(this.activity.anim3);
                    this.activity.slotButton18.setVisibility(View.INVISIBLE);
                    this.activity.slotImage18.setVisibility(View.VISIBLE);
                    // Only unfinished groups are reopened; group 1's own slots 2, 7, 14 and 18
                    // keep their picked images for the rest of the run.
                    if(!this.activity.flag2) {
                        this.activity.slotButton9.setVisibility(View.VISIBLE);
                        this.activity.slotImage9.setVisibility(View.INVISIBLE);
                        this.activity.slotButton11.setVisibility(View.VISIBLE);
                        this.activity.slotImage11.setVisibility(View.INVISIBLE);
                        this.activity.slotButton15.setVisibility(View.VISIBLE);
                        this.activity.slotImage15.setVisibility(View.INVISIBLE);
                        this.activity.slotButton17.setVisibility(View.VISIBLE);
                        this.activity.slotImage17.setVisibility(View.INVISIBLE);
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
                else if((this.activity.counter6 == 1 && this.activity.counter4 == 4) || (this.activity.counter6 == 1 && this.activity.counter2 == 4) || (this.activity.counter6 == 1 && this.activity.counter3 == 4) || (this.activity.counter6 == 1 && this.activity.counter5 == 4) || ((this.activity.counter1 < 2 && this.activity.counter6 == 4 && this.activity.counter4 == 4) && (this.activity.counter6 == 4 && this.activity.counter2 == 4) && (this.activity.counter6 == 4 && this.activity.counter3 == 4) && (this.activity.counter6 == 4 && this.activity.counter5 == 4))) {
                    // Runs when some other counter is at least 2. Because counter6 is 1, any of
                    // counter2 to counter5 equal to exactly 4 makes this tap count. For example,
                    // counter2 at 4 is zeroed and flag2 remains true, while counter2 at 3 falls
                    // through to the else branch.
                    this.activity.slotButton18.setVisibility(View.INVISIBLE);
                    this.activity.slotImage18.setVisibility(View.VISIBLE);
                    InteractionActivity host = this.activity;
                    host.counter1++;
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    view.startAnimation(this.activity.anim3);
                    this.activity.slotButton18.setVisibility(View.INVISIBLE);
                    this.activity.slotImage18.setVisibility(View.VISIBLE);
                    if(!this.activity.flag2) {
                        this.activity.slotButton9.setVisibility(View.VISIBLE);
                        this.activity.slotImage9.setVisibility(View.INVISIBLE);
                        this.activity.slotButton11.setVisibility(View.VISIBLE);
                        this.activity.slotImage11.setVisibility(View.INVISIBLE);
                        this.activity.slotButton15.setVisibility(View.VISIBLE);
                        this.activity.slotImage15.setVisibility(View.INVISIBLE);
                        this.activity.slotButton17.setVisibility(View.VISIBLE);
                        this.activity.slotImage17.setVisibility(View.INVISIBLE);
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
                    final View selectedView = this.activity.slotImage18;
                    // View.postDelayed runs the runnable on the UI thread after 2000 ms. No
                    // counter changes, so the count that refused this tap still stands.
                    selectedView.postDelayed(new InteractionActivity$19$1(this, selectedView), 2000L);
                    // The button comes back at once, while the overlay stays until the runnable
                    // hides it.
                    this.activity.slotButton18.setVisibility(View.VISIBLE);
                }
                // Shared by both counting branches. It fires on the tap that makes counter1
                // exactly 4.
                if(this.activity.counter1 == 4) {
                    // These sixteen flags include flag14, which gates InteractionActivity$18, and
                    // InteractionActivity$19$2 sets all of them true again when click_one ends.
                    // flag9, this handler's own gate, is left set.
                    this.activity.flag11 = false;
                    this.activity.flag21 = false;
                    this.activity.flag10 = false;
                    this.activity.flag15 = false;
                    this.activity.flag12 = false;
                    this.activity.flag16 = false;
                    this.activity.flag20 = false;
                    this.activity.flag17 = false;
                    this.activity.flag22 = false;
                    this.activity.flag13 = false;
                    this.activity.flag18 = false;
                    this.activity.flag24 = false;
                    this.activity.flag19 = false;
                    this.activity.flag14 = false;
                    this.activity.flag25 = false;
                    this.activity.flag23 = false;
                    // The win string is followed by a space, the UniCake emoji and an exclamation
                    // mark.
                    this.activity.tToastCustomide(this.activity.getString(R.string.str2404Win) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniCake) + "!", this.activity.toastTextSize);
                    // With false, each of anim1, anim3 and anim5 keeps its own interpolator.
                    final AnimationSet set = new AnimationSet(false);
                    set.addAnimation(this.activity.anim1);
                    set.addAnimation(this.activity.anim3);
                    set.addAnimation(this.activity.anim5);
                    // titleTextSize is read in dip, so the title keeps its physical size on any
                    // screen density.
                    this.activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.activity.titleTextSize);
                    this.activity.titleView.setText(this.activity.getString(R.string.str2411Win3TimesLunch));
                    this.activity.titleView.setVisibility(View.VISIBLE);
                    this.activity.titleView.startAnimation(set);
                    // The index ranges over 0..maxColorIndex, so maxColorIndex 2 picks among
                    // three colors. This needs maxColorIndex >= 0 and below nameColors.length.
                    this.activity.titleView.setTextColor(Color.parseColor(this.activity.nameColors[new Random().nextInt(this.activity.maxColorIndex + 1)]));
                    ((AudioManager)this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // Volume index 20 is set with no UI flag.
                    InteractionActivity.click_one.start();
                    // When click_one finishes, InteractionActivity$19$2 restores the flags cleared
                    // above.
                    InteractionActivity.click_one.setOnCompletionListener(new InteractionActivity$19$2(this));
                }
                // This is evaluated after every tap past the gate. When counter1 has just reached
                // 4 and the other four flags were already true, the game is won on this same tap.
                if(this.activity.flag1 && this.activity.flag2 && this.activity.flag3 && this.activity.flag4 && this.activity.flag5) {
                    this.activity.hasWonGame = true;
                    // The toast puts toPersonTemp on a second line after the win string, then the
                    // UniFingerUp emoji.
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.str2401WinTeste) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastTextSize);
                    this.activity.titleView.setVisibility(View.INVISIBLE);
                    this.activity.hideAllViews();
                    ((AudioManager)this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    InteractionActivity.applauses.start();
                    this.activity.rootLayout.setBackgroundResource(R.drawable.custombgcolorwinmaingame);
                    this.activity.hasWonGame = true;
                    // apply() commits to memory immediately and writes to disk asynchronously, so
                    // hasWinTheGameYet is readable right away without blocking.
                    final SharedPreferences.Editor edit = this.activity.prefsWriter.edit();
                    edit.putBoolean("hasWinTheGameYet", this.activity.hasWonGame);
                    edit.apply();
                    // decorImage1 runs anim7 and decorImage6 runs anim4; InteractionActivity$18
                    // shows decorImage2 and decorImage7 instead.
                    this.activity.decorImage1.startAnimation(this.activity.anim7);
                    this.activity.decorImage1.setVisibility(View.VISIBLE);
                    this.activity.decorImage6.startAnimation(this.activity.anim4);
                    this.activity.decorImage6.setVisibility(View.VISIBLE);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // InteractionActivity$19$3 restarts the music, shows nextBtn and sets
                    // gameActive to false once the applause finishes.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$19$3(this));
                }
            }
            // Reached on every enabled tap, paired with the disableAllButtons call at the start.
            this.activity.enableAllButtons();
        }
    }
}
