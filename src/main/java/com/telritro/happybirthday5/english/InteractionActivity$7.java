/*
 * Handles taps on slotButton6 in the same five-group matching game, with group 3's count in
 * counter3 and its completion in flag3, all kept in InteractionActivity fields. A tap that passes
 * the buttonEnabled6 and flag17 gates reveals slotImage6 and then takes one of three paths: it
 * counts, it counts because another group's count is at 4, or it is rejected and
 * InteractionActivity$7$1 hides the image after a delay. Counted taps zero the other counters and
 * restore the slots of incomplete groups. At counter3 equal to 4, a title appears and click_three
 * plays while sixteen flags stay off until InteractionActivity$7$2 runs. Once flag1 to flag5 are
 * all true, the win is shown and saved, and InteractionActivity$7$3 finishes it.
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
 * Click handler for slotButton6, which counts toward group 3. A counted tap raises counter3 and
 * zeroes the other four groups' counts. All five groups complete means the game is won.
 */
class InteractionActivity$7 implements View.OnClickListener {
    /**
     * Activity that holds the counters, completion and gate flags, and slot views this handler
     * reads and changes. Players and the toggle are static members of the class.
     */
    final InteractionActivity activity;

    InteractionActivity$7(InteractionActivity interactionActivity) {
        this.activity = interactionActivity;
    }

