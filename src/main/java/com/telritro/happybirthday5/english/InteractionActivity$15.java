/*
 * Handles a tap on slot 14, one of the four tiles of the group whose progress is counter1 and
 * whose completion sets flag1. The tap reveals the tile and sets counter6 to 1, then takes one of
 * three paths: count it when the other counters are below 2, count it when another group sits at
 * 4, or leave counter1 unchanged and have InteractionActivity$15$1 hide the image after 2000 ms.
 * Counted taps zero the other counters and flip back unfinished groups' tiles. Reaching 4 clears
 * sixteen slot flags, shows a title and plays click_one, and InteractionActivity$15$2 sets those
 * flags again when the clip ends. Completing all five groups starts the applause, saves the win
 * and hands over to InteractionActivity$15$3.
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

class InteractionActivity$15 implements View.OnClickListener {
    /**
     * Shared activity; the nested listeners InteractionActivity$15$2 and $15$3 reach its fields
     * through this reference as clickListener.activity.
     */
    final InteractionActivity activity;

    InteractionActivity$15(InteractionActivity interactionActivity) {
        this.activity = interactionActivity;
    }

    /**
     * Nothing happens unless buttonEnabled14 is set. When it is set but
     * flag8 is false, only disableAllButtons and enableAllButtons run.
     */
    @Override
    public void onClick(View v) {
        if (this.activity.buttonEnabled14) {
            // This disable has its matching enableAllButtons at the end of the same block, so
            // buttons are blocked only while this body runs on the UI thread.
            this.activity.disableAllButtons();
            // InteractionActivity$14 clears flag8 when counter4 reaches 4, and
            // InteractionActivity$16$2 is one listener that sets it true again; while it is false
            // a slot 14 tap changes nothing.
            if (this.activity.flag8) {
                v.startAnimation(this.activity.anim3);
                InteractionActivity.button_push_game.start();
                MainActivity.hb_sound.pause();
                // Runs only when checked, so this unchecks the music toggle to match the paused
                // hb_sound; InteractionActivity$15$3 checks it again once the applause ends.
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                this.activity.slotButton14.setVisibility(4);
                this.activity.slotImage14.setVisibility(0);
                // Group number of this tap; it is set just before the tests, so the counter6 == 1
                // terms are all true.
                this.activity.counter6 = 1;
                // Taken when counter2, counter3, counter4 and counter5 are each below 2. Example:
                // counter1 = 3 with counter5 = 1 gives counter1 = 4, sets flag1 and zeroes
                // counter5; counter1 = 3 with counter3 = 2 fails here and at the next test.
                if (this.activity.counter6 == 1 && this.activity.counter2 < 2 && this.activity.counter6 == 1 && this.activity.counter3 < 2 && this.activity.counter6 == 1 && this.activity.counter4 < 2 && this.activity.counter6 == 1 && this.activity.counter5 < 2) {
                    InteractionActivity interactionActivity = this.activity;
                    interactionActivity.counter1++;
                    // Only this branch sets flag1; the win check needs it along with the four
                    // other group flags.
                    if (this.activity.counter1 == 4) {
                        this.activity.flag1 = true;
                    }
                    // With the rivals at 0, only group one can be in progress. While it holds 2 or
                    // 3, taps on other groups fail their own < 2 test on counter1.
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton14.setVisibility(4);
                    this.activity.slotImage14.setVisibility(0);
                    // Tiles of groups not yet finished are turned face down (button VISIBLE, image
                    // INVISIBLE), while finished groups, whose flag is true, stay revealed.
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
                } else if ((this.activity.counter6 == 1 && this.activity.counter4 == 4) || ((this.activity.counter6 == 1 && this.activity.counter2 == 4) || ((this.activity.counter6 == 1 && this.activity.counter3 == 4) || ((this.activity.counter6 == 1 && this.activity.counter5 == 4) || (this.activity.counter1 < 2 && this.activity.counter6 == 4 && this.activity.counter4 == 4 && this.activity.counter6 == 4 && this.activity.counter2 == 4 && this.activity.counter6 == 4 && this.activity.counter3 == 4 && this.activity.counter6 == 4 && this.activity.counter5 == 4))))) {
                    this.activity.slotButton14.setVisibility(4);
                    this.activity.slotImage14.setVisibility(0);
                    InteractionActivity interactionActivity2 = this.activity;
                    interactionActivity2.counter1++;
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton14.setVisibility(4);
                    this.activity.slotImage14.setVisibility(0);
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
                    // Reached when another group is at 2 or 3, for example counter3 = 3. counter1
                    // stays put, InteractionActivity$15$1 sets slotImage14 INVISIBLE after 2000
                    // ms, and the button is back immediately while the image goes two seconds
                    // later.
                    this.activity.slotImage14.postDelayed(new InteractionActivity$15$1(this, this.activity.slotImage14), 2000);
                    this.activity.slotButton14.setVisibility(0);
                }
                // Checked after the branches so the completing tap triggers it. Among the sixteen
                // flags cleared is flag24, which InteractionActivity$14 needs for slot 13, while
                // flag6, flag7, flag9 and this handler's flag8 are left unchanged.
                // InteractionActivity$15$2 sets exactly these sixteen back to true when click_one
                // ends.
                if (this.activity.counter1 == 4) {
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
                    this.activity.tToastCustomide(this.activity.getString(R.string.game_score_for) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniCake) + "!", this.activity.toastTextSize);
                    // The set runs anim1, anim3 and anim5 together on the title; false lets each
                    // keep its own interpolator.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(this.activity.anim1);
                    animationSet.addAnimation(this.activity.anim3);
                    animationSet.addAnimation(this.activity.anim5);
                    // Sized in dip, so titleTextSize gives the same physical size across
                    // densities.
                    this.activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.activity.titleTextSize);
                    this.activity.titleView.setText(this.activity.getString(R.string.test_one));
                    this.activity.titleView.setVisibility(0);
                    this.activity.titleView.startAnimation(animationSet);
                    // The index range is 0..maxColorIndex inclusive, so 3 picks among 0 to 3.
                    // nextInt throws for maxColorIndex below 0, and an index past nameColors or
                    // an unparsable color string also throws.
                    this.activity.titleView.setTextColor(Color.parseColor(this.activity.nameColors[new Random().nextInt(this.activity.maxColorIndex + 1)]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // The music stream is set to index 20. Flags 0 means no volume UI is
                    // shown.
                    InteractionActivity.click_one.start();
                    // Registered after start(); since click_one is static and holds a single
                    // completion listener, this replaces any earlier one.
                    InteractionActivity.click_one.setOnCompletionListener(new InteractionActivity$15$2(this));
                }
                // Evaluated on every tap past flag8, including uncounted ones; it passes only once
                // flag1 to flag5 are all true, and it can run in the same call that just started
                // click_one.
                if (this.activity.flag1) {
                    if (this.activity.flag2) {
                        if (this.activity.flag3) {
                            if (this.activity.flag4) {
                                if (this.activity.flag5) {
                                    // hasWonGame is set here and again before it is written to
                                    // prefsWriter, so the saved value on this path is true.
                                    this.activity.hasWonGame = true;
                                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.congrats_you_found_the_birthday_person) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastTextSize);
                                    this.activity.titleView.setVisibility(4);
                                    this.activity.hideAllViews();
                                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                                    InteractionActivity.applauses.start();
                                    this.activity.rootLayout.setBackgroundResource(R.drawable.winner_with_prize);
                                    this.activity.hasWonGame = true;
                                    // Editor changes take effect only at apply(); hasWinTheGameYet
                                    // is the key this win is stored under.
                                    SharedPreferences.Editor editor = this.activity.prefsWriter.edit();
                                    editor.putBoolean("hasWinTheGameYet", this.activity.hasWonGame);
                                    editor.apply();
                                    // decorImage1 and decorImage6 are this handler's win
                                    // decorations, each started with its animation before being
                                    // made visible; InteractionActivity$14 uses decorImage4 and
                                    // decorImage9.
                                    this.activity.decorImage1.startAnimation(this.activity.anim7);
                                    this.activity.decorImage1.setVisibility(0);
                                    this.activity.decorImage6.startAnimation(this.activity.anim4);
                                    this.activity.decorImage6.setVisibility(0);
                                    this.activity.setFromPersonName();
                                    this.activity.setActionBar();
                                    // When the applause ends, InteractionActivity$15$3 restores
                                    // the music toggle, shows nextBtn and clears
                                    // gameActive.
                                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$15$3(this));
                                }
                            }
                        }
                    }
                }
            }
            // Reached whenever buttonEnabled14 held, regardless of flag8 or the branch taken.
            this.activity.enableAllButtons();
        }
    }
}
