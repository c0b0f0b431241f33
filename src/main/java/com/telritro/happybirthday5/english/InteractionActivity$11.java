package com.telritro.happybirthday5.english;

import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Click handler for slotButton10, one of the four group-three buttons (4, 6, 10, 19). Four accepted
 * group-three taps finish the group, and finishing all five groups wins the game.
 */
class InteractionActivity$11 implements OnClickListener {
    final InteractionActivity this$0;

    InteractionActivity$11(InteractionActivity this$0) {
        this.this$0 = this$0;
    }

    @SuppressWarnings("deprecation")
	public void onClick(View v) {
        // Taps are ignored unless buttonEnabled10 is true.
        if (this.this$0.buttonEnabled10) {
            this.this$0.disableAllButtons();
            // flag18 is false while another group's level-up sound plays, so a tap then
            // only re-enables the buttons.
            if (this.this$0.flag18) {
                v.startAnimation(this.this$0.anim3);
                InteractionActivity.button_push_game.start();
                // The background sound pauses for the tap, and the toggle is unchecked so that it
                // shows the paused state.
                MainActivity.hb_sound.pause();
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                this.this$0.slotButton10.setVisibility(4);
                this.this$0.slotImage10.setVisibility(0);
                // From here on counter6 is 3. Every "counter6 == 3" term below holds, and
                // every "counter6 == 4" term fails.
                this.this$0.counter6 = 3;
                // The tap is accepted when no other group has two or more taps. Example: if group
                // two holds 1, it resets to 0 and this tap counts. If it holds 2 or 3 and no count
                // is 4, the tap is rejected.
                if (this.this$0.counter6 == 3 && this.this$0.counter1 < 2
                        && this.this$0.counter6 == 3 && this.this$0.counter2 < 2
                        && this.this$0.counter6 == 3 && this.this$0.counter4 < 2
                        && this.this$0.counter6 == 3 && this.this$0.counter5 < 2) {
                    this.this$0.counter3++;
                    // The fourth accepted tap closes the group. Counts 1, 2 and 3 leave it open;
                    // count 4 sets flag3.
                    if (this.this$0.counter3 == 4) {
                        this.this$0.flag3 = true;
                    }
                    // After an accepted group-three tap, the partial counts of the other groups
                    // start again from 0.
                    this.this$0.counter1 = 0;
                    this.this$0.counter2 = 0;
                    this.this$0.counter4 = 0;
                    this.this$0.counter5 = 0;
                    v.startAnimation(this.this$0.anim3);
                    this.this$0.slotButton10.setVisibility(4);
                    this.this$0.slotImage10.setVisibility(0);
                    // Unfinished groups get their normal buttons shown and their pressed images
                    // hidden. Buttons of groups already done are left untouched.
                    if (!this.this$0.flag1) {
                        this.this$0.slotButton2.setVisibility(0);
                        this.this$0.slotImage2.setVisibility(4);
                        this.this$0.slotButton7.setVisibility(0);
                        this.this$0.slotImage7.setVisibility(4);
                        this.this$0.slotButton14.setVisibility(0);
                        this.this$0.slotImage14.setVisibility(4);
                        this.this$0.slotButton18.setVisibility(0);
                        this.this$0.slotImage18.setVisibility(4);
                    }
                    if (!this.this$0.flag2) {
                        this.this$0.slotButton9.setVisibility(0);
                        this.this$0.slotImage9.setVisibility(4);
                        this.this$0.slotButton11.setVisibility(0);
                        this.this$0.slotImage11.setVisibility(4);
                        this.this$0.slotButton15.setVisibility(0);
                        this.this$0.slotImage15.setVisibility(4);
                        this.this$0.slotButton17.setVisibility(0);
                        this.this$0.slotImage17.setVisibility(4);
                    }
                    if (!this.this$0.flag4) {
                        this.this$0.slotButton1.setVisibility(0);
                        this.this$0.slotImage1.setVisibility(4);
                        this.this$0.slotButton5.setVisibility(0);
                        this.this$0.slotImage5.setVisibility(4);
                        this.this$0.slotButton8.setVisibility(0);
                        this.this$0.slotImage8.setVisibility(4);
                        this.this$0.slotButton13.setVisibility(0);
                        this.this$0.slotImage13.setVisibility(4);
                    }
                    if (!this.this$0.flag5) {
                        this.this$0.slotButton3.setVisibility(0);
                        this.this$0.slotImage3.setVisibility(4);
                        this.this$0.slotButton12.setVisibility(0);
                        this.this$0.slotImage12.setVisibility(4);
                        this.this$0.slotButton16.setVisibility(0);
                        this.this$0.slotImage16.setVisibility(4);
                        this.this$0.slotButton20.setVisibility(0);
                        this.this$0.slotImage20.setVisibility(4);
                    }
                } else if (this.this$0.counter6 == 3 && this.this$0.counter4 == 4
                        || this.this$0.counter6 == 3 && this.this$0.counter1 == 4
                        || this.this$0.counter6 == 3 && this.this$0.counter2 == 4
                        || this.this$0.counter6 == 3 && this.this$0.counter5 == 4
                        || this.this$0.counter3 < 2 && this.this$0.counter6 == 4 && this.this$0.counter1 == 4
                        && this.this$0.counter6 == 4 && this.this$0.counter2 == 4
                        && this.this$0.counter6 == 4 && this.this$0.counter4 == 4
                        && this.this$0.counter6 == 4 && this.this$0.counter5 == 4) {
                    // Reached when another group's count is exactly 4, as right after that group
                    // closes. The tap then counts for group three whatever the other counts are.
                    this.this$0.slotButton10.setVisibility(4);
                    this.this$0.slotImage10.setVisibility(0);
                    this.this$0.counter3++;
                    this.this$0.counter1 = 0;
                    this.this$0.counter2 = 0;
                    this.this$0.counter4 = 0;
                    this.this$0.counter5 = 0;
                    v.startAnimation(this.this$0.anim3);
                    this.this$0.slotButton10.setVisibility(4);
                    this.this$0.slotImage10.setVisibility(0);
                    if (!this.this$0.flag1) {
                        this.this$0.slotButton2.setVisibility(0);
                        this.this$0.slotImage2.setVisibility(4);
                        this.this$0.slotButton7.setVisibility(0);
                        this.this$0.slotImage7.setVisibility(4);
                        this.this$0.slotButton14.setVisibility(0);
                        this.this$0.slotImage14.setVisibility(4);
                        this.this$0.slotButton18.setVisibility(0);
                        this.this$0.slotImage18.setVisibility(4);
                    }
                    if (!this.this$0.flag2) {
                        this.this$0.slotButton9.setVisibility(0);
                        this.this$0.slotImage9.setVisibility(4);
                        this.this$0.slotButton11.setVisibility(0);
                        this.this$0.slotImage11.setVisibility(4);
                        this.this$0.slotButton15.setVisibility(0);
                        this.this$0.slotImage15.setVisibility(4);
                        this.this$0.slotButton17.setVisibility(0);
                        this.this$0.slotImage17.setVisibility(4);
                    }
                    if (!this.this$0.flag4) {
                        this.this$0.slotButton1.setVisibility(0);
                        this.this$0.slotImage1.setVisibility(4);
                        this.this$0.slotButton5.setVisibility(0);
                        this.this$0.slotImage5.setVisibility(4);
                        this.this$0.slotButton8.setVisibility(0);
                        this.this$0.slotImage8.setVisibility(4);
                        this.this$0.slotButton13.setVisibility(0);
                        this.this$0.slotImage13.setVisibility(4);
                    }
                    if (!this.this$0.flag5) {
                        this.this$0.slotButton3.setVisibility(0);
                        this.this$0.slotImage3.setVisibility(4);
                        this.this$0.slotButton12.setVisibility(0);
                        this.this$0.slotImage12.setVisibility(4);
                        this.this$0.slotButton16.setVisibility(0);
                        this.this$0.slotImage16.setVisibility(4);
                        this.this$0.slotButton20.setVisibility(0);
                        this.this$0.slotImage20.setVisibility(4);
                    }
                } else {
                    // wrong order: hide the pressed state again after two seconds
                    View vw = this.this$0.slotImage10;
                    vw.postDelayed(new InteractionActivity$11$1(this, vw), 2000);
                    // slotButton10 shows again at once; only the pressed image waits the two seconds.
                    this.this$0.slotButton10.setVisibility(0);
                }
                // This is tested after either outcome, so it also fires on a rejected tap while
                // counter3 stays at 4.
                if (this.this$0.counter3 == 4) {
                    // The sixteen buttons outside group three are blocked until click_three
                    // finishes. InteractionActivity$11$2 reactivates them.
                    this.this$0.flag6 = false;
                    this.this$0.flag21 = false;
                    this.this$0.flag10 = false;
                    this.this$0.flag15 = false;
                    this.this$0.flag7 = false;
                    this.this$0.flag11 = false;
                    this.this$0.flag20 = false;
                    this.this$0.flag12 = false;
                    this.this$0.flag22 = false;
                    this.this$0.flag8 = false;
                    this.this$0.flag13 = false;
                    this.this$0.flag24 = false;
                    this.this$0.flag14 = false;
                    this.this$0.flag9 = false;
                    this.this$0.flag25 = false;
                    this.this$0.flag23 = false;
                    this.this$0.tToastCustomide(String.valueOf(String.valueOf(this.this$0.getString(R.string.level_up_title))) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniGift) + "!", this.this$0.toastTextSize);
                    AnimationSet atsb = new AnimationSet(false);
                    atsb.addAnimation(this.this$0.anim1);
                    atsb.addAnimation(this.this$0.anim3);
                    atsb.addAnimation(this.this$0.anim5);
                    this.this$0.titleView.setTextSize(1, this.this$0.titleTextSize);
                    this.this$0.titleView.setText(this.this$0.getString(R.string.txv_txt_level_fourth));
                    this.this$0.titleView.setVisibility(0);
                    this.this$0.titleView.startAnimation(atsb);
                    // Picks a random index from 0 to maxColorIndex inclusive; maxColorIndex 5
                    // gives 0 to 5. maxColorIndex must stay below nameColors.length.
                    this.this$0.titleView.setTextColor(Color.parseColor(this.this$0.nameColors[new Random().nextInt((this.this$0.maxColorIndex - 0) + 1) + 0]));
                    ((AudioManager) this.this$0.getSystemService("audio")).setStreamVolume(3, 20, 0);
                    // Just before this, stream 3 (STREAM_MUSIC) is set to volume index 20. The
                    // flags are 0, so no volume panel appears.
                    InteractionActivity.click_three.start();
                    // Attached after start(). MediaPlayer keeps a single completion listener, so
                    // this replaces any earlier one.
                    InteractionActivity.click_three.setOnCompletionListener(new InteractionActivity$11$2(this));
                }
                // Checked on every tap, accepted or not. It passes only when all five done flags
                // are set.
                if (this.this$0.flag1 && this.this$0.flag2 && this.this$0.flag3 && this.this$0.flag4 && this.this$0.flag5) {
                    this.this$0.hasWonGame = true;
                    this.this$0.tToastCustomideValidation(String.valueOf(this.this$0.getString(R.string.success_notif)) + "\n" + this.this$0.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.this$0.toastTextSize);
                    this.this$0.titleView.setVisibility(4);
                    this.this$0.hideAllViews();
                    ((AudioManager) this.this$0.getSystemService("audio")).setStreamVolume(3, 20, 0);
                    InteractionActivity.applauses.start();
                    this.this$0.rootLayout.setBackgroundResource(R.drawable.backguround_eight);
                    this.this$0.hasWonGame = true;
                    Editor piEdit = this.this$0.prefsWriter.edit();
                    // The flag is saved through apply(), which writes in the background, so the
                    // win survives a restart.
                    piEdit.putBoolean("hasWinTheGameYet", this.this$0.hasWonGame);
                    piEdit.apply();
                    this.this$0.decorImage3.startAnimation(this.this$0.anim7);
                    this.this$0.decorImage3.setVisibility(0);
                    this.this$0.decorImage8.startAnimation(this.this$0.anim8);
                    this.this$0.decorImage8.setVisibility(0);
                    this.this$0.setFromPersonName();
                    this.this$0.setActionBar();
                    // InteractionActivity$11$3 resumes the birthday sound and reveals nextBtn when
                    // the applause ends.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$11$3(this));
                }
            }
            this.this$0.enableAllButtons();
        }
    }
}
