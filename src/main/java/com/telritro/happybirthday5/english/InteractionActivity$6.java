/*
 * Handles taps on slotButton5 in a five-group matching game whose state lives in
 * InteractionActivity fields, with group 4's count in counter4 and its completion in flag4. A tap
 * that passes the buttonEnabled5 and flag22 gates reveals slotImage5 and then takes one of three
 * paths: it counts, it counts because another group's count is at 4, or it is rejected and the
 * image is hidden again after a delay. Each counted tap zeroes the other four counters and
 * restores the slots of groups not yet complete. When counter4 reaches 4, a group title appears
 * and click_four plays while sixteen gate flags are off. When flag1 to flag5 are all true, the win
 * is shown and saved to preferences.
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
 * Click handler for slotButton5, which counts toward group 4. A counted tap raises counter4 and
 * zeroes the other four groups' counts. All five groups complete means the game is won.
 */
class InteractionActivity$6 implements View.OnClickListener {
    /**
     * Activity that holds the game's instance state: counters, completion flags, gate flags and
     * slot views. The shared players and the music toggle are static members reached through the
     * class instead.
     */
    final InteractionActivity activity;

    InteractionActivity$6(InteractionActivity interactionActivity) {
        this.activity = interactionActivity;
    }

    @Override
    public void onClick(View v) {
        // When buttonEnabled5 is false, the whole body is skipped.
        if (this.activity.buttonEnabled5) {
            // disableAllButtons and the enableAllButtons call at the end bracket the whole
            // handler. The enable call also runs when flag22 is false.
            this.activity.disableAllButtons();
            // flag22 is this button's gate. InteractionActivity$7 clears it while click_three
            // plays and InteractionActivity$7$2 sets it again, so during that window a tap only
            // disables and re-enables the buttons.
            if (this.activity.flag22) {
                v.startAnimation(this.activity.anim3);
                InteractionActivity.button_push_game.start();
                // Every tap that passes the gate pauses the background song and forces the toggle
                // off, because setChecked(!isChecked()) inside this test always passes false.
                // InteractionActivity$7$3 shows the win path turning both back on.
                MainActivity.hb_sound.pause();
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so the button gives way to
                // its revealed image.
                this.activity.slotButton5.setVisibility(4);
                this.activity.slotImage5.setVisibility(0);
                // counter6 holds the number of the group tapped last. The slotButton6 handler
                // writes 3 to it in the same way.
                this.activity.counter6 = 4;
                // counter6 was just set to 4, so only the counts decide. The tap counts
                // when every other group is below 2. Example: counts 1, 0, 1, 0 for groups 1, 2,
                // 3, 5 allow it.
                if (this.activity.counter6 == 4 && this.activity.counter1 < 2 && this.activity.counter6 == 4 && this.activity.counter2 < 2 && this.activity.counter6 == 4 && this.activity.counter3 < 2 && this.activity.counter6 == 4 && this.activity.counter5 < 2) {
                    // Worked count: with counter4 at 3 and every other count at 0, this tap makes
                    // it 4 and the group completes. A counted tap on another group in between
                    // would have reset counter4 to 0.
                    this.activity.counter4++;
                    // four taps on this group in a row complete it
                    if (this.activity.counter4 == 4) {
                        this.activity.flag4 = true;
                    }
                    // Zeroing the other four counts keeps their runs from spanning a tap here. The
                    // other groups' handlers zero counter4 in the same way, as
                    // InteractionActivity$7 does.
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton5.setVisibility(4);
                    this.activity.slotImage5.setVisibility(0);
                    // The slots of every group whose flag is still false go back to button shown
                    // and image hidden, which undoes partial reveals, while a completed group
                    // keeps its images. flag1 covers slots 2, 7, 14 and 18; flag2 covers 9, 11, 15
                    // and 17; flag3 covers 4, 6, 10 and 19; flag5 covers 3, 12, 16 and 20.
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
                    this.activity.slotButton5.setVisibility(4);
                    this.activity.slotImage5.setVisibility(0);
                    this.activity.counter4++;
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton5.setVisibility(4);
                    this.activity.slotImage5.setVisibility(0);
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
                    // hide the tapped state again after two seconds
                    View tappedView = this.activity.slotImage5;
                    // Here no other count is 4 and at least one is 2 or more, for example counter2
                    // at 2. No counter changes, the button returns at once, and the image stays up
                    // for the 2000 ms delay.
                    tappedView.postDelayed(new InteractionActivity$6$1(this, tappedView), 2000L);
                    this.activity.slotButton5.setVisibility(0);
                }
                // Runs after any of the three branches whenever counter4 equals 4, so a tap that
                // completes the group through either counting branch reaches this block.
                if (this.activity.counter4 == 4) {
                    // Sixteen flags are cleared while click_four plays. flag22 is not one of them,
                    // but flag17, the gate of the slotButton6 handler, is, so slotButton6 taps
                    // have no game effect until flag17 is set again.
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
                    this.activity.tToastCustomide(this.activity.getString(R.string.group_done) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniClown) + "!", this.activity.toastTextSize);
                    // AnimationSet(false) lets anim1, anim3 and anim5 keep their own interpolators
                    // while they run together on the title.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(this.activity.anim1);
                    animationSet.addAnimation(this.activity.anim3);
                    animationSet.addAnimation(this.activity.anim5);
                    // titleTextSize is read in dp.
                    this.activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.activity.titleTextSize);
                    this.activity.titleView.setText(this.activity.getString(R.string.title_clowns));
                    this.activity.titleView.setVisibility(0);
                    this.activity.titleView.startAnimation(animationSet);
                    // nextInt(maxColorIndex + 1) yields 0 to maxColorIndex inclusive. For example,
                    // maxColorIndex 5 gives indices 0 to 5. nameColors needs at least
                    // maxColorIndex + 1 entries, each in a form Color.parseColor accepts, or it
                    // throws.
                    this.activity.titleView.setTextColor(Color.parseColor(this.activity.nameColors[new Random().nextInt(this.activity.maxColorIndex + 1)]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // The music stream volume is set to index 20 just before this sound, and flags
                    // 0 means no volume panel appears.
                    InteractionActivity.click_four.start();
                    // The listener is attached after start(). Setting it replaces any listener
                    // already on the static click_four player.
                    InteractionActivity.click_four.setOnCompletionListener(new InteractionActivity$6$2(this));
                }
                // The win check runs on every tap that passes flag22, so group completion and the
                // win can happen on the same tap, which starts both click_four and applauses.
                if (this.activity.flag1 && this.activity.flag2 && this.activity.flag3 && this.activity.flag4 && this.activity.flag5) {
                    this.activity.hasWonGame = true;
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.all_found) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastTextSize);
                    this.activity.titleView.setVisibility(4);
                    this.activity.hideAllViews();
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    InteractionActivity.applauses.start();
                    this.activity.rootLayout.setBackgroundResource(R.drawable.bg_winner);
                    this.activity.hasWonGame = true;
                    // The win is stored under the key hasWinTheGameYet. apply() updates the
                    // in-memory preferences at once and writes to disk in the background.
                    SharedPreferences.Editor editor = this.activity.prefsWriter.edit();
                    editor.putBoolean("hasWinTheGameYet", this.activity.hasWonGame);
                    editor.apply();
                    this.activity.decorImage4.startAnimation(this.activity.anim7);
                    this.activity.decorImage4.setVisibility(0);
                    this.activity.decorImage9.startAnimation(this.activity.anim4);
                    this.activity.decorImage9.setVisibility(0);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$6$3(this));
                }
            }
            this.activity.enableAllButtons();
        }
    }
}
