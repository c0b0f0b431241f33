/*
 * Handles a press on slotButton19, one of slots 4, 6, 10 and 19, which form the group counted by
 * counter3 and marked done by flag3. It follows the same steps as the slotButton1 handler: a
 * counted press adds one to counter3, zeroes the other four counters and resets unfinished groups'
 * slots, while an uncounted press only flashes the pressed image. When counter3 reaches 4, it
 * clears sixteen gate flags, shows the title and plays click_three, whose listener
 * InteractionActivity$20$2 sets them back. If all five group flags are true, it runs the win
 * sequence and leaves the last step to InteractionActivity$20$3.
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

class InteractionActivity$20 implements View.OnClickListener {
    /**
     * The activity that holds all game state this listener reads and writes; the nested listeners
     * reach it through this field as parent.activity.
     */
    final InteractionActivity activity;

    InteractionActivity$20(InteractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A non-clickable item skips all the game logic below.
        if (this.activity.buttonEnabled19) {
            // disableAllButtons pairs with enableAllButtons at the end of the enabled branch,
            // which runs on every path, even when flag19 is false.
            this.activity.disableAllButtons();
            // flag19 gates this slot: InteractionActivity$2 clears it when group 4 finishes, and
            // InteractionActivity$21$2 is one of the listeners that sets it true again.
            if (this.activity.flag19) {
                v.startAnimation(this.activity.anim3);
                // The push sound plays and the background song pauses until
                // InteractionActivity$20$3 starts it again after a win.
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    // Inside this test the new value is always false, so the toggle ends up
                    // unchecked while the song is paused.
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // The button hides (4 is INVISIBLE) and its pressed image shows (0 is VISIBLE)
                // before the branch is chosen.
                this.activity.slotButton19.setVisibility(4);
                this.activity.slotImage19.setVisibility(0);
                // This is set before the tests below, so every counter6 == 3 term in them
                // holds and only the counts decide the branch.
                this.activity.counter6 = 3;
                // Count the press for group 3 while no other group has a run of two or more presses
                if (this.activity.counter6 == 3 && this.activity.counter1 < 2 && this.activity.counter6 == 3 && this.activity.counter2 < 2 && this.activity.counter6 == 3 && this.activity.counter4 < 2 && this.activity.counter6 == 3 && this.activity.counter5 < 2) {
                    // Example: with counter4 at 1 and counter3 at 0, this press makes
                    // counter3 1, and the resets below set counter4 to 0.
                    this.activity.counter3++;
                    // flag3 is set only on the press that makes counter3 exactly 4; the win test
                    // below reads it.
                    if (this.activity.counter3 == 4) {
                        this.activity.flag3 = true;
                    }
                    // A counted press here ends any run in progress on the other four groups.
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotImage19.setVisibility(0);
                    this.activity.slotButton19.setVisibility(4);
                    // The four blocks below restore the normal buttons of groups 1, 2, 4 and 5
                    // when they are unfinished, so their partial runs are lost. Slots 4, 6 and 10
                    // of this group keep their pressed images.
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
                } else if (this.activity.counter6 == 3 && this.activity.counter4 == 4 || this.activity.counter6 == 3 && this.activity.counter1 == 4 || this.activity.counter6 == 3 && this.activity.counter2 == 4 || this.activity.counter6 == 3 && this.activity.counter5 == 4 || this.activity.counter3 < 2 && this.activity.counter6 == 4 && this.activity.counter1 == 4 && this.activity.counter6 == 4 && this.activity.counter2 == 4 && this.activity.counter6 == 4 && this.activity.counter4 == 4 && this.activity.counter6 == 4 && this.activity.counter5 == 4) {
                    // Reached when the first test failed but another group's counter is exactly 4.
                    // Example: slotButton1 just finished group 4 and left counter4 at 4, so
                    // counter4 < 2 fails above, but counter4 == 4 passes here and this press
                    // counts with the same resets and restores.
                    this.activity.slotButton19.setVisibility(4);
                    this.activity.slotImage19.setVisibility(0);
                    this.activity.counter3++;
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotImage19.setVisibility(0);
                    this.activity.slotButton19.setVisibility(4);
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
                } else {
                    // Show the pressed state briefly, then hide it again
                    this.activity.slotImage19.postDelayed(new InteractionActivity$20$1(this, this.activity.slotImage19), 2000);
                    // Example: after two counted presses on group 4, counter4 is 2, so a press
                    // here is not counted and nothing is reset. The normal image returns at once;
                    // the pressed one is hidden 2000 ms later.
                    this.activity.slotButton19.setVisibility(0);
                }
                // Group finished: lock the buttons of the other groups while the sound plays
                if (this.activity.counter3 == 4) {
                    // Checked after every branch. The sixteen flags cleared here are exactly the
                    // ones InteractionActivity$20$2 sets true when click_three ends; flag16 to
                    // flag19, including this slot's own gate, stay as they are.
                    this.activity.flag6 = false;
                    this.activity.flag21 = false;
                    this.activity.flag10 = false;
                    this.activity.flag15 = false;
                    this.activity.flag7 = false;
                    this.activity.flag11 = false;
                    this.activity.flag20 = false;
                    this.activity.flag12 = false;
                    this.activity.flag22 = false;
                    this.activity.flag8 = false;
                    this.activity.flag13 = false;
                    this.activity.flag24 = false;
                    this.activity.flag14 = false;
                    this.activity.flag9 = false;
                    this.activity.flag25 = false;
                    this.activity.flag23 = false;
                    this.activity.tToastCustomide(this.activity.getString(R.string.text_click_ballon_title) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniGift) + "!", this.activity.toastTextSize);
                    // AnimationSet(false) lets anim1, anim3 and anim5 keep their own interpolators
                    // while playing together on the title.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(this.activity.anim1);
                    animationSet.addAnimation(this.activity.anim3);
                    animationSet.addAnimation(this.activity.anim5);
                    // titleTextSize is read in dip units.
                    this.activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.activity.titleTextSize);
                    this.activity.titleView.setText(this.activity.getString(R.string.text_click_ballon_have_a_birthday));
                    this.activity.titleView.setVisibility(0);
                    this.activity.titleView.startAnimation(animationSet);
                    // The index ranges from 0 to maxColorIndex inclusive, so a value of 5 gives
                    // six choices. maxColorIndex must be at least 0 and below
                    // nameColors.length, and each entry must parse as a colour.
                    this.activity.titleView.setTextColor(Color.parseColor(this.activity.nameColors[new Random().nextInt(this.activity.maxColorIndex + 1)]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // The line above sets the music stream to index 20 with flags 0, so no
                    // volume panel appears.
                    InteractionActivity.click_three.start();
                    // InteractionActivity$20$2 reopens the cleared gates once click_three has
                    // finished.
                    InteractionActivity.click_three.setOnCompletionListener(new InteractionActivity$20$2(this));
                }
                // All five groups finished: the game is won
                if (this.activity.flag1 && this.activity.flag2 && this.activity.flag3 && this.activity.flag4 && this.activity.flag5) {
                    // This is checked on every enabled press after flag3 may have just
                    // been set, so this press can be the winning one.
                    this.activity.hasWonGame = true;
                    // The win message joins the win string, a newline, toPersonTemp and the
                    // UniFingerUp emoji.
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.text_you_win_the_game) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastTextSize);
                    this.activity.titleView.setVisibility(4);
                    // After a win, the title and all views are hidden and the background switches
                    // to R.drawable.bg.
                    this.activity.hideAllViews();
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // Applause plays at music stream index 20, set just before with no volume
                    // panel.
                    InteractionActivity.applauses.start();
                    this.activity.rootLayout.setBackgroundResource(R.drawable.bg);
                    this.activity.hasWonGame = true;
                    // The win is saved under "hasWinTheGameYet"; apply() writes to disk in the
                    // background without blocking the click.
                    SharedPreferences.Editor edit = this.activity.prefsWriter.edit();
                    edit.putBoolean("hasWinTheGameYet", this.activity.hasWonGame);
                    edit.apply();
                    // Decor images 3 and 8 appear with anim7 and anim8.
                    this.activity.decorImage3.startAnimation(this.activity.anim7);
                    this.activity.decorImage3.setVisibility(0);
                    this.activity.decorImage8.startAnimation(this.activity.anim8);
                    this.activity.decorImage8.setVisibility(0);
                    this.activity.setFromPersonName();
                    // setActionBar is called here after setFromPersonName; the slotButton1
                    // handler's win step does not call it.
                    this.activity.setActionBar();
                    // InteractionActivity$20$3 takes over when the applause ends.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$20$3(this));
                }
            }
            // Buttons are turned back on here whether or not the press changed any game state.
            this.activity.enableAllButtons();
        }
    }
}
