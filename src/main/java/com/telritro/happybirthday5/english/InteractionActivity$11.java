/*
 * Scores taps on slotButton10 in the same tap-in-order game, using the InteractionActivity fields
 * that the slotButton9 handler also reads and writes. A tap counts only when counter1, counter2,
 * counter4 and counter5 are all below 2, or when one of them equals 4; a counted tap raises
 * counter3 by one and zeroes the other four. When counter3 is 4, every guard flag outside flag16
 * to flag19 is cleared, a level-up toast and title appear, and click_three plays until
 * InteractionActivity$11$2 sets those flags back. When flag1 to flag5 are all true, the win is
 * shown and saved, and InteractionActivity$11$3 runs after the applause.
 */
package com.telritro.happybirthday5.english;

import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Click handler for slotButton10, one of the four group-three buttons (4, 6, 10, 19). Four accepted
 * group-three taps finish the group, and finishing all five groups wins the game.
 */
class InteractionActivity$11 implements OnClickListener {
    /**
     * Owning activity, shared with every other handler; the counters, flags, views and sounds used
     * below all live on it.
     */
    final InteractionActivity activity;

    InteractionActivity$11(InteractionActivity activity) {
        this.activity = activity;
    }

    /**
     * Each click runs the full sequence in one call on the UI thread: guard, lock, score, level-up
     * check, win check, then unlock.
     */
    @SuppressWarnings("deprecation")
	public void onClick(View v) {
        // Taps are ignored unless buttonEnabled10 is true.
        if (this.activity.buttonEnabled10) {
            // Unlocked again by enableAllButtons at the end of this block; that call is reached
            // whether the tap is counted, rejected or stopped by flag18.
            this.activity.disableAllButtons();
            // flag18 is false while another group's level-up sound plays, so a tap then
            // only re-enables the buttons.
            if (this.activity.flag18) {
                // Animation, tap sound and music pause come before the button swap here, the
                // reverse of the slotButton9 handler; both orders end in the same state.
                v.startAnimation(this.activity.anim3);
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // Only an unchecked toggle is left after this, matching the paused hb_sound.
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // slotImage10 takes the button's place before scoring; a rejected tap brings
                // slotButton10 back at once and hides the image after two seconds.
                this.activity.slotButton10.setVisibility(4);
                this.activity.slotImage10.setVisibility(0);
                // From here on counter6 is 3. Every "counter6 == 3" term below holds, and
                // every "counter6 == 4" term fails.
                this.activity.counter6 = 3;
                // A counter at 1 passes, so one stray tap in another group is dropped: with
                // counter1 at 1, this tap raises counter3 and sets counter1 back to 0. With
                // counter1 at 2 the test fails, and the else-if decides.
                if (this.activity.counter6 == 3 && this.activity.counter1 < 2
                        && this.activity.counter6 == 3 && this.activity.counter2 < 2
                        && this.activity.counter6 == 3 && this.activity.counter4 < 2
                        && this.activity.counter6 == 3 && this.activity.counter5 < 2) {
                    this.activity.counter3++;
                    // The fourth accepted tap closes the group. Counts 1, 2 and 3 leave it open;
                    // count 4 sets flag3.
                    if (this.activity.counter3 == 4) {
                        this.activity.flag3 = true;
                    }
                    // Zeroing the rest, counter2 included, restarts any run in progress elsewhere,
                    // so a group's four taps must not be split by an accepted tap from another
                    // group.
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton10.setVisibility(4);
                    this.activity.slotImage10.setVisibility(0);
                    // Unfinished groups, judged by flag1, flag2, flag4 and flag5, get their
                    // buttons back and their pressed images hidden; slotButton4, 6, 10 and 19 are
                    // not listed, so group-three buttons already tapped stay hidden.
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
                } else if (this.activity.counter6 == 3 && this.activity.counter4 == 4
                        || this.activity.counter6 == 3 && this.activity.counter1 == 4
                        || this.activity.counter6 == 3 && this.activity.counter2 == 4
                        || this.activity.counter6 == 3 && this.activity.counter5 == 4
                        || this.activity.counter3 < 2 && this.activity.counter6 == 4 && this.activity.counter1 == 4
                        && this.activity.counter6 == 4 && this.activity.counter2 == 4
                        && this.activity.counter6 == 4 && this.activity.counter4 == 4
                        && this.activity.counter6 == 4 && this.activity.counter5 == 4) {
                    this.activity.slotButton10.setVisibility(4);
                    this.activity.slotImage10.setVisibility(0);
                    this.activity.counter3++;
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton10.setVisibility(4);
                    this.activity.slotImage10.setVisibility(0);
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
                    // wrong order: hide the pressed state again after two seconds
                    View vw = this.activity.slotImage10;
                    // Reached when another counter is 2 or more and none is 4, for example
                    // counter1 at 3: counter3 is unchanged, and InteractionActivity$11$1 hides
                    // slotImage10 after two seconds.
                    vw.postDelayed(new InteractionActivity$11$1(this, vw), 2000);
                    // slotButton10 shows again at once; only the pressed image waits the two seconds.
                    this.activity.slotButton10.setVisibility(0);
                }
                // This is tested after either outcome, so it also fires on a rejected tap while
                // counter3 stays at 4.
                if (this.activity.counter3 == 4) {
                    // All of flag6 to flag25 except flag16 to flag19 go false, flag11 among them.
                    // The slotButton9 handler therefore only locks and unlocks the buttons until
                    // click_three ends, while group-three taps keep working.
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
                    // The toast uses MainActivity's gift emoji, where the slotButton9 handler uses
                    // the party popper.
                    this.activity.tToastCustomide(this.activity.getString(R.string.level_up_title) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniGift) + "!", this.activity.toastTextSize);
                    // With shareInterpolator false, anim1, anim3 and anim5 play together on
                    // titleView and each keeps its own interpolator.
                    AnimationSet atsb = new AnimationSet(false);
                    atsb.addAnimation(this.activity.anim1);
                    atsb.addAnimation(this.activity.anim3);
                    atsb.addAnimation(this.activity.anim5);
                    this.activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.activity.titleTextSize);
                    this.activity.titleView.setText(this.activity.getString(R.string.txv_txt_level_fourth));
                    this.activity.titleView.setVisibility(0);
                    this.activity.titleView.startAnimation(atsb);
                    // Picks a random index from 0 to maxColorIndex inclusive; maxColorIndex 5
                    // gives 0 to 5. maxColorIndex must stay below nameColors.length.
                    this.activity.titleView.setTextColor(Color.parseColor(this.activity.nameColors[new Random().nextInt(this.activity.maxColorIndex + 1)]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // Just before this, the music stream is set to volume index 20. The
                    // flags are 0, so no volume panel appears.
                    InteractionActivity.click_three.start();
                    // Attached after start; when click_three finishes, InteractionActivity$11$2
                    // sets the sixteen flags back to true, flag11 included.
                    InteractionActivity.click_three.setOnCompletionListener(new InteractionActivity$11$2(this));
                }
                // Checked after every tap that passes flag18, so when flag3 has just been set and
                // the other four are true, the win starts alongside click_three, which was started
                // just above.
                if (this.activity.flag1 && this.activity.flag2 && this.activity.flag3 && this.activity.flag4 && this.activity.flag5) {
                    this.activity.hasWonGame = true;
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.success_notif) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastTextSize);
                    this.activity.titleView.setVisibility(4);
                    this.activity.hideAllViews();
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    InteractionActivity.applauses.start();
                    this.activity.rootLayout.setBackgroundResource(R.drawable.backguround_eight);
                    this.activity.hasWonGame = true;
                    // hasWinTheGameYet stores the win; apply changes the in-memory preferences at
                    // once and writes them to disk in the background with no failure result.
                    Editor piEdit = this.activity.prefsWriter.edit();
                    piEdit.putBoolean("hasWinTheGameYet", this.activity.hasWonGame);
                    piEdit.apply();
                    // decorImage3 with anim7 and decorImage8 with anim8 are this handler's
                    // decorations; the slotButton9 handler uses decorImage2 and decorImage7.
                    this.activity.decorImage3.startAnimation(this.activity.anim7);
                    this.activity.decorImage3.setVisibility(0);
                    this.activity.decorImage8.startAnimation(this.activity.anim8);
                    this.activity.decorImage8.setVisibility(0);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // After the applause, InteractionActivity$11$3 turns toggleBsubMain on,
                    // restarts hb_sound, shows nextBtn with anim8 and clears gameActive.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$11$3(this));
                }
            }
            // Placed after the level-up and win handling, so the buttons unlock only once
            // click_three or applauses has been started and its listener set.
            this.activity.enableAllButtons();
        }
    }
}
