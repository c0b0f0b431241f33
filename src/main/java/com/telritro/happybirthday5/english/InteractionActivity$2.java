/*
 * Handles a press on slotButton1 in a matching game whose twenty slots form five groups of four.
 * This slot belongs to the group counted by counter4 and marked done by flag4. A counted press
 * swaps the button for its pressed image and adds one to counter4. It also zeroes the other
 * groups' counters and puts back the normal buttons of every unfinished other group, so counter4
 * reaches 4 only after four counted presses with no counted press elsewhere in between. When that
 * happens, other slots' gate flags are cleared and click_four plays. When flag1 to flag5 are all
 * true, the win is shown, saved to preferences and followed by applause.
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

class InteractionActivity$2 implements View.OnClickListener {
    /**
     * The activity that owns every counter, flag, view and animation used here; this listener
     * keeps no state of its own, so all presses share one game state.
     */
    final InteractionActivity activity;

    InteractionActivity$2(InteractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A non-clickable item skips all the game logic below.
        if (this.activity.buttonEnabled1) {
            // disableAllButtons pairs with enableAllButtons at the end of the enabled branch,
            // which is reached on every path, including when flag21 is false and nothing else
            // happens.
            this.activity.disableAllButtons();
            // flag21 is this slot's gate: InteractionActivity$20 sets it false when group 3
            // finishes, and InteractionActivity$20$2 sets it true when click_three ends, so
            // presses here do nothing while that sound plays.
            if (this.activity.flag21) {
                v.startAnimation(this.activity.anim3);
                // The push sound plays and the background song pauses; the applause listeners
                // shown later restart hb_sound and check the toggle again.
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    // Inside this test !isChecked() is always false, so the toggle is unchecked to
                    // match the paused song.
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so the button hides and
                // its pressed image shows; the branches below either keep this swap or bring the
                // button back.
                this.activity.slotButton1.setVisibility(4);
                this.activity.slotImage1.setVisibility(0);
                // This is set before the tests below, so every counter6 == 4 term in them
                // holds and only the counts decide the branch.
                this.activity.counter6 = 4;
                // Count the press for group 4 while no other group has a run of two or more presses
                if (this.activity.counter6 == 4 && this.activity.counter1 < 2 && this.activity.counter6 == 4 && this.activity.counter2 < 2 && this.activity.counter6 == 4 && this.activity.counter3 < 2 && this.activity.counter6 == 4 && this.activity.counter5 < 2) {
                    // Example: with counter1 at 1 and counter4 at 0, this press makes
                    // counter4 1, and the resets below set counter1 to 0.
                    this.activity.counter4++;
                    // flag4 is set only on the press that brings counter4 to exactly 4, and the
                    // win test below reads it for this group.
                    if (this.activity.counter4 == 4) {
                        this.activity.flag4 = true;
                    }
                    // Zeroing the other counters means a run on any other group has to start again
                    // from nothing after this press.
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton1.setVisibility(4);
                    this.activity.slotImage1.setVisibility(0);
                    // Each of the four blocks below restores the normal buttons of one unfinished
                    // other group, wiping out its partial run, while a finished group keeps its
                    // pressed images. Slots 5, 8 and 13, which share this slot's group, are not
                    // touched.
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
                } else if (this.activity.counter6 == 4 && this.activity.counter1 == 4 || this.activity.counter6 == 4 && this.activity.counter2 == 4 || this.activity.counter6 == 4 && this.activity.counter3 == 4 || this.activity.counter6 == 4 && this.activity.counter5 == 4 || this.activity.counter4 < 2 && this.activity.counter6 == 4 && this.activity.counter1 == 4 && this.activity.counter6 == 4 && this.activity.counter2 == 4 && this.activity.counter6 == 4 && this.activity.counter3 == 4 && this.activity.counter6 == 4 && this.activity.counter5 == 4) {
                    // Reached when the first test failed but some other group's counter is exactly
                    // 4, as it stays after that group finished until a counted press zeroes it.
                    // Example: counter2 is 4, so counter2 < 2 fails above, but counter2 == 4
                    // passes here and the press counts, with the same resets and restores as the
                    // first branch.
                    this.activity.slotButton1.setVisibility(4);
                    this.activity.slotImage1.setVisibility(0);
                    this.activity.counter4++;
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton1.setVisibility(4);
                    this.activity.slotImage1.setVisibility(0);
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
                } else {
                    // Show the pressed state briefly, then hide it again
                    this.activity.slotImage1.postDelayed(new InteractionActivity$2$1(this, this.activity.slotImage1), 2000);
                    // Reached when some other counter is 2 or more but none is exactly 4. Example:
                    // counter5 is 3 and no counter is 4, so nothing is counted or reset; the
                    // button returns at once, and the pressed image goes to
                    // InteractionActivity$2$1 after 2000 ms.
                    this.activity.slotButton1.setVisibility(0);
                }
                // Group finished: lock the buttons of the other groups while the sound plays
                if (this.activity.counter4 == 4) {
                    // Checked after whichever branch ran. With counter4 at 4, it clears sixteen
                    // gate flags, among them flag19, which gates slotButton19's handler; flag21,
                    // this slot's own gate, is not in the list.
                    this.activity.flag6 = false;
                    this.activity.flag10 = false;
                    this.activity.flag16 = false;
                    this.activity.flag17 = false;
                    this.activity.flag7 = false;
                    this.activity.flag11 = false;
                    this.activity.flag18 = false;
                    this.activity.flag12 = false;
                    this.activity.flag15 = false;
                    this.activity.flag8 = false;
                    this.activity.flag13 = false;
                    this.activity.flag20 = false;
                    this.activity.flag14 = false;
                    this.activity.flag9 = false;
                    this.activity.flag19 = false;
                    this.activity.flag25 = false;
                    this.activity.tToastCustomide(this.activity.getString(R.string.text_click_ballon_title) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniClown) + "!", this.activity.toastTextSize);
                    // AnimationSet(false) lets anim1, anim3 and anim5 each keep their own
                    // interpolator while they run together on the title.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(this.activity.anim1);
                    animationSet.addAnimation(this.activity.anim3);
                    animationSet.addAnimation(this.activity.anim5);
                    // titleTextSize is read in dip units, so the title scales with screen density.
                    this.activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.activity.titleTextSize);
                    this.activity.titleView.setText(this.activity.getString(R.string.text_click_ballon_happy_and_free));
                    this.activity.titleView.setVisibility(0);
                    this.activity.titleView.startAnimation(animationSet);
                    // nextInt(maxColorIndex + 1) yields 0 to maxColorIndex inclusive, so a value
                    // of 5 picks one of six colours. maxColorIndex must be at least 0 and below
                    // nameColors.length, and every entry must be a colour string that
                    // Color.parseColor accepts.
                    this.activity.titleView.setTextColor(Color.parseColor(this.activity.nameColors[new Random().nextInt(this.activity.maxColorIndex + 1)]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // The line above sets the music stream to index 20 with flags 0, so no
                    // volume panel shows before the clip plays.
                    InteractionActivity.click_four.start();
                    // InteractionActivity$2$2 is called once click_four finishes; it is registered
                    // on the shared static player right after start().
                    InteractionActivity.click_four.setOnCompletionListener(new InteractionActivity$2$2(this));
                }
                // All five groups finished: the game is won
                if (this.activity.flag1 && this.activity.flag2 && this.activity.flag3 && this.activity.flag4 && this.activity.flag5) {
                    // This is checked on every enabled press, including an uncounted one, and
                    // after flag4 may have just been set, so this press can be the
                    // winning one.
                    this.activity.hasWonGame = true;
                    // The win uses tToastCustomideValidation, unlike the tToastCustomide call made
                    // when a group finishes.
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.text_you_win_the_game) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastTextSize);
                    this.activity.titleView.setVisibility(4);
                    // Once the game is won, the title and all views are hidden and the background
                    // switches to R.drawable.bg.
                    this.activity.hideAllViews();
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // Applause starts after the music stream is set to index 20 with no volume
                    // panel; its end is handled by the listener registered at the end of this
                    // block.
                    InteractionActivity.applauses.start();
                    this.activity.rootLayout.setBackgroundResource(R.drawable.bg);
                    this.activity.hasWonGame = true;
                    // The win is stored under "hasWinTheGameYet"; apply() updates the in-memory
                    // preferences at once and writes to disk in the background, so the click is
                    // not blocked.
                    SharedPreferences.Editor edit = this.activity.prefsWriter.edit();
                    edit.putBoolean("hasWinTheGameYet", this.activity.hasWonGame);
                    edit.apply();
                    // Decor images 4 and 9 appear with anim7 and anim4.
                    this.activity.decorImage4.startAnimation(this.activity.anim7);
                    this.activity.decorImage4.setVisibility(0);
                    this.activity.decorImage9.startAnimation(this.activity.anim4);
                    this.activity.decorImage9.setVisibility(0);
                    this.activity.setFromPersonName();
                    // InteractionActivity$2$3 runs when the applause ends.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$2$3(this));
                }
            }
            // Buttons come back on here whether or not the press changed any game state.
            this.activity.enableAllButtons();
        }
    }
}
