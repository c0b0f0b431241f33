/*
 * Handles a tap on slot 13 of a tile game in which twenty slots form five groups of four, each
 * group with its own counter and finish flag; slot 13 belongs to the group kept by counter4 and
 * flag4. A tap first reveals the tile. It then either counts the tap, counts it after another
 * group has just reached 4, or leaves counter4 alone and hides the tile again two seconds later.
 * Each counted tap zeroes the other counters and turns back the unfinished tiles of other groups.
 * When counter4 reaches 4 the listener blocks other slots through sixteen flags, shows a score
 * title and plays click_four; once all five finish flags are true it runs the win sequence and
 * stores hasWonGame. All state lives on the shared activity, so sibling listeners such as
 * InteractionActivity$15 see each change.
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

class InteractionActivity$14 implements View.OnClickListener {
    /**
     * The activity whose counters, flags, views and static players this listener reads and
     * changes; no game state is kept in the listener itself.
     */
    final InteractionActivity activity;

    InteractionActivity$14(InteractionActivity interactionActivity) {
        this.activity = interactionActivity;
    }

    /**
     * Does nothing unless buttonEnabled13 is set. When it is set but
     * flag24 is false, the tap only passes through disableAllButtons and
     * enableAllButtons.
     */
    @Override
    public void onClick(View v) {
        if (this.activity.buttonEnabled13) {
            // Buttons are disabled for the synchronous body and re-enabled at its end, before the
            // sounds and the delayed hide started here have finished.
            this.activity.disableAllButtons();
            // flag24 is among the sixteen flags InteractionActivity$15 clears when counter1
            // reaches 4, so slot 13 ignores taps until click_one finishes and
            // InteractionActivity$15$2 sets it back to true.
            if (this.activity.flag24) {
                v.startAnimation(this.activity.anim3);
                InteractionActivity.button_push_game.start();
                // The background tune pauses while the tap sound plays, and the toggle is then
                // unchecked to match. setChecked always receives false because it runs only when
                // the toggle is checked, and the applause listeners such as
                // InteractionActivity$16$3 check it again.
                MainActivity.hb_sound.pause();
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // The tile is revealed before any test, so every branch starts from slotImage13
                // VISIBLE (0) and slotButton13 INVISIBLE (4); only the last branch turns the
                // button back.
                this.activity.slotImage13.setVisibility(0);
                this.activity.slotButton13.setVisibility(4);
                // counter6 records the group of the latest tap; because it is set to 4 right here,
                // every counter6 == 4 term in the tests below is true.
                this.activity.counter6 = 4;
                // Counting branch, taken when counter1, counter2, counter3 and counter5 are all
                // below 2. Example: counter4 = 2, counter1 = 1 and the rest 0 gives counter4 = 3
                // and counter1 = 0; the next such tap raises counter4 to 4 and sets flag4.
                if (this.activity.counter6 == 4 && this.activity.counter1 < 2 && this.activity.counter6 == 4 && this.activity.counter2 < 2 && this.activity.counter6 == 4 && this.activity.counter3 < 2 && this.activity.counter6 == 4 && this.activity.counter5 < 2) {
                    InteractionActivity interactionActivity = this.activity;
                    interactionActivity.counter4++;
                    if (this.activity.counter4 == 4) {
                        // flag4 marks group four as finished; nothing in this listener clears it,
                        // and the win check below requires it together with flag1, flag2, flag3
                        // and flag5.
                        this.activity.flag4 = true;
                    }
                    // Zeroing the other counters discards any single tile counted for another
                    // group, so each group needs its counted taps without a counted tap elsewhere
                    // between them.
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton13.setVisibility(4);
                    this.activity.slotImage13.setVisibility(0);
                    // Each unfinished group gets its buttons back and its images hidden, which
                    // turns face down any of its tiles still showing; a group whose flag is set
                    // keeps its images up.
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
                } else if ((this.activity.counter6 == 4 && this.activity.counter1 == 4) || ((this.activity.counter6 == 4 && this.activity.counter2 == 4) || ((this.activity.counter6 == 4 && this.activity.counter3 == 4) || ((this.activity.counter6 == 4 && this.activity.counter5 == 4) || (this.activity.counter4 < 2 && this.activity.counter6 == 4 && this.activity.counter1 == 4 && this.activity.counter6 == 4 && this.activity.counter2 == 4 && this.activity.counter6 == 4 && this.activity.counter3 == 4 && this.activity.counter6 == 4 && this.activity.counter5 == 4))))) {
                    this.activity.slotButton13.setVisibility(4);
                    this.activity.slotImage13.setVisibility(0);
                    InteractionActivity interactionActivity2 = this.activity;
                    interactionActivity2.counter4++;
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter3 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotButton13.setVisibility(4);
                    this.activity.slotImage13.setVisibility(0);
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
                    // Reached when another group holds 2 or 3, for example counter2 = 2. counter4
                    // is not changed, InteractionActivity$14$1 is posted on slotImage13 to run
                    // after 2000 ms, and the button is shown again at once rather than after the
                    // delay.
                    this.activity.slotImage13.postDelayed(new InteractionActivity$14$1(this, this.activity.slotImage13), 2000);
                    this.activity.slotButton13.setVisibility(0);
                }
                // Tested after the branches, so the tap that brings counter4 to 4 also starts the
                // score sequence. The sixteen cleared flags include flag8, which gates
                // InteractionActivity$15 for slot 14; flag21, flag22, flag23 and this handler's
                // own flag24 are left as they are.
                if (this.activity.counter4 == 4) {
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
                    this.activity.tToastCustomide(this.activity.getString(R.string.game_score_for) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniClown) + "!", this.activity.toastTextSize);
                    // With shareInterpolator false, anim1, anim3 and anim5 each keep their own
                    // interpolator while they run together on titleView.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(this.activity.anim1);
                    animationSet.addAnimation(this.activity.anim3);
                    animationSet.addAnimation(this.activity.anim5);
                    // COMPLEX_UNIT_DIP reads titleTextSize as density-independent pixels, so the
                    // title has the same physical size on any screen density.
                    this.activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.activity.titleTextSize);
                    this.activity.titleView.setText(this.activity.getString(R.string.test_four));
                    this.activity.titleView.setVisibility(0);
                    this.activity.titleView.startAnimation(animationSet);
                    // nextInt(maxColorIndex + 1) returns 0..maxColorIndex, so 5 gives indices 0
                    // to 5. maxColorIndex must be at least 0 and below nameColors.length, and
                    // every entry must be a string Color.parseColor accepts.
                    this.activity.titleView.setTextColor(Color.parseColor(this.activity.nameColors[new Random().nextInt(this.activity.maxColorIndex + 1)]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // The music stream's index is set to 20 with flags 0, so no volume
                    // panel appears, before the clip plays.
                    InteractionActivity.click_four.start();
                    // Attached after start(); setOnCompletionListener on the static click_four
                    // replaces any listener set on it before.
                    InteractionActivity.click_four.setOnCompletionListener(new InteractionActivity$14$2(this));
                }
                // Checked on every tap that passed flag24, counted or not, so the win fires on the
                // tap that sets the last flag; if that tap also raised counter4 to 4, click_four
                // and the applause both start in this call.
                if (this.activity.flag1) {
                    if (this.activity.flag2) {
                        if (this.activity.flag3) {
                            if (this.activity.flag4) {
                                if (this.activity.flag5) {
                                    this.activity.hasWonGame = true;
                                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.congrats_you_found_the_birthday_person) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastTextSize);
                                    this.activity.titleView.setVisibility(4);
                                    this.activity.hideAllViews();
                                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                                    InteractionActivity.applauses.start();
                                    this.activity.rootLayout.setBackgroundResource(R.drawable.winner_with_prize);
                                    this.activity.hasWonGame = true;
                                    // apply() updates the in-memory prefsWriter at once and writes
                                    // to disk asynchronously, so the click handler does not block.
                                    SharedPreferences.Editor editor = this.activity.prefsWriter.edit();
                                    // The key must match the one used wherever hasWonGame is
                                    // read back.
                                    editor.putBoolean("hasWinTheGameYet", this.activity.hasWonGame);
                                    editor.apply();
                                    // decorImage4 and decorImage9 are the decorations of a win
                                    // finished from slot 13; InteractionActivity$15 uses
                                    // decorImage1 and decorImage6 on the same path.
                                    this.activity.decorImage4.startAnimation(this.activity.anim7);
                                    this.activity.decorImage4.setVisibility(0);
                                    this.activity.decorImage9.startAnimation(this.activity.anim4);
                                    this.activity.decorImage9.setVisibility(0);
                                    this.activity.setFromPersonName();
                                    this.activity.setActionBar();
                                    // InteractionActivity$14$3 becomes the applauses player's only
                                    // completion listener, replacing one left by another handler.
                                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$14$3(this));
                                }
                            }
                        }
                    }
                }
            }
            // Runs whenever buttonEnabled13 was set, whatever flag24 and the branches decided.
            this.activity.enableAllButtons();
        }
    }
}
