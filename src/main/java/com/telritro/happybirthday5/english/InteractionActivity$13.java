/*
 * Handles a press on slotButton12 by updating group-five counting state kept in
 * InteractionActivity fields. Between disableAllButtons and enableAllButtons, and only while
 * flag15 is set, it plays feedback, pauses the background song and checks counters one to four to
 * decide whether counter5 advances. A counted press zeroes those counters and reshows the buttons
 * of unfinished groups one to four; any other press only flashes slotImage12. When counter5 is 4
 * it announces the group and plays click_five, and when all five group flags hold it shows and
 * saves the win.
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
 * Click handler for slotButton12 in group five. Each counted press adds to counter5. Four counted
 * presses in a row complete the group, and completing all five groups wins the game.
 */
class InteractionActivity$13 implements View.OnClickListener {
    /**
     * The enclosing activity; all counters, flags, views and sound helpers are reached through it,
     * so a click here sees the state left by every other slot-button handler, including the
     * group-two one.
     */
    final InteractionActivity activity;

    InteractionActivity$13(InteractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while buttonEnabled12 is false.
        if (this.activity.buttonEnabled12) {
            // Paired with the enableAllButtons call at the end of this block; the path where
            // flag15 is false skips everything between and still reaches it.
            this.activity.disableAllButtons();
            // flag15 gates this button. The completion block below clears other flags but
            // never this one.
            if (this.activity.flag15) {
                // Feedback plays on every gated press, before the counters decide whether this
                // press counts toward counter5.
                v.startAnimation(this.activity.anim3);
                InteractionActivity.button_push_game.start();
                // The background song pauses here on each gated press; among the code shown, only
                // the applause completion listener starts it again.
                MainActivity.hb_sound.pause();
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    // Equivalent to setChecked(false) here, leaving the toggle unchecked; the win
                    // listener checks it again when the applause ends.
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // Here the image is shown before the button hides, the reverse of the group-two
                // handler; both changes land before the next frame is drawn, so the screen looks
                // the same.
                this.activity.slotImage12.setVisibility(0);
                this.activity.slotButton12.setVisibility(4);
                // counter6 is written as 5 on every press in this handler, so each counter6 == 5
                // term in the tests below is already true.
                this.activity.counter6 = 5;
                // A press counts only while every other group's counter is below 2. Each counted
                // press resets the other counters to 0, so a press in another group breaks this
                // run. Example: counter5 goes 0, 1, 2, 3, 4, and flag5 becomes true at 4.
                if (this.activity.counter6 == 5 && this.activity.counter1 < 2 && this.activity.counter6 == 5 && this.activity.counter2 < 2
                        && this.activity.counter6 == 5 && this.activity.counter3 < 2 && this.activity.counter6 == 5 && this.activity.counter4 < 2) {
                    this.activity.counter5++;
                    // Only the press that moves counter5 from 3 to 4 sets flag5; nothing in the
                    // code shown sets it false again.
                    if (this.activity.counter5 == 4) {
                        this.activity.flag5 = true;
                    }
                    // Each other counter goes back to 0, below the threshold of 2, so the next
                    // press in any group passes the first test; a run elsewhere must start over.
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter4 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton12.setVisibility(4);
                    this.activity.slotImage12.setVisibility(0);
                    // Groups one to four, each only while its flag is false, get all four buttons
                    // shown and images hidden; group five's own buttons 3, 12, 16 and 20 are never
                    // reset here.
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
                    // Group two uses buttons 9, 11, 15 and 17, the only set the group-two handler
                    // never resets.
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
                } else if (this.activity.counter6 == 5 && this.activity.counter4 == 4 || this.activity.counter6 == 5 && this.activity.counter1 == 4
                        || this.activity.counter6 == 5 && this.activity.counter2 == 4 || this.activity.counter6 == 5 && this.activity.counter3 == 4
                        || this.activity.counter5 < 2 && this.activity.counter6 == 4 && this.activity.counter1 == 4 && this.activity.counter6 == 4
                        && this.activity.counter2 == 4 && this.activity.counter6 == 4 && this.activity.counter4 == 4 && this.activity.counter6 == 4
                        && this.activity.counter3 == 4) {
                    // Reached when another group's counter is exactly 4, right after that group
                    // was completed. The press still counts and resets the others, but
                    // flag5 is not set in this branch.
                    this.activity.slotButton12.setVisibility(4);
                    this.activity.slotImage12.setVisibility(0);
                    // Because the completion block below tests only counter5, reaching 4 through
                    // this branch still announces the group and plays click_five.
                    this.activity.counter5++;
                    // Zeroing also clears the counter that was 4, so later presses take the first
                    // branch again while the finished group keeps its flag.
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter4 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton12.setVisibility(4);
                    this.activity.slotImage12.setVisibility(0);
                    // Same reset of unfinished groups as in the first branch.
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
                } else {
                    // Show the pressed view only briefly
                    View pressedView = this.activity.slotImage12;
                    // This press did not count and counter5 is unchanged. The pressed image hides
                    // after 2000 ms, and the button is visible again at once.
                    pressedView.postDelayed(new InteractionActivity$13$1(this, pressedView), 2000L);
                    this.activity.slotButton12.setVisibility(0);
                }
                // Runs on any click that leaves counter5 at 4. It clears other buttons' active
                // flags until click_five ends; flag10, flag15, flag20 and flag25 stay as they are.
                if (this.activity.counter5 == 4) {
                    // Differs from group two's set: flag11 to flag14 are cleared here, including
                    // flag12, which gates slotButton11.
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
                    // Toast text is group_done, a space, the UniBalloom emoji from MainActivity
                    // and an exclamation mark, at toastTextSize.
                    this.activity.tToastCustomide(this.activity.getString(R.string.group_done) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniBalloom) + "!",
                            this.activity.toastTextSize);
                    // false keeps each animation's own interpolator; anim1, anim3 and anim5 all
                    // run together on titleView.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(this.activity.anim1);
                    animationSet.addAnimation(this.activity.anim3);
                    animationSet.addAnimation(this.activity.anim5);
                    // Dip units, so titleTextSize is scaled by screen density.
                    this.activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.activity.titleTextSize);
                    // The title text is title_balloons_high here, where the group-two handler uses
                    // title_party.
                    this.activity.titleView.setText(this.activity.getString(R.string.title_balloons_high));
                    this.activity.titleView.setVisibility(0);
                    this.activity.titleView.startAnimation(animationSet);
                    int maxColorIndex = this.activity.maxColorIndex;
                    // The bound is maxColorIndex + 1, giving an index from 0 to maxColorIndex
                    // inclusive. With maxColorIndex 5 the index is 0 to 5, so nameColors needs at
                    // least six entries. A maxColorIndex below 0 makes nextInt throw.
                    int colorIndex = new Random().nextInt(maxColorIndex + 1);
                    // parseColor throws IllegalArgumentException for a string it cannot read, so
                    // every entry from 0 to maxColorIndex must be a valid color such as #RRGGBB.
                    this.activity.titleView.setTextColor(Color.parseColor(this.activity.nameColors[colorIndex]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // Plays after the music stream is set to index 20 with flags 0, so no
                    // volume panel appears.
                    InteractionActivity.click_five.start();
                    // Set after start; a MediaPlayer keeps one completion listener, so this
                    // replaces any listener from an earlier group-five completion on the static
                    // click_five.
                    InteractionActivity.click_five.setOnCompletionListener(new InteractionActivity$13$2(this));
                }
                // Checked after every gated press, counted or not, so the win starts on whichever
                // press first finds all five flags true.
                if (this.activity.flag1 && this.activity.flag2 && this.activity.flag3 && this.activity.flag4 && this.activity.flag5) {
                    this.activity.hasWonGame = true;
                    // Second toast line is toPersonTemp followed by the UniFingerUp emoji.
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.all_found) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!",
                            this.activity.toastTextSize);
                    this.activity.titleView.setVisibility(4);
                    // hideAllViews runs after the title is hidden and before the winner background
                    // and decor images are shown.
                    this.activity.hideAllViews();
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // The applause starts right after music volume is set to index 20 with flags
                    // 0, as for click_five.
                    InteractionActivity.applauses.start();
                    this.activity.rootLayout.setBackgroundResource(R.drawable.bg_winner);
                    this.activity.hasWonGame = true;
                    // apply changes the in-memory preferences at once and writes to storage in the
                    // background; any reader of the win must use the same key string.
                    SharedPreferences.Editor editor = this.activity.prefsWriter.edit();
                    editor.putBoolean("hasWinTheGameYet", this.activity.hasWonGame);
                    editor.apply();
                    // decorImage5 uses anim7, as decorImage2 does in the group-two handler.
                    this.activity.decorImage5.startAnimation(this.activity.anim7);
                    this.activity.decorImage5.setVisibility(0);
                    // Unlike group two, the win text here uses anim8.
                    this.activity.decorImage10.startAnimation(this.activity.anim8);
                    this.activity.decorImage10.setVisibility(0);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // When the applause ends, the listener restores the music, shows nextBtn and
                    // sets gameActive to false.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$13$3(this));
                }
            }
            this.activity.enableAllButtons();
        }
    }
}