    @Override
    public void onClick(View v) {
        // When buttonEnabled6 is false, the whole body is skipped.
        if (this.activity.buttonEnabled6) {
            // Buttons stay disabled for the length of the handler. The enableAllButtons call at
            // the end runs even when flag17 is false.
            this.activity.disableAllButtons();
            // flag17 is this button's gate. The slotButton5 handler clears it when group 4
            // completes, and this handler never sets it, so while it is false a tap here only
            // disables and re-enables the buttons.
            if (this.activity.flag17) {
                v.startAnimation(this.activity.anim3);
                InteractionActivity.button_push_game.start();
                // The background song is paused and the toggle is forced off, because
                // setChecked(!isChecked()) inside this test always passes false.
                // InteractionActivity$7$3 turns both back on after the win applause.
                MainActivity.hb_sound.pause();
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the revealed image
                // replaces the button.
                this.activity.slotImage6.setVisibility(0);
                this.activity.slotButton6.setVisibility(4);
                // counter6 records the group tapped last. The slotButton5 handler writes 4 in the
                // same way.
                this.activity.counter6 = 3;
                // counter6 was just set to 3, so only the counts decide. The tap counts
                // when every other group is below 2. Example: counts 0, 1, 1, 0 for groups 1, 2,
                // 4, 5 allow it.
                if (this.activity.counter6 == 3 && this.activity.counter1 < 2 && this.activity.counter6 == 3 && this.activity.counter2 < 2 && this.activity.counter6 == 3 && this.activity.counter4 < 2 && this.activity.counter6 == 3 && this.activity.counter5 < 2) {
                    // Worked count: with counter3 at 3 and the other counts at 0, this tap makes
                    // counter3 4 and sets flag3. A counted tap elsewhere in between would have
                    // zeroed counter3.
                    this.activity.counter3++;
                    // four taps on this group in a row complete it
                    if (this.activity.counter3 == 4) {
                        this.activity.flag3 = true;
                    }
                    // Resetting the other counts means their runs must restart after a tap here.
                    // The slotButton5 handler zeroes counter3 in the same way.
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotImage6.setVisibility(0);
                    this.activity.slotButton6.setVisibility(4);
                    // Each group whose flag is still false gets its four buttons shown and images
                    // hidden again, while completed groups keep theirs. flag4 covers slots 1, 5, 8
                    // and 13; the flag1, flag2 and flag5 slot lists are the same as in the
                    // slotButton5 handler.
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
                    this.activity.slotButton6.setVisibility(4);
                    this.activity.slotImage6.setVisibility(0);
                    this.activity.counter3++;
                    this.activity.counter1 = 0;
                    this.activity.counter2 = 0;
                    this.activity.counter4 = 0;
                    this.activity.counter5 = 0;
                    v.startAnimation(this.activity.anim3);
                    this.activity.slotImage6.setVisibility(0);
                    this.activity.slotButton6.setVisibility(4);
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
                    // hide the tapped state again after two seconds
                    View tappedView = this.activity.slotImage6;
                    // No other count is 4 and at least one is 2 or more, for example counter5 at
                    // 3. The counters stay as they are, the button is shown again at once, and
                    // InteractionActivity$7$1 hides slotImage6 after 2000 ms.
                    tappedView.postDelayed(new InteractionActivity$7$1(this, tappedView), 2000L);
                    this.activity.slotButton6.setVisibility(0);
                }
                // Runs whenever counter3 equals 4 after the branches, so it covers completion
                // through either counting branch.
                if (this.activity.counter3 == 4) {
                    // These sixteen flags are exactly the ones InteractionActivity$7$2 sets back
                    // to true when click_three finishes, so taps gated by them are held off for
                    // the length of the sound. flag22, the gate of the slotButton5 handler, is one
                    // of them.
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
                    this.activity.tToastCustomide(this.activity.getString(R.string.group_done) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniGift) + "!", this.activity.toastTextSize);
                    // AnimationSet(false) keeps each child animation's own interpolator while
                    // anim1, anim3 and anim5 run together on the title.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(this.activity.anim1);
                    animationSet.addAnimation(this.activity.anim3);
                    animationSet.addAnimation(this.activity.anim5);
                    // titleTextSize is read in dp.
                    this.activity.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.activity.titleTextSize);
                    this.activity.titleView.setText(this.activity.getString(R.string.title_presents));
                    this.activity.titleView.setVisibility(0);
                    this.activity.titleView.startAnimation(animationSet);
                    // nextInt(maxColorIndex + 1) yields 0 to maxColorIndex inclusive. For example,
                    // maxColorIndex 3 gives indices 0 to 3. nameColors needs at least
                    // maxColorIndex + 1 entries that Color.parseColor accepts.
                    this.activity.titleView.setTextColor(Color.parseColor(this.activity.nameColors[new Random().nextInt(this.activity.maxColorIndex + 1)]));
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    // The music stream is set to volume index 20 just before this sound, and flags
                    // 0 means no volume panel appears.
                    InteractionActivity.click_three.start();
                    // Attached after start(), this listener replaces any earlier one on the static
                    // click_three player, and it restores the cleared flags when the sound ends.
                    InteractionActivity.click_three.setOnCompletionListener(new InteractionActivity$7$2(this));
                }
                // The win check runs on every tap that passes flag17, so completing the last group
                // and winning happen on the same tap, and click_three and applauses start
                // together.
                if (this.activity.flag1 && this.activity.flag2 && this.activity.flag3 && this.activity.flag4 && this.activity.flag5) {
                    this.activity.hasWonGame = true;
                    this.activity.tToastCustomideValidation(this.activity.getString(R.string.all_found) + "\n" + this.activity.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.activity.toastTextSize);
                    this.activity.titleView.setVisibility(4);
                    this.activity.hideAllViews();
                    ((AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                    InteractionActivity.applauses.start();
                    this.activity.rootLayout.setBackgroundResource(R.drawable.bg_winner);
                    this.activity.hasWonGame = true;
                    // hasWonGame is stored under the key hasWinTheGameYet. apply() updates the
                    // in-memory preferences at once and writes to disk in the background.
                    SharedPreferences.Editor editor = this.activity.prefsWriter.edit();
                    editor.putBoolean("hasWinTheGameYet", this.activity.hasWonGame);
                    editor.apply();
                    this.activity.decorImage3.startAnimation(this.activity.anim7);
                    this.activity.decorImage3.setVisibility(0);
                    this.activity.decorImage8.startAnimation(this.activity.anim8);
                    this.activity.decorImage8.setVisibility(0);
                    this.activity.setFromPersonName();
                    this.activity.setActionBar();
                    // When the applause ends, InteractionActivity$7$3 turns the toggle and song
                    // back on and reveals nextBtn.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$7$3(this));
                }
            }
            this.activity.enableAllButtons();
        }
    }
}
