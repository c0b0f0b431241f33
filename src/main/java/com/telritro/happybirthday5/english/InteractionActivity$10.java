package com.telritro.happybirthday5.english;

import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationSet;

import java.util.Random;

/**
 * Click handler for button9, one of the four group-two buttons (9, 11, 15, 17). Four accepted
 * group-two taps finish the group, and finishing all five groups wins the game.
 */
class InteractionActivity$10 implements OnClickListener {
    final InteractionActivity this$0;

    InteractionActivity$10(InteractionActivity this$0) {
        this.this$0 = this$0;
    }

    @SuppressWarnings("deprecation")
	public void onClick(View v) {
        // Taps are ignored unless button9Enabled is true. enableAllButtons at the end still runs
        // on every path, including this one.
        if (this.this$0.button9Enabled) {
            this.this$0.disableAllButtons();
            // button9Active is false while another group's level-up sound plays, so a tap then
            // only re-enables the buttons.
            if (this.this$0.button9Active) {
                this.this$0.button9.setVisibility(4);
                this.this$0.pressedButton9.setVisibility(0);
                v.startAnimation(this.this$0.tapAnimation);
                InteractionActivity.button_push_game.start();
                // The background sound pauses for the tap, and the toggle is unchecked so that it
                // shows the paused state.
                MainActivity.hb_sound.pause();
                if (InteractionActivity.toggleBsubMain.isChecked()) {
                    InteractionActivity.toggleBsubMain.setChecked(!InteractionActivity.toggleBsubMain.isChecked());
                }
                // From here on currentGroup is 2. Every "currentGroup == 2" term below holds, and
                // every "currentGroup == 4" term fails.
                this.this$0.currentGroup = 2;
                // The tap is accepted when no other group has two or more taps. Example: if group
                // one holds 1, it resets to 0 and this tap counts. If it holds 2 or 3 and no count
                // is 4, the tap is rejected.
                if (this.this$0.currentGroup == 2 && this.this$0.groupOneCount < 2
                        && this.this$0.currentGroup == 2 && this.this$0.groupThreeCount < 2
                        && this.this$0.currentGroup == 2 && this.this$0.groupFourCount < 2
                        && this.this$0.currentGroup == 2 && this.this$0.groupFiveCount < 2) {
                    this.this$0.groupTwoCount++;
                    // The fourth accepted tap closes the group. Counts 1, 2 and 3 leave it open;
                    // count 4 sets groupTwoDone.
                    if (this.this$0.groupTwoCount == 4) {
                        this.this$0.groupTwoDone = true;
                    }
                    // After an accepted group-two tap, the partial counts of the other groups
                    // start again from 0.
                    this.this$0.groupOneCount = 0;
                    this.this$0.groupThreeCount = 0;
                    this.this$0.groupFourCount = 0;
                    this.this$0.groupFiveCount = 0;
                    v.startAnimation(this.this$0.tapAnimation);
                    this.this$0.button9.setVisibility(4);
                    this.this$0.pressedButton9.setVisibility(0);
                    // Unfinished groups get their normal buttons shown and their pressed images
                    // hidden. Buttons of groups already done are left untouched.
                    if (!this.this$0.groupOneDone) {
                        this.this$0.button2.setVisibility(0);
                        this.this$0.pressedButton2.setVisibility(4);
                        this.this$0.button7.setVisibility(0);
                        this.this$0.pressedButton7.setVisibility(4);
                        this.this$0.button14.setVisibility(0);
                        this.this$0.pressedButton14.setVisibility(4);
                        this.this$0.button18.setVisibility(0);
                        this.this$0.pressedButton18.setVisibility(4);
                    }
                    if (!this.this$0.groupThreeDone) {
                        this.this$0.button4.setVisibility(0);
                        this.this$0.pressedButton4.setVisibility(4);
                        this.this$0.button6.setVisibility(0);
                        this.this$0.pressedButton6.setVisibility(4);
                        this.this$0.button10.setVisibility(0);
                        this.this$0.pressedButton10.setVisibility(4);
                        this.this$0.button19.setVisibility(0);
                        this.this$0.pressedButton19.setVisibility(4);
                    }
                    if (!this.this$0.groupFourDone) {
                        this.this$0.button1.setVisibility(0);
                        this.this$0.pressedButton1.setVisibility(4);
                        this.this$0.button5.setVisibility(0);
                        this.this$0.pressedButton5.setVisibility(4);
                        this.this$0.button8.setVisibility(0);
                        this.this$0.pressedButton8.setVisibility(4);
                        this.this$0.button13.setVisibility(0);
                        this.this$0.pressedButton13.setVisibility(4);
                    }
                    if (!this.this$0.groupFiveDone) {
                        this.this$0.button3.setVisibility(0);
                        this.this$0.pressedButton3.setVisibility(4);
                        this.this$0.button12.setVisibility(0);
                        this.this$0.pressedButton12.setVisibility(4);
                        this.this$0.button16.setVisibility(0);
                        this.this$0.pressedButton16.setVisibility(4);
                        this.this$0.button20.setVisibility(0);
                        this.this$0.pressedButton20.setVisibility(4);
                    }
                } else if (this.this$0.currentGroup == 2 && this.this$0.groupFourCount == 4
                        || this.this$0.currentGroup == 2 && this.this$0.groupOneCount == 4
                        || this.this$0.currentGroup == 2 && this.this$0.groupThreeCount == 4
                        || this.this$0.currentGroup == 2 && this.this$0.groupFiveCount == 4
                        || this.this$0.groupTwoCount < 2 && this.this$0.currentGroup == 4 && this.this$0.groupOneCount == 4
                        && this.this$0.currentGroup == 4 && this.this$0.groupFourCount == 4
                        && this.this$0.currentGroup == 4 && this.this$0.groupThreeCount == 4
                        && this.this$0.currentGroup == 4 && this.this$0.groupFiveCount == 4) {
                    // Reached when another group's count is exactly 4, as right after that group
                    // closes. The tap then counts for group two whatever the other counts are.
                    this.this$0.button9.setVisibility(4);
                    this.this$0.pressedButton9.setVisibility(0);
                    this.this$0.groupTwoCount++;
                    this.this$0.groupOneCount = 0;
                    this.this$0.groupThreeCount = 0;
                    this.this$0.groupFourCount = 0;
                    this.this$0.groupFiveCount = 0;
                    v.startAnimation(this.this$0.tapAnimation);
                    this.this$0.button9.setVisibility(4);
                    this.this$0.pressedButton9.setVisibility(0);
                    if (!this.this$0.groupOneDone) {
                        this.this$0.button2.setVisibility(0);
                        this.this$0.pressedButton2.setVisibility(4);
                        this.this$0.button7.setVisibility(0);
                        this.this$0.pressedButton7.setVisibility(4);
                        this.this$0.button14.setVisibility(0);
                        this.this$0.pressedButton14.setVisibility(4);
                        this.this$0.button18.setVisibility(0);
                        this.this$0.pressedButton18.setVisibility(4);
                    }
                    if (!this.this$0.groupThreeDone) {
                        this.this$0.button4.setVisibility(0);
                        this.this$0.pressedButton4.setVisibility(4);
                        this.this$0.button6.setVisibility(0);
                        this.this$0.pressedButton6.setVisibility(4);
                        this.this$0.button10.setVisibility(0);
                        this.this$0.pressedButton10.setVisibility(4);
                        this.this$0.button19.setVisibility(0);
                        this.this$0.pressedButton19.setVisibility(4);
                    }
                    if (!this.this$0.groupFourDone) {
                        this.this$0.button1.setVisibility(0);
                        this.this$0.pressedButton1.setVisibility(4);
                        this.this$0.button5.setVisibility(0);
                        this.this$0.pressedButton5.setVisibility(4);
                        this.this$0.button8.setVisibility(0);
                        this.this$0.pressedButton8.setVisibility(4);
                        this.this$0.button13.setVisibility(0);
                        this.this$0.pressedButton13.setVisibility(4);
                    }
                    if (!this.this$0.groupFiveDone) {
                        this.this$0.button3.setVisibility(0);
                        this.this$0.pressedButton3.setVisibility(4);
                        this.this$0.button12.setVisibility(0);
                        this.this$0.pressedButton12.setVisibility(4);
                        this.this$0.button16.setVisibility(0);
                        this.this$0.pressedButton16.setVisibility(4);
                        this.this$0.button20.setVisibility(0);
                        this.this$0.pressedButton20.setVisibility(4);
                    }
                } else {
                    // wrong order: hide the pressed state again after two seconds
                    View vw = this.this$0.pressedButton9;
                    vw.postDelayed(new InteractionActivity$10$1(this, vw), 2000);
                    // button9 shows again at once; only the pressed image waits the two seconds.
                    this.this$0.button9.setVisibility(0);
                }
                // This is tested after either outcome, so it also fires on a rejected tap while
                // groupTwoCount stays at 4.
                if (this.this$0.groupTwoCount == 4) {
                    // The sixteen buttons outside group two are blocked until click_two finishes.
                    // InteractionActivity$10$2 reactivates them.
                    this.this$0.button2Active = false;
                    this.this$0.button1Active = false;
                    this.this$0.button3Active = false;
                    this.this$0.button12Active = false;
                    this.this$0.button7Active = false;
                    this.this$0.button4Active = false;
                    this.this$0.button16Active = false;
                    this.this$0.button6Active = false;
                    this.this$0.button5Active = false;
                    this.this$0.button14Active = false;
                    this.this$0.button10Active = false;
                    this.this$0.button13Active = false;
                    this.this$0.button19Active = false;
                    this.this$0.button18Active = false;
                    this.this$0.button20Active = false;
                    this.this$0.button8Active = false;
                    this.this$0.tToastCustomide(String.valueOf(String.valueOf(this.this$0.getString(R.string.level_up_title))) + " " + MainActivity.getEmijoByUnicode(MainActivity.UniPartyPopper) + "!", this.this$0.toastParam);
                    AnimationSet atsb = new AnimationSet(false);
                    atsb.addAnimation(this.this$0.toggleAnimation);
                    atsb.addAnimation(this.this$0.tapAnimation);
                    atsb.addAnimation(this.this$0.levelTextAnimation);
                    this.this$0.levelText.setTextSize(1, this.this$0.levelTextSize);
                    this.this$0.levelText.setText(this.this$0.getString(R.string.txv_txt_level_one));
                    this.this$0.levelText.setVisibility(0);
                    this.this$0.levelText.startAnimation(atsb);
                    // Picks a random index from 0 to colorMaxIndex inclusive; colorMaxIndex 5
                    // gives 0 to 5. colorMaxIndex must stay below colorCodes.length.
                    this.this$0.levelText.setTextColor(Color.parseColor(this.this$0.colorCodes[new Random().nextInt((this.this$0.colorMaxIndex - 0) + 1) + 0]));
                    ((AudioManager) this.this$0.getSystemService("audio")).setStreamVolume(3, 20, 0);
                    // Just before this, stream 3 (STREAM_MUSIC) is set to volume index 20. The
                    // flags are 0, so no volume panel appears.
                    InteractionActivity.click_two.start();
                    // Attached after start(). MediaPlayer keeps a single completion listener, so
                    // this replaces any earlier one.
                    InteractionActivity.click_two.setOnCompletionListener(new InteractionActivity$10$2(this));
                }
                // Checked on every tap, accepted or not. It passes only when all five done flags
                // are set.
                if (this.this$0.groupOneDone && this.this$0.groupTwoDone && this.this$0.groupThreeDone && this.this$0.groupFourDone && this.this$0.groupFiveDone) {
                    this.this$0.gameFinished = true;
                    this.this$0.tToastCustomideValidation(String.valueOf(this.this$0.getString(R.string.success_notif)) + "\n" + this.this$0.toPersonTemp + " " + MainActivity.getEmijoByUnicode(MainActivity.UniFingerUp) + "!", this.this$0.toastParam);
                    this.this$0.levelText.setVisibility(4);
                    this.this$0.hideAllViews();
                    ((AudioManager) this.this$0.getSystemService("audio")).setStreamVolume(3, 20, 0);
                    InteractionActivity.applauses.start();
                    this.this$0.backgroundLayout.setBackgroundResource(R.drawable.backguround_eight);
                    this.this$0.hasWinTheGameYet = true;
                    Editor piEdit = this.this$0.preferences.edit();
                    // The flag is saved through apply(), which writes in the background, so the
                    // win survives a restart.
                    piEdit.putBoolean("hasWinTheGameYet", this.this$0.hasWinTheGameYet);
                    piEdit.apply();
                    this.this$0.groupTwoReward.startAnimation(this.this$0.rewardAnimation);
                    this.this$0.groupTwoReward.setVisibility(0);
                    this.this$0.groupTwoRewardBadge.startAnimation(this.this$0.rewardBadgeAnimation);
                    this.this$0.groupTwoRewardBadge.setVisibility(0);
                    this.this$0.setFromPersonName();
                    this.this$0.setActionBar();
                    // InteractionActivity$10$3 resumes the birthday sound and reveals nextBtn when
                    // the applause ends.
                    InteractionActivity.applauses.setOnCompletionListener(new InteractionActivity$10$3(this));
                }
            }
        }
        this.this$0.enableAllButtons();
    }
}
